/*
 * Turns a product id into an opened book: importPublicationFromUri copies the file and registers
 * it through the repository, then openBook opens it in a ReaderRepository and reports the outcome
 * as an Event on channel. bookByLibraId publishes the stored book to LiveData, deleteBook removes
 * both copies of a product, and the companion readerRepository carries the repository of the last
 * openBook to the reader screen. Every method launches in viewModelScope, so its work stops when
 * the view model is cleared.
 */
package org.readium.r2.testapp.bookshelf

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.lcp.LcpService
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.util.Try
import org.readium.r2.streamer.Streamer
import org.readium.r2.testapp.db.BookDatabase
import org.readium.r2.testapp.domain.model.Book
import org.readium.r2.testapp.reader.ReaderActivityContract
import org.readium.r2.testapp.reader.ReaderRepository
import org.readium.r2.testapp.utils.EventChannel

/**
 * Imports downloaded books into the reader's database and opens them for the reader.
 */
class BookshelfViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Sent through channel: LaunchReader after a successful open, the two failure events with the
     * exception message, which can be null.
     */
    sealed class Event {
        class LaunchReader(val arguments: ReaderActivityContract.Arguments) : Event()
        class ImportPublicationFailed(val errorMessage: String?) : Event()
        class OpenBookError(val errorMessage: String?) : Event()
    }

    /**
     * Channel.BUFFERED lets events queue up to the default buffer size while no collector is
     * active, instead of suspending the sender at once.
     */
    val channel = EventChannel(Channel<Event>(Channel.BUFFERED), viewModelScope)

    /** The stored book of the last [bookByLibraId] lookup; a book with no id when none is stored. */
    val savedBookLiveDataBook = MutableLiveData<Book?>()

    /**
     * Built on first use from the database's four DAOs; the import and delete methods use the
     * repository passed to them instead.
     */
    private val bookRepository: BookRepository by lazy {
        val database = BookDatabase.getDatabase(application)
        BookRepository(database.booksDao(), database.goalLogEpubDao(), database.productLogStatusDao(), database.epubPositionDao())
    }

    fun bookByLibraId(productId: String, isSample: Boolean) = viewModelScope.launch {
        savedBookLiveDataBook.value = bookRepository.getBookByLibraId(productId, isSample)
            ?: Book(href = "", title = "", identifier = "", type = "", libraId = productId, isSample = isSample)
    }

    fun openBook(bookId: Long, context: Context, readerRepository: ReaderRepository) = viewModelScope.launch {
        // Set before open so the reader screen started by LaunchReader finds the repository that
        // holds this book.
        BookshelfViewModel.readerRepository = readerRepository
        readerRepository.open(bookId)
            .onFailure { channel.send(Event.OpenBookError(it.message)) }
            .onSuccess { channel.send(Event.LaunchReader(ReaderActivityContract.Arguments(bookId))) }
    }

    /**
     * Copies the downloaded file into [r2directory], registers it as the book of [productId] and
     * opens it.
     */
    fun importPublicationFromUri(
        uri: Uri,
        productId: String,
        isSample: Boolean,
        contentResolver: ContentResolver,
        lcpService: Try<LcpService, Exception>,
        streamer: Streamer,
        bookRepository: BookRepository,
        context: Context,
        readerRepository: ReaderRepository,
        r2directory: String
    ) = viewModelScope.launch {
        // Full and sample copies get separate files, for example product 42 gives 42.epub and
        // 42_sample.epub.
        val file = File(r2directory, "${productId}${if (isSample) "_sample" else ""}.epub")
        val copied = withContext(Dispatchers.IO) {
            runCatching {
                file.parentFile?.mkdirs()
                // A null stream throws at !!, and runCatching turns that, like any other copy
                // error, into a failure result.
                contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        }
        if (copied.isFailure) {
            channel.send(Event.ImportPublicationFailed(copied.exceptionOrNull()?.message))
            return@launch
        }
        val asset = FileAsset(file)
        val publication = streamer.open(asset, allowUserInteraction = false)
        val opened = publication.getOrNull()
        if (opened == null) {
            channel.send(Event.ImportPublicationFailed(publication.exceptionOrNull()?.message))
            return@launch
        }
        val id = bookRepository.insertBook(file.path, asset.mediaType, opened, productId, isSample)
        // The parsed publication is only needed for insertBook; openBook reopens the book by its
        // new id.
        opened.close()
        // Starts openBook as its own coroutine; this import ends without waiting for it.
        openBook(id, context, readerRepository)
    }

    fun closeBook(bookId: Long, readerRepository: ReaderRepository) = viewModelScope.launch {
        readerRepository.close(bookId)
    }

    /** Deletes the stored copies (full and sample) of [productId] and their files in [r2directory]. */
    fun deleteBook(productId: String, bookRepository: BookRepository, r2directory: String) = viewModelScope.launch {
        for (isSample in listOf(false, true)) {
            val book = bookRepository.getBookByLibraId(productId, isSample) ?: continue
            val file = File(book.href)
            // Files are deleted only when their canonical parent is r2directory, so a href
            // elsewhere keeps its file while the row is still removed.
            if (file.parentFile?.canonicalPath == File(r2directory).canonicalPath) {
                withContext(Dispatchers.IO) { file.delete() }
            }
            book.id?.let { bookRepository.deleteBook(it) }
        }
    }

    companion object {
        /** The repository the last opened book was opened with, where the reader activity finds it. */
        lateinit var readerRepository: ReaderRepository
    }
}
