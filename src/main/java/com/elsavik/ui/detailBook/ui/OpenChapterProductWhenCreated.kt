/*
 * Runs the chapter download inside the activity's lifecycle rather than the fragment's.
 */
package com.elsavik.ui.detailBook.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

internal suspend fun FragmentDetailBook.openChapterProductWhenCreated(
        activity: FragmentActivity,
        it: Resource<Chapter>,
        selectedProduct: Product,
    ) {
        // The block restarts each time the activity reaches CREATED and is cancelled when it is
        // destroyed, and this call suspends until then.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            downloadChapterProduct(it, selectedProduct, activity)
        }

    }
