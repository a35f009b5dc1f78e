/*
 * Removes each chapter from the download list in turn and hands each result to a
 * RemoveFileCollector; errors go to removeFileCatchHandler.
 */
package com.elsavik.ui.library.childFragment

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import kotlinx.coroutines.flow.catch

internal suspend fun LibraryChildFragment.removeFileChapters(chapters: List<Chapter>?, product: Product) {
    // A null or empty chapter list only hides the progress layout.
    chapters?.takeIf { it.isNotEmpty() }?.let {
        it.forEach { chapter ->
            downloadBook.removeFromListDownload(chapter, requireContext())
                .catch { e -> removeFileCatchHandler(e) }
                .collect(RemoveFileCollector(product,this))
        }
    } ?: showProgressBarConstraintLayout(false)
}
