/*
 * Keeps a log of LogGoalBody entries in tbl_goal_log and exposes the unsynced ones as a live
 * stream. The constructor builds three adapters: an insert-or-replace, an update and a delete. The
 * update and delete both find a row by productId, endUnixTimeInMilliseconds and
 * startUnixTimeInMilliseconds together, and a shared statement clears the whole table. Each write
 * runs in its own transaction through CoroutinesRoom.execute and then resumes the caller's
 * Continuation. getNotSyncAll returns a Flow whose query Room runs again whenever tbl_goal_log
 * changes, so inserting, updating or removing rows here makes collectors receive a new list.
 */
package com.elsavik.data.database.dao.goal;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.model.goal.LogGoalBody;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_goal_log, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalLogDao_Impl implements GoalLogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogGoalBody> __insertionAdapterOfLogGoalBody;
  // Rows are matched on productId, end time and start time together, the same three columns the
  // deletion adapter uses.
  private final EntityDeletionOrUpdateAdapter<LogGoalBody> __updateAdapterOfLogGoalBody;
  private final EntityDeletionOrUpdateAdapter<LogGoalBody> __deletionAdapterOfLogGoalBody;
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public GoalLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogGoalBody = new EntityInsertionAdapter<LogGoalBody>(__db) {
      @Override
      protected String createQuery() {
        // Replacing on conflict means an entry that collides with a stored key overwrites that row
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `tbl_goal_log` (`appInstanceId`,`osName`,`osVersion`,`deviceModel`,`startUnixTimeInMilliseconds`,`endUnixTimeInMilliseconds`,`productId`,`isSync`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LogGoalBody entity) {
        // The four device text fields may be null and are then stored as NULL.
        if (entity.getAppInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppInstanceId());
        }
        if (entity.getOsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOsName());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOsVersion());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceModel());
        }
        // The two times and productId are bound with no null checks, so the entity must supply
        // them.
        statement.bindLong(5, entity.getStartUnixTimeInMilliseconds());
        statement.bindLong(6, entity.getEndUnixTimeInMilliseconds());
        statement.bindString(7, entity.getProductId());
        // SQLite has no boolean type, so isSync is stored as 1 for true and 0 for false;
        // getNotSyncAll relies on this encoding.
        final int _tmp_7 = entity.isSync() ? 1 : 0;
        statement.bindLong(8, _tmp_7);
      }
    };
    this.__updateAdapterOfLogGoalBody = new EntityDeletionOrUpdateAdapter<LogGoalBody>(__db) {
      @Override
      protected String createQuery() {
        // The WHERE parameters come from the same entity as the SET values, so the row changed is
        // the one that already has this entity's productId, end and start; if no row has them,
        // nothing is written. OR REPLACE lets the update overwrite a row that would otherwise
        // break a uniqueness constraint.
        return "UPDATE OR REPLACE `tbl_goal_log` SET `appInstanceId` = ?,`osName` = ?,`osVersion` = ?,`deviceModel` = ?,`startUnixTimeInMilliseconds` = ?,`endUnixTimeInMilliseconds` = ?,`productId` = ?,`isSync` = ? WHERE `productId` = ? AND `endUnixTimeInMilliseconds` = ? AND `startUnixTimeInMilliseconds` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LogGoalBody entity) {
        if (entity.getAppInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppInstanceId());
        }
        if (entity.getOsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOsName());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOsVersion());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceModel());
        }
        statement.bindLong(5, entity.getStartUnixTimeInMilliseconds());
        statement.bindLong(6, entity.getEndUnixTimeInMilliseconds());
        statement.bindString(7, entity.getProductId());
        final int _tmp_7 = entity.isSync() ? 1 : 0;
        statement.bindLong(8, _tmp_7);
        // Parameters 9 to 11 repeat productId, end and start in the order the WHERE clause lists
        // them, which differs from their order in SET.
        statement.bindString(9, entity.getProductId());
        statement.bindLong(10, entity.getEndUnixTimeInMilliseconds());
        statement.bindLong(11, entity.getStartUnixTimeInMilliseconds());
      }
    };
    this.__deletionAdapterOfLogGoalBody = new EntityDeletionOrUpdateAdapter<LogGoalBody>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `tbl_goal_log` WHERE `productId` = ? AND `endUnixTimeInMilliseconds` = ? AND `startUnixTimeInMilliseconds` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LogGoalBody entity) {
        // Only the three key columns are bound; the entity's other fields play no part in choosing
        // the row to delete.
        statement.bindString(1, entity.getProductId());
        statement.bindLong(2, entity.getEndUnixTimeInMilliseconds());
        statement.bindLong(3, entity.getStartUnixTimeInMilliseconds());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_goal_log";
      }
    };
  }

  // Emits the entries whose isSync is 0, that is not yet synced, and emits again each time
  // tbl_goal_log is written.
  @Override
  public Flow<List<LogGoalBody>> getNotSyncAll() {
    final String _sql = "SELECT * FROM tbl_goal_log WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The flag is a constant 0 bound once; an entry saved with isSync true is stored as 1 and left
    // out.
    _statement.bindLong(1, 0);
    // The table name array tells Room which table's changes re-run the Callable; false means each
    // run is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_goal_log"}, new Callable<List<LogGoalBody>>() {
      @Override
      public List<LogGoalBody> call() throws Exception {
        // The same pooled query serves every re-run, so call closes only the cursor and keeps the
        // query alive.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfOsName = CursorUtil.getColumnIndexOrThrow(_cursor, "osName");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfStartUnixTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "startUnixTimeInMilliseconds");
          final int _cursorIndexOfEndUnixTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "endUnixTimeInMilliseconds");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // No matching rows gives an empty list, not null.
          final List<LogGoalBody> _result = new ArrayList<LogGoalBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogGoalBody _item;
            final String _tmpAppInstanceId;
            if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
              _tmpAppInstanceId = null;
            } else {
              _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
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
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final long _tmpStartUnixTimeInMilliseconds;
            _tmpStartUnixTimeInMilliseconds = _cursor.getLong(_cursorIndexOfStartUnixTimeInMilliseconds);
            final long _tmpEndUnixTimeInMilliseconds;
            _tmpEndUnixTimeInMilliseconds = _cursor.getLong(_cursorIndexOfEndUnixTimeInMilliseconds);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final boolean _tmpIsSync;
            final int _tmp_7;
            // Any non-zero stored value reads back as true, matching the 1 the adapters write.
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_7 != 0;
            _item = new LogGoalBody(_tmpAppInstanceId,_tmpOsName,_tmpOsVersion,_tmpDeviceModel,_tmpStartUnixTimeInMilliseconds,_tmpEndUnixTimeInMilliseconds,_tmpProductId,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query cannot be released after one run because the Flow may run it again at any time;
      // finalize returns it to Room's pool once the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Resumes with the row id reported for the inserted or replacing row.
  @Override
  public Object insert(final LogGoalBody entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Committed only if setTransactionSuccessful runs; an exception from the adapter leaves
        // endTransaction to roll back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfLogGoalBody.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Overwrites the stored entry that has the same productId, end and start as the given entity;
  // handle reports how many rows changed, but that count is dropped here.
  @Override
  public Object update(final LogGoalBody entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfLogGoalBody.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the entry with the same productId, end and start; removing an entry that is not stored
  // changes nothing.
  @Override
  public Object remove(final LogGoalBody entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfLogGoalBody.handle(entity);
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
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the cached
        // statement is handed back even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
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
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
