/*
 * Hides the progress overlay and records a system log entry for opening the product, then
 * navigates to the PDF screen with the chapter id, file uri, product and sample flag.
 */
package com.elsavik.ui.detailBook.ui

import android.net.Uri

import androidx.navigation.fragment.findNavController

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.enums.systemLog.ActionCodeSystemLog
import com.elsavik.utils.enums.systemLog.ActionSystemLog
import com.elsavik.utils.enums.systemLog.EntityTypeSystemLog
import com.elsavik.utils.extenstion.safeNavigate

internal suspend fun FragmentDetailBook.openPdfFragment(
        selectedProduct: Product,
        chapter: Chapter,
        fileUri: Uri,
        isSample: Boolean
    ) {
        // Hides the progress overlay before navigating away from this screen.
        showProgressBarConstraintLayout(false)
        systemLog(
            selectedProduct.id,
            EntityTypeSystemLog.PRODUCT.nameEntity,
            ActionSystemLog.ACTION_OPEN.actionName,
            ActionCodeSystemLog.VIEW_ACTION_PRODUCT_SAMPLE_VIEW.code,
        )
        // Unlike openDownloadedPdf, this passes isSample and takes the product from its argument
        // rather than from the fragment property.
        findNavController().safeNavigate(
            FragmentDetailBookDirections.actionFragmentDetailBookToPdfFragment(
                chapter.id,
                fileUri,
                selectedProduct, isSample
            )
        )
    }
