/*
 * Runs removeFileChapters while the activity is at least CREATED; that state lasts until
 * destruction, so the block normally starts once, and the call suspends until the activity is
 * destroyed.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product

internal suspend fun LibraryChildFragment.removeFileLifecycle(activity: FragmentActivity, chapters: List<Chapter>?, product: Product){
    activity.repeatOnLifecycle(Lifecycle.State.CREATED){
        removeFileChapters(chapters, product)
    }
}
