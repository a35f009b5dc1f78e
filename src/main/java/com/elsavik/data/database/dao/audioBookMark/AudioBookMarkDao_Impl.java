/*
 * Stores, edits and reads audio bookmark rows in the SQLite table tbl_audioBookMark through a
 * RoomDatabase, turning each AudioBookMarkBody into a row of fifteen columns and back. The
 * constructor builds three reusable write helpers (insert, update and delete-all) that share the
 * one database handle. Every public method is a Kotlin suspend function seen from Java: it takes a
 * Continuation and hands a Callable to CoroutinesRoom.execute. The writes run inside a
 * transaction, so a failed statement is rolled back. The reads build the whole result from a
 * cursor before returning it.
 */
package com.elsavik.data.database.dao.audioBookMark;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every DAO operation runs against the single database passed to the constructor. Column order in
 * the insert and update SQL must match the bind positions and the AudioBookMarkBody constructor
 * argument order used when reading.
 */
public final class AudioBookMarkDao_Impl implements AudioBookMarkDao {
  /**
   * Shared by all three write helpers and all queries. Transactions begin and end on this object,
   * so writes from different methods do not interleave inside one transaction.
   */
  private final RoomDatabase __db;

  /**
   * Reused for both the single and list inserts. It compiles its SQL once and rebinds values for
   * each entity.
   */
  private final EntityInsertionAdapter<AudioBookMarkBody> __insertionAdapterOfAudioBookMarkBody;

  /**
   * Performs the update keyed by BbokmarkIdStr. Only updateAudioBookMark uses it.
   */
  private final EntityDeletionOrUpdateAdapter<AudioBookMarkBody> __updateAdapterOfAudioBookMarkBody;

