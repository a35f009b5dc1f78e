/*
 * Stores and reads key/value records in tbl_keyValue. Each record has optional message text,
 * value, creation and update dates, a result code and a list of ResultMessages. One
 * insert-or-replace adapter writes a single record, or a whole list in one transaction. Reads take
 * three forms: a Flow that queries the whole table again whenever it changes, a suspending lookup
 * of one exact key, and a suspending search for keys containing "intro". All three map rows the
 * same way, turning NULL columns into null fields and passing dates and result messages through
 * the two converters held as fields.
 */
package com.elsavik.data.database.dao.keyValue;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavik.data.database.converters.DateConverter;
import com.elsavik.data.database.converters.resultMessage.ResultMessageConverter;
import com.elsavik.data.model.keyValue.KeyValue;
import com.elsavik.data.model.resultMessage.ResultMessages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KeyValueDao_Impl implements KeyValueDao {
  private final RoomDatabase db;

  // Built once in the constructor and shared by both addKeyValue overloads.
  private final EntityInsertionAdapter<KeyValue> __insertionAdapterOfKeyValue;

  // Dates pass to and from the database as Long values through this converter, and both directions
  // are called even when the field or column is empty.
  private final DateConverter dateConverter = new DateConverter();

  private final ResultMessageConverter resultMessageConverter = new ResultMessageConverter();

  public KeyValueDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfKeyValue = new EntityInsertionAdapter<KeyValue>(__db) {
      @Override
      protected String createQuery() {
        // With INSERT OR REPLACE, writing a record that collides on a unique or primary-key column
        // overwrites the stored one. Fields the new record leaves null become NULL instead of
        // keeping the old values.
        return "INSERT OR REPLACE INTO `tbl_keyValue` (`key`,`messages`,`value`,`creationDate`,`updateDate`,`resultCode`,`resultMessages`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, KeyValue value) {
        // key is bound without a null check. The six other columns become SQL NULL when their
        // field or converted value is null.
        statement.bindString(1, value.getKey());
        if (value.getMessages() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getMessages());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
        // The Long produced by the converter is what gets tested, so a date the converter maps to
        // null is also stored as NULL.
        final Long _tmp = dateConverter.fromDate(value.getCreationDate());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        final Long _tmp_1 = dateConverter.fromDate(value.getUpdateDate());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_1);
        }
        if (value.getResultCode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getResultCode());
        }
        final String _tmp_2 = resultMessageConverter.fromInstant(value.getResultMessages());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
      }
    };
  }

  @Override
  public Object addKeyValue(final KeyValue keyValue, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // setTransactionSuccessful runs only after the insert returns, so a thrown insert leaves
          // the transaction unmarked and endTransaction rolls it back.
          __insertionAdapterOfKeyValue.insert(keyValue);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object addKeyValue(final List<KeyValue> keyValues,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // All records in the list share one transaction, so if any insert throws, none of them
          // is kept; an empty list commits without writing.
          __insertionAdapterOfKeyValue.insert(keyValues);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<KeyValue>> getKeyValuesStream() {
    final String _sql = "SELECT * FROM tbl_keyValue";
    // This statement is not released after each query, because the Flow runs the same callable
    // again on every change. It is released only in finalize, when the callable itself is
    // collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array names what to observe: any write to tbl_keyValue, including addKeyValue,
    // makes the Flow query again and emit the full current list.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tbl_keyValue"}, new Callable<List<KeyValue>>() {
      @Override
      public List<KeyValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indices are resolved by name once per query, so the column order of SELECT * does not
          // matter and a missing column throws.
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
          final int _cursorIndexOfResultMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "resultMessages");
          // Sized from the row count so the list need not grow in the loop; an empty table gives
          // an empty list, not null.
          final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeyValue _item;
            final String _tmpKey;
            // key is read without a null check, matching the insert, which always binds it as a
            // string.
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpMessages;
            // Each nullable column is tested with isNull before reading, so an empty cell becomes
            // a null field instead of a value read from NULL.
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Date _tmpCreationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            // toDate also receives null for a NULL cell, so the converter decides what Date an
            // empty column yields.
            _tmpCreationDate = dateConverter.toDate(_tmp);
            final Date _tmpUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = dateConverter.toDate(_tmp_1);
            final Integer _tmpResultCode;
            if (_cursor.isNull(_cursorIndexOfResultCode)) {
              _tmpResultCode = null;
            } else {
              _tmpResultCode = _cursor.getInt(_cursorIndexOfResultCode);
            }
            final List<ResultMessages> _tmpResultMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfResultMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfResultMessages);
            }
            // As with the dates, the converter gets null for a NULL column, and its result goes
            // straight into the record.
            _tmpResultMessages = resultMessageConverter.toInstant(_tmp_2);
            _item = new KeyValue(_tmpKey,_tmpMessages,_tmpValue,_tmpCreationDate,_tmpUpdateDate,_tmpResultCode,_tmpResultMessages);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getDynamicString(final String key, final Continuation<? super KeyValue> continuation) {
    // The key must match exactly; LIMIT 1 keeps at most one row.
    final String _sql = "SELECT * FROM tbl_keyValue WHERE `key`=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The caller's key fills the single placeholder as a bound value, never as part of the SQL
    // text.
    _statement.bindString(_argIndex, key);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<KeyValue>() {
      @Override
      public KeyValue call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
          final int _cursorIndexOfResultMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "resultMessages");
          final KeyValue _result;
          // Mapping is the same as in getKeyValuesStream; when no row has the key, moveToFirst
          // fails and null is returned.
          if (_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Date _tmpCreationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = dateConverter.toDate(_tmp);
            final Date _tmpUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = dateConverter.toDate(_tmp_1);
            final Integer _tmpResultCode;
            if (_cursor.isNull(_cursorIndexOfResultCode)) {
              _tmpResultCode = null;
            } else {
              _tmpResultCode = _cursor.getInt(_cursorIndexOfResultCode);
            }
            final List<ResultMessages> _tmpResultMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfResultMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfResultMessages);
            }
            _tmpResultMessages = resultMessageConverter.toInstant(_tmp_2);
            _result = new KeyValue(_tmpKey,_tmpMessages,_tmpValue,_tmpCreationDate,_tmpUpdateDate,_tmpResultCode,_tmpResultMessages);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This callable runs once, so unlike the Flow's statement this one is released right
          // after the query.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDynamicStringIntro(final Continuation<? super List<KeyValue>> continuation) {
    // With % on both sides, intro may appear anywhere in the key, so both intro_title and
    // home_intro_text match. SQLite's LIKE ignores ASCII case by default, so Home_INTRO matches
    // too.
    final String _sql = "SELECT * FROM tbl_keyValue WHERE `key` LIKE '%intro%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<KeyValue>>() {
      @Override
      public List<KeyValue> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfResultCode = CursorUtil.getColumnIndexOrThrow(_cursor, "resultCode");
          final int _cursorIndexOfResultMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "resultMessages");
          // Mapping is the same as in the stream; keys with no match give an empty list, not null.
          final List<KeyValue> _result = new ArrayList<KeyValue>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final KeyValue _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpValue;
            if (_cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = _cursor.getString(_cursorIndexOfValue);
            }
            final Date _tmpCreationDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfCreationDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfCreationDate);
            }
            _tmpCreationDate = dateConverter.toDate(_tmp);
            final Date _tmpUpdateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = dateConverter.toDate(_tmp_1);
            final Integer _tmpResultCode;
            if (_cursor.isNull(_cursorIndexOfResultCode)) {
              _tmpResultCode = null;
            } else {
              _tmpResultCode = _cursor.getInt(_cursorIndexOfResultCode);
            }
            final List<ResultMessages> _tmpResultMessages;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfResultMessages)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfResultMessages);
            }
            _tmpResultMessages = resultMessageConverter.toInstant(_tmp_2);
            _item = new KeyValue(_tmpKey,_tmpMessages,_tmpValue,_tmpCreationDate,_tmpUpdateDate,_tmpResultCode,_tmpResultMessages);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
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
