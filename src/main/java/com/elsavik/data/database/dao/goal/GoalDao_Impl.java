/*
 * Stores and reads Goal rows in tbl_goal for Kotlin coroutine callers. Each public method returns
 * the result of CoroutinesRoom.execute, which runs a Callable away from the caller's thread and
 * resumes the given Continuation. The constructor builds two reusable statement holders on the
 * same RoomDatabase: an insertion adapter that maps Goal getters to eight positional parameters,
 * and a shared delete of the whole table. Reads rebuild Goal objects from cursor rows field by
 * field, passing the products column back through ProductConverter, the reverse of the insert.
 * Writes open an explicit transaction, so an exception rolls the change back.
 */
package com.elsavik.data.database.dao.goal;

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
import com.elsavik.data.database.converters.product.ProductConverter;
import com.elsavik.data.model.goal.Goal;
import com.elsavik.data.model.product.Product;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for tbl_goal, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalDao_Impl implements GoalDao {
  // Every adapter and query in this class runs against this database, and it is also handed to
  // CoroutinesRoom so Room can choose the executor for the work.
  private final RoomDatabase __db;

  // Built once and reused for every insert; the column order in its SQL fixes what each bind index
  // below stands for.
  private final EntityInsertionAdapter<Goal> __insertionAdapterOfGoal;
  // Holds a compiled statement that acquire and release hand out, so repeated deleteAll calls
  // reuse it instead of compiling the SQL again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public GoalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoal = new EntityInsertionAdapter<Goal>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // one inserted, so inserting a Goal whose key is already stored overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `tbl_goal` (`summaryDate`,`goalDurationInMilliseconds`,`summaryDay`,`totalDurationInMilliseconds`,`type`,`summaryDateUnixMilliseconds`,`id`,`products`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Goal entity) {
        // summaryDate is bound with no null check, unlike every other column, so callers are
        // expected to supply a non-null value.
        statement.bindString(1, entity.getSummaryDate());
        // Nullable Long fields are checked first because bindLong takes a primitive and unboxing a
        // null would throw; a null is stored as SQL NULL instead.
        if (entity.getGoalDurationInMilliseconds() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, entity.getGoalDurationInMilliseconds());
        }
        if (entity.getSummaryDay() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getSummaryDay());
        }
        if (entity.getTotalDurationInMilliseconds() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getTotalDurationInMilliseconds());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        if (entity.getSummaryDateUnixMilliseconds() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSummaryDateUnixMilliseconds());
        }
        if (entity.getId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getId());
        }
        // The product list is turned into one string by ProductConverter before binding; if the
        // converter returns null the column stores NULL.
        final String _tmp_7 = ProductConverter.fromInstant(entity.getProducts());
        if (_tmp_7 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_7);
        }
      }
    };
    // This statement has no parameters, so the same compiled statement can be shared without
    // rebinding between calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_goal";
      }
    };
  }

  // Looks up the row whose summaryDate equals the argument and resumes with a Goal, or with null
  // when no row matches; if several rows match, only the first one the cursor returns is used.
  @Override
  public Object getTodayGoal(final String summaryDate, final Continuation<? super Goal> $completion) {
    final String _sql = "SELECT * FROM tbl_goal WHERE summaryDate = ?";
    // The query object comes from Room's pool with room for one argument and must be handed back
    // after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, summaryDate);
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this read is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Goal>() {
      @Override
      public Goal call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name rather than position, since SELECT * follows the table's
          // column order; getColumnIndexOrThrow fails at once if a column is missing.
          final int _cursorIndexOfSummaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDate");
          final int _cursorIndexOfGoalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationInMilliseconds");
          final int _cursorIndexOfSummaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDay");
          final int _cursorIndexOfTotalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDurationInMilliseconds");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSummaryDateUnixMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDateUnixMilliseconds");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          final Goal _result;
          // moveToFirst returns false on an empty result, which is how the null result below
          // arises.
          if (_cursor.moveToFirst()) {
            final String _tmpSummaryDate;
            _tmpSummaryDate = _cursor.getString(_cursorIndexOfSummaryDate);
            final Long _tmpGoalDurationInMilliseconds;
            // Each nullable column is tested with isNull before reading, because reading a NULL
            // with getLong does not yield a Java null.
            if (_cursor.isNull(_cursorIndexOfGoalDurationInMilliseconds)) {
              _tmpGoalDurationInMilliseconds = null;
            } else {
              _tmpGoalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfGoalDurationInMilliseconds);
            }
            final String _tmpSummaryDay;
            if (_cursor.isNull(_cursorIndexOfSummaryDay)) {
              _tmpSummaryDay = null;
            } else {
              _tmpSummaryDay = _cursor.getString(_cursorIndexOfSummaryDay);
            }
            final Long _tmpTotalDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfTotalDurationInMilliseconds)) {
              _tmpTotalDurationInMilliseconds = null;
            } else {
              _tmpTotalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfTotalDurationInMilliseconds);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpSummaryDateUnixMilliseconds;
            if (_cursor.isNull(_cursorIndexOfSummaryDateUnixMilliseconds)) {
              _tmpSummaryDateUnixMilliseconds = null;
            } else {
              _tmpSummaryDateUnixMilliseconds = _cursor.getLong(_cursorIndexOfSummaryDateUnixMilliseconds);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ArrayList<Product> _tmpProducts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProducts);
            }
            // The converter is skipped for NULL, so it only ever receives a stored string and a
            // NULL column leaves products null.
            _tmpProducts = _tmp_7 == null ? null : ProductConverter.toInstant(_tmp_7);
            _result = new Goal(_tmpSummaryDate,_tmpGoalDurationInMilliseconds,_tmpSummaryDay,_tmpTotalDurationInMilliseconds,_tmpType,_tmpSummaryDateUnixMilliseconds,_tmpId,_tmpProducts);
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

  // Reads every row of tbl_goal in cursor order; an empty table resumes with an empty list, never
  // null.
  @Override
  public Object getGoals(final Continuation<? super List<Goal>> $completion) {
    final String _sql = "SELECT * FROM tbl_goal";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Goal>>() {
      @Override
      public List<Goal> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSummaryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDate");
          final int _cursorIndexOfGoalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationInMilliseconds");
          final int _cursorIndexOfSummaryDay = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDay");
          final int _cursorIndexOfTotalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDurationInMilliseconds");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSummaryDateUnixMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryDateUnixMilliseconds");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "products");
          // Sizing the list with getCount avoids regrowth as rows are added.
          final List<Goal> _result = new ArrayList<Goal>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once and the
          // loop ends after the last.
          while (_cursor.moveToNext()) {
            final Goal _item;
            final String _tmpSummaryDate;
            _tmpSummaryDate = _cursor.getString(_cursorIndexOfSummaryDate);
            final Long _tmpGoalDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfGoalDurationInMilliseconds)) {
              _tmpGoalDurationInMilliseconds = null;
            } else {
              _tmpGoalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfGoalDurationInMilliseconds);
            }
            final String _tmpSummaryDay;
            if (_cursor.isNull(_cursorIndexOfSummaryDay)) {
              _tmpSummaryDay = null;
            } else {
              _tmpSummaryDay = _cursor.getString(_cursorIndexOfSummaryDay);
            }
            final Long _tmpTotalDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfTotalDurationInMilliseconds)) {
              _tmpTotalDurationInMilliseconds = null;
            } else {
              _tmpTotalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfTotalDurationInMilliseconds);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Long _tmpSummaryDateUnixMilliseconds;
            if (_cursor.isNull(_cursorIndexOfSummaryDateUnixMilliseconds)) {
              _tmpSummaryDateUnixMilliseconds = null;
            } else {
              _tmpSummaryDateUnixMilliseconds = _cursor.getLong(_cursorIndexOfSummaryDateUnixMilliseconds);
            }
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final ArrayList<Product> _tmpProducts;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfProducts)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfProducts);
            }
            // Same null guard as in getTodayGoal: a NULL products column stays null in the Goal.
            _tmpProducts = _tmp_7 == null ? null : ProductConverter.toInstant(_tmp_7);
            _item = new Goal(_tmpSummaryDate,_tmpGoalDurationInMilliseconds,_tmpSummaryDay,_tmpTotalDurationInMilliseconds,_tmpType,_tmpSummaryDateUnixMilliseconds,_tmpId,_tmpProducts);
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

  // Inserts or replaces one Goal and resumes with the SQLite row id that insertAndReturnId reports
  // for the written row.
  @Override
  public Object insert(final Goal entity, final Continuation<? super Long> $completion) {
    // true asks Room to run this work on its transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction makes the insert all or nothing: endTransaction commits only if
        // setTransactionSuccessful ran, so an exception from the adapter rolls back.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfGoal.insertAndReturnId(entity);
          // Must come after the insert and before endTransaction; without it even a successful
          // write would be rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every row in tbl_goal.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally, so it goes back to its holder even if the delete or the commit throws.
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
          // Releasing lets the next caller reuse the cached compiled statement instead of getting
          // a freshly compiled one.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
