/*
 * Implements BooksDao over a Room database, mapping Book, BookMark, Highlight and BookFontSize
 * objects to rows of the books, BOOKMARKS, highlights and BookFontSize tables. The constructor
 * builds insert and update adapters that bind object fields to numbered SQL parameters, plus
 * shared statements for fixed single-purpose updates and deletes. The suspend write methods run
 * these inside a write transaction through CoroutinesRoom.execute. Read methods bind their
 * arguments into a pooled RoomSQLiteQuery and rebuild model objects column by column, returning
 * one object, a list, a LiveData or a Flow that re-queries when its table changes. Bookmarks and
 * highlights are soft-deleted by setting isDelete=1 and isSync=0, and many queries filter on those
 * two flags, so the pair carries sync state from the writers to the readers.
 */
package org.readium.r2.testapp.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.readium.r2.shared.publication.Locator;
import org.readium.r2.testapp.domain.model.Book;
import org.readium.r2.testapp.domain.model.BookFontSize;
import org.readium.r2.testapp.domain.model.BookMark;
import org.readium.r2.testapp.domain.model.Highlight;
import org.readium.r2.testapp.domain.model.HighlightConverters;

/**
 * All fields are final and set when the object is built, so after construction the class keeps no
 * mutable state of its own beyond what the Room helpers pool internally; the warnings are
 * suppressed for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BooksDao_Impl implements BooksDao {
  // Database handle shared by every adapter, shared statement and query below; it supplies the
  // transactions, the invalidation tracker behind the LiveData and Flow results, and the executors
  // that CoroutinesRoom runs the callables on.
  private final RoomDatabase __db;

  // Insert adapters compile their INSERT text once and bind an entity's fields by position. Book,
  // Highlight and BookFontSize use OR REPLACE while BookMark uses OR IGNORE, so a conflicting
  // bookmark is skipped instead of overwritten.
  private final EntityInsertionAdapter<Book> __insertionAdapterOfBook;

  private final EntityInsertionAdapter<BookMark> __insertionAdapterOfBookMark;

  private final EntityInsertionAdapter<Highlight> __insertionAdapterOfHighlight;

  private final EntityInsertionAdapter<BookFontSize> __insertionAdapterOfBookFontSize;

  // Update adapters issue UPDATE OR ABORT keyed on a single column, bookId for BookFontSize and ID
  // or id for the other three; they rewrite the full row, including the key column itself with the
  // value it already has.
  private final EntityDeletionOrUpdateAdapter<BookFontSize> __updateAdapterOfBookFontSize;

  private final EntityDeletionOrUpdateAdapter<BookMark> __updateAdapterOfBookMark;

  private final EntityDeletionOrUpdateAdapter<Book> __updateAdapterOfBook;

  private final EntityDeletionOrUpdateAdapter<Highlight> __updateAdapterOfHighlight;

  // Shared statements hold fixed SQL text that Room compiles and reuses across calls; a caller
  // must acquire one, bind it, execute it and release it, and the methods below do the release in
  // a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBook;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHighlightAnnotation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateHighlightStyle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHighlight;

  private final SharedSQLiteStatement __preparedStmtOfSaveProgression;

  private final SharedSQLiteStatement __preparedStmtOfSaveProgressionSample;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookLastPosition;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllHighlight;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBook;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBookMark;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBookSample;

  // Converts Highlight.Style, Locator.Locations and Locator.Text to and from the strings kept in
  // the highlights table. Writes, reads and the getEqualHighlight lookups all go through this one
  // instance, and those lookups compare strings, so they match stored rows only when the converter
  // produces identical text for the same value.
  private final HighlightConverters __highlightConverters = new HighlightConverters();

  // Builds every adapter and shared statement up front against the given database; none of them
  // issues SQL until a DAO method runs it, so constructing the DAO touches no table.
  public BooksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Writes a Book with INSERT OR REPLACE: when the new row hits a uniqueness conflict, SQLite
    // deletes the conflicting row and inserts this one, so insertBook also works as an upsert for
    // an existing id.
    this.__insertionAdapterOfBook = new EntityInsertionAdapter<Book>(__db) {
      @Override
      protected String createQuery() {
        // The fourteen column names fix the parameter numbers used by bind below, id at 1,
        // CREATION_DATE at 2 and so on up to progressionSample at 14; adding or reordering a
        // column means changing this list and the bind indices together.
        return "INSERT OR REPLACE INTO `books` (`id`,`CREATION_DATE`,`href`,`title`,`author`,`identifier`,`progression`,`type`,`libra_id`,`is_sample`,`uuid`,`isSync`,`isFirstOpen`,`progressionSample`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Book into the compiled INSERT; the adapter calls this for each insert, and the
      // indices must match the column list above.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Book value) {
        // A null Long cannot be unboxed for bindLong, so a Book without an id is written with a
        // NULL key and a missing creation time with NULL, instead of throwing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCreation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreation());
        }
        // href and title are bound without a null test, and bindString does not accept null, so
        // these getters must return a value; identifier at 6 and type at 8 follow the same rule.
        stmt.bindString(3, value.getHref());
        stmt.bindString(4, value.getTitle());
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        stmt.bindString(6, value.getIdentifier());
        if (value.getProgression() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProgression());
        }
        stmt.bindString(8, value.getType());
        if (value.getLibraId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLibraId());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, which the readers turn back
        // with a != 0 test on is_sample.
        _tmp = value.isSample() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
        final Integer _tmp_1;
        // isSync and isFirstOpen are nullable Booleans, so three states reach the column: null
        // stays NULL, true becomes 1 and false becomes 0, and the readers map NULL back to null
        // rather than to false.
        _tmp_1 = value.isSync() == null?null:(value.isSync()?1:0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.isFirstOpen() == null?null:(value.isFirstOpen()?1:0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        // progressionSample, like progression at parameter 7, may be absent and is then stored as
        // NULL.
        if (value.getProgressionSample() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProgressionSample());
        }
      }
    };
    // Bookmarks use INSERT OR IGNORE, so inserting one that conflicts with an existing row leaves
    // the old row untouched, and insertAndReturnId then reports -1 instead of a row id.
    this.__insertionAdapterOfBookMark = new EntityInsertionAdapter<BookMark>(__db) {
      @Override
      protected String createQuery() {
        // The last column name contains a space, so it must stay inside backquotes here and in the
        // update statement; the readers look it up by that exact name, uuid bookmark.
        return "INSERT OR IGNORE INTO `BOOKMARKS` (`ID`,`CREATION_DATE`,`BOOK_ID`,`PUBLICATION_ID`,`RESOURCE_INDEX`,`RESOURCE_HREF`,`RESOURCE_TYPE`,`RESOURCE_TITLE`,`LOCATION`,`LOCATOR_TEXT`,`isDelete`,`isSync`,`isSystemBookmark`,`productId`,`uuid bookmark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one BookMark into the fifteen parameters of the insert above, in the same column
      // order.
      @Override
      protected void bind(SupportSQLiteStatement stmt, BookMark value) {
        // Only the id and creation time are nullable for a bookmark; the other fields, including
        // the uuid at 15, go in through bindString or bindLong without a null test and so must
        // hold a value.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCreation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreation());
        }
        // bookId and resourceIndex are bound with bindLong without a null test, and the readers
        // take them back with getLong into primitive longs.
        stmt.bindLong(3, value.getBookId());
        stmt.bindString(4, value.getPublicationId());
        stmt.bindLong(5, value.getResourceIndex());
        stmt.bindString(6, value.getResourceHref());
        stmt.bindString(7, value.getResourceType());
        stmt.bindString(8, value.getResourceTitle());
        stmt.bindString(9, value.getLocation());
        stmt.bindString(10, value.getLocatorText());
        final int _tmp;
        // isDeleted, isSync and isSystemBookmark are plain booleans here, unlike the nullable
        // isSync of Book, so these columns receive 0 or 1 from this adapter and never NULL.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSystemBookmark() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindString(14, value.getProductId());
        stmt.bindString(15, value.getUuid());
      }
    };
    // Writes a Highlight with INSERT OR REPLACE, so saving a highlight whose ID already exists
    // replaces that whole row, annotation and sync flags included.
    this.__insertionAdapterOfHighlight = new EntityInsertionAdapter<Highlight>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an ID of 0 into NULL before it reaches the table, so a highlight
        // carrying 0 does not claim key 0; an ID of 12 passes through unchanged and, under OR
        // REPLACE, replaces row 12.
        return "INSERT OR REPLACE INTO `highlights` (`ID`,`CREATION_DATE`,`BOOK_ID`,`STYLE`,`TINT`,`HREF`,`TYPE`,`TITLE`,`TOTAL_PROGRESSION`,`LOCATIONS`,`TEXT`,`ANNOTATION`,`isDelete`,`isSync`,`uuid highlight`,`productId`,`createdOnUtc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds one Highlight into the seventeen parameters; the first one is consumed by the nullif
      // in the SQL rather than by the column directly.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Highlight value) {
        // The id is a primitive long bound as it is; treating 0 as no key is done by the nullif in
        // the SQL, not by this line.
        stmt.bindLong(1, value.getId());
        if (value.getCreation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreation());
        }
        stmt.bindLong(3, value.getBookId());
        final String _tmp;
        // Style, locations and text are complex values stored as the strings __highlightConverters
        // produces; the readers restore them with styleFromString, locationsFromString and
        // textFromString.
        _tmp = __highlightConverters.styleToString(value.getStyle());
        stmt.bindString(4, _tmp);
        // Tint is an int bound as a long, and total progression at parameter 9 is bound as a
        // double, the value getHighlightsForBook sorts on.
        stmt.bindLong(5, value.getTint());
        stmt.bindString(6, value.getHref());
        stmt.bindString(7, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        stmt.bindDouble(9, value.getTotalProgression());
        final String _tmp_1;
        _tmp_1 = __highlightConverters.locationsToString(value.getLocations());
        stmt.bindString(10, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __highlightConverters.textToString(value.getText());
        stmt.bindString(11, _tmp_2);
        // Annotation, uuid and productId are bound without a null test, while title at 8 and
        // createdOnUtc at 17 may be null and are then stored as NULL.
        stmt.bindString(12, value.getAnnotation());
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindString(15, value.getUuid());
        stmt.bindString(16, value.getProductId());
        if (value.getCreatedOnUtc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedOnUtc());
        }
      }
    };
    // Stores per-book font settings with INSERT OR REPLACE, so a later save that conflicts with an
    // existing row replaces it rather than failing.
    this.__insertionAdapterOfBookFontSize = new EntityInsertionAdapter<BookFontSize>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `BookFontSize` (`previousFont`,`fontSize`,`bookId`,`font`) VALUES (?,?,?,?)";
      }

      // Binds the four font fields in the column order of the insert above.
      @Override
      protected void bind(SupportSQLiteStatement stmt, BookFontSize value) {
        // previousFont and fontSize are bound as doubles but read back with getFloat, so they
        // round-trip through float; 1.1f, for example, is stored as about 1.100000023841858 and
        // returns as 1.1f.
        stmt.bindDouble(1, value.getPreviousFont());
        stmt.bindDouble(2, value.getFontSize());
        stmt.bindString(3, value.getBookId());
        stmt.bindLong(4, value.getFont());
      }
    };
    // Updates font settings by bookId rather than by a numeric key: parameter 5 repeats the book
    // id for the WHERE clause, while parameter 3 writes that same value back into the column.
    this.__updateAdapterOfBookFontSize = new EntityDeletionOrUpdateAdapter<BookFontSize>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `BookFontSize` SET `previousFont` = ?,`fontSize` = ?,`bookId` = ?,`font` = ? WHERE `bookId` = ?";
      }

      // Binds the four SET values and then the WHERE key, five parameters in all.
      @Override
      protected void bind(SupportSQLiteStatement stmt, BookFontSize value) {
        stmt.bindDouble(1, value.getPreviousFont());
        stmt.bindDouble(2, value.getFontSize());
        stmt.bindString(3, value.getBookId());
        stmt.bindLong(4, value.getFont());
        stmt.bindString(5, value.getBookId());
      }
    };
    // Rewrites a whole bookmark row matched on ID; OR ABORT makes a constraint violation throw,
    // and the surrounding transaction then ends without being marked successful.
    this.__updateAdapterOfBookMark = new EntityDeletionOrUpdateAdapter<BookMark>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `BOOKMARKS` SET `ID` = ?,`CREATION_DATE` = ?,`BOOK_ID` = ?,`PUBLICATION_ID` = ?,`RESOURCE_INDEX` = ?,`RESOURCE_HREF` = ?,`RESOURCE_TYPE` = ?,`RESOURCE_TITLE` = ?,`LOCATION` = ?,`LOCATOR_TEXT` = ?,`isDelete` = ?,`isSync` = ?,`isSystemBookmark` = ?,`productId` = ?,`uuid bookmark` = ? WHERE `ID` = ?";
      }

      // Binds parameters 1 to 15 exactly as the insert does and adds the id again as parameter 16
      // for the WHERE clause.
      @Override
      protected void bind(SupportSQLiteStatement stmt, BookMark value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCreation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreation());
        }
        stmt.bindLong(3, value.getBookId());
        stmt.bindString(4, value.getPublicationId());
        stmt.bindLong(5, value.getResourceIndex());
        stmt.bindString(6, value.getResourceHref());
        stmt.bindString(7, value.getResourceType());
        stmt.bindString(8, value.getResourceTitle());
        stmt.bindString(9, value.getLocation());
        stmt.bindString(10, value.getLocatorText());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(11, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(12, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSystemBookmark() ? 1 : 0;
        stmt.bindLong(13, _tmp_2);
        stmt.bindString(14, value.getProductId());
        stmt.bindString(15, value.getUuid());
        // The key is bound a second time for WHERE ID = ?; when it is null the comparison ID =
        // NULL matches no row, so a bookmark that was never stored is updated nowhere and no error
        // is raised.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, value.getId());
        }
      }
    };
    // Book updates follow the same scheme: parameters 1 to 14 mirror the insert, and parameter 15
    // is the id for the WHERE clause.
    this.__updateAdapterOfBook = new EntityDeletionOrUpdateAdapter<Book>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `books` SET `id` = ?,`CREATION_DATE` = ?,`href` = ?,`title` = ?,`author` = ?,`identifier` = ?,`progression` = ?,`type` = ?,`libra_id` = ?,`is_sample` = ?,`uuid` = ?,`isSync` = ?,`isFirstOpen` = ?,`progressionSample` = ? WHERE `id` = ?";
      }

      // Binds a Book for the update with the same null handling as the insert adapter.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Book value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getCreation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreation());
        }
        stmt.bindString(3, value.getHref());
        stmt.bindString(4, value.getTitle());
        if (value.getAuthor() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAuthor());
        }
        stmt.bindString(6, value.getIdentifier());
        if (value.getProgression() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProgression());
        }
        stmt.bindString(8, value.getType());
        if (value.getLibraId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getLibraId());
        }
        final int _tmp;
        _tmp = value.isSample() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        if (value.getUuid() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getUuid());
        }
        final Integer _tmp_1;
        _tmp_1 = value.isSync() == null?null:(value.isSync()?1:0);
        if (_tmp_1 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.isFirstOpen() == null?null:(value.isFirstOpen()?1:0);
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_2);
        }
        if (value.getProgressionSample() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProgressionSample());
        }
        // A Book with a null id yields WHERE id = NULL, which matches nothing, so updateBook
        // changes zero rows for it without signalling anything.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getId());
        }
      }
    };
    // Rewrites a highlight matched on ID; unlike the insert, this SQL has no nullif, so an ID of 0
    // is compared literally against row 0.
    this.__updateAdapterOfHighlight = new EntityDeletionOrUpdateAdapter<Highlight>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `highlights` SET `ID` = ?,`CREATION_DATE` = ?,`BOOK_ID` = ?,`STYLE` = ?,`TINT` = ?,`HREF` = ?,`TYPE` = ?,`TITLE` = ?,`TOTAL_PROGRESSION` = ?,`LOCATIONS` = ?,`TEXT` = ?,`ANNOTATION` = ?,`isDelete` = ?,`isSync` = ?,`uuid highlight` = ?,`productId` = ?,`createdOnUtc` = ? WHERE `ID` = ?";
      }

      // Binds the seventeen SET values with the same converters as the insert, then the key.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Highlight value) {
        stmt.bindLong(1, value.getId());
        if (value.getCreation() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCreation());
        }
        stmt.bindLong(3, value.getBookId());
        final String _tmp;
        _tmp = __highlightConverters.styleToString(value.getStyle());
        stmt.bindString(4, _tmp);
        stmt.bindLong(5, value.getTint());
        stmt.bindString(6, value.getHref());
        stmt.bindString(7, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        stmt.bindDouble(9, value.getTotalProgression());
        final String _tmp_1;
        _tmp_1 = __highlightConverters.locationsToString(value.getLocations());
        stmt.bindString(10, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __highlightConverters.textToString(value.getText());
        stmt.bindString(11, _tmp_2);
        stmt.bindString(12, value.getAnnotation());
        final int _tmp_3;
        _tmp_3 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(13, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_4);
        stmt.bindString(15, value.getUuid());
        stmt.bindString(16, value.getProductId());
        if (value.getCreatedOnUtc() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCreatedOnUtc());
        }
        // Parameter 18 repeats the id for the WHERE clause; parameter 1 writes the same value, so
        // the key itself does not change.
        stmt.bindLong(18, value.getId());
      }
    };
    // Hard-deletes one book row; this statement names the books table alone, so bookmarks or
    // highlights that refer to the book are not touched by it.
    this.__preparedStmtOfDeleteBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM books WHERE id = ?";
        return _query;
      }
    };
    // Replacing an annotation also sets isSync to 0, marking the highlight as changed since its
    // last sync; parameter 1 is the text and parameter 2 the highlight ID.
    this.__preparedStmtOfUpdateHighlightAnnotation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HIGHLIGHTS SET ANNOTATION = ? , isSync=0 WHERE ID = ?";
        return _query;
      }
    };
    // Restyles a highlight and sets isSync to 0 in one statement; the parameter order is tint,
    // style string, then ID.
    this.__preparedStmtOfUpdateHighlightStyle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HIGHLIGHTS SET TINT = ?, STYLE = ?, isSync=0 WHERE ID = ?";
        return _query;
      }
    };
    // The row is not removed: isDelete is set to 1 and isSync to 0, so the bookmark stays in the
    // table for later sync while the readers that filter on isDelete=0 stop showing it.
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = " UPDATE BOOKMARKS SET isDelete = 1 , isSync = 0 WHERE ID = ? ";
        return _query;
      }
    };
    // Highlights are removed the same soft way, and getHighlightDelete then picks these rows up
    // through its isDelete=1 AND isSync=0 filter.
    this.__preparedStmtOfDeleteHighlight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE HIGHLIGHTS SET isDelete=1 ,isSync=0 WHERE ID = ?";
        return _query;
      }
    };
    // Saving reading progress stores the locator string and sets isSync to 0, so the new position
    // counts as unsynced.
    this.__preparedStmtOfSaveProgression = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET progression = ? , isSync = 0 WHERE id = ?";
        return _query;
      }
    };
    // The sample position goes to its own column and, unlike saveProgression, leaves isSync as it
    // is.
    this.__preparedStmtOfSaveProgressionSample = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET progressionSample = ? WHERE id= ?";
        return _query;
      }
    };
    // Sets uuid and isSync on the row matching both id and libra_id; if either value differs from
    // the stored row, nothing is updated.
    this.__preparedStmtOfUpdateBookLastPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET uuid =?,isSync=? WHERE id=? AND libra_id=?";
        return _query;
      }
    };
    // This statement and the next two empty whole tables with no WHERE clause, so soft-deleted
    // rows not yet synced are removed as well.
    this.__preparedStmtOfDeleteAllHighlight = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM highlights";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM books";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllBookMark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks";
        return _query;
      }
    };
    // Changes the sample flag of one book without touching isSync.
    this.__preparedStmtOfUpdateBookSample = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE books SET is_sample=? WHERE id=?";
        return _query;
      }
    };
  }

  // Inserts or replaces a book inside a write transaction and resumes the caller with the row id
  // SQLite reports for the write.
  @Override
  public Object insertBook(final Book book, Continuation<? super Long> $completion) {
    // The true argument makes CoroutinesRoom run the callable as a transaction on Room's
    // transaction executor, so the suspend call does not do the database work on the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, end in finally: if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          // insertAndReturnId returns a primitive long, which the Callable hands back boxed as the
          // Long the continuation receives.
          long _result = __insertionAdapterOfBook.insertAndReturnId(book);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Adds a bookmark; because of OR IGNORE a conflicting bookmark leaves the table unchanged and
  // the caller receives -1, which is how a skipped insert differs from a stored one.
  @Override
  public Object insertBookmark(final BookMark bookmark, Continuation<? super Long> $completion) {
    // Runs in a write transaction like the other inserts; the transaction wraps a single
    // statement, so it commits or rolls back that one row.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfBookMark.insertAndReturnId(bookmark);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts or replaces a highlight and returns the rowid of the written row, which for a
  // highlight passed with ID 0 is the key SQLite chose after the nullif.
  @Override
  public Object insertHighlight(final Highlight highlight, Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfHighlight.insertAndReturnId(highlight);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Saves font settings through the OR REPLACE insert; unlike the other inserts it discards the
  // row id and resumes with Unit.
  @Override
  public Object savaFontSize(final BookFontSize bookFontSize, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert, not insertAndReturnId, so no row id is read back from the statement.
          __insertionAdapterOfBookFontSize.insert(bookFontSize);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Updates the font row whose bookId matches; a book with no stored row stays without one, since
  // savaFontSize is the call that inserts.
  @Override
  public Object updateBookFont(final BookFontSize bookFontSize, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which this method drops, so a caller cannot
          // tell a match from a miss.
          __updateAdapterOfBookFontSize.handle(bookFontSize);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the bookmark row whose ID matches, in a write transaction; a bookmark with a null id
  // matches no row.
  @Override
  public Object updateBookMark(final BookMark bookmark, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBookMark.handle(bookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites every column of the matching book, so the object's current values, isSync included,
  // replace what is stored.
  @Override
  public Object updateBook(final Book book, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfBook.handle(book);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Rewrites the whole highlight row by ID, unlike updateHighlightAnnotation and
  // updateHighlightStyle, which change one field and set isSync to 0; here isSync takes whatever
  // the object holds.
  @Override
  public Object updateHighlight(final Highlight highlight, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfHighlight.handle(highlight);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the book row with the given id; an id with no row deletes nothing and raises no error.
  @Override
  public Object deleteBook(final long bookId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the compiled shared statement, or builds a fresh one if another call
        // is holding it, which is why it must be released after use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBook.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction starts; binding touches the statement object,
        // not the database.
        _stmt.bindLong(_argIndex, bookId);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows affected; the value is not used here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement to the shared slot even if the transaction
          // throws, so later calls can reuse the compiled form.
          __preparedStmtOfDeleteBook.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes the annotation text alone and marks the highlight unsynced; the other columns keep
  // their stored values.
  @Override
  public Object updateHighlightAnnotation(final long id, final String annotation,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightAnnotation.acquire();
        int _argIndex = 1;
        // bindString does not accept null, so the annotation must be a string; an ID with no
        // highlight row leaves the table unchanged.
        _stmt.bindString(_argIndex, annotation);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateHighlightAnnotation.release(_stmt);
        }
      }
    }, $completion);
  }

  // Restyles one highlight; the style is converted with the same converter the insert uses, so
  // readers can decode it with styleFromString.
  @Override
  public Object updateHighlightStyle(final long id, final Highlight.Style style, final int tint,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHighlightStyle.acquire();
        int _argIndex = 1;
        // Bind order follows the SQL, TINT then STYLE then ID; swapping the indices would store
        // values in the wrong columns without a type error from SQLite.
        _stmt.bindLong(_argIndex, tint);
        _argIndex = 2;
        final String _tmp;
        _tmp = __highlightConverters.styleToString(style);
        _stmt.bindString(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateHighlightStyle.release(_stmt);
        }
      }
    }, $completion);
  }

  // Soft-deletes a bookmark by ID: the row remains with isDelete=1 and isSync=0, so
  // getBookmarksForBook, getBookmarkById and getBookmarkByIdBook stop returning it, while
  // getAllBookMarks still does and getAllBookMarksNotSync does unless it is a system bookmark.
  @Override
  public Object deleteBookmark(final long id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteBookmark.release(_stmt);
        }
      }
    }, $completion);
  }

  // Soft-deletes a highlight by ID, moving it out of getHighlightsForBook, getHighlightsStream and
  // getHighlights and into getHighlightDelete; getHighlightById and both getEqualHighlight
  // overloads still find it.
  @Override
  public Object deleteHighlight(final long id, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHighlight.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteHighlight.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores a locator string as the book's progression and sets isSync to 0; saving for id 3 leaves
  // row 3 with that string and isSync 0, while a missing id 3 leaves the table unchanged.
  @Override
  public Object saveProgression(final String locator, final long id,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveProgression.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, locator);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveProgression.release(_stmt);
        }
      }
    }, $completion);
  }

  // Stores the sample reading position in progressionSample, leaving isSync as it was.
  @Override
  public Object saveProgressionSample(final String locator, final long id,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSaveProgressionSample.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, locator);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfSaveProgressionSample.release(_stmt);
        }
      }
    }, $completion);
  }

  // Parameter names and columns differ: uuid goes to uuid, isSync to isSync, bookId is compared
  // with the id column and productId with libra_id, and the row must match both.
  @Override
  public Object updateBookLastPosition(final String uuid, final String bookId,
      final boolean isSync, final String productId, Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookLastPosition.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, uuid);
        _argIndex = 2;
        final int _tmp;
        // The flag is stored as 1 or 0, so passing false marks the book unsynced the same way
        // saveProgression does.
        _tmp = isSync ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 3;
        _stmt.bindString(_argIndex, bookId);
        _argIndex = 4;
        _stmt.bindString(_argIndex, productId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateBookLastPosition.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes every highlight row, soft-deleted ones included, inside a write transaction; observers
  // of the highlights table re-query after the commit through the invalidation tracker.
  @Override
  public Object deleteAllHighlight(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllHighlight.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllHighlight.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the books table; bookmarks and highlights have their own deleteAll methods, and
  // BookFontSize rows are not touched here.
  @Override
  public Object deleteAllBook(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBook.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBook.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties the bookmarks table, system bookmarks and unsynced soft-deleted ones included.
  @Override
  public Object deleteAllBookMark(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBookMark.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllBookMark.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets is_sample to 1 or 0 for one book; getBookByLibraId filters on this flag, so changing it
  // moves the book from one of its two lookups for a libra_id to the other.
  @Override
  public Object updateBookSample(final boolean isSample, final long id,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBookSample.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = isSample ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateBookSample.release(_stmt);
        }
      }
    }, $completion);
  }

  // Looks up one book by id and resumes with it, or with null when no row has that id.
  @Override
  public Object get(final long id, Continuation<? super Book> $completion) {
    final String _sql = "SELECT * FROM books WHERE id = ?";
    // RoomSQLiteQuery.acquire takes a pooled query object sized for one argument; it goes back to
    // the pool in the finally block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The cancellation signal is passed to CoroutinesRoom.execute, which ties it to cancellation
    // of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        // DBUtil.query with false does not copy the cursor into memory, so the cursor stays open
        // on the database until the finally block closes it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name once per query; getColumnIndexOrThrow throws if a name is
          // missing, so renaming a table column without changing these strings makes these reads
          // fail.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLibraId = CursorUtil.getColumnIndexOrThrow(_cursor, "libra_id");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sample");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOpen");
          final int _cursorIndexOfProgressionSample = CursorUtil.getColumnIndexOrThrow(_cursor, "progressionSample");
          final Book _result;
          // Only the first row is read; when no row matches, moveToFirst returns false and the
          // result is null.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            // getLong cannot return null, so nullable columns are tested with isNull first;
            // without the test a NULL id would come back as a number.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpProgression;
            if (_cursor.isNull(_cursorIndexOfProgression)) {
              _tmpProgression = null;
            } else {
              _tmpProgression = _cursor.getString(_cursorIndexOfProgression);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLibraId;
            if (_cursor.isNull(_cursorIndexOfLibraId)) {
              _tmpLibraId = null;
            } else {
              _tmpLibraId = _cursor.getString(_cursorIndexOfLibraId);
            }
            final boolean _tmpIsSample;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSample);
            // A non-zero integer reads as true, so the 1 and 0 written by the adapters become true
            // and false.
            _tmpIsSample = _tmp != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpIsSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            // The nullable flags keep three states: NULL gives null, 0 gives false, and a non-zero
            // value such as 1 gives true.
            _tmpIsSync = _tmp_1 == null?null:_tmp_1 != 0;
            final Boolean _tmpIsFirstOpen;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsFirstOpen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstOpen);
            }
            _tmpIsFirstOpen = _tmp_2 == null?null:_tmp_2 != 0;
            final String _tmpProgressionSample;
            if (_cursor.isNull(_cursorIndexOfProgressionSample)) {
              _tmpProgressionSample = null;
            } else {
              _tmpProgressionSample = _cursor.getString(_cursorIndexOfProgressionSample);
            }
            // The constructor takes the fourteen values in table order, the same order the insert
            // adapter binds them.
            _result = new Book(_tmpId,_tmpCreation,_tmpHref,_tmpTitle,_tmpAuthor,_tmpIdentifier,_tmpProgression,_tmpType,_tmpLibraId,_tmpIsSample,_tmpUuid,_tmpIsSync,_tmpIsFirstOpen,_tmpProgressionSample);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query both happen in finally, so the pooled query
          // returns even when a column lookup throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up a book by libra_id with no LIMIT and no sample filter; when several rows share the
  // value, SQLite decides which comes first and that row alone is returned.
  @Override
  public Object getByLibraId(final String id, Continuation<? super Book> $completion) {
    final String _sql = "SELECT * FROM books WHERE libra_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read without a transaction, cancelled with the calling coroutine through the signal
    // built just above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLibraId = CursorUtil.getColumnIndexOrThrow(_cursor, "libra_id");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sample");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOpen");
          final int _cursorIndexOfProgressionSample = CursorUtil.getColumnIndexOrThrow(_cursor, "progressionSample");
          final Book _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpProgression;
            if (_cursor.isNull(_cursorIndexOfProgression)) {
              _tmpProgression = null;
            } else {
              _tmpProgression = _cursor.getString(_cursorIndexOfProgression);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLibraId;
            if (_cursor.isNull(_cursorIndexOfLibraId)) {
              _tmpLibraId = null;
            } else {
              _tmpLibraId = _cursor.getString(_cursorIndexOfLibraId);
            }
            final boolean _tmpIsSample;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpIsSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_1 == null?null:_tmp_1 != 0;
            final Boolean _tmpIsFirstOpen;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsFirstOpen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstOpen);
            }
            _tmpIsFirstOpen = _tmp_2 == null?null:_tmp_2 != 0;
            final String _tmpProgressionSample;
            if (_cursor.isNull(_cursorIndexOfProgressionSample)) {
              _tmpProgressionSample = null;
            } else {
              _tmpProgressionSample = _cursor.getString(_cursorIndexOfProgressionSample);
            }
            _result = new Book(_tmpId,_tmpCreation,_tmpHref,_tmpTitle,_tmpAuthor,_tmpIdentifier,_tmpProgression,_tmpType,_tmpLibraId,_tmpIsSample,_tmpUuid,_tmpIsSync,_tmpIsFirstOpen,_tmpProgressionSample);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns LiveData holding the books, newest creation date first, that Room re-queries when the
  // books table changes while the LiveData is observed.
  @Override
  public LiveData<List<Book>> getAllBooks() {
    // creation_date matches the CREATION_DATE column because SQLite identifiers ignore case; rows
    // with a NULL date sort last under desc, since SQLite orders NULL below other values.
    final String _sql = "SELECT * FROM books ORDER BY creation_date desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the invalidation tracker which changes trigger a new query; false means
    // the callable runs without a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"books"}, false, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLibraId = CursorUtil.getColumnIndexOrThrow(_cursor, "libra_id");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sample");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOpen");
          final int _cursorIndexOfProgressionSample = CursorUtil.getColumnIndexOrThrow(_cursor, "progressionSample");
          // getCount sizes the list up front; an empty table yields an empty list, not null.
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Book _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpProgression;
            if (_cursor.isNull(_cursorIndexOfProgression)) {
              _tmpProgression = null;
            } else {
              _tmpProgression = _cursor.getString(_cursorIndexOfProgression);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLibraId;
            if (_cursor.isNull(_cursorIndexOfLibraId)) {
              _tmpLibraId = null;
            } else {
              _tmpLibraId = _cursor.getString(_cursorIndexOfLibraId);
            }
            final boolean _tmpIsSample;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpIsSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_1 == null?null:_tmp_1 != 0;
            final Boolean _tmpIsFirstOpen;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsFirstOpen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstOpen);
            }
            _tmpIsFirstOpen = _tmp_2 == null?null:_tmp_2 != 0;
            final String _tmpProgressionSample;
            if (_cursor.isNull(_cursorIndexOfProgressionSample)) {
              _tmpProgressionSample = null;
            } else {
              _tmpProgressionSample = _cursor.getString(_cursorIndexOfProgressionSample);
            }
            _item = new Book(_tmpId,_tmpCreation,_tmpHref,_tmpTitle,_tmpAuthor,_tmpIdentifier,_tmpProgression,_tmpType,_tmpLibraId,_tmpIsSample,_tmpUuid,_tmpIsSync,_tmpIsFirstOpen,_tmpProgressionSample);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed but the query is kept, because the LiveData reruns this callable
          // after later changes and still needs the bound query.
          _cursor.close();
        }
      }

      // The pooled query is released when the callable is finalized by the garbage collector,
      // after which no further reruns can use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits, as LiveData, the bookmarks of one book that are not soft-deleted, refreshed when
  // BOOKMARKS changes; the SQL has no ORDER BY, so the order is whatever SQLite returns.
  @Override
  public LiveData<List<BookMark>> getBookmarksForBook(final long bookId) {
    final String _sql = "SELECT * FROM BOOKMARKS  WHERE BOOK_ID  = ? AND isDelete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // A write to BOOKMARKS, even a soft delete of another book's bookmark, re-runs the query, and
    // the WHERE clause then decides what is shown.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOKMARKS"}, false, new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUBLICATION_ID");
          final int _cursorIndexOfResourceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_INDEX");
          final int _cursorIndexOfResourceHref = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_HREF");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TYPE");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TITLE");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
          final int _cursorIndexOfLocatorText = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATOR_TEXT");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookmark");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // The uuid is read under its spaced column name, uuid bookmark.
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid bookmark");
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookMark _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            // BOOK_ID and RESOURCE_INDEX are read with getLong and no null test, matching the
            // adapters that bind them unconditionally.
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpResourceIndex;
            _tmpResourceIndex = _cursor.getLong(_cursorIndexOfResourceIndex);
            final String _tmpResourceHref;
            _tmpResourceHref = _cursor.getString(_cursorIndexOfResourceHref);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpLocatorText;
            _tmpLocatorText = _cursor.getString(_cursorIndexOfLocatorText);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookmark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookmark);
            _tmpIsSystemBookmark = _tmp_2 != 0;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            // The BookMark constructor takes the fifteen values in the order of the table columns,
            // with the uuid last.
            _item = new BookMark(_tmpId,_tmpCreation,_tmpBookId,_tmpPublicationId,_tmpResourceIndex,_tmpResourceHref,_tmpResourceType,_tmpResourceTitle,_tmpLocation,_tmpLocatorText,_tmpIsDeleted,_tmpIsSync,_tmpIsSystemBookmark,_tmpProductId,_tmpUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query outlives single runs of the callable and is released at finalization
      // instead.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Streams the non-deleted highlights of one book as a Flow, sorted from lowest to highest
  // TOTAL_PROGRESSION, so a highlight at 0.1 comes before one at 0.75.
  @Override
  public Flow<List<Highlight>> getHighlightsForBook(final long bookId) {
    final String _sql = "SELECT * FROM HIGHLIGHTS WHERE BOOK_ID = ? AND isDelete=0 ORDER BY TOTAL_PROGRESSION ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // createFlow re-runs the callable when the HIGHLIGHTS table is invalidated and emits the new
    // list, so collectors get a fresh list after committed writes to that table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"HIGHLIGHTS"}, new Callable<List<Highlight>>() {
      @Override
      public List<Highlight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "STYLE");
          final int _cursorIndexOfTint = CursorUtil.getColumnIndexOrThrow(_cursor, "TINT");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTotalProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PROGRESSION");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "ANNOTATION");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid highlight");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCreatedOnUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnUtc");
          final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Highlight _item;
            final long _tmpId;
            // The highlight ID is a primitive long read without a null test, unlike the nullable
            // book and bookmark ids.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Highlight.Style _tmpStyle;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStyle);
            // Style, locations and text are decoded from their stored strings by the same
            // converter instance that encoded them on insert.
            _tmpStyle = __highlightConverters.styleFromString(_tmp);
            final int _tmpTint;
            _tmpTint = _cursor.getInt(_cursorIndexOfTint);
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpTotalProgression;
            // Progression comes back with getDouble, the same type the adapters bound with
            // bindDouble.
            _tmpTotalProgression = _cursor.getDouble(_cursorIndexOfTotalProgression);
            final Locator.Locations _tmpLocations;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __highlightConverters.locationsFromString(_tmp_1);
            final Locator.Text _tmpText;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfText);
            _tmpText = __highlightConverters.textFromString(_tmp_2);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCreatedOnUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedOnUtc)) {
              _tmpCreatedOnUtc = null;
            } else {
              _tmpCreatedOnUtc = _cursor.getString(_cursorIndexOfCreatedOnUtc);
            }
            // The Highlight constructor takes the seventeen values in table order, with
            // createdOnUtc last.
            _item = new Highlight(_tmpId,_tmpCreation,_tmpBookId,_tmpStyle,_tmpTint,_tmpHref,_tmpType,_tmpTitle,_tmpTotalProgression,_tmpLocations,_tmpText,_tmpAnnotation,_tmpIsDeleted,_tmpIsSync,_tmpUuid,_tmpProductId,_tmpCreatedOnUtc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the other observable queries, the bound query stays alive across reruns and is
      // released at finalization.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the highlight with the given ID, or null; there is no isDelete filter, so a
  // soft-deleted highlight is still returned, with its isDeleted flag set.
  @Override
  public Object getHighlightById(final long highlightId, Continuation<? super Highlight> $completion) {
    final String _sql = "SELECT * FROM HIGHLIGHTS WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, highlightId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Highlight>() {
      @Override
      public Highlight call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "STYLE");
          final int _cursorIndexOfTint = CursorUtil.getColumnIndexOrThrow(_cursor, "TINT");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTotalProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PROGRESSION");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "ANNOTATION");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid highlight");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCreatedOnUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnUtc");
          final Highlight _result;
          // moveToFirst fails for an unknown ID, which leaves the result null.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Highlight.Style _tmpStyle;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStyle);
            _tmpStyle = __highlightConverters.styleFromString(_tmp);
            final int _tmpTint;
            _tmpTint = _cursor.getInt(_cursorIndexOfTint);
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpTotalProgression;
            _tmpTotalProgression = _cursor.getDouble(_cursorIndexOfTotalProgression);
            final Locator.Locations _tmpLocations;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __highlightConverters.locationsFromString(_tmp_1);
            final Locator.Text _tmpText;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfText);
            _tmpText = __highlightConverters.textFromString(_tmp_2);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCreatedOnUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedOnUtc)) {
              _tmpCreatedOnUtc = null;
            } else {
              _tmpCreatedOnUtc = _cursor.getString(_cursorIndexOfCreatedOnUtc);
            }
            _result = new Highlight(_tmpId,_tmpCreation,_tmpBookId,_tmpStyle,_tmpTint,_tmpHref,_tmpType,_tmpTitle,_tmpTotalProgression,_tmpLocations,_tmpText,_tmpAnnotation,_tmpIsDeleted,_tmpIsSync,_tmpUuid,_tmpProductId,_tmpCreatedOnUtc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a book by libra_id and sample flag, so a sample row and a non-sample row with the same
  // libra_id are reached separately.
  @Override
  public Object getBookByLibraId(final String libraId, final boolean isSample,
      Continuation<? super Book> $completion) {
    // LIMIT 1 keeps at most one row even if several match both conditions.
    final String _sql = "SELECT * FROM books WHERE libra_id = ? AND is_sample = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, libraId);
    _argIndex = 2;
    final int _tmp;
    // The flag is bound as 1 or 0 to compare with is_sample; a stored value other than 0 or 1
    // would match neither true nor false here.
    _tmp = isSample ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Book>() {
      @Override
      public Book call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLibraId = CursorUtil.getColumnIndexOrThrow(_cursor, "libra_id");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sample");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOpen");
          final int _cursorIndexOfProgressionSample = CursorUtil.getColumnIndexOrThrow(_cursor, "progressionSample");
          final Book _result;
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpProgression;
            if (_cursor.isNull(_cursorIndexOfProgression)) {
              _tmpProgression = null;
            } else {
              _tmpProgression = _cursor.getString(_cursorIndexOfProgression);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLibraId;
            if (_cursor.isNull(_cursorIndexOfLibraId)) {
              _tmpLibraId = null;
            } else {
              _tmpLibraId = _cursor.getString(_cursorIndexOfLibraId);
            }
            final boolean _tmpIsSample;
            // The temporaries are numbered one higher than in the other book readers because _tmp
            // already holds the bound flag outside the callable.
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp_1 != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpIsSync;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_2 == null?null:_tmp_2 != 0;
            final Boolean _tmpIsFirstOpen;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsFirstOpen)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsFirstOpen);
            }
            _tmpIsFirstOpen = _tmp_3 == null?null:_tmp_3 != 0;
            final String _tmpProgressionSample;
            if (_cursor.isNull(_cursorIndexOfProgressionSample)) {
              _tmpProgressionSample = null;
            } else {
              _tmpProgressionSample = _cursor.getString(_cursorIndexOfProgressionSample);
            }
            _result = new Book(_tmpId,_tmpCreation,_tmpHref,_tmpTitle,_tmpAuthor,_tmpIdentifier,_tmpProgression,_tmpType,_tmpLibraId,_tmpIsSample,_tmpUuid,_tmpIsSync,_tmpIsFirstOpen,_tmpProgressionSample);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a bookmark by ID while it is not soft-deleted; after deleteBookmark the same ID
  // returns null.
  @Override
  public Object getBookmarkById(final long id, Continuation<? super BookMark> $completion) {
    final String _sql = "SELECT * FROM BOOKMARKS WHERE ID = ? AND isDelete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookMark>() {
      @Override
      public BookMark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUBLICATION_ID");
          final int _cursorIndexOfResourceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_INDEX");
          final int _cursorIndexOfResourceHref = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_HREF");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TYPE");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TITLE");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
          final int _cursorIndexOfLocatorText = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATOR_TEXT");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookmark");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid bookmark");
          final BookMark _result;
          // If the ID exists but isDelete is 1, the WHERE clause removes the row and moveToFirst
          // fails just as for an unknown ID.
          if(_cursor.moveToFirst()) {
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpResourceIndex;
            _tmpResourceIndex = _cursor.getLong(_cursorIndexOfResourceIndex);
            final String _tmpResourceHref;
            _tmpResourceHref = _cursor.getString(_cursorIndexOfResourceHref);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpLocatorText;
            _tmpLocatorText = _cursor.getString(_cursorIndexOfLocatorText);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookmark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookmark);
            _tmpIsSystemBookmark = _tmp_2 != 0;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _result = new BookMark(_tmpId,_tmpCreation,_tmpBookId,_tmpPublicationId,_tmpResourceIndex,_tmpResourceHref,_tmpResourceType,_tmpResourceTitle,_tmpLocation,_tmpLocatorText,_tmpIsDeleted,_tmpIsSync,_tmpIsSystemBookmark,_tmpProductId,_tmpUuid);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs the same query as getBookmarksForBook but returns a Flow instead of LiveData.
  @Override
  public Flow<List<BookMark>> getBookmarkByIdBook(final long id) {
    final String _sql = "SELECT * FROM BOOKMARKS WHERE BOOK_ID = ? AND isDelete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The Flow re-queries on changes to BOOKMARKS and emits the whole list again, not a diff.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BOOKMARKS"}, new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUBLICATION_ID");
          final int _cursorIndexOfResourceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_INDEX");
          final int _cursorIndexOfResourceHref = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_HREF");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TYPE");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TITLE");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
          final int _cursorIndexOfLocatorText = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATOR_TEXT");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookmark");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid bookmark");
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookMark _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpResourceIndex;
            _tmpResourceIndex = _cursor.getLong(_cursorIndexOfResourceIndex);
            final String _tmpResourceHref;
            _tmpResourceHref = _cursor.getString(_cursorIndexOfResourceHref);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpLocatorText;
            _tmpLocatorText = _cursor.getString(_cursorIndexOfLocatorText);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookmark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookmark);
            _tmpIsSystemBookmark = _tmp_2 != 0;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item = new BookMark(_tmpId,_tmpCreation,_tmpBookId,_tmpPublicationId,_tmpResourceIndex,_tmpResourceHref,_tmpResourceType,_tmpResourceTitle,_tmpLocation,_tmpLocatorText,_tmpIsDeleted,_tmpIsSync,_tmpIsSystemBookmark,_tmpProductId,_tmpUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the font-size row whose bookId equals identifier, or null when none does.
  @Override
  public Object getFontSizeBookById(final String identifier, Continuation<? super BookFontSize> $completion) {
    // bookId is compared as text here, so the identifier is bound with bindString.
    final String _sql = "SELECT * FROM BookFontSize WHERE bookId = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, identifier);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<BookFontSize>() {
      @Override
      public BookFontSize call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfPreviousFont = CursorUtil.getColumnIndexOrThrow(_cursor, "previousFont");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
          final int _cursorIndexOfFont = CursorUtil.getColumnIndexOrThrow(_cursor, "font");
          final BookFontSize _result;
          if(_cursor.moveToFirst()) {
            final float _tmpPreviousFont;
            // Sizes are read back as floats, narrowing the doubles written by the adapters.
            _tmpPreviousFont = _cursor.getFloat(_cursorIndexOfPreviousFont);
            final float _tmpFontSize;
            _tmpFontSize = _cursor.getFloat(_cursorIndexOfFontSize);
            final String _tmpBookId;
            _tmpBookId = _cursor.getString(_cursorIndexOfBookId);
            final int _tmpFont;
            // font is read with getInt and passed to the constructor as the last argument.
            _tmpFont = _cursor.getInt(_cursorIndexOfFont);
            _result = new BookFontSize(_tmpPreviousFont,_tmpFontSize,_tmpBookId,_tmpFont);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Streams bookmarks waiting for sync, rows with isSync=0 that are not system bookmarks;
  // soft-deleted rows are included, so new, changed and removed bookmarks arrive in one list and
  // are told apart by isDeleted.
  @Override
  public Flow<List<BookMark>> getAllBookMarksNotSync() {
    final String _sql = "SELECT * FROM BOOKMARKS WHERE isSync=0 AND isSystemBookmark=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on changes to BOOKMARKS, so a soft delete or a row marked synced changes the next
    // emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"BOOKMARKS"}, new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUBLICATION_ID");
          final int _cursorIndexOfResourceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_INDEX");
          final int _cursorIndexOfResourceHref = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_HREF");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TYPE");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TITLE");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
          final int _cursorIndexOfLocatorText = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATOR_TEXT");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookmark");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid bookmark");
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookMark _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpResourceIndex;
            _tmpResourceIndex = _cursor.getLong(_cursorIndexOfResourceIndex);
            final String _tmpResourceHref;
            _tmpResourceHref = _cursor.getString(_cursorIndexOfResourceHref);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpLocatorText;
            _tmpLocatorText = _cursor.getString(_cursorIndexOfLocatorText);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookmark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookmark);
            _tmpIsSystemBookmark = _tmp_2 != 0;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item = new BookMark(_tmpId,_tmpCreation,_tmpBookId,_tmpPublicationId,_tmpResourceIndex,_tmpResourceHref,_tmpResourceType,_tmpResourceTitle,_tmpLocation,_tmpLocatorText,_tmpIsDeleted,_tmpIsSync,_tmpIsSystemBookmark,_tmpProductId,_tmpUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Loads every bookmark row once, with no filter on isDelete, isSync or isSystemBookmark.
  @Override
  public Object getAllBookMarks(Continuation<? super List<BookMark>> $completion) {
    final String _sql = "SELECT * FROM BOOKMARKS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One-shot read; the query is released in the finally block because this callable runs once
    // per call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<BookMark>>() {
      @Override
      public List<BookMark> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "PUBLICATION_ID");
          final int _cursorIndexOfResourceIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_INDEX");
          final int _cursorIndexOfResourceHref = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_HREF");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TYPE");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "RESOURCE_TITLE");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATION");
          final int _cursorIndexOfLocatorText = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATOR_TEXT");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookmark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookmark");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid bookmark");
          final List<BookMark> _result = new ArrayList<BookMark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BookMark _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpResourceIndex;
            _tmpResourceIndex = _cursor.getLong(_cursorIndexOfResourceIndex);
            final String _tmpResourceHref;
            _tmpResourceHref = _cursor.getString(_cursorIndexOfResourceHref);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpLocation;
            _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            final String _tmpLocatorText;
            _tmpLocatorText = _cursor.getString(_cursorIndexOfLocatorText);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookmark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookmark);
            _tmpIsSystemBookmark = _tmp_2 != 0;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            _item = new BookMark(_tmpId,_tmpCreation,_tmpBookId,_tmpPublicationId,_tmpResourceIndex,_tmpResourceHref,_tmpResourceType,_tmpResourceTitle,_tmpLocation,_tmpLocatorText,_tmpIsDeleted,_tmpIsSync,_tmpIsSystemBookmark,_tmpProductId,_tmpUuid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads every book once, unordered, unlike getAllBooks, which sorts by creation date and keeps
  // observing.
  @Override
  public Object getBooks(Continuation<? super List<Book>> $completion) {
    final String _sql = "SELECT * FROM books";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Book>>() {
      @Override
      public List<Book> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "href");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLibraId = CursorUtil.getColumnIndexOrThrow(_cursor, "libra_id");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "is_sample");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsFirstOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "isFirstOpen");
          final int _cursorIndexOfProgressionSample = CursorUtil.getColumnIndexOrThrow(_cursor, "progressionSample");
          // An empty table produces an empty list rather than null.
          final List<Book> _result = new ArrayList<Book>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Book _item;
            final Long _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getLong(_cursorIndexOfId);
            }
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final String _tmpIdentifier;
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
            final String _tmpProgression;
            if (_cursor.isNull(_cursorIndexOfProgression)) {
              _tmpProgression = null;
            } else {
              _tmpProgression = _cursor.getString(_cursorIndexOfProgression);
            }
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpLibraId;
            if (_cursor.isNull(_cursorIndexOfLibraId)) {
              _tmpLibraId = null;
            } else {
              _tmpLibraId = _cursor.getString(_cursorIndexOfLibraId);
            }
            final boolean _tmpIsSample;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp != 0;
            final String _tmpUuid;
            if (_cursor.isNull(_cursorIndexOfUuid)) {
              _tmpUuid = null;
            } else {
              _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            }
            final Boolean _tmpIsSync;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSync)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            }
            _tmpIsSync = _tmp_1 == null?null:_tmp_1 != 0;
            final Boolean _tmpIsFirstOpen;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsFirstOpen)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsFirstOpen);
            }
            _tmpIsFirstOpen = _tmp_2 == null?null:_tmp_2 != 0;
            final String _tmpProgressionSample;
            if (_cursor.isNull(_cursorIndexOfProgressionSample)) {
              _tmpProgressionSample = null;
            } else {
              _tmpProgressionSample = _cursor.getString(_cursorIndexOfProgressionSample);
            }
            _item = new Book(_tmpId,_tmpCreation,_tmpHref,_tmpTitle,_tmpAuthor,_tmpIdentifier,_tmpProgression,_tmpType,_tmpLibraId,_tmpIsSample,_tmpUuid,_tmpIsSync,_tmpIsFirstOpen,_tmpProgressionSample);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Streams highlights that are unsynced and not soft-deleted; getHighlights runs the same SQL
  // once as a suspend call.
  @Override
  public Flow<List<Highlight>> getHighlightsStream() {
    final String _sql = "SELECT * FROM highlights WHERE isSync=0 AND isDelete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table is named in lower case here and in upper case in getHighlightsForBook; both refer
    // to the highlights table.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"highlights"}, new Callable<List<Highlight>>() {
      @Override
      public List<Highlight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "STYLE");
          final int _cursorIndexOfTint = CursorUtil.getColumnIndexOrThrow(_cursor, "TINT");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTotalProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PROGRESSION");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "ANNOTATION");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid highlight");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCreatedOnUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnUtc");
          final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Highlight _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Highlight.Style _tmpStyle;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStyle);
            _tmpStyle = __highlightConverters.styleFromString(_tmp);
            final int _tmpTint;
            _tmpTint = _cursor.getInt(_cursorIndexOfTint);
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpTotalProgression;
            _tmpTotalProgression = _cursor.getDouble(_cursorIndexOfTotalProgression);
            final Locator.Locations _tmpLocations;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __highlightConverters.locationsFromString(_tmp_1);
            final Locator.Text _tmpText;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfText);
            _tmpText = __highlightConverters.textFromString(_tmp_2);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCreatedOnUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedOnUtc)) {
              _tmpCreatedOnUtc = null;
            } else {
              _tmpCreatedOnUtc = _cursor.getString(_cursorIndexOfCreatedOnUtc);
            }
            _item = new Highlight(_tmpId,_tmpCreation,_tmpBookId,_tmpStyle,_tmpTint,_tmpHref,_tmpType,_tmpTitle,_tmpTotalProgression,_tmpLocations,_tmpText,_tmpAnnotation,_tmpIsDeleted,_tmpIsSync,_tmpUuid,_tmpProductId,_tmpCreatedOnUtc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot form of getHighlightsStream; the statement is released in finally since the callable
  // runs once per call.
  @Override
  public Object getHighlights(Continuation<? super List<Highlight>> $completion) {
    final String _sql = "SELECT * FROM highlights WHERE isSync=0 AND isDelete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Highlight>>() {
      @Override
      public List<Highlight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "STYLE");
          final int _cursorIndexOfTint = CursorUtil.getColumnIndexOrThrow(_cursor, "TINT");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTotalProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PROGRESSION");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "ANNOTATION");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid highlight");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCreatedOnUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnUtc");
          final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Highlight _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Highlight.Style _tmpStyle;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStyle);
            _tmpStyle = __highlightConverters.styleFromString(_tmp);
            final int _tmpTint;
            _tmpTint = _cursor.getInt(_cursorIndexOfTint);
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpTotalProgression;
            _tmpTotalProgression = _cursor.getDouble(_cursorIndexOfTotalProgression);
            final Locator.Locations _tmpLocations;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __highlightConverters.locationsFromString(_tmp_1);
            final Locator.Text _tmpText;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfText);
            _tmpText = __highlightConverters.textFromString(_tmp_2);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCreatedOnUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedOnUtc)) {
              _tmpCreatedOnUtc = null;
            } else {
              _tmpCreatedOnUtc = _cursor.getString(_cursorIndexOfCreatedOnUtc);
            }
            _item = new Highlight(_tmpId,_tmpCreation,_tmpBookId,_tmpStyle,_tmpTint,_tmpHref,_tmpType,_tmpTitle,_tmpTotalProgression,_tmpLocations,_tmpText,_tmpAnnotation,_tmpIsDeleted,_tmpIsSync,_tmpUuid,_tmpProductId,_tmpCreatedOnUtc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Finds a highlight of bookId whose stored locations and text strings equal the converted
  // arguments; the match is string equality, so two values compare equal only when the converter
  // writes them identically.
  @Override
  public Object getEqualHighlight(final Locator.Locations locations, final long bookId,
      final Locator.Text text, Continuation<? super Highlight> $completion) {
    // locations in lower case still refers to the LOCATIONS column, since SQLite identifiers
    // ignore case; with no isDelete filter and no ORDER BY, a soft-deleted copy can be the row
    // returned.
    final String _sql = "SELECT * FROM highlights WHERE locations=? AND BOOK_ID=? AND TEXT=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    final String _tmp;
    // The arguments are converted with the same calls the insert adapter uses, which is what lets
    // the string comparison find stored rows.
    _tmp = __highlightConverters.locationsToString(locations);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    _statement.bindLong(_argIndex, bookId);
    _argIndex = 3;
    final String _tmp_1;
    _tmp_1 = __highlightConverters.textToString(text);
    _statement.bindString(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Highlight>() {
      @Override
      public Highlight call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "STYLE");
          final int _cursorIndexOfTint = CursorUtil.getColumnIndexOrThrow(_cursor, "TINT");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTotalProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PROGRESSION");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "ANNOTATION");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid highlight");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCreatedOnUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnUtc");
          final Highlight _result;
          // Only the first matching row is read, so duplicate highlights beyond it are not
          // reported.
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Highlight.Style _tmpStyle;
            // Inside the callable _tmp_1 is a new local for the style string, shadowing the outer
            // _tmp_1 that held the converted text argument.
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStyle);
            _tmpStyle = __highlightConverters.styleFromString(_tmp_1);
            final int _tmpTint;
            _tmpTint = _cursor.getInt(_cursorIndexOfTint);
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpTotalProgression;
            _tmpTotalProgression = _cursor.getDouble(_cursorIndexOfTotalProgression);
            final Locator.Locations _tmpLocations;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __highlightConverters.locationsFromString(_tmp_2);
            final Locator.Text _tmpText;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfText);
            _tmpText = __highlightConverters.textFromString(_tmp_3);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final boolean _tmpIsSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_5 != 0;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCreatedOnUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedOnUtc)) {
              _tmpCreatedOnUtc = null;
            } else {
              _tmpCreatedOnUtc = _cursor.getString(_cursorIndexOfCreatedOnUtc);
            }
            _result = new Highlight(_tmpId,_tmpCreation,_tmpBookId,_tmpStyle,_tmpTint,_tmpHref,_tmpType,_tmpTitle,_tmpTotalProgression,_tmpLocations,_tmpText,_tmpAnnotation,_tmpIsDeleted,_tmpIsSync,_tmpUuid,_tmpProductId,_tmpCreatedOnUtc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same lookup without the book filter, so a highlight with matching locations and text can come
  // from any book.
  @Override
  public Object getEqualHighlight(final Locator.Locations locations, final Locator.Text text,
      Continuation<? super Highlight> $completion) {
    // Two parameters instead of three: locations, then text.
    final String _sql = "SELECT * FROM highlights WHERE locations=? AND TEXT=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final String _tmp;
    _tmp = __highlightConverters.locationsToString(locations);
    _statement.bindString(_argIndex, _tmp);
    _argIndex = 2;
    final String _tmp_1;
    _tmp_1 = __highlightConverters.textToString(text);
    _statement.bindString(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Highlight>() {
      @Override
      public Highlight call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "STYLE");
          final int _cursorIndexOfTint = CursorUtil.getColumnIndexOrThrow(_cursor, "TINT");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTotalProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PROGRESSION");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "ANNOTATION");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid highlight");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCreatedOnUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnUtc");
          final Highlight _result;
          if(_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Highlight.Style _tmpStyle;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStyle);
            _tmpStyle = __highlightConverters.styleFromString(_tmp_1);
            final int _tmpTint;
            _tmpTint = _cursor.getInt(_cursorIndexOfTint);
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpTotalProgression;
            _tmpTotalProgression = _cursor.getDouble(_cursorIndexOfTotalProgression);
            final Locator.Locations _tmpLocations;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __highlightConverters.locationsFromString(_tmp_2);
            final Locator.Text _tmpText;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfText);
            _tmpText = __highlightConverters.textFromString(_tmp_3);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final boolean _tmpIsDeleted;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_4 != 0;
            final boolean _tmpIsSync;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_5 != 0;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCreatedOnUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedOnUtc)) {
              _tmpCreatedOnUtc = null;
            } else {
              _tmpCreatedOnUtc = _cursor.getString(_cursorIndexOfCreatedOnUtc);
            }
            _result = new Highlight(_tmpId,_tmpCreation,_tmpBookId,_tmpStyle,_tmpTint,_tmpHref,_tmpType,_tmpTitle,_tmpTotalProgression,_tmpLocations,_tmpText,_tmpAnnotation,_tmpIsDeleted,_tmpIsSync,_tmpUuid,_tmpProductId,_tmpCreatedOnUtc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Streams highlights that were soft-deleted and not yet synced, the rows deleteHighlight leaves
  // behind.
  @Override
  public Flow<List<Highlight>> getHighlightDelete() {
    final String _sql = "SELECT * FROM highlights WHERE isDelete=1 AND isSync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on changes to highlights, so a row marked synced or hard-deleted drops out of the
    // next emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"highlights"}, new Callable<List<Highlight>>() {
      @Override
      public List<Highlight> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "ID");
          final int _cursorIndexOfCreation = CursorUtil.getColumnIndexOrThrow(_cursor, "CREATION_DATE");
          final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "BOOK_ID");
          final int _cursorIndexOfStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "STYLE");
          final int _cursorIndexOfTint = CursorUtil.getColumnIndexOrThrow(_cursor, "TINT");
          final int _cursorIndexOfHref = CursorUtil.getColumnIndexOrThrow(_cursor, "HREF");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "TYPE");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "TITLE");
          final int _cursorIndexOfTotalProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "TOTAL_PROGRESSION");
          final int _cursorIndexOfLocations = CursorUtil.getColumnIndexOrThrow(_cursor, "LOCATIONS");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "TEXT");
          final int _cursorIndexOfAnnotation = CursorUtil.getColumnIndexOrThrow(_cursor, "ANNOTATION");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid highlight");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCreatedOnUtc = CursorUtil.getColumnIndexOrThrow(_cursor, "createdOnUtc");
          final List<Highlight> _result = new ArrayList<Highlight>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Highlight _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpCreation;
            if (_cursor.isNull(_cursorIndexOfCreation)) {
              _tmpCreation = null;
            } else {
              _tmpCreation = _cursor.getLong(_cursorIndexOfCreation);
            }
            final long _tmpBookId;
            _tmpBookId = _cursor.getLong(_cursorIndexOfBookId);
            final Highlight.Style _tmpStyle;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfStyle);
            _tmpStyle = __highlightConverters.styleFromString(_tmp);
            final int _tmpTint;
            _tmpTint = _cursor.getInt(_cursorIndexOfTint);
            final String _tmpHref;
            _tmpHref = _cursor.getString(_cursorIndexOfHref);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final double _tmpTotalProgression;
            _tmpTotalProgression = _cursor.getDouble(_cursorIndexOfTotalProgression);
            final Locator.Locations _tmpLocations;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfLocations);
            _tmpLocations = __highlightConverters.locationsFromString(_tmp_1);
            final Locator.Text _tmpText;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfText);
            _tmpText = __highlightConverters.textFromString(_tmp_2);
            final String _tmpAnnotation;
            _tmpAnnotation = _cursor.getString(_cursorIndexOfAnnotation);
            final boolean _tmpIsDeleted;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp_3 != 0;
            final boolean _tmpIsSync;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_4 != 0;
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpCreatedOnUtc;
            if (_cursor.isNull(_cursorIndexOfCreatedOnUtc)) {
              _tmpCreatedOnUtc = null;
            } else {
              _tmpCreatedOnUtc = _cursor.getString(_cursorIndexOfCreatedOnUtc);
            }
            _item = new Highlight(_tmpId,_tmpCreation,_tmpBookId,_tmpStyle,_tmpTint,_tmpHref,_tmpType,_tmpTitle,_tmpTotalProgression,_tmpLocations,_tmpText,_tmpAnnotation,_tmpIsDeleted,_tmpIsSync,_tmpUuid,_tmpProductId,_tmpCreatedOnUtc);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports no converters that callers must supply to Room; HighlightConverters is created in this
  // class's own field instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
