/*
 * Stores and retrieves a reader's books, bookmarks, highlights, reading goals, status logs and
 * last positions, routing each call to one of four DAOs. Reader objects such as `Locator` are
 * serialized to JSON strings before they are stored. Books are matched by `libraId` plus
 * `isSample`, and bookmarks by their serialized locations. Highlights are matched through
 * `getEqualHighlight`, and unsynced positions through the book's `libraId`. When a matching row
 * exists, it is updated in place and its `sync` flag is cleared, instead of inserting a duplicate.
 */
package org.readium.r2.testapp.bookshelf

import androidx.lifecycle.LiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.indexOfFirstWithHref
import org.readium.r2.shared.util.mediatype.MediaType
import org.readium.r2.testapp.db.BooksDao
import org.readium.r2.testapp.db.EpubPositionDao
import org.readium.r2.testapp.db.GoalLogEpubDao
import org.readium.r2.testapp.db.ProductStatusLogDao
import org.readium.r2.testapp.develop.model.goal.GoalLogEpub
import org.readium.r2.testapp.develop.model.logStatus.ProductLogStatus
import org.readium.r2.testapp.develop.model.product.EpubPosition
import org.readium.r2.testapp.domain.model.Book
import org.readium.r2.testapp.domain.model.BookMark
import org.readium.r2.testapp.domain.model.Highlight
import org.readium.r2.testapp.utils.extensions.getAuthorName
import timber.log.Timber

