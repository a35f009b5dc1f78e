/*
 * Persists and reads position bookmarks in the tbl_audioBookMark table through Room, implementing
 * AudioPositionDao. Writes go through two adapters built once in the constructor: an insert that
 * replaces clashing rows and an update matched on BbokmarkIdStr, each run in its own transaction.
 * Every query filters on isSystemBookMark=1 and then splits rows by the isSync and isDeleted
 * flags, so callers can find positions not yet sent, positions already sent, and deletions still
 * pending. Most reads are suspend-style calls that finish through a Continuation; two return a
 * Flow that re-runs when the table changes, and one blocks the calling thread. Each read maps
 * cursor columns back into AudioBookMarkBody in the same 15-field order the writers bind.
 */
package com.elsavik.data.database.dao.audioPosition;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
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

import kotlinx.coroutines.flow.Flow;

/**
 * Holds no mutable state of its own beyond the database handle and the two adapters, all final and
 * set once in the constructor, so one instance can serve concurrent calls as far as Room's own
 * statement handling allows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AudioPositionDao_Impl implements AudioPositionDao {
  // Database every statement, transaction and cursor in this class runs against; both adapters are
  // built from it and each query callable closes over it.
  private final RoomDatabase __db;

  // Reused for every insert: it compiles the SQL from createQuery once and calls bind for each
  // entity, so the column list in the SQL and the placeholder indexes in bind must stay in the
  // same order.
  private final EntityInsertionAdapter<AudioBookMarkBody> __insertionAdapterOfAudioBookMarkBody;

  // Reused for every update; handle compiles the UPDATE from createQuery and fills it through
  // bind, so its 16 placeholders and the bind indexes must agree.
  private final EntityDeletionOrUpdateAdapter<AudioBookMarkBody> __updateAdapterOfAudioBookMarkBody;

  // Only wires the adapters to the database; no statement is compiled or executed until insert or
  // update is first called.
  public AudioPositionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAudioBookMarkBody = new EntityInsertionAdapter<AudioBookMarkBody>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a primary key or
        // unique column, SQLite deletes the old row and inserts this one, so inserting the same
        // key twice overwrites rather than throws.
        return "INSERT OR REPLACE INTO `tbl_audioBookMark` (`appInstanceId`,`osName`,`osVersion`,`deviceModel`,`bookmarkIdStr`,`BbokmarkIdStr`,`chapterId`,`creationDate`,`isDeleted`,`note`,`position`,`productId`,`updateDate`,`isSync`,`isSystemBookMark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are 1-based and follow the column list above: 1 appInstanceId through 15
      // isSystemBookMark; reordering either side silently writes values into the wrong columns.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AudioBookMarkBody value) {
        // The first five string columns and chapterId take an explicit null branch, so a null
        // field is stored as SQL NULL and read back as null by the queries below.
        if (value.getAppInstanceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppInstanceId());
        }
        if (value.getOsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOsName());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOsVersion());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceModel());
        }
        if (value.getBookmarkIdStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookmarkIdStr());
        }
        // BbokmarkIdStr, note and productId are bound without the null branch the other strings
        // use, so the entity is expected to hold a value for each of them.
        stmt.bindString(6, value.getBbokmarkIdStr());
        if (value.getChapterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterId());
        }
        // creationDate, position and updateDate are stored as SQLite integers; position keeps the
        // full long range.
        stmt.bindLong(8, value.getCreationDate());
        final int _tmp;
        // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false; the
        // queries compare these columns against the literal 0 or 1.
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindString(10, value.getNote());
        stmt.bindLong(11, value.getPosition());
        stmt.bindString(12, value.getProductId());
        stmt.bindLong(13, value.getUpdateDate());
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSystemBookMark() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
      }
    };
    // Updates rows matched on BbokmarkIdStr, taking every other column from the given entity, so a
    // partly filled entity overwrites stored values with its own, nulls included.
    this.__updateAdapterOfAudioBookMarkBody = new EntityDeletionOrUpdateAdapter<AudioBookMarkBody>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement; because update runs
        // inside a transaction that is then never marked successful, the whole transaction rolls
        // back.
        return "UPDATE OR ABORT `tbl_audioBookMark` SET `appInstanceId` = ?,`osName` = ?,`osVersion` = ?,`deviceModel` = ?,`bookmarkIdStr` = ?,`BbokmarkIdStr` = ?,`chapterId` = ?,`creationDate` = ?,`isDeleted` = ?,`note` = ?,`position` = ?,`productId` = ?,`updateDate` = ?,`isSync` = ?,`isSystemBookMark` = ? WHERE `BbokmarkIdStr` = ?";
      }

      // Binds the same 15 values in the same order as the insert adapter, then adds the WHERE key
      // as parameter 16.
      @Override
      protected void bind(SupportSQLiteStatement stmt, AudioBookMarkBody value) {
        if (value.getAppInstanceId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAppInstanceId());
        }
        if (value.getOsName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getOsName());
        }
        if (value.getOsVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOsVersion());
        }
        if (value.getDeviceModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeviceModel());
        }
        if (value.getBookmarkIdStr() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBookmarkIdStr());
        }
        // Bound both here as the new value and at index 16 as the row selector; for an entity
        // whose BbokmarkIdStr is "b1", both placeholders receive "b1", so the matched row keeps
        // its key.
        stmt.bindString(6, value.getBbokmarkIdStr());
        if (value.getChapterId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChapterId());
        }
        stmt.bindLong(8, value.getCreationDate());
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(9, _tmp);
        stmt.bindString(10, value.getNote());
        stmt.bindLong(11, value.getPosition());
        stmt.bindString(12, value.getProductId());
        stmt.bindLong(13, value.getUpdateDate());
        final int _tmp_1;
        _tmp_1 = value.isSync() ? 1 : 0;
        stmt.bindLong(14, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isSystemBookMark() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        // The WHERE key; if no stored row has this BbokmarkIdStr, the UPDATE touches zero rows and
        // nothing is inserted in its place.
        stmt.bindString(16, value.getBbokmarkIdStr());
      }
    };
  }

  // Returns Object because this is the Java form of a Kotlin suspend function: either the Unit
  // result or a suspension marker, with the real result delivered through the continuation.
  @Override
  public Object insert(final AudioBookMarkBody audioBookMarkBody,
      Continuation<? super Unit> continuation) {
    // Passing true asks Room to run the callable on its transaction executor, so this write is
    // serialized with other Room transactions rather than running on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction groups the insert into one atomic step; beginTransaction must
        // be paired with the endTransaction in the finally block or the database stays locked.
        __db.beginTransaction();
        try {
          __insertionAdapterOfAudioBookMarkBody.insert(audioBookMarkBody);
          // Marks success only after the insert returns; if it throws, this line is skipped and
          // endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on both success and failure; it commits only if setTransactionSuccessful was
          // reached, otherwise it rolls back, and any exception still propagates to the caller.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same structure as insert: runs on Room's transaction executor inside an explicit transaction
  // and completes the continuation with Unit.
  @Override
  public Object update(final AudioBookMarkBody audioBookMarkBody,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, which is discarded here, so callers cannot
          // tell whether a row with the given BbokmarkIdStr existed.
          __updateAdapterOfAudioBookMarkBody.handle(audioBookMarkBody);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every live system bookmark for one product, both synced and unsynced, sorted by
  // creationDate; an empty list means no position is stored for that product.
  @Override
  public Object getAudioLastPositionById(final String productId,
      Continuation<? super List<AudioBookMarkBody>> continuation) {
    // ORDER BY creationDate is ascending, so rows created at 300, 100 and 200 come back as 100,
    // 200, 300 and the newest position is the last element.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE productId=? AND isDeleted=0 AND isSystemBookMark=1 ORDER BY creationDate";
    // Takes a statement holder from Room's shared pool sized for one argument; it must be released
    // exactly once after use, which the finally block below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding is done on the caller's thread before the callable is scheduled, so the query text
    // and argument are fixed when the callable runs.
    _statement.bindString(_argIndex, productId);
    // Handed to CoroutinesRoom.execute, which ties it to the calling coroutine so cancelling that
    // coroutine signals cancellation of this read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction: the read runs on Room's query executor and only the continuation
    // receives the list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudioBookMarkBody>>() {
      @Override
      public List<AudioBookMarkBody> call() throws Exception {
        // Opens a cursor over the pooled statement; false skips the copy of the cursor into
        // memory, so the rows are read straight from SQLite while the loop runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop; OrThrow raises an
          // IllegalArgumentException if the table lacks a column, rather than reading from a wrong
          // index.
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
          // Presized to the row count so the list does not grow while filling; an empty cursor
          // yields an empty list, never null.
          final List<AudioBookMarkBody> _result = new ArrayList<AudioBookMarkBody>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final AudioBookMarkBody _item;
            final String _tmpAppInstanceId;
            // Nullable string columns are checked with isNull first so SQL NULL maps to a Java
            // null instead of depending on the cursor's getString behaviour for NULL.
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
            // BbokmarkIdStr, note and productId are read without an isNull check, matching how the
            // adapters bind them without a null branch.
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
            // Any non-zero stored value counts as true, so a flag stored as 1 reads back true and
            // only 0 reads back false.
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
            // Constructor arguments follow the same 15-column order the adapters bind; a change to
            // AudioBookMarkBody's constructor order has to be mirrored in every mapping block of
            // this class.
            _item = new AudioBookMarkBody(_tmpAppInstanceId,_tmpOsName,_tmpOsVersion,_tmpDeviceModel,_tmpBookmarkIdStr,_tmpBbokmarkIdStr,_tmpChapterId,_tmpCreationDate,_tmpIsDeleted,_tmpNote,_tmpPosition,_tmpProductId,_tmpUpdateDate,_tmpIsSync,_tmpIsSystemBookMark);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, and both happen even
          // if mapping throws, so a failed read does not leak either resource.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns one unsynced, live system bookmark for the product, or null through the continuation
  // when none exists.
  @Override
  public Object getAudioLastPositionNotSyncById(final String productId,
      Continuation<? super AudioBookMarkBody> continuation) {
    // Unlike the sorted list queries, this one has no ORDER BY, so when several rows match, which
    // one comes first is up to SQLite.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE productId=? AND isDeleted=0 AND isSystemBookMark=1 AND isSync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioBookMarkBody>() {
      @Override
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
          // Only the first row is mapped; any further matching rows are ignored, and an empty
          // result skips straight to the null branch.
          if(_cursor.moveToFirst()) {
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
            // Null, not an exception, signals "no unsynced position", so callers must handle a
            // null result.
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

  // Returns only the unsynced, live system bookmarks of one product, oldest first by creationDate,
  // giving a caller the pending positions in the order they were created.
  @Override
  public Object getLastPositionNotSyncOrderByTime(final String productId,
      Continuation<? super List<AudioBookMarkBody>> continuation) {
    // The WHERE terms are ANDed, so their order here does not change which rows match; only ORDER
    // BY creationDate fixes the order of the result.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE isDeleted=0 AND isSystemBookMark=1 AND productId=? AND isSync=0 ORDER BY creationDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudioBookMarkBody>>() {
      @Override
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
          final List<AudioBookMarkBody> _result = new ArrayList<AudioBookMarkBody>(_cursor.getCount());
          // moveToNext on a fresh cursor moves to the first row, so the loop visits every row once
          // and does nothing on an empty result.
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
          // The list is complete before the cursor is closed, so later use of it does not depend
          // on the cursor.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns a Flow rather than a suspend call: each collector gets the current unsynced live
  // system bookmarks of every product, and a new list after each write to the table.
  @Override
  public Flow<List<AudioBookMarkBody>> getAllAudioLastPositionNotSync() {
    // Has no parameters, so the pooled statement carries no bindings and can be re-run as is on
    // every emission.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE isSync=0 AND isSystemBookMark=1 AND isDeleted=0";
    // Acquired once per call to this method and shared by every run of the flow, which is why it
    // is not released in the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which table to watch; any insert, update or delete on
    // tbl_audioBookMark invalidates it and makes the flow run the callable again.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_audioBookMark"}, new Callable<List<AudioBookMarkBody>>() {
      @Override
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
          return _result;
        } finally {
          // Only the cursor is closed per run; the statement stays alive for the next re-query.
          _cursor.close();
        }
      }

      // The statement is returned to the pool only when this callable is garbage collected, so it
      // stays held for as long as the flow may still re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Synchronous variant: runs the query on the caller's thread and returns the synced, live system
  // bookmark of the product directly, or null when none exists.
  @Override
  public AudioBookMarkBody getAudioLastPositionSync(final String productId) {
    // Picks synced rows, the complement of the unsynced lookups above; with no ORDER BY, the first
    // of several matching rows is whichever SQLite returns first.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE isSync=1 AND isSystemBookMark=1 AND isDeleted=0 AND productId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    // Throws if called from inside a suspending Room transaction, where blocking database access
    // from this path is not allowed.
    __db.assertNotSuspendingTransaction();
    // No executor is involved, so this cursor is opened and read on the caller's thread, which
    // therefore must be one where blocking on disk is acceptable.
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
      // Maps only the first row; an empty result leaves the else branch to return null.
      if(_cursor.moveToFirst()) {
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
        _result = null;
      }
      // Returned only after the cursor is closed and the statement released in the finally block,
      // which also runs if mapping throws.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Despite the "is" name this returns the matching row itself, not a boolean: the unsynced, live
  // system bookmark with the given BbokmarkIdStr, or null when none matches.
  @Override
  public Object isPositionNotSync(final String positionId,
      Continuation<? super AudioBookMarkBody> continuation) {
    // Matching on BbokmarkIdStr, the same column the update adapter keys on, lets a caller check a
    // single position before deciding to insert or update it.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE BbokmarkIdStr=? AND isSync=0 AND isDeleted=0 AND isSystemBookMark=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // positionId is bound as the BbokmarkIdStr value, so the caller passes that key, not the
    // bookmarkIdStr column.
    _statement.bindString(_argIndex, positionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioBookMarkBody>() {
      @Override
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
          // A non-null result means the row exists and is still unsynced and not deleted; a row
          // that is synced or marked deleted yields null just like a missing one.
          if(_cursor.moveToFirst()) {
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

  // Lists the productId of every synced, live system bookmark, across all products.
  @Override
  public Object getProductsHavePosition(Continuation<? super List<String>> continuation) {
    // There is no DISTINCT, so a product with three matching rows appears three times in the
    // result; callers that need a set must remove duplicates.
    final String _sql = "SELECT productId FROM tbl_audioBookMark WHERE isSync=1 AND isDeleted=0 AND isSystemBookMark=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; no matching rows gives an empty list.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is productId because the SELECT names only that column, so no name lookup is
            // needed here.
            _item = _cursor.getString(0);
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

  // Synced counterpart of getLastPositionNotSyncOrderByTime: the synced, live system bookmarks of
  // one product, oldest first by creationDate.
  @Override
  public Object getLastPositionSyncOrderByTime(final String productId,
      Continuation<? super List<AudioBookMarkBody>> continuation) {
    // With ascending creationDate, the last element is the most recently created synced position
    // and the first is the oldest.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE isDeleted=0 AND productId=? AND isSync=1 AND isSystemBookMark=1 ORDER BY creationDate";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<AudioBookMarkBody>>() {
      @Override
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
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Flow of system bookmarks marked deleted but not yet synced, across all products; it re-emits
  // whenever the table changes, so a deletion marked through update appears here at once.
  @Override
  public Flow<List<AudioBookMarkBody>> getPositionRemovedNotSync() {
    // Only query that selects isDeleted=1 rows as a list; every lookup other than
    // isPositionRemovedNotSync excludes them, so deletions flagged but not yet synced are
    // reachable only here and there.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE isSync=0 AND isDeleted=1 AND isSystemBookMark=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_audioBookMark"}, new Callable<List<AudioBookMarkBody>>() {
      @Override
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
          return _result;
        } finally {
          // The cursor is closed after every run while the shared statement is kept for the next
          // one, as in getAllAudioLastPositionNotSync.
          _cursor.close();
        }
      }

      // Releases the statement shared by every run of this flow once the callable is garbage
      // collected, not after each emission.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the row with the given BbokmarkIdStr only when it is marked deleted, not yet synced
  // and a system bookmark; null otherwise, including when the row exists but is live or already
  // synced.
  @Override
  public Object isPositionRemovedNotSync(final String positionId,
      Continuation<? super AudioBookMarkBody> continuation) {
    // Same key lookup as isPositionNotSync but with isDeleted=1, so for any one key at most one of
    // the two methods can return a row.
    final String _sql = "SELECT * FROM tbl_audioBookMark WHERE BbokmarkIdStr=? AND isSync=0 AND isDeleted=1 AND isSystemBookMark=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, positionId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<AudioBookMarkBody>() {
      @Override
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
          // As in the other single-row lookups, only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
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
            // Null covers both "no such key" and "key exists but does not match the flag filters";
            // callers cannot tell the two apart from this result.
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

  // Lists the type converter classes this DAO depends on; the list is empty because every column
  // maps to a string, long or boolean handled directly in the bind and mapping code above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
