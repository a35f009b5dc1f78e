/*
 * Creates the reader view model from the init data that ReaderRepository already holds for the
 * book id in the arguments, so open must have succeeded for that id first.
 */
package org.readium.r2.testapp.utils

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.readium.r2.testapp.reader.ReaderActivityContract
import org.readium.r2.testapp.reader.ReaderRepository
import org.readium.r2.testapp.reader.ReaderViewModel

/**
 * Builds the [ReaderViewModel] of the book the reader repository opened for the launch arguments.
 */
class MyViewModelFactory(
    private val arguments: ReaderActivityContract.Arguments,
    private val context: Context,
    private val readerRepository: ReaderRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A book that was never opened, or has been closed, fails here with IllegalStateException.
        val readerInitData = checkNotNull(readerRepository[arguments.bookId]) {
            "Book ${arguments.bookId} is not open"
        }
        // Only ReaderViewModel or one of its supertypes may be requested, and anything else throws
        // IllegalArgumentException.
        require(modelClass.isAssignableFrom(ReaderViewModel::class.java))
        return ReaderViewModel(context, readerInitData) as T
    }
}
