/*
 * Implements DownloadRepository over two DAOs. DownloadDao holds the download rows, and ChapterDao
 * supplies the chapter matched to each download in the one-shot listing. Progress writes first
 * look up an existing row, so a repeated chapter and download pair updates that row instead of
 * adding another. The live listing filters rows by progress and then suppresses repeated lists.
 */
package com.elsavik.data.repository.download

import com.elsavik.data.database.dao.chapter.ChapterDao
import com.elsavik.data.database.dao.download.DownloadDao
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class DownloadRepositoryImpl @Inject constructor(
    private val downloadDao: DownloadDao,
    private val chapterDao: ChapterDao
) : DownloadRepository {

    /**
     * When a row with this chapterId and downloadId exists, only its progress is taken from
     * downloadBody before saving. Otherwise the whole body is inserted.
     */
    override suspend fun addOrUpdateDownloadBook(downloadBody: DownloadBody) {
        downloadDao.getDownload(
            downloadBody.chapterId, downloadBody.downloadId
        )
            ?.let {
                it.progress = downloadBody.progress
                downloadDao.updateDownload(it)
            } ?: downloadDao.insert(downloadBody)
    }

    override suspend fun removeDownloadBook(chapterId: String) {
        downloadDao.removeDownloadByChapterId(chapterId = chapterId)
    }

    override suspend fun getAllDownloadingEbook(): DownloadsItems {
        val downloadItems = downloadDao.getAllEbookDownload()
        return downloadItems.let {
            // One chapter lookup per download; downloads without a stored chapter add none.
            val withChapters =
                downloadItems.mapNotNull { item -> chapterDao.getEpubOrPdfChapter(item?.productId ?: "") }
                    .toMutableList()
            // The chapters list can be shorter than downloadBodys and does not line up with it by
            // index. For example, three downloads where one has no stored chapter give two
            // chapters.
            DownloadsItems(
                downloadBodys = downloadItems, chapters = withChapters
            )
        }
    }

    override suspend fun removeDownloadByProductId(productId: String) {
        return downloadDao.removeDownloadByProductId(productId = productId)
    }

    override suspend fun finishDownloadBook(productId: String) {
        // Uses the updateDownload overload keyed by product id, not the one that takes a row
        // object.
        return downloadDao.updateDownload(productId = productId)
    }

    /**
     * Lists only the downloads that have not finished (finishDownloadBook sets progress to 100).
     * Skips a list that equals the previous one, so writes that leave these rows unchanged don't
     * re-emit.
     */
    override suspend fun getAllDownloadEbook() = downloadDao.getDownloadsEbookFlow()
        .map { rows -> rows.filter { it.progress < 100 } }
        .distinctUntilChanged()

    override suspend fun removeDownload(downloadBody: DownloadBody) {
        downloadDao.removeDownload(downloadBody)
    }
}
