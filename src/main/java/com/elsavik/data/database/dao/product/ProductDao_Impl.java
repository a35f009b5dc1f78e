/*
 * Stores Product objects in the SQLite table tbl_book and reads them back through Room. Insert and
 * full update write 38 Product properties to columns by placeholder position, and the three
 * single-product and list queries rebuild a Product from columns looked up by name. Nested values
 * (object attributes, pictures, reviews, the existing review, similar products) travel as strings
 * through the converter classes. Nullable booleans become 0/1 integers or NULL, and every null
 * property is stored as SQL NULL. Writes run in a transaction through CoroutinesRoom. Lookups
 * either suspend once, block on the caller's thread, or return a Flow that re-queries whenever
 * tbl_book changes. The column order in the SQL text, the bind indexes and the Product constructor
 * argument order must stay in step.
 */
package com.elsavik.data.database.dao.product;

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

import com.elsavik.data.database.converters.product.ExistReviewConvert;
import com.elsavik.data.database.converters.product.PictureConverter;
import com.elsavik.data.database.converters.product.ProductObjectAttributeConverter;
import com.elsavik.data.database.converters.product.ProductReviewConverter;
import com.elsavik.data.database.converters.product.SimilarProductConvertor;
import com.elsavik.data.model.product.ExistedReview;
import com.elsavik.data.model.product.Product;
import com.elsavik.data.model.product.ProductObjectAttribute;
import com.elsavik.data.model.product.ProductReview;
import com.elsavik.data.model.product.SimilarProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suppresses unchecked warnings, such as the raw List produced by PictureConverter.toInstant and
 * passed into the Product constructor, and deprecation warnings from the Room calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductDao_Impl implements ProductDao {
  // The database that every adapter, shared statement, transaction and query in this class runs
  // against. The constructor hands it to each adapter and statement it builds, so all of them
  // share one connection pool and one invalidation tracker.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and the code that fills its 38 placeholders from a
  // Product. Only insert uses it.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // One converter instance for this DAO, used in both directions for the productObjectAttribute
  // column: fromInstant when binding and toInstant when reading. PictureConverter and
  // ExistReviewConvert are called statically instead, so they have no field here.
  private final ProductObjectAttributeConverter __productObjectAttributeConverter = new ProductObjectAttributeConverter();

  // Converter instance for the productReview column, turning a ProductReview into text on write
  // and back on read.
  private final ProductReviewConverter __productReviewConverter = new ProductReviewConverter();

  // Converter instance for the similarProducts column, mapping a List of SimilarProduct to text
  // and back.
  private final SimilarProductConvertor __similarProductConvertor = new SimilarProductConvertor();

  // Holds the UPDATE OR ABORT statement that rewrites a whole row chosen by id. Only update uses
  // it.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Reusable statement that changes just the wish-list flag of one row, without touching the other
  // 37 columns.
  private final SharedSQLiteStatement __preparedStmtOfUpdateWishList;

  // Reusable statement that empties tbl_book. Only deleteAll uses it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Builds both entity adapters and both shared statements once. Each later call then reuses their
  // SQL text and compiled statements instead of building new ones per call.
  public ProductDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies the SQL and the binding logic. The base adapter compiles the
    // statement and runs it.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a key or unique-constraint conflict, INSERT OR REPLACE removes the stored row and
        // inserts the new one instead of failing. So inserting a Product whose id is already
        // present overwrites it. The 38 placeholders are numbered 1 to 38 in the order the columns
        // appear here, and bind below must use exactly that numbering.
        return "INSERT OR REPLACE INTO `tbl_book` (`id`,`productObjectAttribute`,`hasSampleProduct`,`productPicture`,`link`,`productReview`,`classTypeName`,`defaultPictureZoomEnabled`,`durationInMilliseconds`,`existInLibrary`,`existInWishlist`,`existedReview`,`fullDescription`,`gtin`,`hasAccess`,`hasContent`,`indexUrl`,`metaDescription`,`metaKeywords`,`metaTitle`,`name`,`numberOfPages`,`percent`,`shortDescription`,`similarProducts`,`categoryID`,`token`,`lastPosition`,`pictureUrl`,`author`,`timeProductInGoal`,`classTypeId`,`displayDiscontinuedMessage`,`flag`,`goalDurationInMilliseconds`,`displayOrder`,`averageRating`,`publisher`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 38 from one Product. Every property except id is checked first and
      // written as SQL NULL when absent, because the bind methods take only primitives or non-null
      // strings.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Product entity) {
        // Id is bound without a null check, so a Product passed to insert must carry a non-null
        // id.
        statement.bindString(1, entity.getId());
        // The attribute list is serialised to text by the converter. A null result, for whatever
        // input, is stored as NULL rather than as text.
        final String _tmp = __productObjectAttributeConverter.fromInstant(entity.getProductObjectAttribute());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Integer _tmp_1;
        // A nullable Boolean maps to three column states: true binds 1, false binds 0, and null
        // stays null and becomes NULL below. For example, hasSampleProduct = false stores 0, and
        // reading 0 back gives false.
        _tmp_1 = entity.getHasSampleProduct() == null ? null : (entity.getHasSampleProduct() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // PictureConverter is used through a static method here, unlike the instance converters
        // held in fields.
        final String _tmp_2 = PictureConverter.fromInstant(entity.getProductPicture());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        // The getter is called twice, once for the test and once to bind, so the getter is
        // expected to return the same value both times.
        if (entity.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLink());
        }
        // Review object serialised to text. NULL when the converter returns null.
        final String _tmp_3 = __productReviewConverter.fromInstant(entity.getProductReview());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        if (entity.getClassTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClassTypeName());
        }
        final Integer _tmp_4;
        // Same three-state encoding as hasSampleProduct: true 1, false 0, null NULL.
        _tmp_4 = entity.getDefaultPictureZoomEnabled() == null ? null : (entity.getDefaultPictureZoomEnabled() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_4);
        }
        // The duration is stored as a REAL through bindDouble, and the read path reads it back
        // with getDouble. For example, 1500.0 stays 1500.0.
        if (entity.getDurationInMilliseconds() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDurationInMilliseconds());
        }
        final Integer _tmp_5;
        // Library membership flag, encoded as 1/0/NULL.
        _tmp_5 = entity.getExistInLibrary() == null ? null : (entity.getExistInLibrary() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        // Wish-list flag in column existInWishlist. SQLite matches column names
        // case-insensitively, so the existInWishList spelling in the updateWishList SQL addresses
        // this same column.
        _tmp_6 = entity.getExistInWishlist() == null ? null : (entity.getExistInWishlist() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        // ExistReviewConvert is called statically, turning the existing review into text or null.
        final String _tmp_7 = ExistReviewConvert.fromInstant(entity.getExistedReview());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_7);
        }
        // From here on, plain String properties are bound as text, or NULL when absent, with no
        // conversion.
        if (entity.getFullDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFullDescription());
        }
        if (entity.getGtin() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGtin());
        }
        final Integer _tmp_8;
        // Access flag, encoded as 1/0/NULL like the other Boolean properties.
        _tmp_8 = entity.getHasAccess() == null ? null : (entity.getHasAccess() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_8);
        }
        final Integer _tmp_9;
        // Content flag, same 1/0/NULL encoding.
        _tmp_9 = entity.getHasContent() == null ? null : (entity.getHasContent() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_9);
        }
        if (entity.getIndexUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIndexUrl());
        }
        if (entity.getMetaDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMetaDescription());
        }
        if (entity.getMetaKeywords() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMetaKeywords());
        }
        if (entity.getMetaTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMetaTitle());
        }
        if (entity.getName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getName());
        }
        // Page count is bound through bindLong, widening the Integer. The read path narrows it
        // back with getInt.
        if (entity.getNumberOfPages() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getNumberOfPages());
        }
        // Percent is bound as a double, so fractional values such as 42.5 keep their fraction.
        if (entity.getPercent() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getPercent());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getShortDescription());
        }
        // The similar-products list becomes text through the instance converter. A null list or
        // null result stores NULL.
        final String _tmp_10 = __similarProductConvertor.fromInstant(entity.getSimilarProducts());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_10);
        }
        if (entity.getCategoryID() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCategoryID());
        }
        if (entity.getToken() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getToken());
        }
        // Last position is a Long bound as an INTEGER column value, read back with getLong.
        if (entity.getLastPosition() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLastPosition());
        }
        if (entity.getPictureUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPictureUrl());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAuthor());
        }
        // Time-in-goal value, a Long stored as INTEGER or NULL.
        if (entity.getTimeProductInGoal() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTimeProductInGoal());
        }
        if (entity.getClassTypeId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getClassTypeId());
        }
        final Integer _tmp_11;
        // Discontinued-message flag, encoded as 1/0/NULL.
        _tmp_11 = entity.getDisplayDiscontinuedMessage() == null ? null : (entity.getDisplayDiscontinuedMessage() ? 1 : 0);
        if (_tmp_11 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_11);
        }
        if (entity.getFlag() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getFlag());
        }
        // Goal duration is a whole-number Long, unlike durationInMilliseconds, which is stored as
        // a double.
        if (entity.getGoalDurationInMilliseconds() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getGoalDurationInMilliseconds());
        }
        // Display order is stored as INTEGER and read back as Long.
        if (entity.getDisplayOrder() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getDisplayOrder());
        }
        // Average rating is bound with bindLong and read back with getInt, so only whole-number
        // ratings round-trip.
        if (entity.getAverageRating() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getAverageRating());
        }
        // Publisher fills placeholder 38, the last column in the INSERT column list.
        if (entity.getPublisher() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getPublisher());
        }
      }
    };
    // The update adapter shares the insert's column order, so one Product property maps to the
    // same index in both statements.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Rewrites all 38 columns of the row whose id equals placeholder 39. OR ABORT means a
        // constraint violation aborts this statement and undoes its changes. A Product whose id
        // matches no row changes nothing, and handle reports 0.
        return "UPDATE OR ABORT `tbl_book` SET `id` = ?,`productObjectAttribute` = ?,`hasSampleProduct` = ?,`productPicture` = ?,`link` = ?,`productReview` = ?,`classTypeName` = ?,`defaultPictureZoomEnabled` = ?,`durationInMilliseconds` = ?,`existInLibrary` = ?,`existInWishlist` = ?,`existedReview` = ?,`fullDescription` = ?,`gtin` = ?,`hasAccess` = ?,`hasContent` = ?,`indexUrl` = ?,`metaDescription` = ?,`metaKeywords` = ?,`metaTitle` = ?,`name` = ?,`numberOfPages` = ?,`percent` = ?,`shortDescription` = ?,`similarProducts` = ?,`categoryID` = ?,`token` = ?,`lastPosition` = ?,`pictureUrl` = ?,`author` = ?,`timeProductInGoal` = ?,`classTypeId` = ?,`displayDiscontinuedMessage` = ?,`flag` = ?,`goalDurationInMilliseconds` = ?,`displayOrder` = ?,`averageRating` = ?,`publisher` = ? WHERE `id` = ?";
      }

      // Binds placeholders 1 to 38 exactly as the insert binding does, then binds the WHERE id as
      // placeholder 39. Changing a conversion in one binding without the other would make insert
      // and update store different text for the same property.
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final Product entity) {
        // The SET id value comes from the same getter as the WHERE id, so the row keeps its id.
        statement.bindString(1, entity.getId());
        // Attribute list to text through the shared converter instance, as on insert.
        final String _tmp = __productObjectAttributeConverter.fromInstant(entity.getProductObjectAttribute());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        final Integer _tmp_1;
        // Boolean to 1/0/NULL, matching the insert encoding so reads decode both the same way.
        _tmp_1 = entity.getHasSampleProduct() == null ? null : (entity.getHasSampleProduct() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp_1);
        }
        // Picture list to text through the static converter.
        final String _tmp_2 = PictureConverter.fromInstant(entity.getProductPicture());
        if (_tmp_2 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_2);
        }
        if (entity.getLink() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLink());
        }
        // Review to text, or NULL.
        final String _tmp_3 = __productReviewConverter.fromInstant(entity.getProductReview());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        if (entity.getClassTypeName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getClassTypeName());
        }
        final Integer _tmp_4;
        _tmp_4 = entity.getDefaultPictureZoomEnabled() == null ? null : (entity.getDefaultPictureZoomEnabled() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_4);
        }
        if (entity.getDurationInMilliseconds() == null) {
          // Duration is kept as a REAL here too. Binding it as an integer would drop fractions
          // that insert preserves.
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getDurationInMilliseconds());
        }
        final Integer _tmp_5;
        _tmp_5 = entity.getExistInLibrary() == null ? null : (entity.getExistInLibrary() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        // Writes the wish-list flag along with everything else. updateWishList is the path that
        // changes only this column.
        _tmp_6 = entity.getExistInWishlist() == null ? null : (entity.getExistInWishlist() ? 1 : 0);
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_6);
        }
        // Existing review to text through the static converter.
        final String _tmp_7 = ExistReviewConvert.fromInstant(entity.getExistedReview());
        if (_tmp_7 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_7);
        }
        if (entity.getFullDescription() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getFullDescription());
        }
        if (entity.getGtin() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getGtin());
        }
        final Integer _tmp_8;
        _tmp_8 = entity.getHasAccess() == null ? null : (entity.getHasAccess() ? 1 : 0);
        if (_tmp_8 == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmp_8);
        }
        final Integer _tmp_9;
        _tmp_9 = entity.getHasContent() == null ? null : (entity.getHasContent() ? 1 : 0);
        if (_tmp_9 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_9);
        }
        if (entity.getIndexUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getIndexUrl());
        }
        if (entity.getMetaDescription() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getMetaDescription());
        }
        if (entity.getMetaKeywords() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getMetaKeywords());
        }
        if (entity.getMetaTitle() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getMetaTitle());
        }
        if (entity.getName() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.getName());
        }
        // Page count widened to long for binding.
        if (entity.getNumberOfPages() == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, entity.getNumberOfPages());
        }
        if (entity.getPercent() == null) {
          statement.bindNull(23);
        } else {
          statement.bindDouble(23, entity.getPercent());
        }
        if (entity.getShortDescription() == null) {
          statement.bindNull(24);
        } else {
          statement.bindString(24, entity.getShortDescription());
        }
        // Similar products to text, or NULL.
        final String _tmp_10 = __similarProductConvertor.fromInstant(entity.getSimilarProducts());
        if (_tmp_10 == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, _tmp_10);
        }
        if (entity.getCategoryID() == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.getCategoryID());
        }
        if (entity.getToken() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.getToken());
        }
        // Last position bound as long, or NULL.
        if (entity.getLastPosition() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLastPosition());
        }
        if (entity.getPictureUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPictureUrl());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getAuthor());
        }
        if (entity.getTimeProductInGoal() == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, entity.getTimeProductInGoal());
        }
        if (entity.getClassTypeId() == null) {
          statement.bindNull(32);
        } else {
          statement.bindString(32, entity.getClassTypeId());
        }
        final Integer _tmp_11;
        _tmp_11 = entity.getDisplayDiscontinuedMessage() == null ? null : (entity.getDisplayDiscontinuedMessage() ? 1 : 0);
        if (_tmp_11 == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, _tmp_11);
        }
        if (entity.getFlag() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getFlag());
        }
        // Goal duration bound as long, or NULL.
        if (entity.getGoalDurationInMilliseconds() == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, entity.getGoalDurationInMilliseconds());
        }
        if (entity.getDisplayOrder() == null) {
          statement.bindNull(36);
        } else {
          statement.bindLong(36, entity.getDisplayOrder());
        }
        // Average rating bound as long, or NULL.
        if (entity.getAverageRating() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, entity.getAverageRating());
        }
        if (entity.getPublisher() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getPublisher());
        }
        // Placeholder 39 is the WHERE id. Because it is bound from the same getter as placeholder
        // 1, the statement sets id to its current value and cannot move a row to a new id.
        statement.bindString(39, entity.getId());
      }
    };
    // Compiled lazily by the base class. acquire and release let later calls reuse the one
    // statement.
    this.__preparedStmtOfUpdateWishList = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 takes the flag as 1 or 0, and placeholder 2 takes the product id. No other
        // column is touched.
        final String _query = "UPDATE tbl_book SET existInWishList=? WHERE id=?";
        return _query;
      }
    };
    // Shared statement for clearing the table, reused on each deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so every row in tbl_book is removed.
        final String _query = "DELETE FROM tbl_book";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute with the transaction flag set runs the Callable away
  // from the caller's coroutine and resumes $completion with the new row id.
  @Override
  public Object insert(final Product product, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // The single insert is wrapped in an explicit transaction. It commits only if
        // setTransactionSuccessful is reached before endTransaction.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the inserted row. After a REPLACE it is the rowid of the
          // freshly inserted row, not of the one removed.
          final Long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
          // Marked successful only after the insert returns. If insertAndReturnId throws, this
          // line is skipped and endTransaction rolls the transaction back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both the success and the exception path, so the transaction is always closed,
          // committing or rolling back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Suspending full-row update, resumed with the number of rows changed: 1 when a row with the
  // product's id exists, 0 when none does.
  @Override
  public Object update(final Product product, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the Product and executes the UPDATE, returning how many rows it affected.
          final int _total = __updateAdapterOfProduct.handle(product);
          // Commit is marked only after the update finished without throwing.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Closes the transaction on every path, committing when marked successful and rolling
          // back otherwise.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Sets or clears just the wish-list flag of the row with productId, resuming with the count of
  // rows changed, which is 0 for an unknown id.
  @Override
  public Object updateWishList(final String productId, final boolean isExistWishList,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        // acquire returns the shared compiled statement for this call. It must be handed back
        // through release, which the outer finally guarantees.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateWishList.acquire();
        int _argIndex = 1;
        // The Boolean parameter is encoded as the table stores it: true becomes 1, false becomes
        // 0.
        final int _tmp = isExistWishList ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // productId is bound without a null check, so callers must pass a non-null id.
        _stmt.bindString(_argIndex, productId);
        try {
          // The transaction opens only after binding, and the outer try covers it so the statement
          // is released even if beginTransaction throws.
          __db.beginTransaction();
          try {
            // executeUpdateDelete reports how many rows the UPDATE changed. That count is what the
            // caller receives.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Ends the transaction, committing when setTransactionSuccessful ran and rolling back
            // otherwise.
            __db.endTransaction();
          }
        } finally {
          // Returns the statement for reuse on every path, including when the update throws.
          __preparedStmtOfUpdateWishList.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending delete of every product row. It completes with Unit and does not report how many
  // rows were removed.
  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // Takes the shared delete statement. It is released in the outer finally whatever happens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded. deleteAll reports completion only.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Unit.INSTANCE is the Kotlin value a suspending function returning Unit resumes with.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Hands the statement back so the next deleteAll can reuse it.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // Blocking read of the whole table on the caller's thread, returning every row as a Product in
  // cursor order. The SQL has no ORDER BY, so callers should not rely on any particular order.
  @Override
  public List<Product> getBooks() {
    // Selects all columns. The indexes below are looked up by name, so a changed column order in
    // the table does not break the read.
    final String _sql = "SELECT * FROM tbl_book";
    // Takes a pooled query object with zero arguments. It is returned to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that this blocking query is not being issued from inside a coroutine-based
    // transaction. It throws there instead of running.
    __db.assertNotSuspendingTransaction();
    // maybeCopy is false, so the cursor reads straight from the database rather than from an
    // in-memory copy. The null signal means this query cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the loop and reused for every row.
      // getColumnIndexOrThrow throws if the result lacks a named column, so a table missing any of
      // these 38 columns fails here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductObjectAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "productObjectAttribute");
      final int _cursorIndexOfHasSampleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleProduct");
      final int _cursorIndexOfProductPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "productPicture");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfProductReview = CursorUtil.getColumnIndexOrThrow(_cursor, "productReview");
      final int _cursorIndexOfClassTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeName");
      final int _cursorIndexOfDefaultPictureZoomEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPictureZoomEnabled");
      final int _cursorIndexOfDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMilliseconds");
      final int _cursorIndexOfExistInLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "existInLibrary");
      final int _cursorIndexOfExistInWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "existInWishlist");
      final int _cursorIndexOfExistedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "existedReview");
      final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDescription");
      final int _cursorIndexOfGtin = CursorUtil.getColumnIndexOrThrow(_cursor, "gtin");
      final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
      final int _cursorIndexOfHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContent");
      final int _cursorIndexOfIndexUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "indexUrl");
      final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
      final int _cursorIndexOfMetaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "metaKeywords");
      final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfNumberOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPages");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
      final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "similarProducts");
      final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
      final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfTimeProductInGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "timeProductInGoal");
      final int _cursorIndexOfClassTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeId");
      final int _cursorIndexOfDisplayDiscontinuedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDiscontinuedMessage");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfGoalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationInMilliseconds");
      final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
      final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
      final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
      // Presized to the row count. An empty table yields an empty list, never null.
      final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop body runs once per row and not at all
      // for zero rows.
      while(_cursor.moveToNext()) {
        final Product _item;
        final String _tmpId;
        // Id is read without an isNull check, unlike every other column.
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final ArrayList<ProductObjectAttribute> _tmpProductObjectAttribute;
        final String _tmp;
        // Two steps: a NULL column gives a null string, and only a non-null string reaches the
        // converter. So toInstant is never called with null here.
        if (_cursor.isNull(_cursorIndexOfProductObjectAttribute)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfProductObjectAttribute);
        }
        if (_tmp == null) {
          _tmpProductObjectAttribute = null;
        } else {
          _tmpProductObjectAttribute = __productObjectAttributeConverter.toInstant(_tmp);
        }
        final Boolean _tmpHasSampleProduct;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
          _tmp_1 = null;
        } else {
          // getInt reads the stored 1/0 flag.
          _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
        }
        // Any nonzero value reads as true and 0 as false, so a stored 2 would also become true.
        // NULL stays null.
        _tmpHasSampleProduct = _tmp_1 == null ? null : _tmp_1 != 0;
        // Raw List type, matching what PictureConverter.toInstant returns. The element type is not
        // checked at this point.
        final List _tmpProductPicture;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfProductPicture)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfProductPicture);
        }
        if (_tmp_2 == null) {
          _tmpProductPicture = null;
        } else {
          // Picture text is parsed only when the column is not NULL.
          _tmpProductPicture = PictureConverter.toInstant(_tmp_2);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          // Plain text columns are copied as stored, or left null.
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final ProductReview _tmpProductReview;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfProductReview)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfProductReview);
        }
        if (_tmp_3 == null) {
          _tmpProductReview = null;
        } else {
          // Review text becomes a ProductReview through the instance converter.
          _tmpProductReview = __productReviewConverter.toInstant(_tmp_3);
        }
        final String _tmpClassTypeName;
        if (_cursor.isNull(_cursorIndexOfClassTypeName)) {
          _tmpClassTypeName = null;
        } else {
          _tmpClassTypeName = _cursor.getString(_cursorIndexOfClassTypeName);
        }
        final Boolean _tmpDefaultPictureZoomEnabled;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDefaultPictureZoomEnabled)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfDefaultPictureZoomEnabled);
        }
        // Zoom flag decoded from 1/0/NULL to true/false/null.
        _tmpDefaultPictureZoomEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
        final Double _tmpDurationInMilliseconds;
        if (_cursor.isNull(_cursorIndexOfDurationInMilliseconds)) {
          _tmpDurationInMilliseconds = null;
        } else {
          // Read with getDouble, matching the bindDouble used on write.
          _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
        }
        final Boolean _tmpExistInLibrary;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
        }
        // Library flag decoded from 1/0/NULL.
        _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
        final Boolean _tmpExistInWishlist;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
        }
        // Wish-list flag decoded. It reflects the last insert, update or updateWishList.
        _tmpExistInWishlist = _tmp_6 == null ? null : _tmp_6 != 0;
        final ExistedReview _tmpExistedReview;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfExistedReview)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfExistedReview);
        }
        if (_tmp_7 == null) {
          _tmpExistedReview = null;
        } else {
          // Existing review parsed through the static converter when present.
          _tmpExistedReview = ExistReviewConvert.toInstant(_tmp_7);
        }
        final String _tmpFullDescription;
        if (_cursor.isNull(_cursorIndexOfFullDescription)) {
          _tmpFullDescription = null;
        } else {
          _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
        }
        final String _tmpGtin;
        if (_cursor.isNull(_cursorIndexOfGtin)) {
          _tmpGtin = null;
        } else {
          _tmpGtin = _cursor.getString(_cursorIndexOfGtin);
        }
        final Boolean _tmpHasAccess;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHasAccess)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfHasAccess);
        }
        // Access flag decoded. A nonzero value means true.
        _tmpHasAccess = _tmp_8 == null ? null : _tmp_8 != 0;
        final Boolean _tmpHasContent;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfHasContent)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfHasContent);
        }
        // Content flag decoded the same way.
        _tmpHasContent = _tmp_9 == null ? null : _tmp_9 != 0;
        final String _tmpIndexUrl;
        if (_cursor.isNull(_cursorIndexOfIndexUrl)) {
          _tmpIndexUrl = null;
        } else {
          _tmpIndexUrl = _cursor.getString(_cursorIndexOfIndexUrl);
        }
        final String _tmpMetaDescription;
        if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
          _tmpMetaDescription = null;
        } else {
          _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
        }
        final String _tmpMetaKeywords;
        if (_cursor.isNull(_cursorIndexOfMetaKeywords)) {
          _tmpMetaKeywords = null;
        } else {
          _tmpMetaKeywords = _cursor.getString(_cursorIndexOfMetaKeywords);
        }
        final String _tmpMetaTitle;
        if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
          _tmpMetaTitle = null;
        } else {
          _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final Integer _tmpNumberOfPages;
        if (_cursor.isNull(_cursorIndexOfNumberOfPages)) {
          _tmpNumberOfPages = null;
        } else {
          // Read as int, narrowing the long that was bound on write.
          _tmpNumberOfPages = _cursor.getInt(_cursorIndexOfNumberOfPages);
        }
        final Double _tmpPercent;
        if (_cursor.isNull(_cursorIndexOfPercent)) {
          _tmpPercent = null;
        } else {
          // Percent read back as a double, so 42.5 stays 42.5.
          _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
        }
        final String _tmpShortDescription;
        if (_cursor.isNull(_cursorIndexOfShortDescription)) {
          _tmpShortDescription = null;
        } else {
          _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
        }
        final List<SimilarProduct> _tmpSimilarProducts;
        final String _tmp_10;
        if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getString(_cursorIndexOfSimilarProducts);
        }
        if (_tmp_10 == null) {
          _tmpSimilarProducts = null;
        } else {
          // Similar-products text parsed back into a list only when present.
          _tmpSimilarProducts = __similarProductConvertor.toInstant(_tmp_10);
        }
        final String _tmpCategoryID;
        if (_cursor.isNull(_cursorIndexOfCategoryID)) {
          _tmpCategoryID = null;
        } else {
          _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
        }
        final String _tmpToken;
        if (_cursor.isNull(_cursorIndexOfToken)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(_cursorIndexOfToken);
        }
        final Long _tmpLastPosition;
        if (_cursor.isNull(_cursorIndexOfLastPosition)) {
          _tmpLastPosition = null;
        } else {
          // Last position read as a Long, or null when the column is NULL.
          _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
        }
        final String _tmpPictureUrl;
        if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
          _tmpPictureUrl = null;
        } else {
          _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        }
        final String _tmpAuthor;
        if (_cursor.isNull(_cursorIndexOfAuthor)) {
          _tmpAuthor = null;
        } else {
          _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        }
        final Long _tmpTimeProductInGoal;
        if (_cursor.isNull(_cursorIndexOfTimeProductInGoal)) {
          _tmpTimeProductInGoal = null;
        } else {
          // Time-in-goal read as a Long.
          _tmpTimeProductInGoal = _cursor.getLong(_cursorIndexOfTimeProductInGoal);
        }
        final String _tmpClassTypeId;
        if (_cursor.isNull(_cursorIndexOfClassTypeId)) {
          _tmpClassTypeId = null;
        } else {
          _tmpClassTypeId = _cursor.getString(_cursorIndexOfClassTypeId);
        }
        final Boolean _tmpDisplayDiscontinuedMessage;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfDisplayDiscontinuedMessage)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayDiscontinuedMessage);
        }
        // Discontinued-message flag decoded from 1/0/NULL.
        _tmpDisplayDiscontinuedMessage = _tmp_11 == null ? null : _tmp_11 != 0;
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        final Long _tmpGoalDurationInMilliseconds;
        if (_cursor.isNull(_cursorIndexOfGoalDurationInMilliseconds)) {
          _tmpGoalDurationInMilliseconds = null;
        } else {
          // Goal duration read as a Long, matching its bindLong on write.
          _tmpGoalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfGoalDurationInMilliseconds);
        }
        final Long _tmpDisplayOrder;
        if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
          _tmpDisplayOrder = null;
        } else {
          // Display order read as a Long.
          _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
        }
        final Integer _tmpAverageRating;
        if (_cursor.isNull(_cursorIndexOfAverageRating)) {
          _tmpAverageRating = null;
        } else {
          // Average rating read with getInt, returning an Integer.
          _tmpAverageRating = _cursor.getInt(_cursorIndexOfAverageRating);
        }
        final String _tmpPublisher;
        if (_cursor.isNull(_cursorIndexOfPublisher)) {
          _tmpPublisher = null;
        } else {
          _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
        }
        // Arguments are passed in the constructor's positional order, which here matches the
        // column order of the INSERT. Reordering Product's constructor parameters would silently
        // swap values of the same type.
        _item = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
        _result.add(_item);
      }
      // The list holds one Product per row and is built fresh on each call.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query run even when a converter throws
      // part-way through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending single lookup by id, resuming with the first matching Product, or null when no row
  // has that id.
  @Override
  public Object getBookById(final String id, final Continuation<? super Product> $completion) {
    // The id is passed as a bound argument, not spliced into the SQL text, so any characters in it
    // are matched literally.
    final String _sql = "SELECT * FROM tbl_book WHERE id=?";
    // Pooled query with one argument slot, filled just below before the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // id is bound without a null check, so callers must pass a non-null id.
    _statement.bindString(_argIndex, id);
    // The signal is created for this call and passed to CoroutinesRoom.execute along with the
    // Callable.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The transaction flag is false, so the read runs as a plain query rather than inside an
    // explicit transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        // The cursor query itself receives null as its signal argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once per call, as in getBooks, and throw if a
          // column is missing.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductObjectAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "productObjectAttribute");
          final int _cursorIndexOfHasSampleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleProduct");
          final int _cursorIndexOfProductPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "productPicture");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfProductReview = CursorUtil.getColumnIndexOrThrow(_cursor, "productReview");
          final int _cursorIndexOfClassTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeName");
          final int _cursorIndexOfDefaultPictureZoomEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPictureZoomEnabled");
          final int _cursorIndexOfDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMilliseconds");
          final int _cursorIndexOfExistInLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "existInLibrary");
          final int _cursorIndexOfExistInWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "existInWishlist");
          final int _cursorIndexOfExistedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "existedReview");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDescription");
          final int _cursorIndexOfGtin = CursorUtil.getColumnIndexOrThrow(_cursor, "gtin");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
          final int _cursorIndexOfHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContent");
          final int _cursorIndexOfIndexUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "indexUrl");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
          final int _cursorIndexOfMetaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "metaKeywords");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPages");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "similarProducts");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimeProductInGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "timeProductInGoal");
          final int _cursorIndexOfClassTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeId");
          final int _cursorIndexOfDisplayDiscontinuedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDiscontinuedMessage");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfGoalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationInMilliseconds");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final Product _result;
          // Only the first row is decoded. If no row matches, the else branch yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Id copied straight from the cursor, with no NULL handling.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ArrayList<ProductObjectAttribute> _tmpProductObjectAttribute;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProductObjectAttribute)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProductObjectAttribute);
            }
            if (_tmp == null) {
              _tmpProductObjectAttribute = null;
            } else {
              // The attribute converter runs only for non-null text.
              _tmpProductObjectAttribute = __productObjectAttributeConverter.toInstant(_tmp);
            }
            final Boolean _tmpHasSampleProduct;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
            }
            // Nonzero becomes true, 0 false, NULL null.
            _tmpHasSampleProduct = _tmp_1 == null ? null : _tmp_1 != 0;
            final List _tmpProductPicture;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductPicture)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProductPicture);
            }
            if (_tmp_2 == null) {
              _tmpProductPicture = null;
            } else {
              // Picture text parsed into the raw List the constructor expects.
              _tmpProductPicture = PictureConverter.toInstant(_tmp_2);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final ProductReview _tmpProductReview;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductReview)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductReview);
            }
            if (_tmp_3 == null) {
              _tmpProductReview = null;
            } else {
              // Review text parsed when present.
              _tmpProductReview = __productReviewConverter.toInstant(_tmp_3);
            }
            final String _tmpClassTypeName;
            if (_cursor.isNull(_cursorIndexOfClassTypeName)) {
              _tmpClassTypeName = null;
            } else {
              _tmpClassTypeName = _cursor.getString(_cursorIndexOfClassTypeName);
            }
            final Boolean _tmpDefaultPictureZoomEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDefaultPictureZoomEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDefaultPictureZoomEnabled);
            }
            _tmpDefaultPictureZoomEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Double _tmpDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfDurationInMilliseconds)) {
              _tmpDurationInMilliseconds = null;
            } else {
              // Duration comes back as the same double that was stored. For example, 1500.0 is
              // read as 1500.0.
              _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
            }
            final Boolean _tmpExistInLibrary;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
            }
            _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpExistInWishlist;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
            }
            // Wish-list flag as last written, by either the full update or updateWishList.
            _tmpExistInWishlist = _tmp_6 == null ? null : _tmp_6 != 0;
            final ExistedReview _tmpExistedReview;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExistedReview)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExistedReview);
            }
            if (_tmp_7 == null) {
              _tmpExistedReview = null;
            } else {
              // Existing review parsed through the static converter.
              _tmpExistedReview = ExistReviewConvert.toInstant(_tmp_7);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(_cursorIndexOfFullDescription)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
            }
            final String _tmpGtin;
            if (_cursor.isNull(_cursorIndexOfGtin)) {
              _tmpGtin = null;
            } else {
              _tmpGtin = _cursor.getString(_cursorIndexOfGtin);
            }
            final Boolean _tmpHasAccess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHasAccess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasAccess);
            }
            _tmpHasAccess = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpHasContent;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasContent)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasContent);
            }
            _tmpHasContent = _tmp_9 == null ? null : _tmp_9 != 0;
            final String _tmpIndexUrl;
            if (_cursor.isNull(_cursorIndexOfIndexUrl)) {
              _tmpIndexUrl = null;
            } else {
              _tmpIndexUrl = _cursor.getString(_cursorIndexOfIndexUrl);
            }
            final String _tmpMetaDescription;
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            final String _tmpMetaKeywords;
            if (_cursor.isNull(_cursorIndexOfMetaKeywords)) {
              _tmpMetaKeywords = null;
            } else {
              _tmpMetaKeywords = _cursor.getString(_cursorIndexOfMetaKeywords);
            }
            final String _tmpMetaTitle;
            if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
              _tmpMetaTitle = null;
            } else {
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpNumberOfPages;
            if (_cursor.isNull(_cursorIndexOfNumberOfPages)) {
              _tmpNumberOfPages = null;
            } else {
              // Page count narrowed back to an Integer.
              _tmpNumberOfPages = _cursor.getInt(_cursorIndexOfNumberOfPages);
            }
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final List<SimilarProduct> _tmpSimilarProducts;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSimilarProducts);
            }
            if (_tmp_10 == null) {
              _tmpSimilarProducts = null;
            } else {
              // Similar products parsed when the column holds text.
              _tmpSimilarProducts = __similarProductConvertor.toInstant(_tmp_10);
            }
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpLastPosition;
            if (_cursor.isNull(_cursorIndexOfLastPosition)) {
              _tmpLastPosition = null;
            } else {
              // Last position as a nullable Long.
              _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final Long _tmpTimeProductInGoal;
            if (_cursor.isNull(_cursorIndexOfTimeProductInGoal)) {
              _tmpTimeProductInGoal = null;
            } else {
              _tmpTimeProductInGoal = _cursor.getLong(_cursorIndexOfTimeProductInGoal);
            }
            final String _tmpClassTypeId;
            if (_cursor.isNull(_cursorIndexOfClassTypeId)) {
              _tmpClassTypeId = null;
            } else {
              _tmpClassTypeId = _cursor.getString(_cursorIndexOfClassTypeId);
            }
            final Boolean _tmpDisplayDiscontinuedMessage;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDisplayDiscontinuedMessage)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayDiscontinuedMessage);
            }
            // Discontinued-message flag decoded from 1/0/NULL.
            _tmpDisplayDiscontinuedMessage = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final Long _tmpGoalDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfGoalDurationInMilliseconds)) {
              _tmpGoalDurationInMilliseconds = null;
            } else {
              _tmpGoalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfGoalDurationInMilliseconds);
            }
            final Long _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
            }
            final Integer _tmpAverageRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAverageRating = null;
            } else {
              // Average rating read as an Integer.
              _tmpAverageRating = _cursor.getInt(_cursorIndexOfAverageRating);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            // Same positional constructor call as getBooks. Any change to Product's parameter
            // order must be mirrored in every copy of this call.
            _result = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
          } else {
            // No row had the given id, so the suspending call resumes with null rather than
            // throwing.
            _result = null;
          }
          // Returned from the Callable, which resumes the caller's coroutine with this value.
          return _result;
        } finally {
          // This query runs only once, so the cursor and the pooled statement are both released
          // right away.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a Flow that runs the lookup when collected and again each time Room reports tbl_book
  // as changed, emitting the current Product or null each time.
  @Override
  public Flow<Product> getBookByIdFlow(final String id) {
    final String _sql = "SELECT * FROM tbl_book WHERE id=?";
    // This statement outlives a single query. Every re-run of the Flow reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here and stays fixed for the Flow's lifetime. Each re-query looks up
    // the same id.
    _statement.bindString(_argIndex, id);
    // The table list tells Room which table's changes trigger a re-query. Writes through any
    // method in this class touch tbl_book and so cause a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_book"}, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        // Each emission opens a new cursor over the same bound statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved again on every re-run, because each run has its own cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductObjectAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "productObjectAttribute");
          final int _cursorIndexOfHasSampleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleProduct");
          final int _cursorIndexOfProductPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "productPicture");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfProductReview = CursorUtil.getColumnIndexOrThrow(_cursor, "productReview");
          final int _cursorIndexOfClassTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeName");
          final int _cursorIndexOfDefaultPictureZoomEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPictureZoomEnabled");
          final int _cursorIndexOfDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMilliseconds");
          final int _cursorIndexOfExistInLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "existInLibrary");
          final int _cursorIndexOfExistInWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "existInWishlist");
          final int _cursorIndexOfExistedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "existedReview");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDescription");
          final int _cursorIndexOfGtin = CursorUtil.getColumnIndexOrThrow(_cursor, "gtin");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
          final int _cursorIndexOfHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContent");
          final int _cursorIndexOfIndexUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "indexUrl");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
          final int _cursorIndexOfMetaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "metaKeywords");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPages");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "similarProducts");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimeProductInGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "timeProductInGoal");
          final int _cursorIndexOfClassTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeId");
          final int _cursorIndexOfDisplayDiscontinuedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDiscontinuedMessage");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfGoalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationInMilliseconds");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final Product _result;
          // The first matching row is decoded. With no match this run emits null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            // Id read without a NULL check, as in the other lookups.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ArrayList<ProductObjectAttribute> _tmpProductObjectAttribute;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProductObjectAttribute)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProductObjectAttribute);
            }
            if (_tmp == null) {
              _tmpProductObjectAttribute = null;
            } else {
              // Attribute text converted only when non-null.
              _tmpProductObjectAttribute = __productObjectAttributeConverter.toInstant(_tmp);
            }
            final Boolean _tmpHasSampleProduct;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
            }
            // 1/0/NULL decoded to true/false/null.
            _tmpHasSampleProduct = _tmp_1 == null ? null : _tmp_1 != 0;
            final List _tmpProductPicture;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductPicture)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProductPicture);
            }
            if (_tmp_2 == null) {
              _tmpProductPicture = null;
            } else {
              // Picture list parsed when present.
              _tmpProductPicture = PictureConverter.toInstant(_tmp_2);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final ProductReview _tmpProductReview;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductReview)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductReview);
            }
            if (_tmp_3 == null) {
              _tmpProductReview = null;
            } else {
              // Review parsed when present.
              _tmpProductReview = __productReviewConverter.toInstant(_tmp_3);
            }
            final String _tmpClassTypeName;
            if (_cursor.isNull(_cursorIndexOfClassTypeName)) {
              _tmpClassTypeName = null;
            } else {
              _tmpClassTypeName = _cursor.getString(_cursorIndexOfClassTypeName);
            }
            final Boolean _tmpDefaultPictureZoomEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDefaultPictureZoomEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDefaultPictureZoomEnabled);
            }
            _tmpDefaultPictureZoomEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Double _tmpDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfDurationInMilliseconds)) {
              _tmpDurationInMilliseconds = null;
            } else {
              // Duration read back as a double.
              _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
            }
            final Boolean _tmpExistInLibrary;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
            }
            _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpExistInWishlist;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
            }
            // After updateWishList changes this row, the Flow re-runs and this value carries the
            // new flag.
            _tmpExistInWishlist = _tmp_6 == null ? null : _tmp_6 != 0;
            final ExistedReview _tmpExistedReview;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExistedReview)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExistedReview);
            }
            if (_tmp_7 == null) {
              _tmpExistedReview = null;
            } else {
              // Existing review parsed through the static converter.
              _tmpExistedReview = ExistReviewConvert.toInstant(_tmp_7);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(_cursorIndexOfFullDescription)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
            }
            final String _tmpGtin;
            if (_cursor.isNull(_cursorIndexOfGtin)) {
              _tmpGtin = null;
            } else {
              _tmpGtin = _cursor.getString(_cursorIndexOfGtin);
            }
            final Boolean _tmpHasAccess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHasAccess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasAccess);
            }
            _tmpHasAccess = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpHasContent;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasContent)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasContent);
            }
            _tmpHasContent = _tmp_9 == null ? null : _tmp_9 != 0;
            final String _tmpIndexUrl;
            if (_cursor.isNull(_cursorIndexOfIndexUrl)) {
              _tmpIndexUrl = null;
            } else {
              _tmpIndexUrl = _cursor.getString(_cursorIndexOfIndexUrl);
            }
            final String _tmpMetaDescription;
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            final String _tmpMetaKeywords;
            if (_cursor.isNull(_cursorIndexOfMetaKeywords)) {
              _tmpMetaKeywords = null;
            } else {
              _tmpMetaKeywords = _cursor.getString(_cursorIndexOfMetaKeywords);
            }
            final String _tmpMetaTitle;
            if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
              _tmpMetaTitle = null;
            } else {
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpNumberOfPages;
            if (_cursor.isNull(_cursorIndexOfNumberOfPages)) {
              _tmpNumberOfPages = null;
            } else {
              // Page count read as an Integer.
              _tmpNumberOfPages = _cursor.getInt(_cursorIndexOfNumberOfPages);
            }
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final List<SimilarProduct> _tmpSimilarProducts;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSimilarProducts);
            }
            if (_tmp_10 == null) {
              _tmpSimilarProducts = null;
            } else {
              // Similar products parsed when present.
              _tmpSimilarProducts = __similarProductConvertor.toInstant(_tmp_10);
            }
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpLastPosition;
            if (_cursor.isNull(_cursorIndexOfLastPosition)) {
              _tmpLastPosition = null;
            } else {
              // Last position read as a Long. Each emission carries the value stored at the time
              // of that re-query.
              _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final Long _tmpTimeProductInGoal;
            if (_cursor.isNull(_cursorIndexOfTimeProductInGoal)) {
              _tmpTimeProductInGoal = null;
            } else {
              _tmpTimeProductInGoal = _cursor.getLong(_cursorIndexOfTimeProductInGoal);
            }
            final String _tmpClassTypeId;
            if (_cursor.isNull(_cursorIndexOfClassTypeId)) {
              _tmpClassTypeId = null;
            } else {
              _tmpClassTypeId = _cursor.getString(_cursorIndexOfClassTypeId);
            }
            final Boolean _tmpDisplayDiscontinuedMessage;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDisplayDiscontinuedMessage)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayDiscontinuedMessage);
            }
            // Discontinued-message flag decoded from 1/0/NULL.
            _tmpDisplayDiscontinuedMessage = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final Long _tmpGoalDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfGoalDurationInMilliseconds)) {
              _tmpGoalDurationInMilliseconds = null;
            } else {
              _tmpGoalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfGoalDurationInMilliseconds);
            }
            final Long _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
            }
            final Integer _tmpAverageRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAverageRating = null;
            } else {
              // Average rating read as an Integer.
              _tmpAverageRating = _cursor.getInt(_cursorIndexOfAverageRating);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            // A new Product object is built on every emission, even when the stored values are
            // unchanged.
            _result = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
          } else {
            // Emitted when the row is absent. For example, after deleteAll the next re-query emits
            // null.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The bound statement must stay alive for the next
          // re-query.
          _cursor.close();
        }
      }

      // Releases the bound statement once the Callable object is garbage-collected, because every
      // re-run of the Flow reuses that statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Flow of the product whose link column equals the given link, re-queried on each change to
  // tbl_book. If several rows share a link, only the first row the cursor returns is emitted. If
  // none do, null is emitted.
  @Override
  public Flow<Product> getBookByLink(final String link) {
    // Filters on link rather than id. Rows whose link is NULL never match, because NULL never
    // equals a bound value.
    final String _sql = "SELECT * FROM tbl_book WHERE link=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // link is bound without a null check, so callers must pass a non-null link.
    _statement.bindString(_argIndex, link);
    // Watches tbl_book, so any insert, update or delete there triggers a fresh lookup by this
    // link.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"tbl_book"}, new Callable<Product>() {
      @Override
      @Nullable
      public Product call() throws Exception {
        // A fresh cursor for each emission, reading through the one statement bound above.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions looked up by name for this run's cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductObjectAttribute = CursorUtil.getColumnIndexOrThrow(_cursor, "productObjectAttribute");
          final int _cursorIndexOfHasSampleProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "hasSampleProduct");
          final int _cursorIndexOfProductPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "productPicture");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfProductReview = CursorUtil.getColumnIndexOrThrow(_cursor, "productReview");
          final int _cursorIndexOfClassTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeName");
          final int _cursorIndexOfDefaultPictureZoomEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "defaultPictureZoomEnabled");
          final int _cursorIndexOfDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "durationInMilliseconds");
          final int _cursorIndexOfExistInLibrary = CursorUtil.getColumnIndexOrThrow(_cursor, "existInLibrary");
          final int _cursorIndexOfExistInWishlist = CursorUtil.getColumnIndexOrThrow(_cursor, "existInWishlist");
          final int _cursorIndexOfExistedReview = CursorUtil.getColumnIndexOrThrow(_cursor, "existedReview");
          final int _cursorIndexOfFullDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "fullDescription");
          final int _cursorIndexOfGtin = CursorUtil.getColumnIndexOrThrow(_cursor, "gtin");
          final int _cursorIndexOfHasAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "hasAccess");
          final int _cursorIndexOfHasContent = CursorUtil.getColumnIndexOrThrow(_cursor, "hasContent");
          final int _cursorIndexOfIndexUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "indexUrl");
          final int _cursorIndexOfMetaDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "metaDescription");
          final int _cursorIndexOfMetaKeywords = CursorUtil.getColumnIndexOrThrow(_cursor, "metaKeywords");
          final int _cursorIndexOfMetaTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "metaTitle");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfNumberOfPages = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfPages");
          final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
          final int _cursorIndexOfSimilarProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "similarProducts");
          final int _cursorIndexOfCategoryID = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryID");
          final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
          final int _cursorIndexOfLastPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPosition");
          final int _cursorIndexOfPictureUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pictureUrl");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfTimeProductInGoal = CursorUtil.getColumnIndexOrThrow(_cursor, "timeProductInGoal");
          final int _cursorIndexOfClassTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "classTypeId");
          final int _cursorIndexOfDisplayDiscontinuedMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDiscontinuedMessage");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfGoalDurationInMilliseconds = CursorUtil.getColumnIndexOrThrow(_cursor, "goalDurationInMilliseconds");
          final int _cursorIndexOfDisplayOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "displayOrder");
          final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
          final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
          final Product _result;
          // Only the first matching row is turned into a Product.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ArrayList<ProductObjectAttribute> _tmpProductObjectAttribute;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfProductObjectAttribute)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProductObjectAttribute);
            }
            if (_tmp == null) {
              _tmpProductObjectAttribute = null;
            } else {
              // Attribute text converted only when non-null.
              _tmpProductObjectAttribute = __productObjectAttributeConverter.toInstant(_tmp);
            }
            final Boolean _tmpHasSampleProduct;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
            }
            // Nonzero reads as true, 0 as false, NULL as null.
            _tmpHasSampleProduct = _tmp_1 == null ? null : _tmp_1 != 0;
            final List _tmpProductPicture;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfProductPicture)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProductPicture);
            }
            if (_tmp_2 == null) {
              _tmpProductPicture = null;
            } else {
              // Picture text parsed into the raw List.
              _tmpProductPicture = PictureConverter.toInstant(_tmp_2);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              // The link read here equals the bound argument whenever a row matched.
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final ProductReview _tmpProductReview;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfProductReview)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfProductReview);
            }
            if (_tmp_3 == null) {
              _tmpProductReview = null;
            } else {
              // Review parsed when present.
              _tmpProductReview = __productReviewConverter.toInstant(_tmp_3);
            }
            final String _tmpClassTypeName;
            if (_cursor.isNull(_cursorIndexOfClassTypeName)) {
              _tmpClassTypeName = null;
            } else {
              _tmpClassTypeName = _cursor.getString(_cursorIndexOfClassTypeName);
            }
            final Boolean _tmpDefaultPictureZoomEnabled;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfDefaultPictureZoomEnabled)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfDefaultPictureZoomEnabled);
            }
            _tmpDefaultPictureZoomEnabled = _tmp_4 == null ? null : _tmp_4 != 0;
            final Double _tmpDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfDurationInMilliseconds)) {
              _tmpDurationInMilliseconds = null;
            } else {
              // Duration read back as a double.
              _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
            }
            final Boolean _tmpExistInLibrary;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
            }
            _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpExistInWishlist;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
            }
            // Wish-list flag as currently stored.
            _tmpExistInWishlist = _tmp_6 == null ? null : _tmp_6 != 0;
            final ExistedReview _tmpExistedReview;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfExistedReview)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfExistedReview);
            }
            if (_tmp_7 == null) {
              _tmpExistedReview = null;
            } else {
              // Existing review parsed when present.
              _tmpExistedReview = ExistReviewConvert.toInstant(_tmp_7);
            }
            final String _tmpFullDescription;
            if (_cursor.isNull(_cursorIndexOfFullDescription)) {
              _tmpFullDescription = null;
            } else {
              _tmpFullDescription = _cursor.getString(_cursorIndexOfFullDescription);
            }
            final String _tmpGtin;
            if (_cursor.isNull(_cursorIndexOfGtin)) {
              _tmpGtin = null;
            } else {
              _tmpGtin = _cursor.getString(_cursorIndexOfGtin);
            }
            final Boolean _tmpHasAccess;
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfHasAccess)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfHasAccess);
            }
            _tmpHasAccess = _tmp_8 == null ? null : _tmp_8 != 0;
            final Boolean _tmpHasContent;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfHasContent)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfHasContent);
            }
            _tmpHasContent = _tmp_9 == null ? null : _tmp_9 != 0;
            final String _tmpIndexUrl;
            if (_cursor.isNull(_cursorIndexOfIndexUrl)) {
              _tmpIndexUrl = null;
            } else {
              _tmpIndexUrl = _cursor.getString(_cursorIndexOfIndexUrl);
            }
            final String _tmpMetaDescription;
            if (_cursor.isNull(_cursorIndexOfMetaDescription)) {
              _tmpMetaDescription = null;
            } else {
              _tmpMetaDescription = _cursor.getString(_cursorIndexOfMetaDescription);
            }
            final String _tmpMetaKeywords;
            if (_cursor.isNull(_cursorIndexOfMetaKeywords)) {
              _tmpMetaKeywords = null;
            } else {
              _tmpMetaKeywords = _cursor.getString(_cursorIndexOfMetaKeywords);
            }
            final String _tmpMetaTitle;
            if (_cursor.isNull(_cursorIndexOfMetaTitle)) {
              _tmpMetaTitle = null;
            } else {
              _tmpMetaTitle = _cursor.getString(_cursorIndexOfMetaTitle);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Integer _tmpNumberOfPages;
            if (_cursor.isNull(_cursorIndexOfNumberOfPages)) {
              _tmpNumberOfPages = null;
            } else {
              // Page count as an Integer.
              _tmpNumberOfPages = _cursor.getInt(_cursorIndexOfNumberOfPages);
            }
            final Double _tmpPercent;
            if (_cursor.isNull(_cursorIndexOfPercent)) {
              _tmpPercent = null;
            } else {
              _tmpPercent = _cursor.getDouble(_cursorIndexOfPercent);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final List<SimilarProduct> _tmpSimilarProducts;
            final String _tmp_10;
            if (_cursor.isNull(_cursorIndexOfSimilarProducts)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSimilarProducts);
            }
            if (_tmp_10 == null) {
              _tmpSimilarProducts = null;
            } else {
              // Similar products parsed when present.
              _tmpSimilarProducts = __similarProductConvertor.toInstant(_tmp_10);
            }
            final String _tmpCategoryID;
            if (_cursor.isNull(_cursorIndexOfCategoryID)) {
              _tmpCategoryID = null;
            } else {
              _tmpCategoryID = _cursor.getString(_cursorIndexOfCategoryID);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            final Long _tmpLastPosition;
            if (_cursor.isNull(_cursorIndexOfLastPosition)) {
              _tmpLastPosition = null;
            } else {
              // Last position as a nullable Long.
              _tmpLastPosition = _cursor.getLong(_cursorIndexOfLastPosition);
            }
            final String _tmpPictureUrl;
            if (_cursor.isNull(_cursorIndexOfPictureUrl)) {
              _tmpPictureUrl = null;
            } else {
              _tmpPictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
            }
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            final Long _tmpTimeProductInGoal;
            if (_cursor.isNull(_cursorIndexOfTimeProductInGoal)) {
              _tmpTimeProductInGoal = null;
            } else {
              _tmpTimeProductInGoal = _cursor.getLong(_cursorIndexOfTimeProductInGoal);
            }
            final String _tmpClassTypeId;
            if (_cursor.isNull(_cursorIndexOfClassTypeId)) {
              _tmpClassTypeId = null;
            } else {
              _tmpClassTypeId = _cursor.getString(_cursorIndexOfClassTypeId);
            }
            final Boolean _tmpDisplayDiscontinuedMessage;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfDisplayDiscontinuedMessage)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfDisplayDiscontinuedMessage);
            }
            // Discontinued-message flag decoded.
            _tmpDisplayDiscontinuedMessage = _tmp_11 == null ? null : _tmp_11 != 0;
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final Long _tmpGoalDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfGoalDurationInMilliseconds)) {
              _tmpGoalDurationInMilliseconds = null;
            } else {
              _tmpGoalDurationInMilliseconds = _cursor.getLong(_cursorIndexOfGoalDurationInMilliseconds);
            }
            final Long _tmpDisplayOrder;
            if (_cursor.isNull(_cursorIndexOfDisplayOrder)) {
              _tmpDisplayOrder = null;
            } else {
              // Display order read as a Long.
              _tmpDisplayOrder = _cursor.getLong(_cursorIndexOfDisplayOrder);
            }
            final Integer _tmpAverageRating;
            if (_cursor.isNull(_cursorIndexOfAverageRating)) {
              _tmpAverageRating = null;
            } else {
              _tmpAverageRating = _cursor.getInt(_cursorIndexOfAverageRating);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            // Built with the same positional argument order as the other three readers.
            _result = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
          } else {
            // No row with this link exists at the time of this run, so the Flow emits null.
            _result = null;
          }
          return _result;
        } finally {
          // The statement stays open for later runs and is released in finalize below.
          _cursor.close();
        }
      }

      // Frees the link-bound statement only when the Callable object is garbage-collected, since
      // later emissions still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an empty list: every converter here is either created with new in a field or called
  // statically, so none has to be supplied to the database builder for this DAO.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
