/*
 * Stores paging keys in tbl_remote_keys: each RemoteKey carries a productId, an optional prevKey
 * and nextKey, and a productType. Lookups read one key by productId or the highest nextKey within
 * a productType. Writes insert a batch, clear one productType or clear the whole table. Every
 * method suspends through CoroutinesRoom.execute, running reads without a transaction and writes
 * inside one, so a failed batch insert or delete leaves the table unchanged.
 */
package com.elsavik.data.database.dao.paginKey;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.model.library.RemoteKey;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for tbl_remote_keys, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RemoteKeyDao_Impl implements RemoteKeyDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RemoteKey> __insertionAdapterOfRemoteKey;
  // Its single parameter is rebound on each call, so one compiled statement serves every
  // productType.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithClassTypeAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public RemoteKeyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemoteKey = new EntityInsertionAdapter<RemoteKey>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a key that clashes with a stored one overwrite that row, which
        // insertOrReplace depends on.
        return "INSERT OR REPLACE INTO `tbl_remote_keys` (`productId`,`prevKey`,`nextKey`,`productType`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RemoteKey entity) {
        // productId and productType are bound without null checks, so both must be present;
        // prevKey and nextKey may be null and are then stored as NULL.
        statement.bindString(1, entity.getProductId());
        if (entity.getPrevKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getPrevKey());
        }
        if (entity.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getNextKey());
        }
        statement.bindString(4, entity.getProductType());
      }
    };
    this.__preparedStmtOfDeleteWithClassTypeAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_remote_keys WHERE productType = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_remote_keys";
      }
    };
  }

  // Resumes with the key stored for productId, or with null when none is stored; only the first
  // matching row is read.
  @Override
  public Object remoteKeysProductId(final String productId, final Continuation<? super RemoteKey> $completion) {
    final String _sql = "SELECT * FROM tbl_remote_keys WHERE productId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteKey>() {
      @Override
      public RemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfProductType = CursorUtil.getColumnIndexOrThrow(_cursor, "productType");
          final RemoteKey _result;
          if (_cursor.moveToFirst()) {
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              // The isNull check keeps a stored NULL as a Java null, which getInt alone would not
              // give.
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final String _tmpProductType;
            _tmpProductType = _cursor.getString(_cursorIndexOfProductType);
            _result = new RemoteKey(_tmpProductId,_tmpPrevKey,_tmpNextKey,_tmpProductType);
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

  // Resumes with the largest nextKey among rows of the given productType. MAX skips NULLs, so for
  // stored values 2, 5 and NULL the result is 5; when no row has that type, or every nextKey is
  // NULL, the aggregate yields a single NULL and the result is null.
  @Override
  public Object getLastRemoteKey(final String productType, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT MAX(nextKey) FROM tbl_remote_keys WHERE productType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, productType);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate query always returns exactly one row, so this is the usual path and the
          // else branch only guards an empty cursor.
          if (_cursor.moveToFirst()) {
            // Column 0 is the MAX expression itself, which has no stable column name to look up.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Writes every key in the list inside one transaction, so either all are stored or, if one
  // fails, none are; an empty list commits nothing.
  @Override
  public Object insertOrReplace(final List<RemoteKey> entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs its statement once for each element of the list.
          __insertionAdapterOfRemoteKey.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every key whose productType equals productTypeName; keys of other types stay.
  @Override
  public Object deleteWithClassTypeAll(final String productTypeName, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithClassTypeAll.acquire();
        // The argument is bound before the transaction starts, replacing any value the shared
        // statement held from an earlier call.
        _stmt.bindString(1, productTypeName);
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
          __preparedStmtOfDeleteWithClassTypeAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction and released in the outer finally, so the cached
        // statement is returned even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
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
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
