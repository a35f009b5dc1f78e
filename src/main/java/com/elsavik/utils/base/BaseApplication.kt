/*
 * On process start it sets up logging, the Readium reader and the book database. It then publishes
 * them through companion properties that other code reads statically.
 */
package com.elsavik.utils.base

import dagger.hilt.android.HiltAndroidApp
import org.readium.r2.testapp.Readium
import org.readium.r2.testapp.bookshelf.BookRepository
import org.readium.r2.testapp.db.BookDatabase
import org.readium.r2.testapp.reader.ReaderRepository
import timber.log.Timber

@HiltAndroidApp
open class BaseApplication : Hilt_BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so code reached from the later steps can already use the instance. Reading
        // any lateinit property before onCreate throws UninitializedPropertyAccessException.
        instance = this
        Timber.plant(Timber.DebugTree())
        readium = Readium(this)
        val database = BookDatabase.getDatabase(this)
        bookRepository = BookRepository(
            database.booksDao(),
            database.goalLogEpubDao(),
            database.productLogStatusDao(),
            database.epubPositionDao()
        )
        // Built after the other two because it takes both readium and bookRepository.
        readerRepository = ReaderRepository(this, readium, bookRepository)
        // Ends with a slash so callers can append a file name directly.
        R2DIRECTORY = filesDir.path + "/"
    }

    companion object {
        lateinit var instance: BaseApplication

        @JvmName("application") fun getInstance(): BaseApplication = instance

        /** Base64 text of the storage keys (AppUtils decodes them). */
        var accessKey: String = ""
        var secretKey: String = ""

        lateinit var readium: Readium
        lateinit var bookRepository: BookRepository
        lateinit var readerRepository: ReaderRepository

        /** Folder that imported publications are copied into. */
        lateinit var R2DIRECTORY: String
    }
}
