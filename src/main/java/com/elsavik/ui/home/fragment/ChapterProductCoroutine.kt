/*
 * Records the tapped product on the fragment, then passes the chapter's data, the activity and the
 * product to downloadBook to download.
 */
package com.elsavik.ui.home.fragment

import androidx.fragment.app.FragmentActivity
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

internal suspend fun HomeFragment.chapterProductDownload(
    it: Product,
    chapter: Resource<Chapter>,
    activity: FragmentActivity,
) {
    clickProduct = it
    downloadBook.download(chapter.data, activity, it)
}
