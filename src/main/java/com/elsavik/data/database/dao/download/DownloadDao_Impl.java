/*
 * Stores one row per downloaded chapter in tbl_download, holding its product, download id,
 * progress, sample flag and product type, and serves it as suspend functions plus one Flow. Entity
 * writes go through three adapters that compile their statements once, with update and delete
 * keyed on chapterId. The by-product and by-chapter writes reuse shared prepared statements that
 * are acquired and released around each use. Each suspend write opens its own transaction, so
 * every call commits or rolls back on its own, and reads map cursor rows into DownloadBody with
 * isSample stored as 0 or 1.
 */
package com.elsavik.data.database.dao.download;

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
import com.elsavik.data.model.download.DownloadBody;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_download, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadDao_Impl implements DownloadDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DownloadBody> __insertionAdapterOfDownloadBody;
  // Both adapters locate the row by chapterId only; the other fields of the passed entity play no
  // part in choosing it.
  private final EntityDeletionOrUpdateAdapter<DownloadBody> __updateAdapterOfDownloadBody;
  private final EntityDeletionOrUpdateAdapter<DownloadBody> __deletionAdapterOfDownloadBody;
  // Compiled once and shared; each caller acquires a statement before binding and releases it
  // afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDownload;
  private final SharedSQLiteStatement __preparedStmtOfRemoveDownloadByProductId;
  private final SharedSQLiteStatement __preparedStmtOfRemoveDownloadByChapterId;

  public DownloadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadBody = new EntityInsertionAdapter<DownloadBody>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means inserting a row that conflicts with an existing key deletes the old row
        // first, so insert acts as an overwrite rather than failing with a conflict error.
        return "INSERT OR REPLACE INTO `tbl_download` (`productId`,`chapterId`,`downloadId`,`progress`,`isSample`,`productType`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadBody entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getChapterId());
        statement.bindLong(3, entity.getDownloadId());
        statement.bindLong(4, entity.getProgress());
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // reads treat any nonzero value as true.
        final int _tmp_4 = entity.isSample() ? 1 : 0;
        statement.bindLong(5, _tmp_4);
        statement.bindString(6, entity.getProductType());
      }
    };
    this.__updateAdapterOfDownloadBody = new EntityDeletionOrUpdateAdapter<DownloadBody>(__db) {
      @Override
      protected String createQuery() {
        // The seventh parameter binds the entity's current chapterId to find the row, so this
        // update rewrites the other columns but cannot move a row to a different chapterId; OR
        // REPLACE deletes any other row the new values would collide with on a unique key.
        return "UPDATE OR REPLACE `tbl_download` SET `productId` = ?,`chapterId` = ?,`downloadId` = ?,`progress` = ?,`isSample` = ?,`productType` = ? WHERE `chapterId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadBody entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindString(2, entity.getChapterId());
        statement.bindLong(3, entity.getDownloadId());
        statement.bindLong(4, entity.getProgress());
        final int _tmp_4 = entity.isSample() ? 1 : 0;
        statement.bindLong(5, _tmp_4);
        statement.bindString(6, entity.getProductType());
        statement.bindString(7, entity.getChapterId());
      }
    };
    this.__deletionAdapterOfDownloadBody = new EntityDeletionOrUpdateAdapter<DownloadBody>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tbl_download` WHERE `chapterId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, DownloadBody entity) {
        // Only the chapterId is bound, so an entity whose other fields are stale still deletes the
        // row as long as that id matches.
        statement.bindString(1, entity.getChapterId());
      }
    };
    this.__preparedStmtOfUpdateDownload = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "UPDATE tbl_download SET progress = ? WHERE productId = ?";
      }
    };
    this.__preparedStmtOfRemoveDownloadByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_download WHERE productId = ?";
      }
    };
    this.__preparedStmtOfRemoveDownloadByChapterId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_download WHERE chapterId = ?";
      }
    };
  }

  @Override
  public Flow<List<DownloadBody>> getDownloadsEbookFlow() {
    // The four IN placeholders are bound to fixed product type strings below, limiting results to
    // the Epub and Pdf rows, full or sample.
    final String _sql = "SELECT * FROM tbl_download WHERE productType IN (?, ?, ?, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, "Epub");
    _statement.bindString(2, "Epub Sample");
    _statement.bindString(3, "Pdf");
    _statement.bindString(4, "Pdf Sample");
    // The flow watches the whole table, not the filtered result, so it reruns and emits a new list
    // after any change to tbl_download, even one touching only rows outside the filter.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_download"}, new Callable<List<DownloadBody>>() {
      @Override
      public List<DownloadBody> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          // The list is presized to the row count; a query with no matches yields an empty list,
          // never null.
          final List<DownloadBody> _result = new ArrayList<DownloadBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadBody _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsSample;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp_4 != 0;
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _item = new DownloadBody(_tmpProductId,_tmpChapterId,_tmpDownloadId,_tmpProgress,_tmpIsSample,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Unlike the one-shot queries below, the statement is not released after a run, because each
      // rerun of the flow executes the same bound statement again; it is freed when the callable
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getDownloads(final Continuation<? super List<DownloadBody>> $completion) {
    final String _sql = "SELECT * FROM tbl_download";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets cancellation of the calling coroutine abort a query that is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadBody>>() {
      @Override
      public List<DownloadBody> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final List<DownloadBody> _result = new ArrayList<DownloadBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadBody _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsSample;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp_4 != 0;
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _item = new DownloadBody(_tmpProductId,_tmpChapterId,_tmpDownloadId,_tmpProgress,_tmpIsSample,_tmpProductType);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after its single run, returning it to the query pool; the next call acquires
          // a fresh statement.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getAllEbookDownload(final Continuation<? super List<DownloadBody>> $completion) {
    // Same filter and row mapping as getDownloadsEbookFlow, but read once and returned through the
    // continuation instead of being observed.
    final String _sql = "SELECT * FROM tbl_download WHERE productType IN (?, ?, ?, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, "Epub");
    _statement.bindString(2, "Epub Sample");
    _statement.bindString(3, "Pdf");
    _statement.bindString(4, "Pdf Sample");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DownloadBody>>() {
      @Override
      public List<DownloadBody> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final List<DownloadBody> _result = new ArrayList<DownloadBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DownloadBody _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsSample;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp_4 != 0;
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _item = new DownloadBody(_tmpProductId,_tmpChapterId,_tmpDownloadId,_tmpProgress,_tmpIsSample,_tmpProductType);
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

  @Override
  public Object getDownload(final String chapterId, final long downloadId, final Continuation<? super DownloadBody> $completion) {
    // LIMIT 1 together with moveToFirst means at most one row is read, even if several share both
    // ids.
    final String _sql = "SELECT * FROM tbl_download WHERE chapterId = ? AND downloadId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, chapterId);
    _statement.bindLong(2, downloadId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DownloadBody>() {
      @Override
      public DownloadBody call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadId");
          final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
          final int _cursorIndexOfIsSample = CursorUtil.getColumnIndexOrThrow(_cursor, "isSample");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final DownloadBody _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            final long _tmpDownloadId;
            _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
            final int _tmpProgress;
            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            final boolean _tmpIsSample;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsSample);
            _tmpIsSample = _tmp_4 != 0;
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _result = new DownloadBody(_tmpProductId,_tmpChapterId,_tmpDownloadId,_tmpProgress,_tmpIsSample,_tmpProductType);
          } else {
            // When no row matches both chapterId and downloadId the coroutine resumes with null,
            // so callers must handle a missing download.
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

  @Override
  public Object insert(final DownloadBody entity, final Continuation<? super Unit> $completion) {
    // Passing true tells Room this call runs in a transaction, so it is dispatched on Room's
    // transaction executor; the explicit begin and end still wrap the actual write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadBody.insert(entity);
          // Without this mark endTransaction would roll the insert back.
          __db.setTransactionSuccessful();
          // The returned Unit only signals completion; the suspend function has no result value.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateDownload(final DownloadBody entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The count of changed rows is dropped; if no row has the entity's chapterId nothing is
          // written and no row is created.
          __updateAdapterOfDownloadBody.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object removeDownload(final DownloadBody entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A chapterId with no row makes this a silent no-op, since the deleted-row count is not
          // checked.
          __deletionAdapterOfDownloadBody.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overload that marks a whole product complete rather than saving one entity: every row with the
  // productId gets the same progress. For example, three chapter rows of one product at 40, 70 and
  // 100 all end at 100.
  @Override
  public Object updateDownload(final String productId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDownload.acquire();
        // 100 is bound as a fixed value, so this method can only set progress to 100, never to any
        // other number.
        _stmt.bindLong(1, 100);
        _stmt.bindString(2, productId);
        // Once inside this try, the outer finally hands the shared statement back whether the
        // update commits or throws.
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
          __preparedStmtOfUpdateDownload.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every chapter row of the product in one statement and one transaction, so either all
  // of them go or none do.
  @Override
  public Object removeDownloadByProductId(final String productId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDownloadByProductId.acquire();
        _stmt.bindString(1, productId);
        try {
          __db.beginTransaction();
          try {
            // The deleted-row count is ignored; a productId with no rows deletes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveDownloadByProductId.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the same rows as removeDownload but needs only the chapterId, not a full entity.
  @Override
  public Object removeDownloadByChapterId(final String chapterId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveDownloadByChapterId.acquire();
        _stmt.bindString(1, chapterId);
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
          // Released in the outer finally so a failed delete does not keep the shared statement
          // checked out.
          __preparedStmtOfRemoveDownloadByChapterId.release(_stmt);
        }
      }
    }, $completion);
  }

  // No type converters are requested because every column maps directly to a String, long, int or
  // boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
