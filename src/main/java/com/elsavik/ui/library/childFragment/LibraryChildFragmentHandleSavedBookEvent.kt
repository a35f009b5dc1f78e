package com.elsavik.ui.library.childFragment

import org.readium.r2.testapp.bookshelf.BookshelfViewModel

/** Routes a saved-book event into shared handling. See [handleEvent]. */
internal fun LibraryChildFragment.handleSavedBookEvent(event: BookshelfViewModel.Event) {
    // No filtering here: every event type reaches handleEvent.
    handleEvent(event)
}
