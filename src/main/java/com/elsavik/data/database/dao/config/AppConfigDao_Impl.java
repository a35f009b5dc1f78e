/*
 * Reads and writes named configuration entries in AppConfigs, each a string value with an optional
 * update date. getConfig returns a Flow that reruns its single-row lookup whenever the table
 * changes, while insertOrUpdate writes one entry on the calling thread in its own transaction.
 * Both go through one DateConverter, which maps the Date to a nullable Long on write and back to a
 * Date on read.
 */
package com.elsavik.data.database.dao.config;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.database.converters.DateConverter;
import com.elsavik.data.model.appConfig.AppConfig;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for AppConfigs, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConfigDao_Impl implements AppConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AppConfig> __insertionAdapterOfAppConfig;
  private final DateConverter dateConverter = new DateConverter();

  public AppConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppConfig = new EntityInsertionAdapter<AppConfig>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a key with the new one before
        // inserting, which is how insertOrUpdate overwrites an entry instead of failing.
        return "INSERT OR REPLACE INTO `AppConfigs` (`name`,`value`,`updateDate`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, AppConfig entity) {
        statement.bindString(1, entity.getName());
        statement.bindString(2, entity.getValue());
        final Long _tmp_2 = dateConverter.fromDate(entity.getUpdateDate());
        // A null update date is stored as SQL NULL rather than as a number.
        if (_tmp_2 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_2);
        }
      }
    };
  }

  @Override
  public Flow<AppConfig> getConfig(final String key) {
    final String _sql = "SELECT * FROM AppConfigs WHERE name = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    // Watching AppConfigs makes the flow rerun call() after every write to that table and emit the
    // current row again.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"AppConfigs"}, new Callable<AppConfig>() {
      @Override
      public AppConfig call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final AppConfig _result;
          if (_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final Date _tmpUpdateDate;
            final Long _tmp_2;
            // Checked first so that a NULL column reaches the converter as null rather than as a
            // number.
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            _tmpUpdateDate = dateConverter.toDate(_tmp_2);
            _result = new AppConfig(_tmpName,_tmpValue,_tmpUpdateDate);
          } else {
            // When no row has the key the flow emits null rather than throwing, so collectors must
            // handle a missing entry.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Every rerun of the flow reuses this bound statement, so it is freed only when the
        // callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void insertOrUpdate(final AppConfig entity) {
    // The write blocks the calling thread; the assertion throws if this is called inside a
    // coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfig.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
