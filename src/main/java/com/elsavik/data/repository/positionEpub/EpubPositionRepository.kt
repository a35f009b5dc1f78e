/*
 * Declares four suspend operations on EPUB positions, and only removePosition takes a product id.
 */
package com.elsavik.data.repository.positionEpub

interface EpubPositionRepository {
    suspend fun removeDuplicatePosition()
    suspend fun removePosition(productId: String)
    suspend fun syncLastPositionEpub()
    suspend fun syncPositionRemove()
}
