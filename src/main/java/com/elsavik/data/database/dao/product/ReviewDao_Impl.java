/*
 * Stores and reads product reviews in tbl_reviews. The constructor prepares two reusable
 * statements: a seventeen-column INSERT OR REPLACE, which insert uses to write a whole list in one
 * transaction, and an unfiltered DELETE, which deleteAllReviews runs to empty the table. Reads
 * come in two shapes that share the same SQL and row mapping: getReviewByProductId suspends for
 * one cancellable result, and getReviewByProductIdFlow returns a Flow that re-runs whenever
 * tbl_reviews is written. Both return at most the twenty newest reviews for one product, newest
 * first. Nullable Boolean columns are stored as NULL, 1 or 0 and read back with any non-zero value
 * counting as true.
 */
package com.elsavik.data.database.dao.product;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.elsavik.data.model.review.Review;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for tbl_reviews, written by hand in the shape of Room's generated code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReviewDao_Impl implements ReviewDao {
  // Every statement and query runs against this handle, and the Flow also depends on its change
  // tracking for tbl_reviews.
  private final RoomDatabase __db;

  // Used by insert. A row that collides on a unique or primary key is replaced by the incoming
  // review rather than raising a constraint error.
  private final EntityInsertionAdapter<Review> __insertionAdapterOfReview;
  // A single compiled DELETE shared across calls. Each acquire must be paired with a release so
  // the statement is returned for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllReviews;

  public ReviewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReview = new EntityInsertionAdapter<Review>(__db) {
      // The seventeen placeholders are filled by position in bind. The column list and the bind
      // order must change together.
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `tbl_reviews` (`productId`,`customerId`,`customerName`,`parentId`,`allowViewingProfiles`,`title`,`reviewText`,`rating`,`helpfulYesTotal`,`helpfulNoTotal`,`writtenOnStr`,`id`,`isHelpful`,`writtenInMillis`,`replayCount`,`rote`,`answerText`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Review entity) {
        if (entity.getProductId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getProductId());
        }
        if (entity.getCustomerId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCustomerId());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCustomerName());
        }
        if (entity.getParentId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getParentId());
        }
        // A nullable Boolean needs three states: null stays NULL, true becomes 1 and false becomes
        // 0. For example, allowViewingProfiles set to false binds 0 at position 5.
        final Integer _tmp_4 = entity.getAllowViewingProfiles() == null ? null : (entity.getAllowViewingProfiles() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp_4);
        }
        if (entity.getTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getTitle());
        }
        if (entity.getReviewText() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReviewText());
        }
        // rating, helpfulYesTotal and helpfulNoTotal are nullable numbers, bound either as
        // integers or as NULL.
        if (entity.getRating() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getRating());
        }
        if (entity.getHelpfulYesTotal() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getHelpfulYesTotal());
        }
        if (entity.getHelpfulNoTotal() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getHelpfulNoTotal());
        }
        if (entity.getWrittenOnStr() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getWrittenOnStr());
        }
        // id is bound without a null check, so every review passed in must have one.
        statement.bindString(12, entity.getId());
        // isHelpful at position 13 uses the same three-state encoding as position 5.
        final Integer _tmp_12 = entity.isHelpful() == null ? null : (entity.isHelpful() ? 1 : 0);
        if (_tmp_12 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_12);
        }
        if (entity.getWrittenInMillis() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, entity.getWrittenInMillis());
        }
        // replayCount is a primitive int, so it is always bound and is never NULL.
        statement.bindLong(15, entity.getReplayCount());
        if (entity.getRote() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getRote());
        }
        if (entity.getAnswerText() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getAnswerText());
        }
      }
    };
    // Removes every row in tbl_reviews, because the statement has no WHERE clause.
    this.__preparedStmtOfDeleteAllReviews = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM tbl_reviews";
      }
    };
  }

  // The whole list is written in one transaction, so a throw on any review leaves none of them
  // stored. An empty list commits a transaction that inserts nothing.
  @Override
  public Object insert(final List<Review> entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter loops over the list and executes the same prepared statement once per
          // review.
          __insertionAdapterOfReview.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A one-shot suspending read; the statement is acquired per call and released after the single
  // run.
  @Override
  public Object getReviewByProductId(final String productId, final Continuation<? super List<Review>> $completion) {
    // LIMIT is a bound parameter, fixed at 20 below. Rows are sorted by writtenInMillis
    // descending, and because SQLite treats NULL as lower than any number, reviews without a time
    // come last.
    final String _sql = "SELECT * FROM tbl_reviews WHERE productId = ? ORDER BY writtenInMillis DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, productId);
    // Caps the result at 20 rows. For example, a product with 35 stored reviews returns only its
    // 20 newest.
    _statement.bindLong(2, 20);
    // Lets cancellation of the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Review>>() {
      @Override
      public List<Review> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name, so the mapping below does not depend on the
          // column order of SELECT *. An absent column throws.
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfAllowViewingProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowViewingProfiles");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewText");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfHelpfulYesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "helpfulYesTotal");
          final int _cursorIndexOfHelpfulNoTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "helpfulNoTotal");
          final int _cursorIndexOfWrittenOnStr = CursorUtil.getColumnIndexOrThrow(_cursor, "writtenOnStr");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsHelpful = CursorUtil.getColumnIndexOrThrow(_cursor, "isHelpful");
          final int _cursorIndexOfWrittenInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "writtenInMillis");
          final int _cursorIndexOfReplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replayCount");
          final int _cursorIndexOfRote = CursorUtil.getColumnIndexOrThrow(_cursor, "rote");
          final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
          // The list is presized from the row count. A product with no reviews yields an empty
          // list rather than null.
          final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Review _item;
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final Boolean _tmpAllowViewingProfiles;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAllowViewingProfiles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAllowViewingProfiles);
            }
            // Decodes the three-state flag: NULL gives null, 0 gives false and any other integer
            // gives true. For example, a stored 2 reads back as true.
            _tmpAllowViewingProfiles = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpReviewText;
            if (_cursor.isNull(_cursorIndexOfReviewText)) {
              _tmpReviewText = null;
            } else {
              _tmpReviewText = _cursor.getString(_cursorIndexOfReviewText);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final Integer _tmpHelpfulYesTotal;
            if (_cursor.isNull(_cursorIndexOfHelpfulYesTotal)) {
              _tmpHelpfulYesTotal = null;
            } else {
              _tmpHelpfulYesTotal = _cursor.getInt(_cursorIndexOfHelpfulYesTotal);
            }
            final Integer _tmpHelpfulNoTotal;
            if (_cursor.isNull(_cursorIndexOfHelpfulNoTotal)) {
              _tmpHelpfulNoTotal = null;
            } else {
              _tmpHelpfulNoTotal = _cursor.getInt(_cursorIndexOfHelpfulNoTotal);
            }
            final String _tmpWrittenOnStr;
            if (_cursor.isNull(_cursorIndexOfWrittenOnStr)) {
              _tmpWrittenOnStr = null;
            } else {
              _tmpWrittenOnStr = _cursor.getString(_cursorIndexOfWrittenOnStr);
            }
            final String _tmpId;
            // id is read without a null check, which matches the non-null binding on write.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpIsHelpful;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsHelpful)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsHelpful);
            }
            _tmpIsHelpful = _tmp_12 == null ? null : _tmp_12 != 0;
            final Long _tmpWrittenInMillis;
            if (_cursor.isNull(_cursorIndexOfWrittenInMillis)) {
              _tmpWrittenInMillis = null;
            } else {
              _tmpWrittenInMillis = _cursor.getLong(_cursorIndexOfWrittenInMillis);
            }
            final int _tmpReplayCount;
            // replayCount is read without a null check, mirroring how it is always bound on write.
            _tmpReplayCount = _cursor.getInt(_cursorIndexOfReplayCount);
            final Integer _tmpRote;
            if (_cursor.isNull(_cursorIndexOfRote)) {
              _tmpRote = null;
            } else {
              _tmpRote = _cursor.getInt(_cursorIndexOfRote);
            }
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswerText)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
            }
            // Values are passed positionally, so this argument order must match the Review
            // constructor exactly.
            _item = new Review(_tmpProductId,_tmpCustomerId,_tmpCustomerName,_tmpParentId,_tmpAllowViewingProfiles,_tmpTitle,_tmpReviewText,_tmpRating,_tmpHelpfulYesTotal,_tmpHelpfulNoTotal,_tmpWrittenOnStr,_tmpId,_tmpIsHelpful,_tmpWrittenInMillis,_tmpReplayCount,_tmpRote,_tmpAnswerText);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is released here because this query runs only once. The Flow variant has
          // to keep its statement alive instead.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Uses the same query and mapping as getReviewByProductId, but returns a Flow that re-runs after
  // each write to tbl_reviews.
  @Override
  public Flow<List<Review>> getReviewByProductIdFlow(final String productId) {
    final String _sql = "SELECT * FROM tbl_reviews WHERE productId = ? ORDER BY writtenInMillis DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, productId);
    // The bindings are set once, and every re-run reuses them. A different product needs a new
    // call.
    _statement.bindLong(2, 20);
    // The table array decides which writes trigger a new emission, so an insert or a
    // deleteAllReviews call produces a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"tbl_reviews"}, new Callable<List<Review>>() {
      @Override
      public List<Review> call() throws Exception {
        // Runs again for each emission. The cursor is closed in finally, but the statement stays
        // alive for later runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customerName");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
          final int _cursorIndexOfAllowViewingProfiles = CursorUtil.getColumnIndexOrThrow(_cursor, "allowViewingProfiles");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfReviewText = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewText");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfHelpfulYesTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "helpfulYesTotal");
          final int _cursorIndexOfHelpfulNoTotal = CursorUtil.getColumnIndexOrThrow(_cursor, "helpfulNoTotal");
          final int _cursorIndexOfWrittenOnStr = CursorUtil.getColumnIndexOrThrow(_cursor, "writtenOnStr");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsHelpful = CursorUtil.getColumnIndexOrThrow(_cursor, "isHelpful");
          final int _cursorIndexOfWrittenInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "writtenInMillis");
          final int _cursorIndexOfReplayCount = CursorUtil.getColumnIndexOrThrow(_cursor, "replayCount");
          final int _cursorIndexOfRote = CursorUtil.getColumnIndexOrThrow(_cursor, "rote");
          final int _cursorIndexOfAnswerText = CursorUtil.getColumnIndexOrThrow(_cursor, "answerText");
          final List<Review> _result = new ArrayList<Review>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Review _item;
            final String _tmpProductId;
            if (_cursor.isNull(_cursorIndexOfProductId)) {
              _tmpProductId = null;
            } else {
              _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            }
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpCustomerName;
            if (_cursor.isNull(_cursorIndexOfCustomerName)) {
              _tmpCustomerName = null;
            } else {
              _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final Boolean _tmpAllowViewingProfiles;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAllowViewingProfiles)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAllowViewingProfiles);
            }
            // Decodes the flag the same way as the one-shot query: NULL gives null, 0 gives false,
            // anything else gives true.
            _tmpAllowViewingProfiles = _tmp_4 == null ? null : _tmp_4 != 0;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpReviewText;
            if (_cursor.isNull(_cursorIndexOfReviewText)) {
              _tmpReviewText = null;
            } else {
              _tmpReviewText = _cursor.getString(_cursorIndexOfReviewText);
            }
            final Integer _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            }
            final Integer _tmpHelpfulYesTotal;
            if (_cursor.isNull(_cursorIndexOfHelpfulYesTotal)) {
              _tmpHelpfulYesTotal = null;
            } else {
              _tmpHelpfulYesTotal = _cursor.getInt(_cursorIndexOfHelpfulYesTotal);
            }
            final Integer _tmpHelpfulNoTotal;
            if (_cursor.isNull(_cursorIndexOfHelpfulNoTotal)) {
              _tmpHelpfulNoTotal = null;
            } else {
              _tmpHelpfulNoTotal = _cursor.getInt(_cursorIndexOfHelpfulNoTotal);
            }
            final String _tmpWrittenOnStr;
            if (_cursor.isNull(_cursorIndexOfWrittenOnStr)) {
              _tmpWrittenOnStr = null;
            } else {
              _tmpWrittenOnStr = _cursor.getString(_cursorIndexOfWrittenOnStr);
            }
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final Boolean _tmpIsHelpful;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsHelpful)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfIsHelpful);
            }
            _tmpIsHelpful = _tmp_12 == null ? null : _tmp_12 != 0;
            final Long _tmpWrittenInMillis;
            if (_cursor.isNull(_cursorIndexOfWrittenInMillis)) {
              _tmpWrittenInMillis = null;
            } else {
              _tmpWrittenInMillis = _cursor.getLong(_cursorIndexOfWrittenInMillis);
            }
            final int _tmpReplayCount;
            _tmpReplayCount = _cursor.getInt(_cursorIndexOfReplayCount);
            final Integer _tmpRote;
            if (_cursor.isNull(_cursorIndexOfRote)) {
              _tmpRote = null;
            } else {
              _tmpRote = _cursor.getInt(_cursorIndexOfRote);
            }
            final String _tmpAnswerText;
            if (_cursor.isNull(_cursorIndexOfAnswerText)) {
              _tmpAnswerText = null;
            } else {
              _tmpAnswerText = _cursor.getString(_cursorIndexOfAnswerText);
            }
            // This positional constructor call mirrors the one in getReviewByProductId, so the two
            // mappings must be kept identical.
            _item = new Review(_tmpProductId,_tmpCustomerId,_tmpCustomerName,_tmpParentId,_tmpAllowViewingProfiles,_tmpTitle,_tmpReviewText,_tmpRating,_tmpHelpfulYesTotal,_tmpHelpfulNoTotal,_tmpWrittenOnStr,_tmpId,_tmpIsHelpful,_tmpWrittenInMillis,_tmpReplayCount,_tmpRote,_tmpAnswerText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query is released only when the callable is garbage-collected, since the Flow
      // may execute it again while collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the shared DELETE inside a transaction and suspends until it commits.
  @Override
  public Object deleteAllReviews(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction and released in the outer finally. This
        // returns it to the shared slot even if the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllReviews.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored, so deleting from an already empty table is not an
            // error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAllReviews.release(_stmt);
        }
      }
    }, $completion);
  }

  // Returns an empty list because no query here needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
