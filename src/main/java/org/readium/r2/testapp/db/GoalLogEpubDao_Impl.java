/*
 * Reads and writes GoalLogEpub rows in tbl_goalLogEpub. Insert and update run as suspending calls,
 * each inside its own write transaction. getGoalLog returns a Flow of the rows whose isSync is 0,
 * and the query runs again whenever the table changes. The constructor builds two statement
 * adapters that bind an entity's four fields to positional parameters. isSync is written as 1 or
 * 0, and any nonzero value is read back as true.
 */
package org.readium.r2.testapp.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import org.readium.r2.testapp.develop.model.goal.GoalLogEpub;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalLogEpubDao_Impl implements GoalLogEpubDao {
  // All statements and queries share this database, and each method opens its own transaction or
  // query on it.
  private final RoomDatabase db;

  // Uses INSERT OR REPLACE, so inserting an entity whose productId, startTime and endTime already
  // exist overwrites that row instead of failing.
  private final EntityInsertionAdapter<GoalLogEpub> __insertionAdapterOfGoalLogEpub;

  // The SET and WHERE clauses bind the same three key values from the entity, so an update changes
  // only isSync and cannot move a row to a different key.
  private final EntityDeletionOrUpdateAdapter<GoalLogEpub> __updateAdapterOfGoalLogEpub;

  public GoalLogEpubDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGoalLogEpub = new EntityInsertionAdapter<GoalLogEpub>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_goalLogEpub` (`productId`,`startTime`,`endTime`,`isSync`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoalLogEpub entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindLong(2, entity.getStartTime());
        statement.bindLong(3, entity.getEndTime());
        // Converts the boolean to an integer for storage. For example, a synced entity is stored
        // as 1.
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfGoalLogEpub = new EntityDeletionOrUpdateAdapter<GoalLogEpub>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT undoes this statement on a constraint violation. An entity whose key matches no
        // row updates nothing and raises no error.
        return "UPDATE OR ABORT `tbl_goalLogEpub` SET `productId` = ?,`startTime` = ?,`endTime` = ?,`isSync` = ? WHERE `productId` = ? AND `startTime` = ? AND `endTime` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final GoalLogEpub entity) {
        statement.bindString(1, entity.getProductId());
        statement.bindLong(2, entity.getStartTime());
        statement.bindLong(3, entity.getEndTime());
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Parameters 5 to 7 fill the WHERE clause with the same values as parameters 1 to 3.
        statement.bindString(5, entity.getProductId());
        statement.bindLong(6, entity.getStartTime());
        statement.bindLong(7, entity.getEndTime());
      }
    };
  }

  @Override
  public Object insert(final GoalLogEpub goalLogEpub,
      final Continuation<? super Unit> $completion) {
    // The true argument makes Room run the callable as transactional work. The caller suspends
    // until the callable returns or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfGoalLogEpub.insert(goalLogEpub);
          // Marking the transaction successful before endTransaction commits it. If insert throws,
          // this step is skipped and the finally block rolls the transaction back.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object update(final GoalLogEpub goalLogEpub,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the update for this one entity. The count of changed rows it returns is
          // discarded.
          __updateAdapterOfGoalLogEpub.handle(goalLogEpub);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<GoalLogEpub>> getGoalLog() {
    // Only unsynced rows are returned. Once an update sets a row's isSync to true, that row drops
    // out of the next emission.
    final String _sql = "SELECT * FROM tbl_goalLogEpub WHERE isSync=0";
    // The query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array tells Room which table changes should re-run the query. The false
    // argument means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tbl_goalLogEpub"}, new Callable<List<GoalLogEpub>>() {
      @Override
      @NonNull
      public List<GoalLogEpub> call() throws Exception {
        // Every emission re-runs the same acquired statement. The finally block closes the cursor
        // even if reading a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws instead of
          // returning -1.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endTime");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized to the row count up front. An empty result gives an empty list, not
          // null.
          final List<GoalLogEpub> _result = new ArrayList<GoalLogEpub>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoalLogEpub _item;
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero value reads as true, which matches the 1 that the adapters write.
            _tmpIsSync = _tmp != 0;
            _item = new GoalLogEpub(_tmpProductId,_tmpStartTime,_tmpEndTime,_tmpIsSync);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage collected, because the
        // Flow may run the statement many times.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column maps directly to a String, long or
    // boolean.
    return Collections.emptyList();
  }
}