class BookRepository(val booksDao: BooksDao,
                     private val goalLogEpubDao: GoalLogEpubDao,
                     private val productStatusLogDao: ProductStatusLogDao,
                     private val epubPositionDao: EpubPositionDao
) {

    fun books() : LiveData<List<Book>> = booksDao.getAllBooks()

    suspend fun get(id: Long): Book? = booksDao.get(id)

    suspend fun getBookByLibraId(id: String): Book? = booksDao.getByLibraId(id)

    /**
     * Adds a new book, or updates the [href] of the stored book with the same [libraId] and [isSample].
     *
     * @param href Path to the book asset.
     * @param mediaType Media type of the book.
     * @param publication Publication object.
     * @return id of the book in the database.
     */
    suspend fun insertBook(href: String, mediaType: MediaType, publication: Publication, libraId: String? = null, isSample: Boolean = false) : Long =
        withContext(Dispatchers.IO) {

            // Loads every stored book on the IO dispatcher and scans it in memory, waiting for the
            // result before choosing between insert and update.
            val book = async {
                booksDao.getBooks().firstOrNull {
                    // A match needs both libraId and isSample to be equal, so a sample and a full
                    // copy of one title are separate rows, and a null libraId never matches a
                    // stored book.
                    libraId != null && it?.libraId == libraId && it?.isSample == isSample
                }
            }.await()

            // A new row starts with progression "{}" (an empty JSON object) and the current time
            // in milliseconds, and uses an empty identifier when the metadata has none. The id
            // returned by the DAO insert becomes the result.
            if (book == null) {
                booksDao.insertBook(
                    Book(
                        creation = DateTime().toDate().time,
                        title = publication.metadata.title,
                        author = publication.metadata.getAuthorName(),
                        identifier = publication.metadata.identifier ?: "",
                        href = href,
                        progression = "{}",
                        type = mediaType.toString(),
                        libraId = libraId,
                        isSample = isSample,
                        isFirstOpen = false
                    ))
            } else {
                // An existing row keeps its id and stored progression; only its asset path and
                // first-open flag are overwritten.
                book.href = href
                book.isFirstOpen = false
                booksDao.updateBook(book)
                // Returns 0 when the matched row carries no id.
                book.id ?: 0
            }
        }


    /**
     * Appends one goal log row holding the given start and end times for the product; nothing is
     * merged with earlier rows.
     */
    suspend fun addGoal (startTime: Long, endTime: Long, productId: String) {
        val entryGoal = GoalLogEpub(productId, startTime, endTime)
        goalLogEpubDao.insert(entryGoal)
    }

    /**
     * Appends a status snapshot of the read percent at the given millisecond timestamp.
     */
    suspend fun addLogStatusProduct (percent: Double, productId: String, unixTimeInMilliseconds: Long) {
        val entryGoal = ProductLogStatus(percent, productId, unixTimeInMilliseconds)
        productStatusLogDao.insert(entryGoal)
    }

    /**
     * Serializes the whole locator, not only its locations, and hands it to the DAO's
     * sample-specific progression write.
     */
    suspend fun saveProgressionSample(locator: Locator, bookId: Long) {
        val json = locator.toJSON().toString()
        booksDao.saveProgressionSample(json, bookId)
    }

    /**
     * Sets the stored `isSample` flag of the book with this id.
     */
    suspend fun updateBook(isSample: Boolean, bookId: Long) {
        booksDao.updateBookSample(isSample, bookId)
    }

    suspend fun deleteBook(id: Long) {
        booksDao.deleteBook(id)
    }

    /**
     * Same JSON serialization as the sample variant, stored through the regular progression write.
     */
    suspend fun saveProgression(locator: Locator, bookId: Long) {
        val json = locator.toJSON().toString()
        booksDao.saveProgression(json, bookId)
    }

    suspend fun insertBookmark(bookId: Long, publication: Publication, locator: Locator, productId: String): Long {
        // `!!` throws NullPointerException when the locator's href is not in the reading order, so
        // a bookmark can only be added for a resource of the reading order.
        val resource = publication.readingOrder.indexOfFirstWithHref(locator.href)!!
        val locatorString = locator.locations.toJSON().toString()
        // The lookup compares the serialized locations JSON against the stored bookmarks of this
        // bookId.
        val selectedBookmark = booksDao.getAllBookMarks().firstOrNull { it.bookId == bookId && it.location == locatorString }
        // Result codes: -1 when an active bookmark already exists at this spot, 1 when a
        // soft-deleted one was restored, and otherwise the id of the new row.
        if (selectedBookmark != null && !selectedBookmark.isDeleted) {
            return -1
        }
        return if (selectedBookmark!= null && selectedBookmark.isDeleted ){
            // A restored bookmark is marked unsynced so its restored state is sent out again.
            selectedBookmark.isDeleted = false
            selectedBookmark.sync = false
            booksDao.updateBookMark(selectedBookmark)
            1
        }else{
            booksDao.insertBookmark(BookMark(
                creation = DateTime().toDate().time,
                publicationId= publication.metadata.identifier ?: publication.metadata.title,
                resourceIndex = resource.toLong(),
                resourceHref = locator.href,
                resourceType = locator.type,
                resourceTitle = locator.title ?: "",
                location = locatorString,
                locatorText = Locator.Text().toJSON().toString(),
                bookId = bookId,
                sync = false,
                productId = productId
            ))
        }
    }

    fun bookmarksForBook(bookId: Long) : LiveData<List<BookMark>> = booksDao.getBookmarksForBook(bookId)

    suspend fun deleteBookmark(bookmarkId: Long) {
        booksDao.deleteBookmark(bookmarkId)
    }

    suspend fun highlightById(id: Long): Highlight? =
        booksDao.getHighlightById(id)

    /**
     * Returns a Flow emitting all highlights for a given book.
     */
    fun highlightsForBook(bookId: Long): Flow<List<Highlight>> =
        booksDao.getHighlightsForBook(bookId)

    /**
     * Inserts a new highlight in database from an active selection Locator object,
     * or updates the matching highlight if one exists.
     */
    suspend fun addHighlight(bookId: Long, style: Highlight.Style, tint: Int, locator: Locator, annotation: String): Long {
        // If no book has this id, `book?.libraId.toString()` gives the string "null", which is
        // then stored on a new highlight.
        val book = booksDao.get(bookId)
        val locations = booksDao.getEqualHighlight(locator.locations, bookId, locator.text)
        // The pattern yields date, a literal "T" between spaces, then time with milliseconds, in
        // the device's default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd 'T' HH:mm:ss.SSS", Locale.ENGLISH)
        val currentTime: String = sdf.format(Date())
        Timber.tag("Highlight").d("Highlight->$locator")
        // With no equal highlight, a new row is inserted with a random UUID and two false flags,
        // and its id is returned. Otherwise the existing row takes the new style, tint and
        // annotation, is marked unsynced, and keeps its id.
        return if (locations == null ) {
            booksDao.insertHighlight(
                Highlight(bookId, style, tint, locator, annotation, System.currentTimeMillis(), UUID.randomUUID().toString(), false, false, book?.libraId.toString(), currentTime))
        }else {
            locations.style = style
            locations.annotation = annotation
            locations.tint = tint
            locations.sync = false
            booksDao.updateHighlight(locations)
            locations.id
        }
    }

    suspend fun deleteHighlight(id: Long) {
        booksDao.deleteHighlight(id)
    }

    suspend fun updateHighlightAnnotation(id: Long, annotation: String) {
        booksDao.updateHighlightAnnotation(id, annotation)
    }

    suspend fun updateHighlightStyle(id: Long, style: Highlight.Style, tint: Int) {
        booksDao.updateHighlightStyle(id, style, tint)
    }
    /**
     * A one-argument call such as `getBookByLibraId("x")` resolves to the overload without
     * defaults above, so this one runs only when `isSample` is passed.
     */
    suspend fun getBookByLibraId(libraId: String, isSample: Boolean = false): Book? = booksDao.getBookByLibraId(libraId, isSample)

    fun bookmarkByIdBook(id: Long): Flow<List<BookMark>> = booksDao.getBookmarkByIdBook(id)

    /**
     * Returns the string "null" when the book or its `libraId` is missing.
     */
    suspend fun getLibraIdBook(bookId: Long): String {
        val book= booksDao.get(bookId)
        return book?.libraId.toString()
    }

    suspend fun addLastPosition(id: String, progression: String, currentTime: Long, bookId: Long){
        Timber.tag("bookRepoLastPosition").d("addLastPosition repo $progression")
        // Progression text lacking either "locations" or "totalProgression" is dropped without any
        // write.
        if (!progression.contains("locations") || !progression.contains("totalProgression")){
            return
        }

        val book= booksDao.get(bookId)

        // Looks up the book's unsynced positions by its `libraId`, which becomes "null" when the
        // book is missing.
        val lastProductPosition = epubPositionDao.getLastPositionNotSyncOrderByTime(book?.libraId.toString())
        Timber.tag("bookRepoLastPosition").d("lastProductPosition->${lastProductPosition.size}")
        // Nothing is stored when no book has this id.
        book?.let { product ->
            if (lastProductPosition.isNotEmpty()){
                // The last unsynced entry is reused by overwriting its progression and time. If
                // that entry is null, nothing is written.
                if (lastProductPosition.last() != null){
                    val lastPosition = lastProductPosition.last()
                    lastPosition?.progression = progression
                    lastPosition?.currentTime = currentTime
                    lastPosition
                }else {
                    null
                }
            }else{
                // Builds the first unsynced position from the book's fields, using 0 for a missing
                // creation time or id.
                EpubPosition( id, progression, product.identifier, product.href,  product.type, product.title, product.author.toString(), product.creation ?: 0L, currentTime, product.id ?: 0L, product.libraId.toString() )
            }?.let { position ->
                epubPositionDao.add(position)
            }
        }
    }

    /**
     * Returns the progression of the last entry from `getPosition`. The result is null when the
     * list is empty or that entry or its progression is null.
     */
    suspend fun getBookLastLocation(productId: String): String? {
        val position =  epubPositionDao.getPosition(productId)
        return if (position.isNotEmpty()) {
            position[position.lastIndex]?.progression
        } else null
    }

}
