/*
 * Opens a book from the database into ReaderInitData and keeps it in memory under its id, so later
 * reader components fetch it with get. open resolves the book record, opens its file through the
 * streamer, trims samples to their allowed chapters, restores the saved position and picks the
 * init data by media type. close drops the entry and closes its publication. The map is a plain
 * mutable map with no locking.
 */
package org.readium.r2.testapp.reader

import android.app.Application
import android.content.Context
import java.io.File
import org.json.JSONObject
import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.mediatype.MediaType
import org.readium.r2.streamer.sampleBook.EpubSampleProvider
import org.readium.r2.streamer.sampleBook.SaveBook
import org.readium.r2.testapp.Readium
import org.readium.r2.testapp.bookshelf.BookRepository
import org.readium.r2.testapp.reader.preferences.PreferencesManager

/**
 * Opens books for the reader and keeps them open, by book id, until they are closed.
 */
class ReaderRepository(
    private val application: Application,
    private val readium: Readium,
    private val bookRepository: BookRepository
) {
    private val repository: MutableMap<Long, ReaderInitData> = mutableMapOf()

    operator fun get(bookId: Long): ReaderInitData? = repository[bookId]

    suspend fun open(bookId: Long): Try<Unit, Exception> {
        // Opening an already open book succeeds without doing anything, so the cached publication
        // is reused rather than reopened.
        if (repository.containsKey(bookId)) return Try.success(Unit)
        val book = bookRepository.get(bookId)
            ?: return Try.failure(Exception("Cannot find book $bookId in the database."))
        val asset = FileAsset(File(book.href))
        // Any streamer failure becomes a generic exception naming the href, and the streamer's own
        // error is not kept.
        val opened = readium.streamer.open(asset, allowUserInteraction = true)
            .getOrNull() ?: return Try.failure(Exception("Cannot open ${book.href}"))
        // A sample shows only the leading chapters that cover the server's sample percentage.
        val publication = if (!book.isSample) opened else Publication(
            metadata = opened.metadata,
            readingOrder = EpubSampleProvider().calculateChapters(
                application, opened.readingOrder, SaveBook(application).getShowPercentage(), opened.fetcher
            ),
            tableOfContents = opened.tableOfContents,
            resources = opened.resources,
            fetcher = opened.fetcher
        )
        // Samples resume from their own progression.
        val progression = if (book.isSample) book.progressionSample else book.progression
        // A missing progression gives a null start location, and so does one that is not valid
        // JSON or not a locator, so the reader opens without a saved position instead of failing.
        val initialLocator = progression?.let { runCatching { Locator.fromJSON(JSONObject(it)) }.getOrNull() }
        // Only EPUB assets get a navigator factory and preferences, and every other media type
        // gets DummyReaderInitData.
        repository[bookId] = if (asset.mediaType == MediaType.EPUB) {
            EpubReaderInitData(bookId, publication, initialLocator, epubPreferencesManager(), EpubNavigatorFactory(publication))
        } else {
            DummyReaderInitData(bookId, publication)
        }
        return Try.success(Unit)
    }

    /**
     * Reads the saved EPUB preferences, passing null to fromJSON when none are stored. The
     * returned manager's store writes each change back as JSON with an asynchronous apply.
     */
    private fun epubPreferencesManager(): PreferencesManager<EpubPreferences> {
        val prefs = application.getSharedPreferences("org.readium.r2.settings", Context.MODE_PRIVATE)
        val initial = EpubPreferences.fromJSON(prefs.getString(EPUB_PREFERENCES, null)?.let { JSONObject(it) })
        return PreferencesManager(initial) { preferences ->
            prefs.edit().putString(EPUB_PREFERENCES, preferences.toJSON().toString()).apply()
        }
    }

    fun close(bookId: Long) {
        // An unknown id does nothing. The entry is removed before its publication is closed, so
        // get no longer returns it.
        repository.remove(bookId)?.publication?.close()
    }

    companion object {
        private const val EPUB_PREFERENCES = "epubPreferences"
    }
}
