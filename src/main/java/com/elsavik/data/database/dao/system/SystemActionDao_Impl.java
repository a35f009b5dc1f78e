/*
 * Keeps a log of actions in tbl_system_action_mobile_api, with one row per
 * SystemActionMobileApiModel across ten columns. Three adapters share the same binding rules, one
 * each for insert, delete and update. Nullable fields are written as SQL NULL, and the two boolean
 * fields are stored as 1 or 0. A Flow reports the rows whose isSync is 0 and runs that query again
 * after any change to the table. Insert and update are suspending calls inside a transaction.
 * remove is a blocking call that runs its own transaction on the caller's thread.
 */
package com.elsavik.data.database.dao.system;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.model.log.SystemActionMobileApiModel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_system_action_mobile_api, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SystemActionDao_Impl implements SystemActionDao {
  private final RoomDatabase __db;

  // The three adapters are built once in the constructor and hold prepared statements for insert,
  // delete by id, and update by id.
  private final EntityInsertionAdapter<SystemActionMobileApiModel> __insertionAdapterOfSystemActionMobileApiModelAbort;
  private final EntityDeletionOrUpdateAdapter<SystemActionMobileApiModel> __deletionAdapterOfSystemActionMobileApiModel;
  private final EntityDeletionOrUpdateAdapter<SystemActionMobileApiModel> __updateAdapterOfSystemActionMobileApiModel;

  public SystemActionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSystemActionMobileApiModelAbort = new EntityInsertionAdapter<SystemActionMobileApiModel>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate key, abort the statement and
        // throw instead of overwriting, so insert fails rather than replacing an existing row.
        return "INSERT OR ABORT INTO `tbl_system_action_mobile_api` (`id`,`action`,`actionCode`,`actionTimeInUnixMilliseconds`,`controller`,`customerId`,`entityId`,`entityName`,`ignoreEntity`,`isSync`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SystemActionMobileApiModel entity) {
        // Each nullable field is checked before binding, because binding a Java null through
        // bindLong or bindString is not allowed; a null field is stored as SQL NULL instead.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAction() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAction());
        }
        if (entity.getActionCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getActionCode());
        }
        if (entity.getActionTimeInUnixMilliseconds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getActionTimeInUnixMilliseconds());
        }
        if (entity.getController() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getController());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerId());
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEntityId());
        }
        if (entity.getEntityName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEntityName());
        }
        // The booleans are primitive here and are stored as integers, so true becomes 1 and false
        // becomes 0; getAllNotSync relies on isSync being 0 for unsynced rows.
        final int _tmp_8 = entity.getIgnoreEntity() ? 1 : 0;
        statement.bindLong(9, _tmp_8);
        final int _tmp_9 = entity.isSync() ? 1 : 0;
        statement.bindLong(10, _tmp_9);
      }
    };
    this.__deletionAdapterOfSystemActionMobileApiModel = new EntityDeletionOrUpdateAdapter<SystemActionMobileApiModel>(__db) {
      @Override
      protected String createQuery() {
        // Deletion matches on id alone; the other fields of the passed entity are ignored.
        return "DELETE FROM `tbl_system_action_mobile_api` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SystemActionMobileApiModel entity) {
        // A null id is bound as NULL, and in SQL `id = NULL` is never true, so deleting an entity
        // with no id removes no row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfSystemActionMobileApiModel = new EntityDeletionOrUpdateAdapter<SystemActionMobileApiModel>(__db) {
      @Override
      protected String createQuery() {
        // Every column is overwritten from the entity, and the extra eleventh placeholder selects
        // the row by its id; OR ABORT throws on a constraint conflict instead of skipping it.
        return "UPDATE OR ABORT `tbl_system_action_mobile_api` SET `id` = ?,`action` = ?,`actionCode` = ?,`actionTimeInUnixMilliseconds` = ?,`controller` = ?,`customerId` = ?,`entityId` = ?,`entityName` = ?,`ignoreEntity` = ?,`isSync` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, SystemActionMobileApiModel entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getAction() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAction());
        }
        if (entity.getActionCode() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getActionCode());
        }
        if (entity.getActionTimeInUnixMilliseconds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getActionTimeInUnixMilliseconds());
        }
        if (entity.getController() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getController());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCustomerId());
        }
        if (entity.getEntityId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getEntityId());
        }
        if (entity.getEntityName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getEntityName());
        }
        final int _tmp_8 = entity.getIgnoreEntity() ? 1 : 0;
        statement.bindLong(9, _tmp_8);
        final int _tmp_9 = entity.isSync() ? 1 : 0;
        statement.bindLong(10, _tmp_9);
        // Parameter 11 binds the id again for the WHERE clause, so the SET of id writes back the
        // same value; a null id here matches no row and nothing is updated.
        if (entity.getId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getId());
        }
      }
    };
  }

  // Gives a Flow of unsynced rows that is recomputed whenever the table is invalidated, so an
  // update that sets isSync to true drops that row from the next emission.
  @Override
  public Flow<List<SystemActionMobileApiModel>> getAllNotSync() {
    final String _sql = "SELECT * FROM tbl_system_action_mobile_api WHERE isSync = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The bound value is fixed once when the statement is acquired, and every re-run of the Flow
    // reuses it, always selecting rows where isSync is 0.
    _statement.bindLong(1, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_system_action_mobile_api"}, new Callable<List<SystemActionMobileApiModel>>() {
      @Override
      public List<SystemActionMobileApiModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
          final int _cursorIndexOfActionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "actionCode");
          final int _cursorIndexOfActionTimeInUnixMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "actionTimeInUnixMilliseconds");
          final int _cursorIndexOfController = CursorUtil.getColumnIndexOrThrow(_cursor, "controller");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "entityId");
          final int _cursorIndexOfEntityName = CursorUtil.getColumnIndexOrThrow(_cursor, "entityName");
          final int _cursorIndexOfIgnoreEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "ignoreEntity");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final List<SystemActionMobileApiModel> _result = new ArrayList<SystemActionMobileApiModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SystemActionMobileApiModel _item;
            final Integer _tmpId;
            // Each nullable column is checked with isNull first, because getInt and getString
            // would turn NULL into 0 or null inconsistently; this way a NULL id, code or time
            // comes back as null.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAction;
            if (_cursor.isNull(_cursorIndexOfAction)) {
              _tmpAction = null;
            } else {
              _tmpAction = _cursor.getString(_cursorIndexOfAction);
            }
            final Integer _tmpActionCode;
            if (_cursor.isNull(_cursorIndexOfActionCode)) {
              _tmpActionCode = null;
            } else {
              _tmpActionCode = _cursor.getInt(_cursorIndexOfActionCode);
            }
            final Long _tmpActionTimeInUnixMilliseconds;
            if (_cursor.isNull(_cursorIndexOfActionTimeInUnixMilliseconds)) {
              _tmpActionTimeInUnixMilliseconds = null;
            } else {
              _tmpActionTimeInUnixMilliseconds = _cursor.getLong(_cursorIndexOfActionTimeInUnixMilliseconds);
            }
            final String _tmpController;
            if (_cursor.isNull(_cursorIndexOfController)) {
              _tmpController = null;
            } else {
              _tmpController = _cursor.getString(_cursorIndexOfController);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpEntityId;
            if (_cursor.isNull(_cursorIndexOfEntityId)) {
              _tmpEntityId = null;
            } else {
              _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
            }
            final String _tmpEntityName;
            if (_cursor.isNull(_cursorIndexOfEntityName)) {
              _tmpEntityName = null;
            } else {
              _tmpEntityName = _cursor.getString(_cursorIndexOfEntityName);
            }
            // Integer flags decode as non-zero meaning true; for example, a stored 1 gives true
            // and 0 gives false, mirroring how bind writes them.
            final boolean _tmpIgnoreEntity;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIgnoreEntity);
            _tmpIgnoreEntity = _tmp_8 != 0;
            final boolean _tmpIsSync;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_9 != 0;
            _item = new SystemActionMobileApiModel(_tmpId,_tmpAction,_tmpActionCode,_tmpActionTimeInUnixMilliseconds,_tmpController,_tmpCustomerId,_tmpEntityId,_tmpEntityName,_tmpIgnoreEntity,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared statement is released only when the Flow's Callable is collected, since each
      // invalidation re-runs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the new row id from insertAndReturnId, boxed as a Long, after the transaction commits;
  // an OR ABORT conflict throws and rolls the transaction back.
  @Override
  public Object insert(final SystemActionMobileApiModel entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfSystemActionMobileApiModelAbort.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Blocking delete that returns the number of rows removed, for example 1 when a row with that id
  // exists and 0 when none does or the id is null.
  @Override
  public int remove(final SystemActionMobileApiModel entity) {
    // Room's check that no suspending transaction is active on this thread, since a blocking
    // transaction cannot join one started by the coroutine API.
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the count of rows affected by the delete, which is added to the running
      // total before commit.
      _total += __deletionAdapterOfSystemActionMobileApiModel.handle(entity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // The count of updated rows from handle is dropped, so callers cannot tell whether any row
  // matched the id.
  @Override
  public Object update(final SystemActionMobileApiModel entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSystemActionMobileApiModel.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list; no type converter classes are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