  /**
   * Pooled statement for clearing the table. Every acquire must be paired with a release, as
   * deleteAll does.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only stores the database and builds the helpers. No SQL runs until one of the DAO methods is
   * called.
   */
  public AudioBookMarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioBookMarkBody = new EntityInsertionAdapter<AudioBookMarkBody>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an incoming row that clashes with an existing row on a uniqueness
        // constraint deletes the old row and writes the new one. Inserting the same bookmark twice
        // therefore leaves one row holding the latest values, with no exception.
        return "INSERT OR REPLACE INTO `tbl_audioBookMark` (`appInstanceId`,`osName`,`osVersion`,`deviceModel`,`bookmarkIdStr`,`BbokmarkIdStr`,`chapterId`,`creationDate`,`isDeleted`,`note`,`position`,`productId`,`updateDate`,`isSync`,`isSystemBookMark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the fifteen placeholders in column order. For strings that may be absent, a null
      // getter value is written as SQL NULL rather than passed to bindString.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AudioBookMarkBody entity) {
        if (entity.getAppInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppInstanceId());
        }
        if (entity.getOsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOsName());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOsVersion());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceModel());
        }
        if (entity.getBookmarkIdStr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBookmarkIdStr());
        }
        // BbokmarkIdStr, note and productId (positions 6, 10 and 12) are bound without a null
        // check. The entity must therefore supply non-null strings for them.
        statement.bindString(6, entity.getBbokmarkIdStr());
        if (entity.getChapterId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getChapterId());
        }
        // creationDate, position and updateDate are stored as 64-bit integers exactly as the
        // entity holds them, with no conversion.
        statement.bindLong(8, entity.getCreationDate());
        final int _tmp;
        // SQLite has no boolean type, so flags are stored as 1 for true and 0 for false. The
        // queries below rely on this when they filter with isDeleted=0, isSync=0 and
        // isSystemBookMark=0.
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        // Written with bindString and no null branch, unlike the optional columns above.
        statement.bindString(10, entity.getNote());
        statement.bindLong(11, entity.getPosition());
        statement.bindString(12, entity.getProductId());
        statement.bindLong(13, entity.getUpdateDate());
        final int _tmp_1;
        _tmp_1 = entity.isSync() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isSystemBookMark() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
      }
    };
    this.__updateAdapterOfAudioBookMarkBody = new EntityDeletionOrUpdateAdapter<AudioBookMarkBody>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all fifteen columns of the row whose BbokmarkIdStr equals the entity's own
        // value. If no row matches, nothing changes and no error is raised. OR ABORT makes a
        // constraint violation throw, which leaves the surrounding transaction unsuccessful.
        return "UPDATE OR ABORT `tbl_audioBookMark` SET `appInstanceId` = ?,`osName` = ?,`osVersion` = ?,`deviceModel` = ?,`bookmarkIdStr` = ?,`BbokmarkIdStr` = ?,`chapterId` = ?,`creationDate` = ?,`isDeleted` = ?,`note` = ?,`position` = ?,`productId` = ?,`updateDate` = ?,`isSync` = ?,`isSystemBookMark` = ? WHERE `BbokmarkIdStr` = ?";
      }

      // Positions 1 to 15 repeat the insert binding so the SET list matches column for column.
      // Position 16 feeds the WHERE clause.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AudioBookMarkBody entity) {
        if (entity.getAppInstanceId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getAppInstanceId());
        }
        if (entity.getOsName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOsName());
        }
        if (entity.getOsVersion() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getOsVersion());
        }
        if (entity.getDeviceModel() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDeviceModel());
        }
        if (entity.getBookmarkIdStr() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBookmarkIdStr());
        }
        statement.bindString(6, entity.getBbokmarkIdStr());
        if (entity.getChapterId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getChapterId());
        }
        statement.bindLong(8, entity.getCreationDate());
        final int _tmp;
        _tmp = entity.isDeleted() ? 1 : 0;
        statement.bindLong(9, _tmp);
        statement.bindString(10, entity.getNote());
        statement.bindLong(11, entity.getPosition());
        statement.bindString(12, entity.getProductId());
        statement.bindLong(13, entity.getUpdateDate());
        final int _tmp_1;
        _tmp_1 = entity.isSync() ? 1 : 0;
        statement.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = entity.isSystemBookMark() ? 1 : 0;
        statement.bindLong(15, _tmp_2);
        // The key is bound a second time for the WHERE clause. The row is found by the value the
        // entity already carries, so this update cannot change a row's BbokmarkIdStr to a
        // different key.
        statement.bindString(16, entity.getBbokmarkIdStr());
      }
    };
    // A single SQL text with no parameters, so the same compiled statement can be handed out
    // repeatedly.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM tbl_audioBookMark";
        return _query;
      }
    };
  }

  /**
   * Returns either Unit or the coroutine suspension marker, as Kotlin suspend functions do when
   * called from Java.
   */
  @Override
  public Object insert(final AudioBookMarkBody audioBookMark,
      final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write needing a transaction, so Room runs the Callable on its
    // transaction executor rather than the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // begin, setTransactionSuccessful, then endTransaction in finally: if insert throws,
        // success is never marked and endTransaction rolls the work back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioBookMarkBody.insert(audioBookMark);
          // Must come after the insert and before endTransaction. Without it, endTransaction would
          // discard the inserted row.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Inserts every element inside one transaction. An exception on any element rolls back all of
   * them, and an empty list commits nothing.
   */
  @Override
  public Object insert(final List<AudioBookMarkBody> audioBookMarks,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element goes through the same OR REPLACE statement. Two entries that clash on a
          // uniqueness constraint leave only the later one stored.
          __insertionAdapterOfAudioBookMarkBody.insert(audioBookMarks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Uses the same transaction pattern as insert. The update's row count from handle is not passed
   * back, so the caller cannot tell whether a row matched.
   */
  @Override
  public Object updateAudioBookMark(final AudioBookMarkBody audioBookMarkBody,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE. An abort from a constraint violation
          // propagates out of call, skipping setTransactionSuccessful.
          __updateAdapterOfAudioBookMarkBody.handle(audioBookMarkBody);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Removes every row, including deleted, unsynced and system bookmarks. The table itself remains.
   */
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is taken before the transaction starts, so the outer finally can always
        // give it back, even if beginTransaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          // The delete runs inside a transaction that ends in the inner finally. Statement release
          // happens in the outer finally, so cleanup runs in reverse order of acquisition.
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement for reuse by the next deleteAll call. Skipping this would
          // keep the pooled statement checked out.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Finds bookmarks that still need syncing. Rows already marked deleted are left out even if
   * isSync is 0.
   */
  @Override
  public Object getAllNotSync(final Continuation<? super List<AudioBookMarkBody>> continuation) {
    // Both conditions compare against 0 because the flags are stored as 1 or 0. A row with isSync
    // 1 or isDeleted 1 is excluded.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE isSync=0 AND isDeleted=0";
    // The query object comes from a shared pool. With 0 arguments, nothing is bound before
    // execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets Room cancel the running SQLite query when the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: this is a plain read, executed off the caller's thread by Room.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudioBookMarkBody>>() {
      @Override
      @NonNull
      public List<AudioBookMarkBody> call() throws Exception {
        // The two trailing arguments (false and null) ask for the cursor exactly as SQLite returns
        // it, with no copying and no signal passed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop.
          // getColumnIndexOrThrow throws if a column is missing from the result, so a schema
          // mismatch fails immediately rather than reading the wrong column.
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfOsName = CursorUtil.getColumnIndexOrThrow(_cursor, "osName");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfBookmarkIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkIdStr");
          final int _cursorIndexOfBbokmarkIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "BbokmarkIdStr");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          // Sized to the row count up front. With no matching rows, the loop does not run and an
          // empty list, not null, is returned.
          final List<AudioBookMarkBody> _result = new ArrayList<AudioBookMarkBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioBookMarkBody _item;
            final String _tmpAppInstanceId;
            // Only the optional columns (appInstanceId, osName, osVersion, deviceModel,
            // bookmarkIdStr, chapterId) are tested for NULL before reading. The remaining columns
            // are read directly.
            if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
              _tmpAppInstanceId = null;
            } else {
              _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
            }
            final String _tmpOsName;
            if (_cursor.isNull(_cursorIndexOfOsName)) {
              _tmpOsName = null;
            } else {
              _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpBookmarkIdStr;
            if (_cursor.isNull(_cursorIndexOfBookmarkIdStr)) {
              _tmpBookmarkIdStr = null;
            } else {
              _tmpBookmarkIdStr = _cursor.getString(_cursorIndexOfBookmarkIdStr);
            }
            final String _tmpBbokmarkIdStr;
            // Read without a NULL check, matching the insert side, which always binds a string
            // here.
            _tmpBbokmarkIdStr = _cursor.getString(_cursorIndexOfBbokmarkIdStr);
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            final boolean _tmpIsDeleted;
            final int _tmp;
            // Any nonzero stored value becomes true. For example, 1 gives true and 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookMark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp_2 != 0;
            _item = new AudioBookMarkBody(_tmpAppInstanceId,_tmpOsName,_tmpOsVersion,_tmpDeviceModel,_tmpBookmarkIdStr,_tmpBbokmarkIdStr,_tmpChapterId,_tmpCreationDate,_tmpIsDeleted,_tmpNote,_tmpPosition,_tmpProductId,_tmpUpdateDate,_tmpIsSync,_tmpIsSystemBookMark);
            _result.add(_item);
          }
          // Each AudioBookMarkBody is a fresh object built from one cursor row, so changing it has
          // no effect on the database until it is written back.
          return _result;
        } finally {
          // The cursor is closed before the pooled query is released. Both run even if building an
          // entity throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Looks up a single bookmark by the value supplied as positionId, which is compared with
   * BbokmarkIdStr. The continuation receives null when no row matches.
   */
  @Override
  public Object getPositionById(final String positionId,
      final Continuation<? super AudioBookMarkBody> continuation) {
    // Matches on BbokmarkIdStr, the same column the update uses as its key.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE BbokmarkIdStr=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholders are numbered from 1, so the single argument goes to index 1. It is bound before
    // the Callable runs, so the query is fully prepared when Room executes it.
    _statement.bindString(_argIndex, positionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioBookMarkBody>() {
      @Override
      @Nullable
      public AudioBookMarkBody call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfOsName = CursorUtil.getColumnIndexOrThrow(_cursor, "osName");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfBookmarkIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkIdStr");
          final int _cursorIndexOfBbokmarkIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "BbokmarkIdStr");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          final AudioBookMarkBody _result;
          // Only the first row is read. If the key matched two rows, the later ones would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpAppInstanceId;
            if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
              _tmpAppInstanceId = null;
            } else {
              _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
            }
            final String _tmpOsName;
            if (_cursor.isNull(_cursorIndexOfOsName)) {
              _tmpOsName = null;
            } else {
              _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpBookmarkIdStr;
            if (_cursor.isNull(_cursorIndexOfBookmarkIdStr)) {
              _tmpBookmarkIdStr = null;
            } else {
              _tmpBookmarkIdStr = _cursor.getString(_cursorIndexOfBookmarkIdStr);
            }
            final String _tmpBbokmarkIdStr;
            _tmpBbokmarkIdStr = _cursor.getString(_cursorIndexOfBbokmarkIdStr);
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookMark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp_2 != 0;
            _result = new AudioBookMarkBody(_tmpAppInstanceId,_tmpOsName,_tmpOsVersion,_tmpDeviceModel,_tmpBookmarkIdStr,_tmpBbokmarkIdStr,_tmpChapterId,_tmpCreationDate,_tmpIsDeleted,_tmpNote,_tmpPosition,_tmpProductId,_tmpUpdateDate,_tmpIsSync,_tmpIsSystemBookMark);
          } else {
            // An empty cursor leads here, so a missing key produces null rather than an exception.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists the user-visible bookmarks for one product: system bookmarks and rows flagged deleted
   * are filtered out in SQL.
   */
  @Override
  public Object getAllBookMarksProductId(final String productId,
      final Continuation<? super List<AudioBookMarkBody>> continuation) {
    // All three conditions must hold. For example, a row with the right productId but
    // isSystemBookMark 1 is excluded, as is one with isDeleted 1.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE productId=? AND isSystemBookMark=0 AND isDeleted=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId fills the single placeholder at index 1 before execution.
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudioBookMarkBody>>() {
      @Override
      @NonNull
      public List<AudioBookMarkBody> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAppInstanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "appInstanceId");
          final int _cursorIndexOfOsName = CursorUtil.getColumnIndexOrThrow(_cursor, "osName");
          final int _cursorIndexOfOsVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "osVersion");
          final int _cursorIndexOfDeviceModel = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceModel");
          final int _cursorIndexOfBookmarkIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkIdStr");
          final int _cursorIndexOfBbokmarkIdStr = CursorUtil.getColumnIndexOrThrow(_cursor, "BbokmarkIdStr");
          final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(_cursor, "chapterId");
          final int _cursorIndexOfCreationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "creationDate");
          final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "updateDate");
          final int _cursorIndexOfIsSync = CursorUtil.getColumnIndexOrThrow(_cursor, "isSync");
          final int _cursorIndexOfIsSystemBookMark = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystemBookMark");
          // The same row-to-entity mapping as getAllNotSync. Only the WHERE clause and the bound
          // argument differ, so a change to the columns must be made in all three readers.
          final List<AudioBookMarkBody> _result = new ArrayList<AudioBookMarkBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioBookMarkBody _item;
            final String _tmpAppInstanceId;
            if (_cursor.isNull(_cursorIndexOfAppInstanceId)) {
              _tmpAppInstanceId = null;
            } else {
              _tmpAppInstanceId = _cursor.getString(_cursorIndexOfAppInstanceId);
            }
            final String _tmpOsName;
            if (_cursor.isNull(_cursorIndexOfOsName)) {
              _tmpOsName = null;
            } else {
              _tmpOsName = _cursor.getString(_cursorIndexOfOsName);
            }
            final String _tmpOsVersion;
            if (_cursor.isNull(_cursorIndexOfOsVersion)) {
              _tmpOsVersion = null;
            } else {
              _tmpOsVersion = _cursor.getString(_cursorIndexOfOsVersion);
            }
            final String _tmpDeviceModel;
            if (_cursor.isNull(_cursorIndexOfDeviceModel)) {
              _tmpDeviceModel = null;
            } else {
              _tmpDeviceModel = _cursor.getString(_cursorIndexOfDeviceModel);
            }
            final String _tmpBookmarkIdStr;
            if (_cursor.isNull(_cursorIndexOfBookmarkIdStr)) {
              _tmpBookmarkIdStr = null;
            } else {
              _tmpBookmarkIdStr = _cursor.getString(_cursorIndexOfBookmarkIdStr);
            }
            final String _tmpBbokmarkIdStr;
            _tmpBbokmarkIdStr = _cursor.getString(_cursorIndexOfBbokmarkIdStr);
            final String _tmpChapterId;
            if (_cursor.isNull(_cursorIndexOfChapterId)) {
              _tmpChapterId = null;
            } else {
              _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            }
            final long _tmpCreationDate;
            _tmpCreationDate = _cursor.getLong(_cursorIndexOfCreationDate);
            final boolean _tmpIsDeleted;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
            _tmpIsDeleted = _tmp != 0;
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            final long _tmpPosition;
            _tmpPosition = _cursor.getLong(_cursorIndexOfPosition);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final long _tmpUpdateDate;
            _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            final boolean _tmpIsSync;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSync);
            _tmpIsSync = _tmp_1 != 0;
            final boolean _tmpIsSystemBookMark;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystemBookMark);
            _tmpIsSystemBookMark = _tmp_2 != 0;
            _item = new AudioBookMarkBody(_tmpAppInstanceId,_tmpOsName,_tmpOsVersion,_tmpDeviceModel,_tmpBookmarkIdStr,_tmpBbokmarkIdStr,_tmpChapterId,_tmpCreationDate,_tmpIsDeleted,_tmpNote,_tmpPosition,_tmpProductId,_tmpUpdateDate,_tmpIsSync,_tmpIsSystemBookMark);
            _result.add(_item);
          }
          // An empty list is returned when the product has no visible bookmarks.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Every column maps to a String, long or boolean handled inline above, so no type converter
   * classes are listed for Room to supply.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
