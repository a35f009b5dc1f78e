/*
 * Opens a downloaded PDF inside the activity's CREATED lifecycle scope.
 */
package com.elsavik.ui.detailBook.ui

import android.net.Uri

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun FragmentDetailBook.openDownloadedPdfWhenCreated(
        activity: FragmentActivity,
        chapterId: String,
        uri: Uri
    ) {
        // This call does not return until the activity is destroyed, so code after it in the same
        // coroutine waits until then.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            openDownloadedPdf(chapterId, uri)
        }
    }
