/*
 * Declares suspend operations on PDF positions keyed by product id. getPDFLastPosition returns a
 * nullable PDFBookmark, so callers must handle a product that has none.
 */
package com.elsavik.data.repository.pdf

import com.elsavik.data.model.pdf.PDFBookmark

interface PdfPositionRepository {
    suspend fun syncLastPositionPdf()
    suspend fun syncPositionRemove()
    suspend fun getPDFLastPosition(productId: String): PDFBookmark?
    suspend fun removeDuplicatePosition()
    suspend fun insertBookMark(
        productId: String,
        productName: String,
        position: String,
        uuid: String,
        author: String,
        currentTime: Long,
        bookmarkId: Long
    )
}
