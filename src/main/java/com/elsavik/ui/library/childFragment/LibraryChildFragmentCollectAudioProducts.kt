/*
 * Passes each non-null audio paging snapshot from the view model to submitProducts, but only when
 * typeTable is the audio-book type.
 */
package com.elsavik.ui.library.childFragment

import com.elsavik.utils.enums.product.ProductTypeName
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LibraryChildFragment.collectAudioProducts() {
    if (typeTable == ProductTypeName.AUDIO_BOOK_TYPE.typeName)
        viewModel.audioProduct.collectLatest {
            it?.let { data -> submitProducts(data = data) }
        }
}
