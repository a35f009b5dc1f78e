/*
 * Declares local storage of last listening positions per product and chapter, plus deduplication
 * and syncing of those stored positions.
 */
package com.elsavik.data.repository.audioPosition

import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody

interface AudioPositionRepository {


    suspend fun removeDuplicatePosition()

    suspend fun getLastPositionAudioLocal(productId: String): AudioBookMarkBody?

    suspend fun insertAudioLastPositionLocal(
        chapterId: String,
        productId: String,
        currentPosition: Long,
        currentTime: Long
    )

    suspend fun syncLastPosition()

    suspend fun syncPositionRemove()
}
