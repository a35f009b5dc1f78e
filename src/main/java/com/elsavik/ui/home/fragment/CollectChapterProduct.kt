/*
 * Hands a chapter resource and its product to chapterProductDownload on the main dispatcher,
 * inside repeatOnLifecycle so the work runs while the activity is at least created.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HomeFragment.collectChapterProduct(activity: FragmentActivity, product: Product?, resource: Resource<Chapter>) {
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        withContext(Dispatchers.Main) {
            // A null product skips the call entirely.
            product?.let { chapterProductDownload(it, resource, activity) }
        }
    }
}
