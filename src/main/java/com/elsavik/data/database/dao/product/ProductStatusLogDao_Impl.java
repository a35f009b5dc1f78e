/*
 * Persists and reads product status log rows in tbl_logProductStatus through Room's coroutine
 * helpers. The constructor builds two reusable statements that turn a ProductLogStatus into bound
 * SQL parameters: an insert that replaces conflicting rows, and an update that matches rows on
 * productId. addLog and update each run their statement inside an explicit transaction and suspend
 * until it commits. getNotSyncLog returns a Flow that re-reads the rows still flagged unsynced
 * whenever the table changes. Parameters are bound by position, so each bind order must match the
 * column order in its SQL text.
 */
package com.elsavik.data.database.dao.product;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.model.product.log.ProductLogStatus;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_logProductStatus, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductStatusLogDao_Impl implements ProductStatusLogDao {
  // Every statement and query runs against this handle, and the Flow relies on its change tracking
  // for this table.
  private final RoomDatabase __db;

  // Used by addLog. Because the statement is INSERT OR REPLACE, a row that collides on a unique or
  // primary key is deleted and replaced by the new one instead of raising an error.
  private final EntityInsertionAdapter<ProductLogStatus> __insertionAdapterOfProductLogStatus;
  // Used by update. It overwrites all nine columns on rows whose productId equals the entity's
  // productId.
  private final EntityDeletionOrUpdateAdapter<ProductLogStatus> __updateAdapterOfProductLogStatus;

  // Both adapters are built once here, so every later call reuses the same prepared statement.
  public ProductStatusLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductLogStatus = new EntityInsertionAdapter<ProductLogStatus>(__db) {
      // The nine placeholders are filled by position 1 through 9 in bind below. Adding a column
      // means changing the column list and the bind calls together.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_logProductStatus` (`appInstanceId`,`deviceModel`,`osName`,`osVersion`,`chapterId`,`percent`,`productId`,`unixTimeInMilliseconds`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductLogStatus entity) {
        // Each nullable getter is checked first, so a missing value is stored as SQL NULL.
        if (entity.getAppInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppInstanceId());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceModel());
        }
        if (entity.getOsName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOsName());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOsVersion());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChapterId());
        }
        if (entity.getPercent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPercent());
        }
        // productId is bound with no null check, so the entity must carry one. It is also the key
        // the update adapter matches on.
        statement.bindString(7, entity.getProductId());
        if (entity.getUnixTimeInMilliseconds() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUnixTimeInMilliseconds());
        }
        // The boolean is stored as an integer flag, with true as 1 and false as 0. getNotSyncLog
        // compares against this value.
        final int _tmp_8 = entity.isSync() ? 1 : 0;
        statement.bindLong(9, _tmp_8);
      }
    };
    this.__updateAdapterOfProductLogStatus = new EntityDeletionOrUpdateAdapter<ProductLogStatus>(__db) {
      // There are ten placeholders: positions 1 to 9 are the new column values and position 10 is
      // the productId in the WHERE clause. Under OR REPLACE, if the new values collide with
      // another row on a unique key, that other row is removed instead of the update failing.
      @Override
      protected String createQuery() {
        return "UPDATE OR REPLACE `tbl_logProductStatus` SET `appInstanceId` = ?,`deviceModel` = ?,`osName` = ?,`osVersion` = ?,`chapterId` = ?,`percent` = ?,`productId` = ?,`unixTimeInMilliseconds` = ?,`isSync` = ? WHERE `productId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ProductLogStatus entity) {
        if (entity.getAppInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppInstanceId());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDeviceModel());
        }
        if (entity.getOsName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOsName());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getOsVersion());
        }
        if (entity.getChapterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getChapterId());
        }
        if (entity.getPercent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, entity.getPercent());
        }
        // Position 7 writes back the same productId that position 10 matches, so an update never
        // moves a row to another productId.
        statement.bindString(7, entity.getProductId());
        if (entity.getUnixTimeInMilliseconds() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getUnixTimeInMilliseconds());
        }
        final int _tmp_8 = entity.isSync() ? 1 : 0;
        statement.bindLong(9, _tmp_8);
        // This is the WHERE key. An entity whose productId matches no row changes nothing and
        // raises no error.
        statement.bindString(10, entity.getProductId());
      }
    };
  }

  // The query is bound once here, and every re-run of the Flow reuses the same RoomSQLiteQuery.
  @Override
  public Flow<List<ProductLogStatus>> getNotSyncLog() {
    final String _sql = "SELECT * FROM tbl_logProductStatus WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding 0 returns only rows whose isSync flag was stored as false.
    _statement.bindLong(1, 0);
    // The table array tells Room which table's writes trigger a new emission. A write through
    // addLog or update therefore emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_logProductStatus"}, new Callable<List<ProductLogStatus>>() {
      @Override
      public List<ProductLogStatus> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name on each run, so the mapping does not depend on
          // the column order of SELECT *. A missing column throws.
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfOsName = CursorUtil.getColumnIndexOrThrow(_cursor, "osName");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUnixTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimeInMilliseconds");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is presized to the row count. When no row is unsynced, the result is an empty
          // list rather than null.
          final List<ProductLogStatus> _result = new ArrayList<ProductLogStatus>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ProductLogStatus _item;
            final String _tmpAppInstanceId;
            if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
              _tmpAppInstanceId = null;
            } else {
              _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpOsName;
            if (_cursor.isNull(_cursorIndexOfOsName)) {
              _tmpOsName = null;
            } else {
              _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final Long _tmpUnixTimeInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfUnixTimeInMilliseconds)) {
              _tmpUnixTimeInMilliseconds = null;
            } else {
              _tmpUnixTimeInMilliseconds = _cursor.getLong(_cursorIndexOfUnixTimeInMilliseconds);
            }
            final boolean _tmpIsSync;
            final int _tmp_8;
            // Any non-zero stored value reads back as true: 1 gives true and 0 gives false.
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_8 != 0;
            _item = new ProductLogStatus(_tmpAppInstanceId,_tmpDeviceModel,_tmpOsName,_tmpOsVersion,_tmpChapterId,_tmpPercent,_tmpProductId,_tmpUnixTimeInMilliseconds,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this callable is garbage-collected, because the Flow
      // may run the query again at any time while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The true flag makes Room run the callable on its transaction executor, and the caller suspends
  // until the insert commits.
  @Override
  public Object addLog(final ProductLogStatus entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful is reached. An exception from insert
        // therefore rolls it back in endTransaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfProductLogStatus.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // This uses the same transaction pattern as addLog. The row count from handle is discarded, so
  // callers cannot tell whether a row matched.
  @Override
  public Object update(final ProductLogStatus entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProductLogStatus.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list because no query here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
