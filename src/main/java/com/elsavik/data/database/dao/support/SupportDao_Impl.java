/*
 * Reads and writes the two-column tbl_emailSupport table, whose rows map to EmailSupport objects
 * built from nameEmail and massageKey. Callers can read the rows once through a suspending call,
 * or observe them through a Flow that runs the same SELECT again after each change to the table.
 * Writes go through one insertion adapter that replaces conflicting rows. Every coroutine call
 * runs its SQL through CoroutinesRoom, so the work happens off the caller's thread.
 */
package com.elsavik.data.database.dao.support;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.model.support.EmailSupport;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_emailSupport, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SupportDao_Impl implements SupportDao {
  private final RoomDatabase __db;

  // Holds the prepared INSERT OR REPLACE and binds an EmailSupport into it; it is built once in
  // the constructor and reused for every addEmail call.
  private final EntityInsertionAdapter<EmailSupport> __insertionAdapterOfEmailSupport;

  public SupportDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmailSupport = new EntityInsertionAdapter<EmailSupport>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that conflicts on a unique key is deleted and the new one is
        // written in its place, so adding the same key twice leaves one row.
        return "INSERT OR REPLACE INTO `tbl_emailSupport` (`nameEmail`,`massageKey`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, EmailSupport entity) {
        // bindString is given both getters' values directly with no null check, so both fields
        // must be non-null before insertion.
        statement.bindString(1, entity.getNameEmail());
        statement.bindString(2, entity.getMassageKey());
      }
    };
  }

  // Runs the query once as a suspending read; the statement is acquired here and released in the
  // finally block after the single run, and an empty table yields an empty list.
  @Override
  public Object getEmailName(final Continuation<? super List<EmailSupport>> $completion) {
    final String _sql = "SELECT * FROM tbl_emailSupport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EmailSupport>>() {
      @Override
      public List<EmailSupport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNameEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEmail");
          final int _cursorIndexOfMassageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "massageKey");
          // The cursor's row count sizes the list up front; for example, three stored rows give a
          // list of capacity three, filled in cursor order.
          final List<EmailSupport> _result = new ArrayList<EmailSupport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmailSupport _item;
            final String _tmpNameEmail;
            _tmpNameEmail = _cursor.getString(_cursorIndexOfNameEmail);
            final String _tmpMassageKey;
            _tmpMassageKey = _cursor.getString(_cursorIndexOfMassageKey);
            _item = new EmailSupport(_tmpNameEmail,_tmpMassageKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is used only for this one run, so it can be returned to Room's pool as
          // soon as the cursor is closed.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Gives a cold Flow that re-runs the Callable whenever tbl_emailSupport is invalidated, emitting
  // a fresh full list each time, including after addEmail.
  @Override
  public Flow<List<EmailSupport>> getEmailNameStream() {
    final String _sql = "SELECT * FROM tbl_emailSupport";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_emailSupport"}, new Callable<List<EmailSupport>>() {
      @Override
      public List<EmailSupport> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNameEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEmail");
          final int _cursorIndexOfMassageKey = CursorUtil.getColumnIndexOrThrow(_cursor, "massageKey");
          final List<EmailSupport> _result = new ArrayList<EmailSupport>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final EmailSupport _item;
            final String _tmpNameEmail;
            _tmpNameEmail = _cursor.getString(_cursorIndexOfNameEmail);
            final String _tmpMassageKey;
            _tmpMassageKey = _cursor.getString(_cursorIndexOfMassageKey);
            _item = new EmailSupport(_tmpNameEmail,_tmpMassageKey);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same statement serves every re-run of the Flow, so it is released only when the
      // Callable itself is collected, not in the per-run finally block.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // The write runs inside a transaction on Room's write path, and the transaction commits only if
  // insert returns without throwing.
  @Override
  public Object addEmail(final EmailSupport entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEmailSupport.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns an empty list: no type converter class is declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
