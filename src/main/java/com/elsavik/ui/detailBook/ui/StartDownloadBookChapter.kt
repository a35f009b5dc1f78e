package com.elsavik.ui.detailBook.ui

import android.content.Context
import com.elsavik.data.model.chapter.Chapter
import timber.log.Timber

// Downloads the given chapter of the current product, if one is loaded.
internal suspend fun FragmentDetailBook.startDownloadBookChapter(orderedChapter: Chapter) {
    Timber.tag("openBook").d("cal startDownloadBook")
    // Read once into a local so the null check and the download use the same value.
    val product = product
    // With no product loaded, nothing is downloaded.
    if (product != null) {
        val context: Context = requireContext()
        downloadBook.download(orderedChapter, context, product, true)
    }
}
