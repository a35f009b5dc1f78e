/*
 * Runs chapterProductDownload within the activity's CREATED lifecycle state.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

suspend fun collectChapterProduct(
    activity: FragmentActivity,
    resource: Resource<Chapter>,
    product: Product,
    fragment: LibraryChildFragment
) {
    // The block starts once the activity is at least CREATED and is cancelled when it is
    // destroyed; this call returns only then.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        chapterProductDownload(
            resource, product, fragment, activity
        )
    }
}
