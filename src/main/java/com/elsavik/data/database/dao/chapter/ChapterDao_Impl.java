/*
 * Stores and loads Chapter objects in the tbl_chapter table through Room, using one RoomDatabase
 * handle for every statement. The constructor sets up one insert adapter, one delete adapter and
 * two reusable delete statements, and the write methods use them later. Each read binds a product
 * id and fixed type strings into a pooled query, reads the cursor column by column into Chapter
 * objects, and turns the urls column back into a list with ChapterUrlsConverter. Two reads return
 * Flows that run again whenever tbl_chapter changes; the others are one-shot suspend calls. The
 * insert method blocks inside an explicit transaction, and each delete is a suspend call that Room
 * runs inside a transaction.
 */
package com.elsavik.data.database.dao.chapter;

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
import com.elsavik.data.database.converters.chapter.ChapterUrlsConverter;
import com.elsavik.data.model.chapter.Chapter;
import com.elsavik.data.model.chapter.ChapterUrls;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_chapter, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterDao_Impl implements ChapterDao {
  // Database handle shared by every adapter, pooled statement and query in this class; the
  // transactions that wrap each write are begun and ended on it.
  private final RoomDatabase __db;

  // Binds all eight columns of a Chapter in the order of the INSERT column list; only insert uses
  // it.
  private final EntityInsertionAdapter<Chapter> __insertionAdapterOfChapter;
  // Deletes the one row whose id and productId both match the given Chapter; only removeChapter
  // uses it.
  private final EntityDeletionOrUpdateAdapter<Chapter> __deletionAdapterOfChapter;
  // Reusable compiled delete for one product's chapters; every acquire must be matched by a
  // release so the statement can go back to the pool.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAllProduct;
  // Reusable compiled delete with no condition, pooled the same way as the per-product one.
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  // Each anonymous subclass supplies only its SQL text and, where a Chapter is involved, how to
  // bind it; no SQL runs until a method below uses them.
  public ChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapter = new EntityInsertionAdapter<Chapter>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that breaks a uniqueness constraint is removed and replaced by
        // the new one, so inserting a chapter again overwrites its stored values instead of
        // failing. The eight placeholders map to bind indexes 1 to 8 below. A new column must be
        // added to this column list, to the placeholder count and to bind together.
        return "INSERT OR REPLACE INTO `tbl_chapter` (`id`,`title`,`duration`,`position`,`urls`,`startTime`,`type`,`productId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Chapter entity) {
        // id is bound with no null branch, so a Chapter is expected to carry a non-null id;
        // productId at index 8 follows the same rule.
        statement.bindString(1, entity.getId());
        // Each nullable field gets an explicit bindNull because the typed bind calls take a value.
        // A missing title, duration, position, startTime or type is therefore stored as SQL NULL.
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        if (entity.getDuration() == null) {
          statement.bindNull(3);
        } else {
          // The Double is unboxed only after the null test above, so a missing duration never
          // reaches bindDouble.
          statement.bindDouble(3, entity.getDuration());
        }
        if (entity.getPosition() == null) {
          statement.bindNull(4);
        } else {
          // The Integer position is widened to long for binding, and the read paths below read it
          // back with getInt.
          statement.bindLong(4, entity.getPosition());
        }
        // The urls list is serialized to one string. If the converter returns null, the column
        // stores NULL, and on read a NULL column becomes a null list without calling the
        // converter.
        final String _tmp_4 = ChapterUrlsConverter.fromInstant(entity.getUrls());
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_4);
        }
        if (entity.getStartTime() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getStartTime());
        }
        if (entity.getType() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getType());
        }
        // productId takes the last placeholder, matching its place at the end of the column list.
        statement.bindString(8, entity.getProductId());
      }
    };
    this.__deletionAdapterOfChapter = new EntityDeletionOrUpdateAdapter<Chapter>(__db) {
      @Override
      protected String createQuery() {
        // Both key columns must match, so a chapter with the same id under another product is left
        // in place.
        return "DELETE FROM `tbl_chapter` WHERE `id` = ? AND `productId` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Chapter entity) {
        // Only the id and productId pair is bound; no other field of the Chapter passed in affects
        // which row is deleted.
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getProductId());
      }
    };
    this.__preparedStmtOfRemoveAllProduct = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound on each call in removeAllProduct, after the statement is
        // acquired from the pool.
        return "DELETE FROM tbl_chapter WHERE productId = ?";
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so running this clears the chapters of every product.
        return "DELETE FROM tbl_chapter";
      }
    };
  }

  // Emits every chapter whose type is none of the three sample strings, and emits the full list
  // again each time tbl_chapter is invalidated. Under SQL three-valued logic, NOT IN gives NULL
  // rather than true for a row whose type is NULL, so untyped chapters are left out too. With no
  // ORDER BY, rows arrive in whatever order SQLite returns them.
  @Override
  public Flow<List<Chapter>> getAllNotSample() {
    final String _sql = "SELECT * FROM tbl_chapter WHERE type NOT IN (?, ?, ?)";
    // The query is acquired once, outside the callable, because the flow calls call() again on
    // each change; the same bound statement has to stay alive across those runs and is released
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, "Epub Sample");
    _statement.bindString(2, "Pdf Sample");
    _statement.bindString(3, "Audio Sample");
    // false means the query runs outside a transaction. The table array tells Room's invalidation
    // tracker which table's writes should trigger a fresh query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_chapter"}, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        // A new cursor is opened for each emission and closed in the finally block, even when a
        // column lookup or the converter throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so the mapping doesn't depend on the column
          // order of SELECT *. A missing column throws IllegalArgumentException, which ends this
          // query run.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // The list is presized to the row count so it doesn't grow while rows are added; an
          // empty cursor gives an empty list, not null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            // id and productId are read without an isNull test; insert always writes them with
            // bindString.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            // Each nullable column is checked with isNull first because the cursor's typed getters
            // return 0 for NULL, which would turn a missing duration or position into 0.
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            // The converter only sees non-null strings; a NULL urls column gives a null list.
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            // Argument order must match the Chapter constructor exactly: id, title, duration,
            // position, urls, startTime, type, productId.
            _item = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement goes back to Room when this callable is garbage-collected, which ties
      // its lifetime to the flow rather than to a single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits only chapters whose type equals one of the three sample strings, the reverse filter of
  // getAllNotSample. Rows with a NULL type match neither filter, so neither flow returns them.
  // Rows are unordered here as well.
  @Override
  public Flow<List<Chapter>> getAll() {
    final String _sql = "SELECT * FROM tbl_chapter WHERE type IN (?, ?, ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, "Epub Sample");
    _statement.bindString(2, "Pdf Sample");
    _statement.bindString(3, "Audio Sample");
    // Same flow mechanics as getAllNotSample: no transaction, and a new query each time
    // tbl_chapter is invalidated.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_chapter"}, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        // Cursor handling and row mapping here are the same as in getAllNotSample, column for
        // column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared statement only once the flow's callable is collected, for the same
      // reason as in getAllNotSample.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend read of a product's non-sample chapters, sorted by ascending position. In
  // SQLite, NULL positions sort first. The Continuation parameter and Object return follow the
  // Kotlin suspend calling convention, so the list is either returned directly or delivered
  // through $completion.
  @Override
  public Object getAllByProductId(final String productId, final Continuation<? super List<Chapter>> $completion) {
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type NOT IN (?, ?, ?) ORDER BY position";
    // Four arguments: the product id first, then the three sample type strings excluded by NOT IN.
    // As with the flows, rows with a NULL type are left out.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, productId);
    _statement.bindString(2, "Epub Sample");
    _statement.bindString(3, "Pdf Sample");
    _statement.bindString(4, "Audio Sample");
    // The cancellation signal gives Room a handle to stop the query if the calling coroutine is
    // cancelled before it finishes.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction; CoroutinesRoom.execute moves the callable
    // off the caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // An unknown product id gives an empty list rather than null.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first, then the statement goes back to the pool right after this
          // single run, unlike the flow reads; the statement must not be used once call() returns.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a product's chapters whose type is exactly "Audio", ordered by position. Equality is
  // exact, so "Audio Sample" rows are not matched; an empty list comes back when there are none.
  @Override
  public Object getAllAudioChapter(final String productId, final Continuation<? super List<Chapter>> $completion) {
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type = ? ORDER BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, productId);
    // The type is fixed here rather than passed by the caller, so only the product id varies
    // between calls.
    _statement.bindString(2, "Audio");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Chapter>>() {
      @Override
      public List<Chapter> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          // The same column-by-column mapping as the other reads, with no filtering after the
          // query.
          final List<Chapter> _result = new ArrayList<Chapter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Chapter _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _item = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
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

  // Returns the "Audio Sample" chapter of a product with the lowest position, or null when there
  // is none. With LIMIT 1, SQLite decides which of several rows with equal positions wins.
  @Override
  public Object getAudioChapterSample(final String productId, final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type = ? ORDER BY position LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, productId);
    _statement.bindString(2, "Audio Sample");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final Chapter _result;
          // moveToFirst returns false on an empty cursor, which is how the null result for a
          // missing sample comes about.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            // Only the first row is read, and LIMIT 1 already means the cursor holds at most one.
            _result = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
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

  // Returns the "Epub" chapter of a product with the lowest position, or null if the product has
  // none; "Epub Sample" rows don't match the exact comparison.
  @Override
  public Object getEpubChapter(final String productId, final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type = ? ORDER BY position LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, productId);
    _statement.bindString(2, "Epub");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final Chapter _result;
          // Single-row read: one Chapter from the first row, or null when the query matched
          // nothing.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _result = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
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

  // Returns the lowest-position chapter whose type is "Epub Sample", "Pdf Sample" or "Epub". All
  // three types compete in one ordering. For example, a product with an Epub chapter at position 1
  // and a Pdf Sample at position 3 gets the Epub chapter, and a "Pdf" chapter is never returned
  // here.
  @Override
  public Object getEpubOrPdfSampleChapter(final String productId, final Continuation<? super Chapter> $completion) {
    // Three IN placeholders plus the product id give the four arguments acquired below.
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type IN (?, ?, ?) ORDER BY position LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    _statement.bindString(1, productId);
    _statement.bindString(2, "Epub Sample");
    _statement.bindString(3, "Pdf Sample");
    _statement.bindString(4, "Epub");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final Chapter _result;
          // Returns null when none of the three types exist for this product.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _result = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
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

  // Returns the lowest-position chapter typed exactly "Epub" or "Pdf", so sample types never
  // match; null when neither exists.
  @Override
  public Object getEpubOrPdfChapter(final String productId, final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type IN (?, ?) ORDER BY position LIMIT 1";
    // Three arguments: the product id and the two type strings.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, productId);
    _statement.bindString(2, "Epub");
    _statement.bindString(3, "Pdf");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final Chapter _result;
          // Same single-row handling: null on an empty cursor, otherwise one mapped Chapter.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _result = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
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

  // Returns the "Pdf" chapter of a product with the lowest position, or null; "Pdf Sample" rows
  // are not matched.
  @Override
  public Object getPdf(final String productId, final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type = ? ORDER BY position LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, productId);
    _statement.bindString(2, "Pdf");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final Chapter _result;
          // Mapping and null handling are the same as in getEpubChapter; only the bound type
          // string differs.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _result = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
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

  // Returns the "Pdf Sample" chapter of a product with the lowest position, or null if the product
  // has no such row.
  @Override
  public Object getPdfSample(final String productId, final Continuation<? super Chapter> $completion) {
    final String _sql = "SELECT * FROM tbl_chapter WHERE productId = ? AND type = ? ORDER BY position LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, productId);
    _statement.bindString(2, "Pdf Sample");
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chapter>() {
      @Override
      public Chapter call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final Chapter _result;
          // Only the first row is mapped; a product without a PDF sample gives null.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final Double _tmpDuration;
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _tmpDuration = null;
            } else {
              _tmpDuration = _cursor.getDouble(_cursorIndexOfDuration);
            }
            final Integer _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
            }
            final ArrayList<ChapterUrls> _tmpUrls;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfUrls)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfUrls);
            }
            _tmpUrls = _tmp_4 == null ? null : ChapterUrlsConverter.toInstant(_tmp_4);
            final String _tmpStartTime;
            if (_cursor.isNull(_cursorIndexOfStartTime)) {
              _tmpStartTime = null;
            } else {
              _tmpStartTime = _cursor.getString(_cursorIndexOfStartTime);
            }
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            _result = new Chapter(_tmpId,_tmpTitle,_tmpDuration,_tmpPosition,_tmpUrls,_tmpStartTime,_tmpType,_tmpProductId);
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

  // Blocking write, unlike the suspend deletes, so it has to be called off the main thread by the
  // caller. The whole list is inserted in one transaction: if any row throws,
  // setTransactionSuccessful is skipped and endTransaction rolls back every row of the call. An
  // empty list commits a transaction with no changes.
  @Override
  public void insert(final List<Chapter> entity) {
    // Throws if called inside a suspending Room transaction, where a blocking transaction on this
    // thread could conflict with the coroutine one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each Chapter in the list goes through the OR REPLACE insert, so duplicates within the list
      // leave the last one's values in the table.
      __insertionAdapterOfChapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes one chapter by its id and productId pair. Deleting a row that doesn't exist is not an
  // error: handle returns the number of rows deleted, and that count is discarded.
  @Override
  public Object removeChapter(final Chapter entity, final Continuation<? super Unit> $completion) {
    // true asks Room to run the callable in a transaction context; the explicit begin and end
    // below still mark the commit point.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChapter.handle(entity);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the Kotlin Unit value that completes a suspend function declared with
          // no result.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes every chapter of one product, samples included, since the SQL has no type filter. A
  // product with no rows deletes nothing and raises no error.
  @Override
  public Object removeAllProduct(final String productId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. The outer finally
        // returns it to the pool even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAllProduct.acquire();
        _stmt.bindString(1, productId);
        try {
          __db.beginTransaction();
          try {
            // The count of affected rows is ignored; the commit happens only when the delete
            // returns normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfRemoveAllProduct.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties tbl_chapter for all products in a single transaction; any active Flows from getAll and
  // getAllNotSample then run their queries again and emit empty lists.
  @Override
  public Object removeAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The same pooled acquire and release pattern as removeAllProduct, with nothing to bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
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
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list, so Room has no converter instances to supply to this class;
  // ChapterUrlsConverter is called through static methods instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
