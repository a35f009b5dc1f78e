/*
 * Removes each chapter's downloaded files in the fragment's lifecycle scope, one chapter after
 * another. For a non-audio product, each successful removal drops removeBook from downloadList and
 * cancels the product's download state in the child adapter.
 */
package com.elsavik.ui.home.fragment

import androidx.lifecycle.lifecycleScope
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun HomeFragment.removeChapterFiles(listChapter: List<Chapter>?, product: Product){
    lifecycleScope.launch {
        if (listChapter != null) {
            // Each removal flow is collected to completion before the next chapter starts, and an
            // upstream error is swallowed, so the remaining chapters still run.
            listChapter.forEach { data ->
                downloadBook.removeFromListDownload(data, requireContext())
                    .catch{
                        // errors while removing a chapter are ignored
                    }
                    .collect {
                        if (it is Resource.Success && !product.isAudio()){
                            removeBook?.let { it1 -> downloadList.remove(it1) }
                            withContext(Dispatchers.Main) {
                                homeParentAdapter.childAdapter
                                    .cancelDownload(product.id)

                                showProgressBarConstraintLayout(false)
                            }
                        }
                    }
            }
            // Hides the overlay after the whole loop, even when no removal reported success.
            showProgressBarConstraintLayout(false)
        }else{
            showProgressBarConstraintLayout(false)
        }
    }
}
