/*
 * Reacts to each removal result: on success for a non-audio product, it drops the fragment's
 * removeBook from downloadList, then deletes the book on the main thread.
 */
package com.elsavik.ui.library.childFragment

import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RemoveFileCollector(private val product: Product,private val fragment: LibraryChildFragment):
    FlowCollector<Resource<Boolean>> {
    override suspend fun emit(value: Resource<Boolean>) {
        if (value is Resource.Success) {
            if (!product.isAudio()) {
                fragment.removeBook?.let { fragment.downloadList.remove(it) }
                // Deletion updates the paging adapter and the progress layout, so it is switched
                // to Main.
                withContext(Dispatchers.Main) {
                    fragment.removeFileDeleteBook(product)
                }
            }
        }
    }
}
