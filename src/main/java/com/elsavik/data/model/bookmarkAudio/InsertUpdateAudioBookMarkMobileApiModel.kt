/*
 * Wraps a single status string and has no Parcel support.
 */
package com.elsavik.data.model.bookmarkAudio

data class InsertUpdateAudioBookMarkMobileApiModel(
    val status: String
)
