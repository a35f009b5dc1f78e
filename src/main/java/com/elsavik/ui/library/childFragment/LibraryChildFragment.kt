package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.data.model.download.DownloadsItems
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.ui.ContentView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class LibraryChildFragment : ContentView {

    suspend fun observeDownload(activity: FragmentActivity, downloadBody: DownloadBody) {
        // repeatOnLifecycle suspends this call until the activity is destroyed, running the block
        // while it is at least CREATED and cancelling it on destroy.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            Timber.tag("removeBookLibrary").d("download productId->${downloadBody.productId}")
            Timber.tag("removeBookLibrary").d("download progress->${downloadBody.progress}")
            updateDownloadBook(downloadBody)
            withContext(Dispatchers.IO) {
                // Audio items skip the adapter progress update; this checks the type name, not
                // isAudio().
                if (downloadBody.productType != ProductTypeName.AUDIO_TYPE.typeName) {
                    Timber.tag("libraryDownloadProcess").d("download-> productId->${downloadBody.productId}")
                    Timber.tag("libraryDownloadProcess").d("download-> progress->${downloadBody.progress}")
                    libraryAdapterPaging.updateProgress(downloadBody)
                }
            }
            showProgressBarConstraintLayout(typeShow = false)
        }
    }

    suspend fun observeDownloaded(
        activity: FragmentActivity,
        product: Product,
        path: String,
        downloadBody: DownloadBody
    ) {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            showProgressBarConstraintLayout(typeShow = false)
            withContext(Dispatchers.IO) {
                if (!product.isAudio()) {
                    Timber.tag("libraryDownloadProcess").d("downloaded-> productId->${downloadBody.productId}")
                    // Logs 100 regardless of downloadBody.progress.
                    Timber.tag("libraryDownloadProcess").d("downloaded-> progress->100")
                    libraryAdapterPaging.updateProgress(downloadBody)
                }
            }
            // Runs only after the IO block returns, so the adapter is updated first.
            finishDownloadBook(idProduct = product.id)
            isDownloaded(product, path, downloadBody.chapterId)
        }
    }

    suspend fun updateDownloadingChapters(
        downloadBody: DownloadBody,
        downloadItems: DownloadsItems,
        activity: FragmentActivity
    ) {
        Timber.tag("libraryDownloadProcess").d("getAllDownloadingChapters-> productId->${downloadBody.productId}")
        Timber.tag("libraryDownloadProcess").d("getAllDownloadingChapters-> progress->${downloadBody.progress}")
        libraryAdapterPaging.updateProgress(downloadBody)
        getDownloadBook().addDownloadToListDownloads(downloadBody)
        getDownloadBook().addChapterToListChapters(
            downloadItems.chapters?.firstOrNull {
                it?.id == downloadBody.chapterId
            }
        )
        // Runs after the download and chapter are added, so the status check sees both.
        getDownloadBook().checkStatus(downloadBody, activity)
    }
}
