/*
 * Declares three suspend calls: one takes a product id, percent, time and chapter id, and two take
 * no arguments.
 */
package com.elsavik.data.repository.productLog

interface ProductLogStatusRepository {
    suspend fun addProductLog(productId: String, percent: Double, time: Long, chapterId: String)

    suspend fun syncNotSendLog()

    suspend fun syncNotSendLogEpub()
}
