/*
 * Stores PDFBookmark records in the tbl_pdf_bookmark table of a Room database and reads them back,
 * rebuilding each object column by column from a cursor. The write methods (add, update and
 * removeAll) each run inside an explicit transaction through CoroutinesRoom.execute, so Kotlin
 * callers can suspend on them. The single-shot reads acquire a pooled RoomSQLiteQuery, run it once
 * and release it. The two Flow reads instead keep their query and re-run it whenever the table
 * changes. Nearly every read filters on the isSync and isDelete columns, which this DAO stores as
 * 0 or 1, so a row moves between queries as those flags change: a row with isSync=0 and
 * isDelete=1, for example, is seen by getPositionRemovedNotSync and isPositionRemovedNotSync but
 * by none of the isDelete=0 queries.
 */
package com.elsavik.data.database.dao.pdf;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavik.data.model.pdf.PDFBookmark;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database handle and three reusable write statements that are built once in the
 * constructor. Every method runs its SQL against the same database, and the write statements are
 * shared by all calls to add, update and removeAll.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PDFBookmarkDao_Impl implements PDFBookmarkDao {
  // The database that every statement, transaction and query here is built from and run against.
  // It is set once in the constructor and never replaced.
  private final RoomDatabase __db;

  // Supplies and fills the INSERT OR REPLACE statement used by add. The same adapter serves every
  // insert, so its bind method is the single place where a PDFBookmark becomes a table row.
  private final EntityInsertionAdapter<PDFBookmark> __insertionAdapterOfPDFBookmark;

  // Supplies and fills the UPDATE statement used by update. Its last placeholder is the id that
  // picks which row is rewritten.
  private final EntityDeletionOrUpdateAdapter<PDFBookmark> __updateAdapterOfPDFBookmark;

  // Pooled DELETE statement for removeAll. Each acquire must be paired with a release so that the
  // next caller can reuse the compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Only creates the three statement holders. No SQL runs here; each holder prepares its statement
  // when it is first acquired.
  public PDFBookmarkDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPDFBookmark = new EntityInsertionAdapter<PDFBookmark>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means an insert that conflicts with an existing row on a key constraint
        // deletes that row and writes the new one, so add acts as an upsert. All eleven columns
        // are listed in the same order that bind fills them.
        return "INSERT OR REPLACE INTO `tbl_pdf_bookmark` (`id`,`productId`,`position`,`isSystemBookMark`,`isDelete`,`isSync`,`currentTime`,`resourceTitle`,`resourceType`,`publicationId`,`bookmarkId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PDFBookmark value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getPosition());
        // SQLite has no boolean type, so each flag is stored as 1 or 0. The read paths turn it
        // back into a boolean with != 0.
        final int _tmp = value.isSystemBookMark() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        // currentTime is bound as a 64-bit number. The ORDER BY queries further down sort on this
        // value.
        stmt.bindLong(7, value.getCurrentTime());
        stmt.bindString(8, value.getResourceTitle());
        stmt.bindString(9, value.getResourceType());
        stmt.bindString(10, value.getPublicationId());
        // bookmarkId is also bound with bindLong, so its full long range is kept in the column.
        stmt.bindLong(11, value.getBookmarkId());
      }
    };
    this.__updateAdapterOfPDFBookmark = new EntityDeletionOrUpdateAdapter<PDFBookmark>(__db) {
      @Override
      protected String createQuery() {
        // Rewrites all eleven columns of the row whose id equals the twelfth parameter. If no row
        // has that id, nothing changes and no error is raised. A constraint failure aborts only
        // this statement.
        return "UPDATE OR ABORT `tbl_pdf_bookmark` SET `id` = ?,`productId` = ?,`position` = ?,`isSystemBookMark` = ?,`isDelete` = ?,`isSync` = ?,`currentTime` = ?,`resourceTitle` = ?,`resourceType` = ?,`publicationId` = ?,`bookmarkId` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PDFBookmark value) {
        // Parameters 1 to 11 mirror the insert binding, so the insert and update adapters store
        // identical values for the same object.
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getProductId());
        stmt.bindString(3, value.getPosition());
        final int _tmp = value.isSystemBookMark() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        final int _tmp_1 = value.isDelete() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        final int _tmp_2 = value.isSync() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        stmt.bindLong(7, value.getCurrentTime());
        stmt.bindString(8, value.getResourceTitle());
        stmt.bindString(9, value.getResourceType());
        stmt.bindString(10, value.getPublicationId());
        stmt.bindLong(11, value.getBookmarkId());
        // The WHERE value comes from the same getId call as parameter 1. SET id = ? therefore
        // always writes back the id it matched, so this path cannot move a row to a new id.
        stmt.bindString(12, value.getId());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is deleted whatever its isSync or isDelete flags.
        // This is a physical removal, unlike setting isDelete, which the reads only filter out.
        final String _query = "DELETE FROM tbl_pdf_bookmark";
        return _query;
      }
    };
  }

  // Suspends the caller until the insert has committed or failed. The true argument tells Room's
  // coroutine support that the callable runs as a transaction.
  @Override
  public Object add(final PDFBookmark pdfBookmark,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the insert all-or-nothing. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPDFBookmark.insert(pdfBookmark);
          // Must come after the insert and before endTransaction. Without it, endTransaction would
          // roll back even an insert that succeeded.
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is Kotlin's "no value" result, and it is what the suspended caller
          // resumes with.
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure alike, so the transaction is closed on every path out
          // of call.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Uses the same transaction pattern as add. The row count that handle returns is dropped, so the
  // caller cannot tell whether any row matched the id.
  @Override
  public Object update(final PDFBookmark pdfBookmark,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Binds the object and runs the UPDATE once. Example: a PDFBookmark with id "a1" whose
          // isSync is now true rewrites stored row "a1", which then drops out of every isSync=0
          // query.
          __updateAdapterOfPDFBookmark.handle(pdfBookmark);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    // Suspends until every row of the table has been deleted inside one transaction, or until the
    // delete has been rolled back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Hands out the shared DELETE statement, or a fresh one if another caller is holding it at
        // that moment.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        // The outer try exists only to release the statement, so a failed delete or a rollback
        // still returns it to the pool.
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed, which is not used. On an
            // empty table it simply removes nothing.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing last, after the transaction has ended, keeps the statement out of the pool
          // until this call has fully finished with it.
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns a Flow that runs the query and emits a new list each time Room reports a change to
  // tbl_pdf_bookmark. If no row matches, it emits an empty list rather than nothing.
  @Override
  public Flow<List<PDFBookmark>> getAllPositionNotSync() {
    // Selects unsynced rows that are not flagged deleted; both columns must be exactly 0.
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE isSync=0 AND isDelete=0";
    // The query object is acquired once here and reused by every re-run of call below. That is why
    // it is released in finalize and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the read is not wrapped in a transaction. The table-name array tells Room which
    // table's changes should trigger a re-run.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_pdf_bookmark"}, new Callable<List<PDFBookmark>>() {
      @Override
      public List<PDFBookmark> call() throws Exception {
        // The cursor is used directly without a copy. It is read to the end and closed in finally
        // on every run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run rather than once per row. A
          // missing column throws here, before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          // getCount sizes the list to the number of matched rows, so adding items never makes it
          // grow.
          final List<PDFBookmark> _result = new ArrayList<PDFBookmark>(_cursor.getCount());
          // moveToNext starts before the first row, so this loop visits every row once and does
          // not run at all when the result is empty.
          while(_cursor.moveToNext()) {
            final PDFBookmark _item;
            final String _tmpId;
            // Text columns are read with getString; productId, position, resourceTitle,
            // resourceType and publicationId follow the same pattern below.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            // Any nonzero stored value reads as true; only 0 reads as false.
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            // Read with getLong so that the 64-bit value written by bindLong comes back unchanged.
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            // Arguments follow the table's column order. A mismatch here would silently swap
            // fields of the same type, such as productId and position.
            _item = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // finalize runs only when the callable is garbage-collected, so the query stays out of the
      // pool for as long as the Flow holds its callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Behaves like getAllPositionNotSync, observing the table and re-querying on each change, but
  // emits the rows that are flagged deleted and not yet synced.
  @Override
  public Flow<List<PDFBookmark>> getPositionRemovedNotSync() {
    // Within the unsynced rows this is the complement of getAllPositionNotSync. For rows written
    // by this DAO, whose flags are always 0 or 1, each unsynced row appears in exactly one of the
    // two Flows.
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE isSync=0 AND isDelete=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_pdf_bookmark"}, new Callable<List<PDFBookmark>>() {
      @Override
      public List<PDFBookmark> call() throws Exception {
        // Each emission maps into a new list of new objects, so a list already delivered to a
        // collector is not altered by later changes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          // The capacity comes from the row count of this run, which can differ from one emission
          // to the next as rows are flagged or removed.
          final List<PDFBookmark> _result = new ArrayList<PDFBookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PDFBookmark _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            // A stored 1 here is the reason the row matched; the field is still read from the
            // cursor rather than assumed.
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            // Same column-to-argument order as in getAllPositionNotSync; both must change together
            // if the entity's fields change.
            _item = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally releases this run's cursor; the next table change opens a new one.
          _cursor.close();
        }
      }

      // As in the other Flow, the release waits for garbage collection because the query is bound
      // once and run many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Looks up one row by id that is flagged deleted and not yet synced. The result is null when the
  // id is absent and also when its flags differ, so null does not say which of the two happened.
  @Override
  public Object isPositionRemovedNotSync(final String positionId,
      final Continuation<? super PDFBookmark> continuation) {
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE id=? AND isSync=0 AND isDelete=1";
    // 1 is the number of ? placeholders; the id is bound below at index 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is passed as a bound parameter, so its text is never parsed as SQL.
    _statement.bindString(_argIndex, positionId);
    // The signal is handed to execute together with the callable, which links it to the calling
    // coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read with no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PDFBookmark>() {
      @Override
      public PDFBookmark call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final PDFBookmark _result;
          // moveToFirst returns false on an empty result, which leads to null. Only the first row
          // is mapped, even if several rows match.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _result = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released immediately after the single run, unlike in the Flow methods, because this
          // query is never run again. It must not be touched after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the productId of each synced, non-deleted row. There is no DISTINCT, so a product with
  // three such rows appears three times. The list is empty when no row matches.
  @Override
  public Object getProductsHavePosition(
      final Continuation<? super List<String>> continuation) {
    final String _sql = "SELECT productId FROM tbl_pdf_bookmark WHERE isSync=1 AND isDelete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // Unlike the entity reads, this cursor has one column, so no name lookups are needed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _item;
            // Index 0 is the only column, because the SELECT names just productId.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is released after the single run, so each call acquires its own from the
          // pool.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one non-deleted row for the product whatever its sync state, or null. The query has no
  // ORDER BY, so when several rows match, which one comes first is left to SQLite.
  @Override
  public Object getPositionProduct(final String productId,
      final Continuation<? super PDFBookmark> continuation) {
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE isDelete=0 AND productId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The product id fills the only placeholder, at index 1.
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PDFBookmark>() {
      @Override
      public PDFBookmark call() throws Exception {
        // Same single-row mapping as isPositionRemovedNotSync; only the WHERE clause differs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final PDFBookmark _result;
          // When several rows match, only the first is mapped and the rest are discarded.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _result = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Unlike the other single-row lookups, this one ignores both flags, so it also returns rows that
  // are flagged deleted or already synced. It gives null only when no row has the id.
  @Override
  public Object getPositionById(final String positionId,
      final Continuation<? super PDFBookmark> continuation) {
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, positionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PDFBookmark>() {
      @Override
      public PDFBookmark call() throws Exception {
        // The query filters on id alone, so the mapped object's isDelete and isSync fields tell
        // the caller which state the row is in.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final PDFBookmark _result;
          // An absent id leads to null through the else branch, not to an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _result = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Limits the result to synced, non-deleted rows of one product and maps the first row the cursor
  // yields. With no ORDER BY, the row picked among several does not depend on currentTime.
  @Override
  public Object getLastPositionSync(final String productId,
      final Continuation<? super PDFBookmark> continuation) {
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE isSync=1 AND isDelete=0 AND productId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PDFBookmark>() {
      @Override
      public PDFBookmark call() throws Exception {
        // The cursor is read at most one row deep; any further matches stay unread until it is
        // closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final PDFBookmark _result;
          // Several synced rows for one product are possible here, since add can insert rows that
          // differ only in id.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _result = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Lists every non-deleted row of the product, synced or not, sorted by currentTime in ascending
  // order. Example: rows with times 300, 100 and 200 come back as 100, 200, 300, so the newest is
  // last.
  @Override
  public Object getPosition(final String productId,
      final Continuation<? super List<PDFBookmark>> continuation) {
    // ORDER BY has no tiebreaker, so rows with equal currentTime can come back in any order
    // relative to each other.
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE productId=? AND isDelete=0 ORDER BY currentTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PDFBookmark>>() {
      @Override
      public List<PDFBookmark> call() throws Exception {
        // The cursor already delivers the rows in currentTime order, and the loop keeps that order
        // in the list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          // Empty when the product has no non-deleted rows; callers get an empty list, never null.
          final List<PDFBookmark> _result = new ArrayList<PDFBookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PDFBookmark _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _item = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns the product's unsynced, non-deleted rows oldest first, as a list rather than one row.
  // A caller that wants the latest row reads the last element and has to allow for an empty list.
  @Override
  public Object getLastPositionNotSyncOrderByTime(final String productId,
      final Continuation<? super List<PDFBookmark>> continuation) {
    // Same as getPosition's query with isSync=0 added, so its result is the unsynced subset of
    // that list, in the same order.
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE isDelete=0 AND productId=? AND isSync=0 ORDER BY currentTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PDFBookmark>>() {
      @Override
      public List<PDFBookmark> call() throws Exception {
        // Each call opens, maps and closes its own cursor; nothing is cached between calls.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          // The capacity equals the unsynced row count for the product, which is 0 when everything
          // is synced.
          final List<PDFBookmark> _result = new ArrayList<PDFBookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PDFBookmark _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _item = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Mirror of the previous method with isSync=1. For rows with 0/1 flags, the two results together
  // contain the same rows as getPosition for the same product.
  @Override
  public Object getLastPositionSyncOrderByTime(final String productId,
      final Continuation<? super List<PDFBookmark>> continuation) {
    // Example: rows at times 100 (synced), 200 (unsynced) and 300 (synced) give 100 and 300 here,
    // and 200 from the isSync=0 variant.
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE isDelete=0 AND productId=? AND isSync=1 ORDER BY currentTime";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<PDFBookmark>>() {
      @Override
      public List<PDFBookmark> call() throws Exception {
        // The mapping below is the same as in the other list queries; only the filter and ordering
        // above decide which rows arrive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final List<PDFBookmark> _result = new ArrayList<PDFBookmark>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PDFBookmark _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _item = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
            // Rows are added in cursor order, so the list stays sorted by currentTime.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Counterpart of isPositionRemovedNotSync with isDelete=0. It returns the row if it is unsynced
  // and not flagged deleted, otherwise null. For 0/1 flags, an unsynced id matches exactly one of
  // the two lookups.
  @Override
  public Object isPositionNotSync(final String positionId,
      final Continuation<? super PDFBookmark> continuation) {
    // All three conditions must hold; a synced row with the same id gives null.
    final String _sql = "SELECT * FROM tbl_pdf_bookmark WHERE id=? AND isSync=0 AND isDelete=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, positionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PDFBookmark>() {
      @Override
      public PDFBookmark call() throws Exception {
        // Runs once per call with its own bound query, which is released in finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final int _cursorIndexOfIsDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
          final int _cursorIndexOfResourceTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceTitle");
          final int _cursorIndexOfResourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "resourceType");
          final int _cursorIndexOfPublicationId = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId");
          final int _cursorIndexOfBookmarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkId");
          final PDFBookmark _result;
          // Any row this branch maps has isSync and isDelete both false, because the WHERE clause
          // demanded 0 for both.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpPosition;
            _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            final boolean _tmpIsSystemBookMark;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp != 0;
            final boolean _tmpIsDelete;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDelete);
            _tmpIsDelete = _tmp_1 != 0;
            final boolean _tmpIsSync;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_2 != 0;
            final long _tmpCurrentTime;
            _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
            final String _tmpResourceTitle;
            _tmpResourceTitle = _cursor.getString(_cursorIndexOfResourceTitle);
            final String _tmpResourceType;
            _tmpResourceType = _cursor.getString(_cursorIndexOfResourceType);
            final String _tmpPublicationId;
            _tmpPublicationId = _cursor.getString(_cursorIndexOfPublicationId);
            final long _tmpBookmarkId;
            _tmpBookmarkId = _cursor.getLong(_cursorIndexOfBookmarkId);
            _result = new PDFBookmark(_tmpId,_tmpProductId,_tmpPosition,_tmpIsSystemBookMark,_tmpIsDelete,_tmpIsSync,_tmpCurrentTime,_tmpResourceTitle,_tmpResourceType,_tmpPublicationId,_tmpBookmarkId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The release follows the cursor close, so the query is only returned to the pool once
          // nothing reads from it.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Empty because every column maps to String, long or boolean, none of which needs a custom type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
