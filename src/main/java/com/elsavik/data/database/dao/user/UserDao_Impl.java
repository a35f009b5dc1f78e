/*
 * Reads and writes tbl_user through Room. The constructor builds three reusable statements over
 * one RoomDatabase, and each public method either runs one of them or runs a fresh SELECT. Reads
 * copy the first row into a User column by column: a NULL column becomes a null field, and
 * emailConfirmed is stored as an integer 1 or 0. insert blocks the calling thread, while getUser,
 * updateUse and deleteAll suspend. getUserFlow runs its query again each time Room reports that
 * tbl_user changed.
 */
package com.elsavik.data.database.dao.user;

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
import com.elsavik.data.model.user.User;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_user, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every statement, query and transaction in this class runs against this database, and the three
  // statement holders below are bound to it.
  private final RoomDatabase __db;

  // Reused insert statement. Its bind positions 1 to 8 must follow the column order written in
  // createQuery.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;
  // Reused update statement. It binds all eight columns, then binds email again at position 9 for
  // the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;
  // A DELETE with no arguments. One instance is shared, and each deleteAll call acquires and
  // releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds the three statement holders once, so later calls reuse them instead of creating their
  // own SQL each time.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that inserting a row whose key already exists replaces the old row
        // instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `tbl_user` (`email`,`name`,`birthdateInUnixMilliseconds`,`avatarUrl`,`emailConfirmed`,`phoneNumber`,`refferalCode`,`userNickname`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, User entity) {
        // email is bound as a string with no null branch. Each of the seven columns after it binds
        // SQL NULL when its getter returns null.
        statement.bindString(1, entity.getEmail());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBirthdateInUnixMilliseconds() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBirthdateInUnixMilliseconds());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatarUrl());
        }
        // Converts the Boolean to an integer: true gives 1, false gives 0, and null stays null so
        // that position 5 binds NULL.
        final Integer _tmp_4 = entity.getEmailConfirmed() == null ? null : (entity.getEmailConfirmed() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_4);
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getRefferalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRefferalCode());
        }
        if (entity.getUserNickname() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserNickname());
        }
      }
    };
    // OR ABORT means a constraint violation stops this statement and throws, instead of replacing
    // another row.
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `tbl_user` SET `email` = ?,`name` = ?,`birthdateInUnixMilliseconds` = ?,`avatarUrl` = ?,`emailConfirmed` = ?,`phoneNumber` = ?,`refferalCode` = ?,`userNickname` = ? WHERE `email` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, User entity) {
        // Positions 1 to 8 use the same order as the insert. email is written back with its own
        // value.
        statement.bindString(1, entity.getEmail());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getBirthdateInUnixMilliseconds() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getBirthdateInUnixMilliseconds());
        }
        if (entity.getAvatarUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAvatarUrl());
        }
        final Integer _tmp_4 = entity.getEmailConfirmed() == null ? null : (entity.getEmailConfirmed() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_4);
        }
        if (entity.getPhoneNumber() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPhoneNumber());
        }
        if (entity.getRefferalCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getRefferalCode());
        }
        if (entity.getUserNickname() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUserNickname());
        }
        // Position 9 fills WHERE email = ?, so only the row with that email changes. If no row has
        // that email, nothing is updated and no error is raised.
        statement.bindString(9, entity.getEmail());
      }
    };
    // Deletes every row. The statement binds nothing, so one compiled copy can serve every call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_user";
      }
    };
  }

  @Override
  public Flow<User> getUserFlow() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, or no row when the table
    // is empty.
    final String _sql = "SELECT * FROM tbl_user LIMIT 1";
    // The query has zero bind arguments. The RoomSQLiteQuery comes from Room's pool and must be
    // released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means the query is not wrapped in a transaction. Room calls call() again whenever
    // tbl_user is invalidated, so writes made by insert, updateUse and deleteAll reach collectors.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_user"}, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so their order under SELECT * does not matter. If a column
          // is missing, the lookup throws instead of reading a wrong index.
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthdateInUnixMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdateInUnixMilliseconds");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "emailConfirmed");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfRefferalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "refferalCode");
          final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "userNickname");
          final User _result;
          // moveToFirst returns false on an empty result, so the flow emits null instead of
          // throwing.
          if (_cursor.moveToFirst()) {
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpBirthdateInUnixMilliseconds;
            if (_cursor.isNull(_cursorIndexOfBirthdateInUnixMilliseconds)) {
              _tmpBirthdateInUnixMilliseconds = null;
            } else {
              _tmpBirthdateInUnixMilliseconds = _cursor.getLong(_cursorIndexOfBirthdateInUnixMilliseconds);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final Boolean _tmpEmailConfirmed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEmailConfirmed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEmailConfirmed);
            }
            // Any non-zero integer reads back as true and 0 reads back as false. For example, a
            // stored 1 or 2 both give true.
            _tmpEmailConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpRefferalCode;
            if (_cursor.isNull(_cursorIndexOfRefferalCode)) {
              _tmpRefferalCode = null;
            } else {
              _tmpRefferalCode = _cursor.getString(_cursorIndexOfRefferalCode);
            }
            final String _tmpUserNickname;
            if (_cursor.isNull(_cursorIndexOfUserNickname)) {
              _tmpUserNickname = null;
            } else {
              _tmpUserNickname = _cursor.getString(_cursorIndexOfUserNickname);
            }
            // The arguments follow the same column order as the insert list, so that each value
            // reaches the matching User parameter.
            _result = new User(_tmpEmail,_tmpName,_tmpBirthdateInUnixMilliseconds,_tmpAvatarUrl,_tmpEmailConfirmed,_tmpPhoneNumber,_tmpRefferalCode,_tmpUserNickname);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired because the flow runs
          // this callable again on every invalidation.
          _cursor.close();
        }
      }

      // Because call() may run many times, the pooled query is released only when this callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getUser(final Continuation<? super User> $completion) {
    final String _sql = "SELECT * FROM tbl_user LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to CoroutinesRoom.execute, so cancelling the calling coroutine can
    // cancel the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs call() once off the caller's thread, without a transaction, and resumes the coroutine
    // with a User or with null.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<User>() {
      @Override
      public User call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBirthdateInUnixMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "birthdateInUnixMilliseconds");
          final int _cursorIndexOfAvatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
          final int _cursorIndexOfEmailConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "emailConfirmed");
          final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
          final int _cursorIndexOfRefferalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "refferalCode");
          final int _cursorIndexOfUserNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "userNickname");
          final User _result;
          if (_cursor.moveToFirst()) {
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpBirthdateInUnixMilliseconds;
            if (_cursor.isNull(_cursorIndexOfBirthdateInUnixMilliseconds)) {
              _tmpBirthdateInUnixMilliseconds = null;
            } else {
              _tmpBirthdateInUnixMilliseconds = _cursor.getLong(_cursorIndexOfBirthdateInUnixMilliseconds);
            }
            final String _tmpAvatarUrl;
            if (_cursor.isNull(_cursorIndexOfAvatarUrl)) {
              _tmpAvatarUrl = null;
            } else {
              _tmpAvatarUrl = _cursor.getString(_cursorIndexOfAvatarUrl);
            }
            final Boolean _tmpEmailConfirmed;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfEmailConfirmed)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfEmailConfirmed);
            }
            _tmpEmailConfirmed = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpPhoneNumber;
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null;
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
            }
            final String _tmpRefferalCode;
            if (_cursor.isNull(_cursorIndexOfRefferalCode)) {
              _tmpRefferalCode = null;
            } else {
              _tmpRefferalCode = _cursor.getString(_cursorIndexOfRefferalCode);
            }
            final String _tmpUserNickname;
            if (_cursor.isNull(_cursorIndexOfUserNickname)) {
              _tmpUserNickname = null;
            } else {
              _tmpUserNickname = _cursor.getString(_cursorIndexOfUserNickname);
            }
            _result = new User(_tmpEmail,_tmpName,_tmpBirthdateInUnixMilliseconds,_tmpAvatarUrl,_tmpEmailConfirmed,_tmpPhoneNumber,_tmpRefferalCode,_tmpUserNickname);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Unlike the flow, this callable runs once, so the pooled statement is released right
          // after the cursor is closed.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public long insert(final User entity) {
    // insert blocks the calling thread. This check throws if the call is made from inside a
    // suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful must run before endTransaction, otherwise endTransaction rolls the
    // insert back. An exception skips that call, so a failed bind or insert is not committed.
    __db.beginTransaction();
    try {
      // This is the SQLite row id of the row that was written, which includes a row that replaced
      // an older one.
      final long _result = __insertionAdapterOfUser.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateUse(final User entity, final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable in its transaction context. The explicit begin, success
    // and end calls below commit the update.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. The number of rows it changed is
          // discarded, so a User with an unknown email finishes without any sign.
          __updateAdapterOfUser.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it goes back to the shared holder even if the delete or the commit throws.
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

  // Returns an empty list because every column here is read and written directly as a string, a
  // long or an integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
