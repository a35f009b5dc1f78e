/*
 * Keeps a subscription record in tbl_subscription and exposes it both as a one-shot suspending
 * read and as a Flow. The constructor prepares three reusable statements: an update that aborts on
 * constraint errors, an insert that replaces a conflicting row, and a delete that removes one row
 * by id. Both reads take the first row returned under LIMIT 1 and yield null when the table is
 * empty. Each write runs inside an explicit transaction and suspends until it commits.
 */
package com.elsavik.data.database.dao.subscription;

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
import com.elsavik.data.model.subscription.Subscription;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_subscription, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SubscriptionDao_Impl implements SubscriptionDao {
  private final RoomDatabase __db;

  // Used by updateSubscription. OR ABORT makes a constraint violation throw, and the surrounding
  // transaction is then rolled back.
  private final EntityDeletionOrUpdateAdapter<Subscription> __updateAdapterOfSubscription;
  private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubscription;

  public SubscriptionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__updateAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
      // id appears twice: position 1 sets it and position 5 selects the row. Both come from getId,
      // so an update never changes a row's key.
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `tbl_subscription` SET `id` = ?,`expirationAudio` = ?,`expirationEbook` = ?,`planDurationType` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Subscription entity) {
        // id and both expiration values are primitives and are always bound. Only planDurationType
        // can be NULL.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExpirationAudio());
        statement.bindLong(3, entity.getExpirationEbook());
        if (entity.getPlanDurationType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlanDurationType());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      // The four placeholders are filled by position. A row that collides on a unique or primary
      // key is replaced instead of raising an error.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_subscription` (`id`,`expirationAudio`,`expirationEbook`,`planDurationType`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Subscription entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getExpirationAudio());
        statement.bindLong(3, entity.getExpirationEbook());
        if (entity.getPlanDurationType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPlanDurationType());
        }
      }
    };
    // Parameterised by id; deleteAllSubscription supplies the value.
    this.__preparedStmtOfDeleteAllSubscription = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_subscription WHERE id = ?";
      }
    };
  }

  // Returns null when the table has no row.
  @Override
  public Object getSubscription(final Continuation<? super Subscription> $completion) {
    // LIMIT 1 has no ORDER BY, so if more than one row existed, SQLite decides which row is
    // returned.
    final String _sql = "SELECT * FROM tbl_subscription LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Subscription>() {
      @Override
      public Subscription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpirationAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationAudio");
          final int _cursorIndexOfExpirationEbook = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationEbook");
          final int _cursorIndexOfPlanDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "planDurationType");
          final Subscription _result;
          // moveToFirst is false on an empty result, which makes the method return null.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // Every column except planDurationType is read without a null check, matching the
            // primitive bindings on write.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpExpirationAudio;
            _tmpExpirationAudio = _cursor.getLong(_cursorIndexOfExpirationAudio);
            final long _tmpExpirationEbook;
            _tmpExpirationEbook = _cursor.getLong(_cursorIndexOfExpirationEbook);
            final String _tmpPlanDurationType;
            if (_cursor.isNull(_cursorIndexOfPlanDurationType)) {
              _tmpPlanDurationType = null;
            } else {
              _tmpPlanDurationType = _cursor.getString(_cursorIndexOfPlanDurationType);
            }
            _result = new Subscription(_tmpId,_tmpExpirationAudio,_tmpExpirationEbook,_tmpPlanDurationType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released here because this statement is used only once.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Emits the current row, or null, and emits again after each write to tbl_subscription.
  @Override
  public Flow<Subscription> getSubscriptionStream() {
    final String _sql = "SELECT * FROM tbl_subscription LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_subscription"}, new Callable<Subscription>() {
      @Override
      public Subscription call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfExpirationAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationAudio");
          final int _cursorIndexOfExpirationEbook = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationEbook");
          final int _cursorIndexOfPlanDurationType = CursorUtil.getColumnIndexOrThrow(_cursor, "planDurationType");
          final Subscription _result;
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final long _tmpExpirationAudio;
            _tmpExpirationAudio = _cursor.getLong(_cursorIndexOfExpirationAudio);
            final long _tmpExpirationEbook;
            _tmpExpirationEbook = _cursor.getLong(_cursorIndexOfExpirationEbook);
            final String _tmpPlanDurationType;
            if (_cursor.isNull(_cursorIndexOfPlanDurationType)) {
              _tmpPlanDurationType = null;
            } else {
              _tmpPlanDurationType = _cursor.getString(_cursorIndexOfPlanDurationType);
            }
            _result = new Subscription(_tmpId,_tmpExpirationAudio,_tmpExpirationEbook,_tmpPlanDurationType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement stays alive for re-runs and is released only when the callable is
      // garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The updated-row count from handle is discarded, so an id with no stored row changes nothing
  // without any signal.
  @Override
  public Object updateSubscription(final Subscription entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSubscription.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspends until the insert commits. A row already holding the same key is replaced by the new
  // values.
  @Override
  public Object addSubscription(final Subscription entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSubscription.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Despite the method name, this deletes only the row whose id is 1. A row stored under any other
  // id is left in place.
  @Override
  public Object deleteAllSubscription(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubscription.acquire();
        // The id is bound on each call because the shared statement is reused across calls.
        _stmt.bindLong(1, 1);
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
          // Runs in the outer finally, so the shared statement is returned even when the delete or
          // the commit throws.
          __preparedStmtOfDeleteAllSubscription.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because no query here uses a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
