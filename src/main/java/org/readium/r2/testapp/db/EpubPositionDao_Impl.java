/*
 * Implements EpubPositionDao over Room with a few shared helpers: __bind and __entityFromCursor
 * map an EpubPosition to and from the thirteen columns in one fixed order, __statement binds text
 * arguments, __readList turns a cursor into a list, and __queryList, __queryOne and __flowList run
 * that list reading either once in a suspending call or again after each change to the table.
 * Writes go through insertion, update and delete statements built in the constructor and run in a
 * transaction on Room's coroutine support.
 */
package org.readium.r2.testapp.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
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

import org.readium.r2.testapp.develop.model.product.EpubPosition;

/**
 * EpubPositionDao over the tbl_positionEpub table created by migration 8 to 9. The interface's
 * positionId, positionTime and sync are the table's id, currentTime and isSync; a removed position
 * is one with isDelete=1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpubPositionDao_Impl implements EpubPositionDao {
  // The database every query and statement runs against; it also supplies the transactions and the
  // invalidation tracking behind the Flows.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EpubPosition> __insertionAdapterOfEpubPosition;

  private final EntityDeletionOrUpdateAdapter<EpubPosition> __updateAdapterOfEpubPosition;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public EpubPositionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEpubPosition = new EntityInsertionAdapter<EpubPosition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes add an upsert: a position whose id already exists replaces that row.
        return "INSERT OR REPLACE INTO `tbl_positionEpub` (`id`,`progression`,`identifier`,`href`,`type`,`title`,`publicationId`,`readerBookId`,`currentTime`,`bookId`,`productId`,`isDelete`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpubPosition entity) {
        __bind(statement, entity);
      }
    };
    this.__updateAdapterOfEpubPosition = new EntityDeletionOrUpdateAdapter<EpubPosition>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches on id; a position whose id has no row changes nothing and raises no error, while
        // a constraint conflict aborts the statement.
        return "UPDATE OR ABORT `tbl_positionEpub` SET `id` = ?,`progression` = ?,`identifier` = ?,`href` = ?,`type` = ?,`title` = ?,`publicationId` = ?,`readerBookId` = ?,`currentTime` = ?,`bookId` = ?,`productId` = ?,`isDelete` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final EpubPosition entity) {
        __bind(statement, entity);
        // The fourteenth placeholder is the WHERE id; columns 1 to 13 come from __bind, so the id
        // is also written back unchanged.
        statement.bindString(14, entity.getId());
      }
    };
    // One compiled DELETE shared by all removeAll calls, taken with acquire and given back with
    // release.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM tbl_positionEpub";
      }
    };
  }

  // Placeholders 1 to 13 follow the column order of both SQL statements above; changing one order
  // without the others writes values into the wrong columns.
  private static void __bind(final SupportSQLiteStatement statement, final EpubPosition entity) {
    statement.bindString(1, entity.getId());
    statement.bindString(2, entity.getProgression());
    statement.bindString(3, entity.getIdentifier());
    statement.bindString(4, entity.getHref());
    statement.bindString(5, entity.getType());
    statement.bindString(6, entity.getTitle());
    statement.bindString(7, entity.getPublicationId());
    statement.bindLong(8, entity.getReaderBookId());
    // currentTime and bookId may be null and are stored as SQL NULL; the other columns always get
    // a value.
    if (entity.getCurrentTime() == null) {
      statement.bindNull(9);
    } else {
      statement.bindLong(9, entity.getCurrentTime());
    }
    if (entity.getBookId() == null) {
      statement.bindNull(10);
    } else {
      statement.bindLong(10, entity.getBookId());
    }
    statement.bindString(11, entity.getProductId());
    // Booleans are stored as 1 and 0, the form __entityFromCursor reads back with != 0.
    statement.bindLong(12, entity.isDelete() ? 1 : 0);
    statement.bindLong(13, entity.isSync() ? 1 : 0);
  }

  private static EpubPosition __entityFromCursor(final Cursor _cursor) {
    // Columns are found by name, so a result without any of them throws; only SELECT * queries use
    // this mapper.
    final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "currentTime");
    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "bookId");
    // Arguments follow the column order of __bind, and a NULL in currentTime or bookId comes back
    // as null, not 0.
    return new EpubPosition(
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "progression")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "href")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "type")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "title")),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "publicationId")),
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "readerBookId")),
        _cursor.isNull(_cursorIndexOfCurrentTime) ? null : _cursor.getLong(_cursorIndexOfCurrentTime),
        _cursor.isNull(_cursorIndexOfBookId) ? null : _cursor.getLong(_cursorIndexOfBookId),
        _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "productId")),
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isDelete")) != 0,
        _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isSync")) != 0);
  }

  // Binds the text arguments to placeholders 1, 2 and so on in order; the pooled query must be
  // released by the caller.
  private static RoomSQLiteQuery __statement(final String _sql, final String... args) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, args.length);
    for (int i = 0; i < args.length; i++) {
      _statement.bindString(i + 1, args[i]);
    }
    return _statement;
  }

  private List<EpubPosition> __readList(final RoomSQLiteQuery _statement) {
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the row count; the cursor is closed even if mapping a row throws, but the
      // statement stays with the caller.
      final List<EpubPosition> _result = new ArrayList<EpubPosition>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityFromCursor(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Runs the query once off the main thread as a suspending read; the statement goes back to the
  // pool after that single use, and cancelling the coroutine cancels the query through the signal.
  private Object __queryList(final String _sql, final Continuation<? super List<EpubPosition>> $completion,
      final String... args) {
    final RoomSQLiteQuery _statement = __statement(_sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EpubPosition>>() {
      @Override
      @NonNull
      public List<EpubPosition> call() throws Exception {
        try {
          return __readList(_statement);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  private Object __queryOne(final String _sql, final Continuation<? super EpubPosition> $completion,
      final String... args) {
    final RoomSQLiteQuery _statement = __statement(_sql, args);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<EpubPosition>() {
      @Override
      public EpubPosition call() throws Exception {
        try {
          final List<EpubPosition> _result = __readList(_statement);
          // An empty result gives null; with more rows only the first in the query's order is
          // returned.
          return _result.isEmpty() ? null : _result.get(0);
        } finally {
          _statement.release();
        }
      }
    }, $completion);
  }

  private Flow<List<EpubPosition>> __flowList(final String _sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow reruns the query each time tbl_positionEpub changes, reusing this one statement.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_positionEpub"}, new Callable<List<EpubPosition>>() {
      @Override
      @NonNull
      public List<EpubPosition> call() throws Exception {
        return __readList(_statement);
      }

      // Released only when the callable is garbage collected, since the Flow may call it again at
      // any later change.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<EpubPosition>> getAllPositionNotSync() {
    // Unsynced positions not marked deleted, oldest first; SQLite sorts a null currentTime before
    // every time.
    return __flowList("SELECT * FROM tbl_positionEpub WHERE isSync=0 AND isDelete=0 ORDER BY currentTime ASC");
  }

  @Override
  public Flow<List<EpubPosition>> getPositionRemovedNotSync() {
    // Same filter with isDelete=1: the removed positions not yet synced, in the same order.
    return __flowList("SELECT * FROM tbl_positionEpub WHERE isSync=0 AND isDelete=1 ORDER BY currentTime ASC");
  }

  @Override
  public Object getLastPositionNotSyncOrderByTime(final String productId,
      final Continuation<? super List<EpubPosition>> $completion) {
    // LIMIT 0,100 skips none and returns at most 100 unsynced rows of the product, earliest
    // currentTime first, deleted ones included.
    return __queryList("SELECT * FROM tbl_positionEpub WHERE isSync=0 AND productId=? ORDER BY currentTime ASC LIMIT 0,100", $completion, productId);
  }

  @Override
  public Object getLastPositionOrderByTime(final String productId,
      final Continuation<? super List<EpubPosition>> $completion) {
    // Ascending order with LIMIT 0,5 returns the five earliest positions: times 10, 20, 30, 40,
    // 50, 60 give 10 to 50.
    return __queryList("SELECT * FROM tbl_positionEpub WHERE productId=? ORDER BY currentTime ASC LIMIT 0,5", $completion, productId);
  }

  @Override
  public Object getProductsHavePosition(final Continuation<? super List<String>> $completion) {
    // Each product id appears once, however many positions it has.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT productId FROM tbl_positionEpub", 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      @NonNull
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // The query has one column, so index 0 is productId.
            _result.add(_cursor.getString(0));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object isPositionNotSync(final String positionId,
      final Continuation<? super EpubPosition> $completion) {
    // id is the primary key, so at most one row matches and the ORDER BY has no effect; null if
    // that row is synced or deleted.
    return __queryOne("SELECT * FROM tbl_positionEpub WHERE id=? AND isSync=0 AND isDelete=0 ORDER BY currentTime", $completion, positionId);
  }

  @Override
  public Object isPositionRemovedNotSync(final String positionId,
      final Continuation<? super EpubPosition> $completion) {
    return __queryOne("SELECT * FROM tbl_positionEpub WHERE id=? AND isSync=0 AND isDelete=1 ORDER BY currentTime", $completion, positionId);
  }

  @Override
  public Object getPosition(final String productId,
      final Continuation<? super List<EpubPosition>> $completion) {
    // All positions of the product, in no set order and with deleted ones included.
    return __queryList("SELECT * FROM tbl_positionEpub WHERE productId=?", $completion, productId);
  }

  @Override
  public Object getPositionById(final String bookmarkId,
      final Continuation<? super EpubPosition> $completion) {
    return __queryOne("SELECT * FROM tbl_positionEpub WHERE id=?", $completion, bookmarkId);
  }

  @Override
  public Object getLastPositionSync(final String productId,
      final Continuation<? super EpubPosition> $completion) {
    // The row with the latest currentTime, whatever its isSync or isDelete; null when the product
    // has none.
    return __queryOne("SELECT * FROM tbl_positionEpub WHERE productId=? ORDER BY currentTime DESC LIMIT 1", $completion, productId);
  }

  @Override
  public Object add(final EpubPosition epubPosition, final Continuation<? super Unit> $completion) {
    // Writes run with the transaction flag set and wrap the single statement in begin, success and
    // end, so an exception before setTransactionSuccessful rolls it back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEpubPosition.insert(epubPosition);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final EpubPosition epubPosition, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the position and runs the UPDATE, matching the row by getId().
          __updateAdapterOfEpubPosition.handle(epubPosition);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The shared statement is released in the outer finally, after the transaction has ended,
        // whether or not the delete succeeded.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // Deletes every row, synced or not and deleted or not.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty: every column maps to String, long or boolean without a TypeConverter.
    return Collections.emptyList();
  }
}
