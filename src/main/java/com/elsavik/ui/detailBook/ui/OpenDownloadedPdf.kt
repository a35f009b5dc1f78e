/*
 * Hides the progress overlay, then navigates to the PDF screen for a downloaded chapter file.
 */
package com.elsavik.ui.detailBook.ui

import android.net.Uri

import androidx.navigation.fragment.findNavController

import com.elsavik.utils.extenstion.safeNavigate

internal suspend fun FragmentDetailBook.openDownloadedPdf(
        chapterId: String,
        downloadFileUri: Uri
    ) {
        showProgressBarConstraintLayout(false)
        // The product argument comes from the fragment's product property rather than from a
        // parameter.
        findNavController().safeNavigate(
            FragmentDetailBookDirections.actionFragmentDetailBookToPdfFragment(
                chapterId,
                downloadFileUri,
                product
            )
        )
    }
