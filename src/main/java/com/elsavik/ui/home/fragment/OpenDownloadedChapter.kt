/*
 * Opens a downloaded chapter file in the PDF screen, running openPdfFragment once the activity is
 * created; the call suspends until the activity is destroyed.
 */
package com.elsavik.ui.home.fragment

import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.product.Product

internal suspend fun HomeFragment.openDownloadedChapter(activity: FragmentActivity, bookId : String, file : Uri, product : Product){
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        openPdfFragment(bookId,file,product)
    }
}
