/*
 * Keeps a goal report (two durations plus a list of Goal summaries) in table tbl_goalReport.
 * Writes go through two statement adapters and one shared delete statement, all built once in the
 * constructor. Each write runs inside an explicit transaction within a suspending
 * CoroutinesRoom.execute call. The one GoalsConvertor turns the summaries list into text on write
 * and back into a list on read. getGoalReport reads just the first row the table returns, or null
 * when it is empty, so callers treat the table as one report.
 */
package com.elsavik.data.database.dao.goal;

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

import com.elsavik.data.database.converters.goal.GoalsConvertor;
import com.elsavik.data.model.goal.Goal;
import com.elsavik.data.model.goal.GoalReportBody;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GoalReportDao_Impl implements GoalReportDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<GoalReportBody> __insertionAdapterOfGoalReportBody;

  private final EntityDeletionOrUpdateAdapter<GoalReportBody> __updateAdapterOfGoalReportBody;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // One converter instance serves both adapters and the read path, so the text written by
  // fromInstant must be what toInstant parses back.
  private final GoalsConvertor goalsConvertor = new GoalsConvertor();

  public GoalReportDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfGoalReportBody = new EntityInsertionAdapter<GoalReportBody>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, a report that collides on a unique or primary-key column
        // replaces the stored row instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `tbl_goalReport` (`audioGoalDuration`,`ebookGoalDuration`,`summaries`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GoalReportBody value) {
        statement.bindLong(1, value.getAudioGoalDuration());
        statement.bindLong(2, value.getEbookGoalDuration());
        final String _tmp = goalsConvertor.fromInstant(value.getSummaries());
        statement.bindString(3, _tmp);
      }
    };
    this.__updateAdapterOfGoalReportBody = new EntityDeletionOrUpdateAdapter<GoalReportBody>(__db) {
      @Override
      protected String createQuery() {
        // Parameters 4 and 5 are bound from the same getters as 1 and 2. The matched row therefore
        // keeps its durations and only summaries changes, and a report whose durations match no
        // row updates nothing.
        return "UPDATE OR ABORT `tbl_goalReport` SET `audioGoalDuration` = ?,`ebookGoalDuration` = ?,`summaries` = ? WHERE `audioGoalDuration` = ? AND `ebookGoalDuration` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, GoalReportBody value) {
        statement.bindLong(1, value.getAudioGoalDuration());
        statement.bindLong(2, value.getEbookGoalDuration());
        final String _tmp = goalsConvertor.fromInstant(value.getSummaries());
        statement.bindString(3, _tmp);
        statement.bindLong(4, value.getAudioGoalDuration());
        statement.bindLong(5, value.getEbookGoalDuration());
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_goalReport";
        return _query;
      }
    };
  }

  @Override
  public Object add(final GoalReportBody goalReportBody,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns, so a thrown insert makes
        // endTransaction roll the write back.
        db.beginTransaction();
        try {
          __insertionAdapterOfGoalReportBody.insert(goalReportBody);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final GoalReportBody goalReportBody,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the count of changed rows, which is not passed on, so the caller cannot
          // tell whether a row matched.
          __updateAdapterOfGoalReportBody.handle(goalReportBody);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction and released in the outer
        // finally, so it is returned for reuse even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        try {
          db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getGoalReport(final Continuation<? super GoalReportBody> continuation) {
    final String _sql = "SELECT * FROM tbl_goalReport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets the query be abandoned if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<GoalReportBody>() {
      @Override
      public GoalReportBody call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter, and a
          // missing column throws instead of reading the wrong field.
          final int _cursorIndexOfAudioGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "audioGoalDuration");
          final int _cursorIndexOfEbookGoalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "ebookGoalDuration");
          final int _cursorIndexOfSummaries = CursorUtil.getColumnIndexOrThrow(_cursor, "summaries");
          final GoalReportBody _result;
          // Only the first row is mapped; later rows are ignored, and an empty table yields null.
          if (_cursor.moveToFirst()) {
            final long _tmpAudioGoalDuration;
            _tmpAudioGoalDuration = _cursor.getLong(_cursorIndexOfAudioGoalDuration);
            final long _tmpEbookGoalDuration;
            _tmpEbookGoalDuration = _cursor.getLong(_cursorIndexOfEbookGoalDuration);
            final List<Goal> _tmpSummaries;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSummaries);
            final List<Goal> _tmp_1 = goalsConvertor.toInstant(_tmp);
            // A null list from the converter stops the read with IllegalStateException instead of
            // building a report with null summaries.
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.elsavik.data.model.goal.Goal>', but it was NULL.");
            } else {
              _tmpSummaries = _tmp_1;
            }
            _result = new GoalReportBody(_tmpAudioGoalDuration,_tmpEbookGoalDuration,_tmpSummaries);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query runs once, so its statement is released together with the cursor.
          _statement.release();
        }
      }
    }, continuation);
  }

  // None is listed because both converters used here are created as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
