/*
 * Forwards a bookshelf view model event to the fragment's handleEvent.
 */
package com.elsavik.ui.home.fragment

import org.readium.r2.testapp.bookshelf.BookshelfViewModel

internal fun HomeFragment.handleSavedBookEvent(event: BookshelfViewModel.Event){
    handleEvent(event)
}
