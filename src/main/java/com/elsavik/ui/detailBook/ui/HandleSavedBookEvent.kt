/*
 * Passes a bookshelf view model event straight to the fragment's handleEvent.
 */
package com.elsavik.ui.detailBook.ui

import org.readium.r2.testapp.bookshelf.BookshelfViewModel

internal suspend fun FragmentDetailBook.handleSavedBookEvent(it: BookshelfViewModel.Event) {
        handleEvent(it)
    }
