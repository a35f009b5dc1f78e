/*
 * Tracks chapter downloads through Android's DownloadManager, fetching from presigned MinIO links
 * and saving each file to the app's external Music or Downloads folder, depending on the chapter
 * type. A request goes from download or downloadChapters to startMinioDownload, which enqueues the
 * file and registers the chapter and its DownloadBody in two shared lists. It then suspends in
 * checkStatus, which polls the manager every half second and turns each status into progress
 * events, encryption of media chapters, error reports or removal. All tracking state lives in the
 * companion object, so every instance reads and changes the same lists and flags. Only the
 * listeners differ between instances, and removeAllDownloadFromListDownload uses the flags to stop
 * polling and new starts.
 */
package com.elsavik.data.download

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import com.amazonaws.services.s3.model.AmazonS3Exception
import com.elsavik.R
import com.elsavik.data.file.AesEncryption
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.product.Product
import com.elsavik.minio.MinioUtil
import com.elsavik.utils.AppUtils
import com.elsavik.utils.ByteUtils
import com.elsavik.utils.demo.DemoProduct
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.getUrlByQualityRate
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber
import com.elsavik.data.model.chapter.fileName
import com.elsavik.data.model.chapter.getUriByQuality
import com.elsavik.data.model.chapter.isAudio
import com.elsavik.data.model.chapter.isMultiMedia

/**
 * Both listeners are optional; without them, progress, completion and errors reach callers only
 * through broadcasts, and only for audio chapters.
 */
