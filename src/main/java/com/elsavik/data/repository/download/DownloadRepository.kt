/*
 * Declares suspend operations over stored ebook downloads: a one-shot listing paired with
 * chapters, a live listing, insert-or-update, removal by chapter, record or product, and finishing
 * a product's download.
 */
package com.elsavik.data.repository.download

import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {
    suspend fun getAllDownloadingEbook(): DownloadsItems
    suspend fun getAllDownloadEbook(): Flow<List<DownloadBody>>

    suspend fun addOrUpdateDownloadBook(downloadBody: DownloadBody)
    suspend fun removeDownloadBook(chapterId: String)
    suspend fun removeDownload(downloadBody: DownloadBody)

    suspend fun removeDownloadByProductId(productId: String)

    suspend fun finishDownloadBook(productId: String)
}
