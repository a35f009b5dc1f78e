/*
 * Reads and writes ProductLogStatus rows in tbl_logProductStatus, a table keyed on productId
 * alone. Insert and update run as suspending calls, each inside its own write transaction.
 * getNotSync returns a Flow of the unsynced rows, and the query runs again whenever the table
 * changes. The constructor builds two statement adapters that bind percent as a double, the
 * timestamp as a long and isSync as 1 or 0. Because of the single-column key, each product has at
 * most one row, and a later insert for the same product replaces the earlier one.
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

import org.readium.r2.testapp.develop.model.logStatus.ProductLogStatus;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductStatusLogDao_Impl implements ProductStatusLogDao {
  // All statements and queries share this database, and each method opens its own transaction or
  // query on it.
  private final RoomDatabase db;

  // Uses INSERT OR REPLACE on a productId key. For example, inserting percent 0.4 and then 0.7 for
  // the same product leaves one row with 0.7.
  private final EntityInsertionAdapter<ProductLogStatus> __insertionAdapterOfProductLogStatus;

  // Matches rows by productId only, so an update overwrites percent, timestamp and isSync for that
  // product.
  private final EntityDeletionOrUpdateAdapter<ProductLogStatus> __updateAdapterOfProductLogStatus;

  public ProductStatusLogDao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProductLogStatus = new EntityInsertionAdapter<ProductLogStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_logProductStatus` (`percent`,`productId`,`unixTimeInMilliseconds`,`isSync`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductLogStatus entity) {
        statement.bindDouble(1, entity.getPercent());
        statement.bindString(2, entity.getProductId());
        statement.bindLong(3, entity.getUnixTimeInMilliseconds());
        // Converts the boolean to an integer for storage. For example, an unsynced status is
        // stored as 0.
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(4, _tmp);
      }
    };
    this.__updateAdapterOfProductLogStatus = new EntityDeletionOrUpdateAdapter<ProductLogStatus>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT undoes this statement on a constraint violation. An entity whose productId
        // matches no row updates nothing and raises no error.
        return "UPDATE OR ABORT `tbl_logProductStatus` SET `percent` = ?,`productId` = ?,`unixTimeInMilliseconds` = ?,`isSync` = ? WHERE `productId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ProductLogStatus entity) {
        statement.bindDouble(1, entity.getPercent());
        statement.bindString(2, entity.getProductId());
        statement.bindLong(3, entity.getUnixTimeInMilliseconds());
        final int _tmp = entity.isSync() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // Parameter 5 fills the WHERE clause with the same productId that was bound to parameter
        // 2.
        statement.bindString(5, entity.getProductId());
      }
    };
  }

  @Override
  public Object insert(final ProductLogStatus productLogStatus,
      final Continuation<? super Unit> $completion) {
    // The true argument makes Room run the callable as transactional work. The caller suspends
    // until the callable returns or throws.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfProductLogStatus.insert(productLogStatus);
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
  public Object update(final ProductLogStatus productLogStatus,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the update for this one entity. The count of changed rows it returns is
          // discarded.
          __updateAdapterOfProductLogStatus.handle(productLogStatus);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<ProductLogStatus>> getNotSync() {
    // Only rows with isSync 0 are returned. An update that sets isSync to true removes that
    // product from the next emission.
    final String _sql = "SELECT * FROM tbl_logProductStatus WHERE isSync=0";
    // The query has no placeholders, so it takes zero bind arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room re-runs the query whenever tbl_logProductStatus is invalidated. The false argument
    // means the read runs outside a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"tbl_logProductStatus"}, new Callable<List<ProductLogStatus>>() {
      @Override
      @NonNull
      public List<ProductLogStatus> call() throws Exception {
        // Every emission re-runs the same acquired statement. The finally block closes the cursor
        // even if reading a row throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run. A missing column throws instead of
          // returning -1.
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUnixTimeInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "unixTimeInMilliseconds");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          // The list is sized to the row count up front. An empty result gives an empty list, not
          // null.
          final List<ProductLogStatus> _result = new ArrayList<ProductLogStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProductLogStatus _item;
            final double _tmpPercent;
            _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpUnixTimeInMilliseconds;
            _tmpUnixTimeInMilliseconds = _cursor.getLong(_cursorIndexOfUnixTimeInMilliseconds);
            final boolean _tmpIsSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSync);
            // Any nonzero value reads as true, which matches the 1 that the adapters write for a
            // synced status.
            _tmpIsSync = _tmp != 0;
            // The constructor arguments follow the table's column order: percent, productId,
            // timestamp, then isSync.
            _item = new ProductLogStatus(_tmpPercent,_tmpProductId,_tmpUnixTimeInMilliseconds,_tmpIsSync);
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
    // No type converters are needed, because every column maps directly to a double, String, long
    // or boolean.
    return Collections.emptyList();
  }
}
