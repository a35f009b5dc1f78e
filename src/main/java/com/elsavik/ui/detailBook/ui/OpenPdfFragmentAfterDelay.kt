/*
 * Waits half a second, then opens the PDF screen on the main thread.
 */
package com.elsavik.ui.detailBook.ui

import android.net.Uri

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun FragmentDetailBook.openPdfAfterDelay(
        selectedProduct: Product,
        chapter: Chapter,
        downloadFileUri: Uri,
        isSample: Boolean
    ) {
        delay(500)
        // Navigation and view changes must run on the main thread, and the caller may be on
        // another dispatcher.
        withContext(Dispatchers.Main) {
            openPdfFragment(
                selectedProduct,
                chapter,
                downloadFileUri,
                isSample
            )
        }
    }