class DownloadBook constructor(
    private val downloadState: DownloadState? = null,
    private val downloadError: DownloadError? = null,
) {
    /**
     * Kept in the companion, so every DownloadBook instance shares these lists and flags.
     */
    companion object {
        /**
         * Created from the first context passed to getInstanceDownloadManager and reused after
         * that.
         */
        private var downloadManager: DownloadManager? = null
        /**
         * While false, a checkStatus loop keeps polling; setting it true ends the loop at its next
         * check, and complete reads it to tell whether a loop is running.
         */
        private var finishDownload = false
        /**
         * One entry per manager download id; checkStatus and the removal paths take entries out
         * once a download ends or is cancelled.
         */
        val downloadingIdList = arrayListOf<DownloadBody>()
        /**
         * Chapters with a download in progress, unique by id; checkStatus stops tracking a body
         * once its chapter is gone from this list.
         */
        val chaptersDownload = arrayListOf<Chapter>()
        /**
         * Id of the request enqueued most recently.
         */
        private var downloadID = 0L
        /**
         * True while removeAllDownloadFromListDownload runs; download, downloadChapters and
         * startMinioDownload return at once while it is set.
         */
        private var isCanceled = false
        /** Counts "stop all"s, so a running downloadChapters starts no further chapter after one. */
        private var stopsAll = 0
        /**
         * Lazily caches the system service; later calls return the cached manager whatever context
         * they pass.
         */
        fun getInstanceDownloadManager(context: Context): DownloadManager? {
            if (downloadManager == null) {
                downloadManager = context.getSystemService(DownloadManager::class.java)
            }
            return downloadManager
        }

        private val demoProduct by lazy {
            DemoProduct()
        }
    }

    /**
     * Adds a non-null chapter only if no chapter with the same id is listed, so a repeated start
     * leaves one entry.
     */
    fun addChapterToListChapters(chapter: Chapter?) {
        if (chapter != null) {
            val chapterInList = chaptersDownload.firstOrNull { it.id == chapter.id }
            if (chapterInList == null) {
                chaptersDownload.add(chapter)
            }
        }

    }

    /**
     * Deduplicates on the manager's download id, not on chapter id.
     */
    fun addDownloadToListDownloads(downloadBody: DownloadBody) {
        val downloadInList = downloadingIdList.firstOrNull { it.downloadId == downloadBody.downloadId }
        if (downloadInList == null) {
            downloadingIdList.add(downloadBody)
        }
    }

    /**
     * Either reports an existing file as downloaded or starts a new download; a null chapter does
     * nothing.
     */
    suspend fun download(
        chapter: Chapter?,
        context: Context,
        product: Product,
        isSample: Boolean = false
    ) {
        if (isCanceled)return
        chapter?.let {
            // A file already on disk sends a downloaded event for a body built with -1 and 100 and
            // starts no new request.
            if (checkFileExist(context, chapter)) {
                val downloadBody =
                    DownloadBody(product.id, chapter.id, -1, 100, isSample, chapter.type.toString())
                val patch = downloadedPath(chapter, context).toString()
                sendEventDownloaded(patch, downloadBody)
            } else {
                // Skipped while the chapter is already being downloaded.
                if (checkChaptersForEqualProduct(chapter)) {
                    startMinioDownload(context, chapter, product, isSample)
                }
            }
          }
        }

    /**
     * Media chapters go to the Music folder and others to Downloads; the name comes from fileName
     * at rate 64, the same one checkFileExist, encryptChapter and checkStatus use.
     */
    private fun downloadedPath(chapter: Chapter?, context: Context): Uri {
        return Uri.fromFile(
            File(
                context.getExternalFilesDir(
                    if (chapter?.isMultiMedia() == true)
                        Environment.DIRECTORY_MUSIC
                    else Environment.DIRECTORY_DOWNLOADS
                ),
                chapter?.fileName(64) ?: ""
            )
        )
    }

    /**
     * True when no listed chapter has this id; the isEmpty check gives the same answer as the
     * search alone.
     */
    private fun checkChaptersForEqualProduct(chapter: Chapter) =
        chaptersDownload.isEmpty() || chaptersDownload.firstOrNull { it.id == chapter.id } == null

    /**
     * Builds a path in the app's external Downloads folder, creating the folder if missing, and
     * makes sure the file name has the "sample_" prefix.
     */
    fun getDownloadPath(filename: String?, context: Context): String {
        val demoProduct = demoProduct
        var downloadPathUrl = getDownloadPathUrl(context)

        if (!demoProduct.checkIfFileExists(downloadPathUrl)) {
            demoProduct.mkdir(downloadPathUrl)
        }
        if (filename != null) {
            val called = demoProduct.getFilenameFromFilePath(filename)
            // "a.mp3" becomes "sample_a.mp3", while "Sample_a.mp3" is kept as it is because the
            // check ignores case.
            if (called != null && !called.lowercase().startsWith("sample_")) {
                downloadPathUrl += File.separator + "sample_" + called
            } else {
                downloadPathUrl += File.separator + called
            }
        }

        return downloadPathUrl
    }

    private fun getDownloadPathUrl(context: Context): String {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath ?: ""
    }

    private fun sendEventDownloaded(downloadPatch: String, downloadBody: DownloadBody) {
        // Audio chapters never receive the downloaded callback.
        if (downloadBody.productType == ProductTypeName.AUDIO_TYPE.typeName) return
        Timber.tag("openBook").d("cal sendEventDownloaded")
        downloadState?.downloaded(downloadPatch, downloadBody)
    }

    /**
     * Cancels a chapter's download and deletes its file, emitting Loading and then Success(true)
     * on the IO dispatcher.
     */
    fun removeFromListDownload(chapter: Chapter?, context: Context): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.Loading())
            // Looked up by chapter id; a chapter with no tracked body still has its file deleted
            // and a cancel broadcast sent.
            val downloadBody = downloadingIdList.firstOrNull { it.chapterId == chapter?.id }
            chapter?.let { chapter ->
                if (downloadBody != null) {
                    getInstanceDownloadManager(context)?.remove(downloadBody.downloadId)
                    downloadingIdList.remove(downloadBody)
                }
                chaptersDownload.remove(chapter)
                // Only audio chapters get the delete-chapter broadcast here.
                removeChapterFile(chapter = chapter, context = context, sendBroadCast = chapter.isAudio())
                sentEventCancel(context, chapter)
            }
            emit(Resource.Success(true))

        }.flowOn(Dispatchers.IO)

    /**
     * Cancels a batch of chapters and blocks new starts while it runs; the work runs only when the
     * returned flow is collected.
     */
    suspend fun removeAllDownloadFromListDownload(chaptersRemove : List<Chapter>, context: Context): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.Loading())
            // Ends any running checkStatus loop, makes new starts return, and bumps stopsAll so a
            // running downloadChapters stops before its next chapter.
            finishDownload = true
            isCanceled = true
            stopsAll++
            Timber.tag("cancelDownload").d("download book removeAllDownloadFromListDownload is start cancel" )
            chaptersRemove.forEach {chapterRemove ->
                delay(200)
                val downloadBody = downloadingIdList.firstOrNull { it.chapterId == chapterRemove.id }
                val chapter = chaptersDownload.firstOrNull { it.id == chapterRemove.id }
                // Only chapters with a tracked download have their files deleted and a cancel
                // broadcast sent; the others are skipped.
                if (downloadBody!= null) {
                    downloadManager?.remove(downloadBody.downloadId)
                    downloadingIdList.remove(downloadBody)
                    if (chapter!= null) {
                        chaptersDownload.remove(chapter)
                    }
                    removeChapterFile(chapter = chapterRemove, context = context, sendBroadCast = false)
                    sentEventCancel(context, chapterRemove)
                }
            }
            // New downloads are accepted again only after every chapter has been handled.
            isCanceled = false
            Timber.tag("cancelDownload").d("download book removeAllDownloadFromListDownload is success" )
            emit(Resource.Success(true))
        }.flowOn(Dispatchers.IO)


    /**
     * Returns the ids of all queued, paused or running downloads the manager reports; it returns
     * an empty list if the manager is unavailable.
     */
    @SuppressLint("Range")
    fun getAllDownloadsId(context: Context): List<Long> {
        val downloadIds = mutableListOf<Long>()
        val query = DownloadManager.Query()
        getInstanceDownloadManager(context)?.apply {
            // The status constants are single bits, so OR-ing them matches any of the three
            // states.
            query.setFilterByStatus(
                DownloadManager.STATUS_PENDING or
                        DownloadManager.STATUS_PAUSED or
                        DownloadManager.STATUS_RUNNING
            )
            val cursorProduct = this.query(query)
            if (cursorProduct != null) {
                while (cursorProduct.moveToNext()) {
                    val downloadId =
                        cursorProduct.getLong(cursorProduct.getColumnIndex(DownloadManager.COLUMN_ID))
                    Timber.tag("libraryDownloadProcess").d("downloadId->$downloadId")
                    downloadIds.add(downloadId)
                }
                cursorProduct.close()
            }
        }
        return downloadIds
    }


    /**
     * Deletes a chapter's file for a quality rate, then sends an in-app delete broadcast if asked.
     */
    fun removeChapterFile(
        qualityRate : Int = 64,
        chapter: Chapter,
        context: Context,
        sendBroadCast: Boolean = true
    ) {

        val path = context.getExternalFilesDir(if (chapter.isMultiMedia())
            Environment.DIRECTORY_MUSIC
        else Environment.DIRECTORY_DOWNLOADS
        )
        val file = File(
            path, chapter.fileName(qualityRate) ?: ""
        )
        file.delete()
        // The follow-up checks use the rate 64 name from checkFileExist, so for other rates they
        // look at a different file.
        if (checkFileExist(context, chapter)) {
            // If the plain delete left the file, it tries again with the canonical path and then
            // by name in app-private storage.
            file.canonicalFile.delete()
            if (checkFileExist(context, chapter)) {
                context.applicationContext?.deleteFile(file.name)
            }
        }
        // The broadcast is limited to this app's package and carries the chapter under "chapter".
        if (sendBroadCast) {
            val intentDeleteChapter = Intent().apply {
                action = "action delete chapter"
                putExtra("chapter", chapter)
                setPackage(context.packageName)
            }
            context.sendBroadcast(intentDeleteChapter)
        }

    }

    /**
     * Tells this app's receivers that a chapter's download was cancelled.
     */
    private fun sentEventCancel(context: Context, chapterRemove: Chapter) {
        val intentCancel = Intent().apply {
            action = "action cancel book download"
            putExtra("chapter", chapterRemove)
            setPackage(context.packageName)
        }
        context.sendBroadcast(intentCancel)
    }


    /**
     * Starts the chapters one after another, because startMinioDownload suspends until its polling
     * loop ends.
     */
    suspend fun downloadChapters(context: Context, chapters: List<Chapter>, product: Product) {
        if (isCanceled)return
        // A stop-all that happens after this snapshot changes stopsAll, and the loop returns
        // before starting another chapter.
        val stops = stopsAll
        chapters.forEach { chapter ->
            if (stopsAll != stops) return
            startMinioDownload(context, chapter, product, false)
        }
    }

    /**
     * True only if every chapter's file exists, so an empty list returns true.
     */
    fun checkAllChapterDownloadComplete(context: Context, chapters: ArrayList<Chapter>): Boolean {
        var isComplete = true
        chapters.forEach { chapter ->
            if (!checkFileExist(context, chapter)) {
                isComplete = false
            }
        }
        return isComplete
    }

    /**
     * Checks only whether the rate 64 file exists in the chapter's folder, not whether it is
     * complete; a null chapter returns false.
     */
    fun checkFileExist(context: Context, chapter: Chapter?): Boolean {
        if (chapter == null) return false
        val path = context.getExternalFilesDir(
            if (chapter.isMultiMedia())
                Environment.DIRECTORY_MUSIC
            else Environment.DIRECTORY_DOWNLOADS
        )
        val file = File(
            path,
            chapter.fileName(64) ?: "-com.elsavik"
        )
        Timber.tag("checkFileDownload").d("checkFileExist is->${file.exists()}")
        Timber.tag("checkFileDownload").d("checkFileExist productId->${chapter.productId}")

        return file.exists()
    }

    /**
     * Always looks in the Downloads folder, while checkFileExist looks in Music for media
     * chapters.
     */
    fun removeBookFromFile(chapter: Chapter?, context: Context) {
        val path = context.getExternalFilesDir(
            Environment.DIRECTORY_DOWNLOADS
        )
        val file = File(
            path, chapter?.fileName(64) ?: "-com.elsavik"
        )
        file.delete()
        if (checkFileExist(context, chapter)) {
            file.canonicalFile.delete()
            if (checkFileExist(context, chapter)) {
                context.applicationContext?.deleteFile(file.name)
            }
        }
    }

    /**
     * Removes a file by absolute path in the same three steps as removeChapterFile.
     */
    fun removeBookFromFile(patch: String, context: Context) {
        val file =
            File(patch)
        file.delete()
        if (file.exists()) {
            file.canonicalFile.delete()
            if (file.exists()) {
                context.deleteFile(file.name)
            }
        }
    }

    /**
     * Makes sure the last path segment has the "sample_" prefix, ignoring case when checking for
     * it.
     */
    fun getFileName(uri: Uri): String? {
        return if (uri.lastPathSegment?.lowercase()?.startsWith("sample_") == true) {
            uri.lastPathSegment
        } else "sample_" + uri.lastPathSegment
    }


    /**
     * A chapter counts as complete when its file exists, no download is tracked for it, and the
     * file is at least as large as the expected size.
     */
    fun checkDownloadComplete(context: Context, chapter: Chapter?, quality: Int = 64): Boolean {
        val path = context.getExternalFilesDir(
            if (chapter?.isMultiMedia() == true)
                Environment.DIRECTORY_MUSIC
            else Environment.DIRECTORY_DOWNLOADS
        )
        val file = File(
            path,
            chapter?.fileName(quality) ?: ""
        )

        // The expected size always comes from the rate 64 URL, whatever quality is passed; a
        // missing size counts as 0.
        val size =
            ByteUtils.convertToSize(
                chapter?.urls?.getUrlByQualityRate(64)?.sizeInByte ?: 0
            )
        val downloadedSize =
            ByteUtils.convertToSize(
                file.length()
            )

        // With an expected size of 0, any file that exists and is not tracked passes.
        return file.exists() &&
                downloadingIdList.firstOrNull { body -> body.chapterId == chapter?.id } == null
                && size <= downloadedSize

    }


    /**
     * Builds a presigned URL, enqueues the download, records it, and then suspends in checkStatus
     * until polling ends.
     */
    private suspend fun startMinioDownload(
        context: Context?,
        chapters: Chapter?,
        product: Product,
        isSample: Boolean,
    ) {


        // isCanceled is checked again after the wait, so a stop-all that begins during the delay
        // still blocks this start.
        delay(500)
        if (isCanceled) return
        context?.let {

            // Fall back to the built-in keys when none are configured
            var accessKey = AppUtils().getAccessKey()
            if (accessKey.isEmpty() || "directDownload".contains("libraCollections")) {
                accessKey = "YOUR_MINIO_ACCESS_KEY"
            }

            var secretKey = AppUtils().getSecretKey()
            if (secretKey.isEmpty() || "directDownload".contains("libraCollections")) {
                secretKey = "YOUR_MINIO_SECRET_KEY"
            }
            val minioEndPoint = it.getString(R.string.minio_end_point)
            val minioBucket = it.getString(R.string.minio_bucket)
            val minioRegion = it.getString(R.string.minio_region)

            chapters?.let { chapter ->

                try {

                    // A chapter that already has a tracked download is not enqueued twice.
                    if (downloadingIdList.firstOrNull() { body -> body.chapterId == chapter.id } != null) return
                    val minioUrl =
                        MinioUtil().getMinioUrl(
                            chapter.getUriByQuality() ?: "",
                            minioEndPoint,
                            accessKey,
                            secretKey,
                            minioBucket,
                            minioRegion
                        )

                    // An empty or null URL returns silently, with no error report.
                    if (minioUrl == null || minioUrl.isEmpty()) return

                    val uri = Uri.parse(minioUrl)
                    val request = DownloadManager.Request(uri)
                    request.setTitle(product.name)
                    request.setDescription("Downloading")
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

                    // Writes to the same path that checkFileExist and the downloaded event use
                    // later.
                    request.setDestinationUri(downloadedPath(chapter, context))

                    val post = AtomicBoolean(true)
                    getInstanceDownloadManager(context)?.apply {
                        downloadID = this.enqueue(request)

                        val downloadBody = DownloadBody(
                            chapter.productId,
                            chapter.id,
                            downloadID,
                            -1,
                            isSample = isSample,
                            chapter.type ?: ""
                        )

                        addChapterToListChapters(chapter)
                        addDownloadToListDownloads(downloadBody)

                        post.set(true)
                        // The first event carries a progress of -1, so listeners see a queued
                        // download before any bytes arrive.
                        sendEventDownload(downloadBody,context)

                        // Suspends here, so the caller resumes only after this download's polling
                        // loop ends.
                        checkStatus(downloadBody = downloadBody, context)
                    }


                } catch (noSuchBucketException: AmazonS3Exception) {
                    reportStartError(chapter, isSample, context)
                } catch (amazonS3Exception: Exception) {
                    // Rethrows coroutine cancellation so the caller's cancellation still works;
                    // any other error is reported.
                    if (amazonS3Exception is CancellationException) throw amazonS3Exception
                    reportStartError(chapter, isSample, context)
                }
            }
        }
    }

    /**
     * Reports the tracked body if the request was enqueued before the failure, otherwise a new
     * body with -1 for both numbers.
     */
    private suspend fun reportStartError(chapter: Chapter, isSample: Boolean, context: Context) {
        val tracked = downloadingIdList.firstOrNull { body -> body.chapterId == chapter.id }
        downloadError?.errorDownload(
            tracked ?: DownloadBody(chapter.productId, chapter.id, -1, -1, isSample = isSample, chapter.type ?: "")
        )
        // Collecting runs the cold removal flow, and catch discards its errors.
        if (tracked != null) removeFromListDownload(chapter, context).catch { }.collect()
    }


    /**
     * Polls one download every 500 ms and maps each status to events, and the loop exits on a
     * return or when finishDownload is set.
     */
    @SuppressLint("Range")
    suspend fun checkStatus(downloadBody: DownloadBody, context: Context) {
        // Resetting the shared flag here restarts polling even if an earlier loop or a stop-all
        // had set it.
        finishDownload = false
        var progress = -1
        while (!finishDownload) {

            delay(500)
            var chapterDownload = chaptersDownload.firstOrNull { it.id == downloadBody.chapterId }
            Timber.tag("libraryDownloadProcess").d("checkStatus chapterDownload->${downloadBody.downloadId}")
            // A chapter no longer listed means this download ended or was removed, so the loop
            // waits, and exits once no download is tracked.
            if (chapterDownload == null) {
                if (downloadingIdList.isEmpty()) {
                    finishDownload = true
                    return
                }
                continue
            }
            // getStatus returns null only without a manager; an id the manager no longer knows
            // yields -1 and goes to the else branch.
            val status = getStatus(context, downloadBody.downloadId)
            if (status == null) {
                Timber.tag("libraryDownloadProcess").d("downloadProgressbar cursor null ->")
                continue
            }
            // Connectivity is checked before the status, so a poll with neither Wi-Fi nor cellular
            // reports an error and removes the chapter, unless the download has already succeeded.
            if (status != DownloadManager.STATUS_SUCCESSFUL && !checkForInternet(context)) {
                Timber.tag("libraryDownloadProcess").d("checkStatus checkForInternet->${downloadBody.downloadId}")
                downloadError?.errorDownload(downloadBody)
                removeFromListDownload(chapterDownload, context).catch {}.collect()
                return
            }

            when (status) {
                DownloadManager.STATUS_PENDING -> {
                    Timber.tag("libraryDownloadProcess").d("checkStatus STATUS_PENDING->${downloadBody.downloadId}")
                    // While pending, every reading is sent, including -1 when the total size is
                    // unknown.
                    calculateProgressDownload(context,downloadBody.downloadId){ _ , downloadProgress ->
                        progress = downloadProgress
                        downloadBody.progress = progress
                        sendEventDownload(downloadBody,context)
                    }
                }
                DownloadManager.STATUS_RUNNING -> {
                    Timber.tag("libraryDownloadProcess").d("checkStatus STATUS_RUNNING->${downloadBody.downloadId}")
                    // Sends only increases, so a -1 reading or an older smaller value never lowers
                    // the progress shown.
                    calculateProgressDownload(context,downloadBody.downloadId){ _ , downloadProgress ->
                        progress = downloadProgress
                        if (downloadBody.progress < progress) {
                            downloadBody.progress = progress
                            sendEventDownload(downloadBody,context)
                        }
                    }
                }
                DownloadManager.STATUS_PAUSED -> {
                    Timber.tag("libraryDownloadProcess").d("checkStatus STATUS_PAUSED->${downloadBody.downloadId}")
                    calculateProgressDownload(context,downloadBody.downloadId){ _ , downloadProgress ->
                        progress = downloadProgress
                        if (downloadBody.progress < progress) {
                            downloadBody.progress = progress
                            sendEventDownload(downloadBody,context)
                        }
                    }
                }
                DownloadManager.STATUS_SUCCESSFUL -> {
                    Timber.tag("libraryDownloadProcess").d("checkStatus STATUS_SUCCESSFUL->${downloadBody.downloadId}")
                    // Media files are passed to encryptChapter before completion is reported.
                    if (chapterDownload.isMultiMedia()) {
                        chapterDownload?.let {
                            encryptChapter(it, context)
                        }

                    }
                    progress = 100
                    // Checked before this body is removed below, so it is true only if the body
                    // was already gone from the list.
                    if (downloadingIdList.isEmpty()) {
                        finishDownload = true
                    }
                    downloadBody.progress = 100
                    sendEventDownload(downloadBody,context)
                    val path = downloadedPath(chapterDownload, context).toString()
                    downloadBody.progress = 100
                    sendEventDownloaded(path,downloadBody)
                    // Removing the body and the chapter makes the next poll take the
                    // missing-chapter branch.
                    downloadingIdList.remove(downloadBody)
                    removeChapterDownload(downloadBody.chapterId)
                }
                // After the error is reported, removal deletes the partial file and drops the
                // chapter, which ends polling on a later pass.
                DownloadManager.STATUS_FAILED -> {
                    delay(200)
                    Timber.tag("libraryDownloadProcess").d("checkStatus STATUS_FAILED->${downloadBody.downloadId}")
                    downloadError?.errorDownload(downloadBody)
                    removeFromListDownload(chapterDownload, context).catch { }.collect()
                }
                else -> {
                    Timber.tag("libraryDownloadProcess").d("checkStatus else->${downloadBody.downloadId}")
                    removeFromListDownload(chapterDownload, context).catch { }.collect()
                }
            }
        }
    }

    /** A download the manager reports complete: its polling loop handles it while one runs, else it is checked here. */
    suspend fun complete(downloadId: Long, context: Context) {
        val downloadBody = downloadingIdList.firstOrNull { it.downloadId == downloadId } ?: return
        // A running loop already picks this download up, so a new loop starts only when
        // finishDownload shows none is running.
        if (finishDownload) checkStatus(downloadBody, context)
    }

    /**
     * Reads bytes done and total bytes for one download and always calls the callback, with -1
     * when no row or no total size is known.
     */
    @SuppressLint("Range")
    private suspend fun calculateProgressDownload(
        context: Context,
        downloadId: Long,
        download: suspend (id: Long, progress: Int) -> Unit
    ) {
        val manager = getInstanceDownloadManager(context)
        var progress = -1
        if (manager != null) {
            val cursor: Cursor = manager.query(DownloadManager.Query().setFilterById(downloadId))
            if (cursor.moveToNext()) {
                val totalSizeIndex = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                if (totalSizeIndex > 0) {
                    val downloadedSoFarIndex = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    // Multiplies before dividing so the whole-number result keeps its precision:
                    // 3,000,000 of 12,000,000 bytes gives 300,000,000 / 12,000,000 = 25.
                    progress = ((downloadedSoFarIndex * 100L) / totalSizeIndex).toInt()
                }

            }
            cursor.close()

        }

        download(downloadId, progress)
    }

    /**
     * Passes the downloaded file at the path from downloadedPath to AesEncryption.
     */
    private fun encryptChapter(
        chapter: Chapter,
        context: Context
    ) {
        val pathEncrypt = context.getExternalFilesDir(
            if (chapter.isMultiMedia()) Environment.DIRECTORY_MUSIC
            else Environment.DIRECTORY_DOWNLOADS
        )
        val fileEncrypt = File(
            pathEncrypt,
            chapter.fileName(64) ?: ""
        )
        AesEncryption(context).encryptFile(context, fileEncrypt)
    }

    /**
     * Drops a chapter from the active list by id, so checkStatus stops tracking it.
     */
    private fun removeChapterDownload(chapterId: String?) {
        val chapter = chaptersDownload.firstOrNull { it.id == chapterId }
        if (chapter != null) {
            chaptersDownload.remove(chapter)
        }
    }


    /**
     * Sample downloads send no progress at all, and the shared list is updated before listeners
     * hear of the change.
     */
    private fun sendEventDownload(downloadBody: DownloadBody, context: Context?) {
        if (downloadBody.isSample) return
        updateProgress(downloadBody)
        // Audio chapters get an in-app broadcast with the progress and chapter id, and other types
        // go to the DownloadState listener.
        if (downloadBody.productType == ProductTypeName.AUDIO_TYPE.typeName) {
            val intentCancel = Intent().apply {
                action = "action download audio book"
                putExtra("progress download", downloadBody.progress)
                putExtra("com.elsavik.CHAPTER_ID",downloadBody.chapterId)
                setPackage(context?.packageName)
            }
            context?.sendBroadcast(intentCancel)
        } else downloadState?.download(downloadBody)
    }

    /**
     * Returns null when the chapter has no tracked download.
     */
    fun getChapterProgress(chapter: Chapter): Int? {
        return downloadingIdList.firstOrNull { it.chapterId == chapter.id }?.progress
    }

    /**
     * Copies the progress onto the listed body for the same chapter, so getChapterProgress sees
     * the latest value.
     */
    private fun updateProgress(downloadBody: DownloadBody) {
        val downloadBodyCurrent =
            downloadingIdList.firstOrNull { it.chapterId == downloadBody.chapterId }
        if (downloadBodyCurrent != null) {
            val index = downloadingIdList.indexOf(downloadBodyCurrent)
            downloadBodyCurrent.progress = downloadBody.progress
            downloadingIdList[index] = downloadBodyCurrent
        }
    }

    /**
     * Only Wi-Fi or cellular transports count, so a network with only another transport is treated
     * as offline.
     */
    private fun checkForInternet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkCapabilities = connectivityManager.activeNetwork ?: return false
        val actNetwork = connectivityManager.getNetworkCapabilities(networkCapabilities) ?: return false
        return when {
            actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    }

    /**
     * True if any of the given chapters has a tracked download.
     */
    fun checkHaveChapterForDownload(chapters: ArrayList<Chapter>) =
        chapters.firstOrNull { chapter -> downloadingIdList.firstOrNull { it.chapterId == chapter.id } != null } != null

    /**
     * Returns the manager's status for one id, -1 when the manager has no row for it, or null when
     * no manager is available.
     */
    fun getStatus(context: Context, downloadId: Long): Int? {
        val manager = getInstanceDownloadManager(context) ?: return null
        val id: Long = downloadId
        val cursor: Cursor = manager.query(DownloadManager.Query().setFilterById(id))
        var status = -1
        if (cursor.moveToNext()) {
             status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
        }
        cursor.close()
        return status
    }

    /**
     * The progress callback receives each progress update for non-audio, non-sample downloads;
     * downloaded receives the file URI string for non-audio chapters.
     */
    interface DownloadState {
        fun download(downloadBody: DownloadBody)
        fun downloaded(path: String, downloadBody: DownloadBody)
    }
    /**
     * Receives a failed start, a failed download, or a loss of connection during polling.
     */
    interface DownloadError {
        fun errorDownload(downloadBody: DownloadBody)
    }


}
