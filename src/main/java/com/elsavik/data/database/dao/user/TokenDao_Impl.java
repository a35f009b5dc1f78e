/*
 * Keeps the session token in tbl_token and reads it back as a Token. Callers can read the first
 * row once, blocking, or observe it through a Flow that runs the query again after each change to
 * the table. Both reads give null when the table is empty. The boolean isGuest can be null, so it
 * is stored as NULL, 1 or 0. The resultMessages list is turned into a string column by a
 * ResultMessageConverter on write and back on read. Inserts replace conflicting rows. delete
 * clears the whole table with a reusable prepared statement.
 */
package com.elsavik.data.database.dao.user;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.database.converters.resultMessage.ResultMessageConverter;
import com.elsavik.data.model.resultMessage.ResultMessages;
import com.elsavik.data.model.token.Token;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_token, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TokenDao_Impl implements TokenDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Token> __insertionAdapterOfToken;
  private final SharedSQLiteStatement __preparedStmtOfDelete;
  // One converter instance serves the insert binding and both read paths, translating the result
  // message list to and from its string column.
  private final ResultMessageConverter resultMessageConverter = new ResultMessageConverter();

  public TokenDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfToken = new EntityInsertionAdapter<Token>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE lets a new token overwrite a row that conflicts on a unique key instead of
        // failing.
        return "INSERT OR REPLACE INTO `tbl_token` (`token`,`isGuest`,`customerId`,`resultCode`,`resultMessages`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Token entity) {
        // The token string is bound without a null check, so it must be non-null on insert.
        statement.bindString(1, entity.getToken());
        // isGuest is a nullable Boolean, so it maps to three states: null becomes SQL NULL, true
        // becomes 1 and false becomes 0.
        final Integer _tmp_1 = entity.isGuest() == null ? null : (entity.isGuest() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp_1);
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerId());
        }
        if (entity.getResultCode() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getResultCode());
        }
        // The converter serialises the message list to a string; if it returns null, the column is
        // stored as NULL.
        final String _tmp_4 = resultMessageConverter.fromInstant(entity.getResultMessages());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
      }
    };
    // A shared statement is compiled once and handed out by acquire, so repeated delete calls
    // reuse the same DELETE instead of preparing it each time.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_token";
      }
    };
  }

  // Blocking read of at most one row; it returns null when tbl_token has no rows, and it releases
  // the statement in finally because it runs only once.
  @Override
  public Token getToken() {
    final String _sql = "SELECT * FROM tbl_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that no suspending transaction is active on this thread before a blocking query
    // runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
      final int _cursorIndexOfResultMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "resultMessages");
      final Token _result;
      // Only the first row is used; with LIMIT 1 the query returns at most one row anyway.
      if (_cursor.moveToFirst()) {
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        final Boolean _tmpIsGuest;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsGuest)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuest);
        }
        // Decodes the three-state flag: NULL gives null, 0 gives false, and any other integer,
        // such as 1, gives true.
        _tmpIsGuest = _tmp_1 == null ? null : _tmp_1 != 0;
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final Integer _tmpResultCode;
        if (_cursor.isNull(_cursorIndexOfResultCode)) {
          _tmpResultCode = null;
        } else {
          _tmpResultCode = _cursor.getInt(_cursorIndexOfResultCode);
        }
        final List<ResultMessages> _tmpResultMessages;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfResultMessages)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfResultMessages);
        }
        // toInstant is called even when the column was NULL, so whatever the converter returns for
        // a null string becomes the message list.
        _tmpResultMessages = resultMessageConverter.toInstant(_tmp_4);
        _result = new Token(_tmpToken,_tmpIsGuest,_tmpCustomerId,_tmpResultCode,_tmpResultMessages);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Emits the current token, or null when the table is empty, and emits again whenever tbl_token
  // is invalidated, for example after insert or delete.
  @Override
  public Flow<Token> getTokenStream() {
    final String _sql = "SELECT * FROM tbl_token LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_token"}, new Callable<Token>() {
      @Override
      public Token call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfIsGuest = CursorUtil.getColumnIndexOrThrow(_cursor, "isGuest");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
          final int _cursorIndexOfResultMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "resultMessages");
          final Token _result;
          if (_cursor.moveToFirst()) {
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            final Boolean _tmpIsGuest;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsGuest)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsGuest);
            }
            _tmpIsGuest = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final Integer _tmpResultCode;
            if (_cursor.isNull(_cursorIndexOfResultCode)) {
              _tmpResultCode = null;
            } else {
              _tmpResultCode = _cursor.getInt(_cursorIndexOfResultCode);
            }
            final List<ResultMessages> _tmpResultMessages;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfResultMessages)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfResultMessages);
            }
            _tmpResultMessages = resultMessageConverter.toInstant(_tmp_4);
            _result = new Token(_tmpToken,_tmpIsGuest,_tmpCustomerId,_tmpResultCode,_tmpResultMessages);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement serves every re-run of the Flow, so it is released only when the Callable is
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes the token inside a transaction that commits only if the insert returns without
  // throwing.
  @Override
  public Object insert(final Token entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfToken.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Removes every row in tbl_token inside a transaction; the statement is acquired before the
  // transaction opens and released in the outer finally block, so it goes back to the shared slot
  // even if the delete throws.
  @Override
  public Object delete(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
          // Releasing returns the prepared statement so the next delete can reuse it.
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list; the converter used here is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
