/*
 * Room DAO for books, bookmarks, highlights and font sizes. Suspend methods read or write once and
 * return, while the LiveData and Flow methods stay live and emit again whenever a table they read
 * changes. Inserts replace a row with a clashing key. The @Update methods match rows by primary
 * key and change nothing when no row matches. Writes and deletes by id do nothing, and raise no
 * error, when the id is absent.
 */
package org.readium.r2.testapp.db

import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import org.readium.r2.shared.publication.Locator
import org.readium.r2.testapp.domain.model.Book
import org.readium.r2.testapp.domain.model.BookFontSize
import org.readium.r2.testapp.domain.model.BookMark
import org.readium.r2.testapp.domain.model.Highlight

@Dao
interface BooksDao {

    /**
     * Newest first by id; Room re-runs the query and posts a new list whenever the books table
     * changes.
     */
    @Query("SELECT * FROM books ORDER BY id DESC")
    fun getAllBooks(): LiveData<List<Book>>

    /**
     * One-shot read with no ORDER BY, so rows come back in whatever order SQLite returns them.
     */
    @Query("SELECT * FROM books")
    suspend fun getBooks(): List<Book>

    /**
     * REPLACE deletes a row with the same key before inserting, and the returned Long is the new
     * row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBook(book: Book): Long

    @Update
    suspend fun updateBook(book: Book)

    @Update
    suspend fun updateBookFont(bookFontSize: BookFontSize)

    /**
     * LIMIT 1 with a nullable return gives null when no book has this id.
     */
    @Query("SELECT * FROM books WHERE id = :id LIMIT 1")
    suspend fun get(id: Long): Book?

    @Query("SELECT * FROM books WHERE libraProductId = :id LIMIT 1")
    suspend fun getByLibraId(id: String): Book?

    @Query("SELECT * FROM books WHERE libraProductId = :libraId AND isSample = :isSample LIMIT 1")
    suspend fun getBookByLibraId(libraId: String, isSample: Boolean = false): Book?

    @Query("DELETE FROM books WHERE id = :bookId")
    suspend fun deleteBook(bookId: Long)

    @Query("DELETE FROM books")
    suspend fun deleteAllBook()

    /**
     * Stores the locator exactly as given, already serialized to a String.
     */
    @Query("UPDATE books SET progression = :locator WHERE id = :id ")
    suspend fun saveProgression(locator: String, id: Long)

    /**
     * Writes progressionSample, so the main progression is kept.
     */
    @Query("UPDATE books SET progressionSample = :locator WHERE id = :id ")
    suspend fun saveProgressionSample(locator: String, id: Long)

    /**
     * Only the row whose id is bookId and whose libra_id is productId is written.
     */
    @Query("UPDATE books SET uuid = :uuid, isSync = :isSync WHERE id = :bookId AND libra_id = :productId")
    suspend fun updateBookLastPosition(
        uuid: String,
        bookId: String,
        isSync: Boolean,
        productId: String
    )

    /**
     * Changes only the isSample flag, leaving progression and the other columns as they are.
     */
    @Query("UPDATE books SET isSample = :isSample WHERE id = :id")
    suspend fun updateBookSample(isSample: Boolean, id: Long)


//////////////////////////////////Bookmark_Dao//////////////////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBookmark(bookmark: BookMark): Long

    @Update
    suspend fun updateBookMark(bookmark: BookMark)

    /**
     * Same query as getBookmarkByIdBook, delivered as LiveData instead of a Flow.
     */
    @Query("SELECT * FROM bookmarks WHERE bookId = :bookId")
    fun getBookmarksForBook(bookId: Long): LiveData<List<BookMark>>

    @Query("SELECT * FROM bookmarks WHERE bookId = :id")
    fun getBookmarkByIdBook(id: Long): Flow<List<BookMark>>

    @Query("SELECT * FROM bookmarks WHERE id = :id")
    suspend fun getBookmarkById(id: Long): BookMark

    @Query("SELECT  * FROM bookmarks")
    suspend fun getAllBookMarks(): List<BookMark>

    @Query("SELECT  * FROM bookmarks")
    fun getAllBookMarksNotSync(): Flow<List<BookMark>>

    @Query("DELETE FROM bookmarks WHERE id=:id")
    suspend fun deleteBookmark(id: Long)

    @Query("DELETE FROM bookmarks")
    suspend fun deleteAllBookMark()
///////////////////////////////////Highlight_Dao///////////////////////////////////////

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertHighlight(highlight: Highlight): Long

    @Update
    suspend fun updateHighlight(highlight: Highlight)

    /**
     * Returns null when no highlight has this id.
     */
    @Query("SELECT * FROM highlights WHERE id = :highlightId")
    suspend fun getHighlightById(highlightId: Long): Highlight?

    @Query("SELECT * FROM highlights")
    fun getHighlightsStream(): Flow<List<Highlight>>

    @Query("SELECT * FROM highlights")
    suspend fun getHighlights(): List<Highlight>

    /**
     * The Flow re-emits after any change to the highlights table, including changes to other
     * books' rows.
     */
    @Query("SELECT * FROM highlights WHERE idBook = :bookId")
    fun getHighlightsForBook(bookId: Long): Flow<List<Highlight>>

    @Query("DELETE FROM highlights WHERE id=:id")
    suspend fun deleteHighlight(id: Long)

    @Query("DELETE FROM highlights")
    suspend fun deleteAllHighlight()

    /**
     * Writes style and tint together in one statement; == is SQLite equality, the same as =.
     */
    @Query("UPDATE highlights SET style = :style,tint = :tint WHERE id == :id")
    suspend fun updateHighlightStyle(id: Long, style: Highlight.Style, @ColorInt tint: Int)

    /**
     * Passing null clears the annotation column.
     */
    @Query("UPDATE highlights SET annotation = :annotation WHERE id == :id")
    suspend fun updateHighlightAnnotation(id: Long, annotation:String?)

    /**
     * Exact equality on the stored locations and text values plus the book id, returning the first
     * matching row or null.
     */
    @Query("SELECT * FROM highlights WHERE highlightLocationsEntity = :locations AND idBook = :bookId AND highlightTextEntity = :text LIMIT 1")
    suspend fun getEqualHighlight(
        locations: Locator.Locations,
        bookId: Long,
        text: Locator.Text
    ): Highlight?

    @Query("SELECT * FROM highlights WHERE highlightLocationsEntity = :locations AND highlightTextEntity = :text LIMIT 1")
    suspend fun getEqualHighlight(locations: Locator.Locations, text: Locator.Text): Highlight?

    @Query("SELECT * FROM highlights")
    fun getHighlightDelete(): Flow<List<Highlight>>

    /**
     * REPLACE overwrites a font size row with the same primary key, so saving twice for one key
     * keeps a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun savaFontSize(bookFontSize: BookFontSize)

    /**
     * The stored identifier must equal the given identifier exactly.
     */
    @Query("SELECT  * FROM bookFontSize where identifier = :identifier")
    suspend fun getFontSizeBookById(identifier: String): BookFontSize?
}
