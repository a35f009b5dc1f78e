/*
 * Keeps Product rows in the SQLite table tbl_book through Room and serves them back as the
 * library, behind the LibraryDao interface. Writes go through an insert-or-replace adapter, an
 * update adapter keyed by id, and three shared statements that delete rows or clear hasAccess on
 * rows flagged existInLibrary=1; each write runs inside an explicit transaction on Room's
 * coroutine executor. Reads select only library rows and rebuild each Product column by column,
 * decoding nested objects from text through converters and turning stored integers back into
 * Booleans. The paged query hands its bound statement to a LimitOffsetPagingSource, which reruns
 * it per page and is invalidated when tbl_book changes. Every member shares the one RoomDatabase
 * passed to the constructor and the converter instances held in fields.
 */
package com.elsavik.data.database.dao.library;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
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

/**
 * Suppresses unchecked and deprecation warnings for the whole class; the readers below, for
 * example, hold productPicture in a raw List before passing it to the Product constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LibraryDao_Impl implements LibraryDao {
  // The database that every adapter, shared statement and query in this class is bound to.
  // Transactions are begun and ended on it directly inside each write callable, and reads run
  // their cursors against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert overloads. Its bind method must fill
  // the 38 placeholders in the same order as the column list in its SQL, or values land in the
  // wrong columns.
  private final EntityInsertionAdapter<Product> __insertionAdapterOfProduct;

  // One instance per DAO, shared by both adapters and every reader. fromInstant turns the
  // attribute list into text for binding, and toInstant turns stored text back into an ArrayList
  // when a row is read.
  private final ProductObjectAttributeConverter productObjectAttributeConverter = new ProductObjectAttributeConverter();

  // Converts the productReview object to and from its stored text form. Writers call fromInstant
  // and treat a null result as SQL NULL; readers only call toInstant on non-null text.
  private final ProductReviewConverter productReviewConverter = new ProductReviewConverter();

  // Converts the similarProducts list to and from text. As with the other instance converters, it
  // is created here rather than looked up, while PictureConverter and ExistReviewConvert are
  // called through static methods.
  private final SimilarProductConvertor similarProductConvertor = new SimilarProductConvertor();

  // Built once and used by update; it rewrites every column of the row whose id matches the
  // Product's own id, binding 39 parameters in all.
  private final EntityDeletionOrUpdateAdapter<Product> __updateAdapterOfProduct;

  // Compiled DELETE reused across deleteWithClassType calls; it takes one parameter, the class
  // type name to remove from the library.
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithClassType;

  // Compiled UPDATE with no parameters that clears hasAccess on library rows of the audio type;
  // each call to updateHasAccessAudio reuses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasAccessAudio;

  // Compiled UPDATE with no parameters that clears hasAccess on library rows of the ebook and pdf
  // types; each call to updateHasAccessEbook reuses it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHasAccessEbook;

  // Only builds the adapters and shared statements around the given database; no SQL runs here.
  // Each createQuery is called when its statement is first acquired, so a malformed query would
  // only surface on first use.
  public LibraryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter supplies two pieces: the SQL text and the bind routine that maps one
    // Product onto its placeholders. The base class compiles the SQL once and calls bind for each
    // Product inserted.
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint makes SQLite delete the
        // clashing row and insert this one, so re-inserting an existing Product overwrites all its
        // columns instead of failing. The column order here fixes bind positions 1 to 38 used
        // below.
        return "INSERT OR REPLACE INTO `tbl_book` (`id`,`productObjectAttribute`,`hasSampleProduct`,`productPicture`,`link`,`productReview`,`classTypeName`,`defaultPictureZoomEnabled`,`durationInMilliseconds`,`existInLibrary`,`existInWishlist`,`existedReview`,`fullDescription`,`gtin`,`hasAccess`,`hasContent`,`indexUrl`,`metaDescription`,`metaKeywords`,`metaTitle`,`name`,`numberOfPages`,`percent`,`shortDescription`,`similarProducts`,`categoryID`,`token`,`lastPosition`,`pictureUrl`,`author`,`timeProductInGoal`,`classTypeId`,`displayDiscontinuedMessage`,`flag`,`goalDurationInMilliseconds`,`displayOrder`,`averageRating`,`publisher`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Runs once per Product inserted. Each position is bound either to a plain value, to
      // converter output, or to a Boolean turned into 1 or 0, with SQL NULL wherever the source
      // value is null.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Product value) {
        // Bound without a null check, so the Product's id must be non-null; binding a null string
        // throws and the insert never runs. Position 1 is the id column.
        stmt.bindString(1, value.getId());
        // The nested attribute list is stored as a single text value produced by the converter; if
        // the converter returns null the column is written as SQL NULL.
        final String _tmp = productObjectAttributeConverter.fromInstant(value.getProductObjectAttribute());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Nullable Booleans are stored as integers: true becomes 1, false becomes 0, and null
        // stays NULL, so a reader can still tell an unset flag from false. The same three-way rule
        // applies to positions 8, 10, 11, 15, 16 and 33.
        final Integer _tmp_1;
        if (value.getHasSampleProduct() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasSampleProduct() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // PictureConverter is called statically, unlike the three converters held in fields; its
        // null result is written as SQL NULL like the others.
        final String _tmp_2 = PictureConverter.fromInstant(value.getProductPicture());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
        // The review object is serialised to text through the shared converter before binding at
        // position 6.
        final String _tmp_3 = productReviewConverter.fromInstant(value.getProductReview());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        // classTypeName is the value the library delete, the two access updates and two of the
        // queries filter on, so the exact text stored here decides which of them touch the row.
        if (value.getClassTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassTypeName());
        }
        final Integer _tmp_4;
        if (value.getDefaultPictureZoomEnabled() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDefaultPictureZoomEnabled() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // Duration is bound as a floating-point value, whereas the goal duration at position 35 is
        // bound as an integer; the readers use getDouble and getLong for them to match.
        if (value.getDurationInMilliseconds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDurationInMilliseconds());
        }
        // existInLibrary drives every read and delete in this class: only rows where it is stored
        // as exactly 1 are selected, deleted or have access cleared. Binding false (0) or null
        // keeps the row out of all library queries while it stays in the table.
        final Integer _tmp_5;
        if (value.getExistInLibrary() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getExistInLibrary() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getExistInWishlist() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getExistInWishlist() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        // The existing review is serialised through the static ExistReviewConvert; a null result
        // becomes SQL NULL at position 12.
        final String _tmp_7 = ExistReviewConvert.fromInstant(value.getExistedReview());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        if (value.getFullDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFullDescription());
        }
        if (value.getGtin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGtin());
        }
        final Integer _tmp_8;
        // hasAccess is the column the two bulk updates reset to 0, so a value written here can
        // later be cleared without a new insert.
        if (value.getHasAccess() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHasAccess() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getHasContent() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getHasContent() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_9);
        }
        if (value.getIndexUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIndexUrl());
        }
        if (value.getMetaDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMetaDescription());
        }
        if (value.getMetaKeywords() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMetaKeywords());
        }
        if (value.getMetaTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMetaTitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        // The page count is an Integer but bound with bindLong; readers take it back with getInt,
        // so any Integer value round-trips unchanged.
        if (value.getNumberOfPages() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getNumberOfPages());
        }
        // percent is bound as a double and read back as a Double; null is written as NULL rather
        // than 0.
        if (value.getPercent() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPercent());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShortDescription());
        }
        // The similar-products list is stored as one text value through the instance converter,
        // which is why readers must decode it before building the Product.
        final String _tmp_10 = similarProductConvertor.fromInstant(value.getSimilarProducts());
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_10);
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCategoryID());
        }
        if (value.getToken() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getToken());
        }
        // The last position is bound as a long; readers rebuild it as a Long with getLong.
        if (value.getLastPosition() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getLastPosition());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPictureUrl());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAuthor());
        }
        // timeProductInGoal and the following goal duration are both bound as longs; NULL is kept
        // when the Product leaves them unset.
        if (value.getTimeProductInGoal() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getTimeProductInGoal());
        }
        if (value.getClassTypeId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getClassTypeId());
        }
        final Integer _tmp_11;
        if (value.getDisplayDiscontinuedMessage() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getDisplayDiscontinuedMessage() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_11);
        }
        if (value.getFlag() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getFlag());
        }
        if (value.getGoalDurationInMilliseconds() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getGoalDurationInMilliseconds());
        }
        // displayOrder is the sort key of the paged query; a row stored with NULL here sorts ahead
        // of every numbered row there, since SQLite puts NULLs first in ascending order.
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDisplayOrder());
        }
        // averageRating is bound as a long but read back with getInt into an Integer.
        if (value.getAverageRating() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAverageRating());
        }
        // Position 38 is the last placeholder. Adding a column means extending the SQL list, this
        // bind sequence, the update adapter's bind and every reader's mapping in the same order.
        if (value.getPublisher() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPublisher());
        }
      }
    };
    // The update adapter follows the same binding scheme as the insertion adapter and adds one
    // more parameter for the WHERE clause.
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR ABORT rewrites all 38 columns of the row whose id equals the 39th parameter.
        // If a constraint is violated the statement is aborted, its changes undone, and the
        // exception reaches the caller. If no row has that id nothing changes and the reported
        // count is 0.
        return "UPDATE OR ABORT `tbl_book` SET `id` = ?,`productObjectAttribute` = ?,`hasSampleProduct` = ?,`productPicture` = ?,`link` = ?,`productReview` = ?,`classTypeName` = ?,`defaultPictureZoomEnabled` = ?,`durationInMilliseconds` = ?,`existInLibrary` = ?,`existInWishlist` = ?,`existedReview` = ?,`fullDescription` = ?,`gtin` = ?,`hasAccess` = ?,`hasContent` = ?,`indexUrl` = ?,`metaDescription` = ?,`metaKeywords` = ?,`metaTitle` = ?,`name` = ?,`numberOfPages` = ?,`percent` = ?,`shortDescription` = ?,`similarProducts` = ?,`categoryID` = ?,`token` = ?,`lastPosition` = ?,`pictureUrl` = ?,`author` = ?,`timeProductInGoal` = ?,`classTypeId` = ?,`displayDiscontinuedMessage` = ?,`flag` = ?,`goalDurationInMilliseconds` = ?,`displayOrder` = ?,`averageRating` = ?,`publisher` = ? WHERE `id` = ?";
      }

      // Bind positions 1 to 38 mirror the insertion adapter exactly; only position 39 is extra.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Product value) {
        // Position 1 sets id to the Product's own id, and position 39 binds the same value in the
        // WHERE clause, so an update through this path never changes a row's id. A null id would
        // make this bind throw.
        stmt.bindString(1, value.getId());
        // From here to position 38 the binding repeats the insertion adapter step for step; the
        // two must stay in step with each other and with their column lists.
        final String _tmp = productObjectAttributeConverter.fromInstant(value.getProductObjectAttribute());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        // Same Boolean rule as on insert: true to 1, false to 0, null to NULL.
        final Integer _tmp_1;
        if (value.getHasSampleProduct() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getHasSampleProduct() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final String _tmp_2 = PictureConverter.fromInstant(value.getProductPicture());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getLink() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLink());
        }
        final String _tmp_3 = productReviewConverter.fromInstant(value.getProductReview());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (value.getClassTypeName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getClassTypeName());
        }
        final Integer _tmp_4;
        if (value.getDefaultPictureZoomEnabled() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getDefaultPictureZoomEnabled() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_4);
        }
        // Duration is again bound as a double, matching how the insert path stores it.
        if (value.getDurationInMilliseconds() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getDurationInMilliseconds());
        }
        final Integer _tmp_5;
        // Updating a Product with existInLibrary false or null takes it out of every library
        // query, although the row stays in tbl_book.
        if (value.getExistInLibrary() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getExistInLibrary() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getExistInWishlist() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getExistInWishlist() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_6);
        }
        final String _tmp_7 = ExistReviewConvert.fromInstant(value.getExistedReview());
        if (_tmp_7 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_7);
        }
        if (value.getFullDescription() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFullDescription());
        }
        if (value.getGtin() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getGtin());
        }
        final Integer _tmp_8;
        // Writing hasAccess here overrides any earlier reset done by the bulk access updates.
        if (value.getHasAccess() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.getHasAccess() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_8);
        }
        final Integer _tmp_9;
        if (value.getHasContent() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.getHasContent() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_9);
        }
        if (value.getIndexUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIndexUrl());
        }
        if (value.getMetaDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMetaDescription());
        }
        if (value.getMetaKeywords() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMetaKeywords());
        }
        if (value.getMetaTitle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMetaTitle());
        }
        if (value.getName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getName());
        }
        if (value.getNumberOfPages() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getNumberOfPages());
        }
        if (value.getPercent() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getPercent());
        }
        if (value.getShortDescription() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getShortDescription());
        }
        final String _tmp_10 = similarProductConvertor.fromInstant(value.getSimilarProducts());
        if (_tmp_10 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, _tmp_10);
        }
        if (value.getCategoryID() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getCategoryID());
        }
        if (value.getToken() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getToken());
        }
        if (value.getLastPosition() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getLastPosition());
        }
        if (value.getPictureUrl() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getPictureUrl());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getAuthor());
        }
        if (value.getTimeProductInGoal() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, value.getTimeProductInGoal());
        }
        if (value.getClassTypeId() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getClassTypeId());
        }
        final Integer _tmp_11;
        if (value.getDisplayDiscontinuedMessage() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = value.getDisplayDiscontinuedMessage() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_11);
        }
        if (value.getFlag() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getFlag());
        }
        if (value.getGoalDurationInMilliseconds() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, value.getGoalDurationInMilliseconds());
        }
        // displayOrder changes through update reorder the paged library list, because the paged
        // query sorts on this column.
        if (value.getDisplayOrder() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, value.getDisplayOrder());
        }
        if (value.getAverageRating() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindLong(37, value.getAverageRating());
        }
        if (value.getPublisher() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPublisher());
        }
        // Position 39 feeds WHERE `id` = ?, which selects the single row the SET clauses apply to.
        stmt.bindString(39, value.getId());
      }
    };
    // The shared statement's createQuery is public here, and the base class compiles this text
    // only once per reuse cycle.
    this.__preparedStmtOfDeleteWithClassType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches classTypeName by equality and only among library rows, so a row of the same type
        // with existInLibrary 0 or NULL survives. Example: with rows (A, 1, 'Ebook') and (B, 0,
        // 'Ebook'), binding 'Ebook' deletes A only.
        final String _query = "DELETE FROM tbl_book WHERE existInLibrary=1 AND classTypeName=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHasAccessAudio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears access on library rows whose type is exactly the literal 'Audio Book'; rows
        // outside the library, and rows of other types, keep their hasAccess value. With no
        // parameters, the same compiled statement serves every call unchanged.
        final String _query = "UPDATE tbl_book SET hasAccess=0 WHERE existInLibrary=1 AND classTypeName='Audio Book'";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHasAccessEbook = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The parentheses matter: AND binds tighter than OR, so without them any 'Pdf' row would
        // match even when its existInLibrary is not 1. As written, only library rows typed 'Ebook'
        // or 'Pdf' are reset.
        final String _query = "UPDATE tbl_book SET hasAccess=0 WHERE existInLibrary=1 AND (classTypeName='Ebook' OR classTypeName='Pdf')";
        return _query;
      }
    };
  }

  // Suspends until the row is written and resolves to the rowid SQLite assigned to it. Passing
  // true tells Room the callable writes inside a transaction, so it runs on Room's transaction
  // executor rather than the caller's thread.
  @Override
  public Object insert(final Product product, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction means that if binding or the insert throws before
        // setTransactionSuccessful, endTransaction rolls the work back and the exception
        // propagates to the caller.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the Product through the adapter's bind routine, executes the
          // INSERT OR REPLACE and returns the new row's rowid.
          final Long _result = __insertionAdapterOfProduct.insertAndReturnId(product);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on every path; it commits only if setTransactionSuccessful was reached, otherwise
          // it rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Inserts every Product in the list within one transaction, so either all rows are written or,
  // if one bind or insert throws, none are. An empty list commits an empty transaction and changes
  // nothing.
  @Override
  public Object insert(final List<Product> product, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element reuses the same compiled INSERT OR REPLACE; two Products in the list that
          // clash on a unique key leave only the later one stored.
          __insertionAdapterOfProduct.insert(product);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Resolves to the number of rows changed: 1 when a stored row has the Product's id, 0 when none
  // does. It never inserts a missing row; use insert for that.
  @Override
  public Object update(final Product product, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the Product into the UPDATE, executes it and returns the affected-row
          // count.
          final int _total = __updateAdapterOfProduct.handle(product);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // Commits only when the update finished without throwing; a constraint abort rolls back
          // here.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Deletes the library rows whose classTypeName equals productType; the result is Unit, so
  // callers do not learn how many rows went.
  @Override
  public Object deleteWithClassType(final String productType, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use
        // elsewhere; every path must give it back, hence the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteWithClassType.acquire();
        int _argIndex = 1;
        // Bound before the transaction opens; productType must be non-null, since bindString
        // rejects null.
        _stmt.bindString(_argIndex, productType);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows deleted, which is discarded here.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing in the outer finally returns the statement even when the delete or the
          // transaction throws, so later calls can reuse it.
          __preparedStmtOfDeleteWithClassType.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets hasAccess to 0 on every library row of the audio type in one statement; it takes no input
  // and returns Unit.
  @Override
  public Object updateHasAccessAudio(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No binding step is needed because the SQL has no placeholders.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasAccessAudio.acquire();
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is ignored; zero matching rows is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Released on every path, including when the update throws.
          __preparedStmtOfUpdateHasAccessAudio.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets hasAccess to 0 on library rows typed 'Ebook' or 'Pdf' in one statement, inside its own
  // transaction.
  @Override
  public Object updateHasAccessEbook(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the try so that release is only attempted on a statement actually
        // obtained.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHasAccessEbook.acquire();
        try {
          __db.beginTransaction();
          try {
            // Both types are reset together in a single UPDATE, so either both kinds of rows
            // change or, on failure, neither does.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Returns the shared statement for the next caller.
          __preparedStmtOfUpdateHasAccessEbook.release(_stmt);
        }
      }
    }, $completion);
  }

  // Reads through Room's query path (inTransaction false) with a cancellation signal, so
  // cancelling the calling coroutine can interrupt the running query. Resolves to a list of
  // library Products of one type, possibly empty.
  @Override
  public Object getLibraryProductListByType(final String productType,
      final Continuation<? super List<Product>> $completion) {
    // classTypeName is matched by equality here, unlike the substring LIKE match used by the paged
    // query; passing 'Book' would not return an 'Audio Book' row.
    final String _sql = "SELECT * FROM tbl_book WHERE existInLibrary=1 AND classTypeName=?";
    // Acquires a pooled query sized for one argument; it is released in the finally below, only
    // after the cursor has been closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productType must be non-null, as bindString rejects null; the value is bound before the
    // callable is handed to the executor.
    _statement.bindString(_argIndex, productType);
    // The signal ties the query to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Runs the bound query against the shared database and returns a cursor over every
        // matching row; all mapping happens on this cursor before it is closed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, rather than per row.
          // getColumnIndexOrThrow throws if a name is missing, so the table must contain all 38
          // columns read below.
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
          // Presized to the row count so the list does not grow while filling.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          // The cursor starts before the first row, so an empty result skips the loop and the
          // method returns an empty list rather than null.
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpId;
            // id is read without an isNull check; a NULL id column reaches the Product as null.
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final ArrayList<ProductObjectAttribute> _tmpProductObjectAttribute;
            final String _tmp;
            // For converter-backed columns, NULL maps straight to null and the converter is only
            // called on non-null text, so converters never see a null input on this path.
            if (_cursor.isNull(_cursorIndexOfProductObjectAttribute)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfProductObjectAttribute);
            }
            if (_tmp == null) {
              _tmpProductObjectAttribute = null;
            } else {
              _tmpProductObjectAttribute = productObjectAttributeConverter.toInstant(_tmp);
            }
            final Boolean _tmpHasSampleProduct;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
            }
            // Any nonzero integer becomes true, 0 becomes false and NULL stays null; for example,
            // a stored 2 reads back as true.
            _tmpHasSampleProduct = _tmp_1 == null ? null : _tmp_1 != 0;
            // productPicture is declared as a raw List here and passed as-is to the Product
            // constructor.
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
              _tmpProductReview = productReviewConverter.toInstant(_tmp_3);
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
            // Read with getDouble to match the bindDouble used when storing the duration.
            final Double _tmpDurationInMilliseconds;
            if (_cursor.isNull(_cursorIndexOfDurationInMilliseconds)) {
              _tmpDurationInMilliseconds = null;
            } else {
              _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
            }
            final Boolean _tmpExistInLibrary;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
            }
            // Because the query filters on existInLibrary=1, this flag reads as true for every row
            // returned here.
            _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpExistInWishlist;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
            }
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
            // hasAccess reads as false after one of the bulk access updates has reset it to 0.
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
            // The page count is read with getInt into an Integer; NULL stays null rather than
            // becoming 0.
            final Integer _tmpNumberOfPages;
            if (_cursor.isNull(_cursorIndexOfNumberOfPages)) {
              _tmpNumberOfPages = null;
            } else {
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
              _tmpSimilarProducts = similarProductConvertor.toInstant(_tmp_10);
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
            // lastPosition comes back as a Long, matching the bindLong used on write.
            final Long _tmpLastPosition;
            if (_cursor.isNull(_cursorIndexOfLastPosition)) {
              _tmpLastPosition = null;
            } else {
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
            // averageRating is read with getInt although it was bound as a long.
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
            // Arguments follow the table's column order; the Product constructor's parameter order
            // must match this sequence exactly, or values are assigned to the wrong fields.
            _item = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
            _result.add(_item);
          }
          // Rows appear in whatever order SQLite returns them, since this query has no ORDER BY.
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled statement run even if mapping throws, for
          // example when a converter fails on malformed text.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Same row mapping as getLibraryProductListByType, but filtered only on existInLibrary=1, so
  // every library row of every type is returned. There is no ORDER BY, so callers should not rely
  // on the order of the list.
  @Override
  public Object getLibraryProductList(final Continuation<? super List<Product>> $completion) {
    final String _sql = "SELECT * FROM tbl_book WHERE existInLibrary=1";
    // Acquired with zero arguments because this SQL has no placeholders; nothing is bound before
    // the query runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine abort the query, as in the other suspend reads.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // Opens a cursor over all library rows; with a large library, each row is decoded in full,
        // including every converter-backed column.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are resolved once per call by column name, so reordering the table's columns
          // does not affect this mapping, but renaming or removing one makes the call throw.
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
          // Presized from the cursor's row count.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          // An empty library leaves the loop unentered and returns an empty list.
          while(_cursor.moveToNext()) {
            final Product _item;
            final String _tmpId;
            // Read without an isNull check, as in the other readers.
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
              _tmpProductObjectAttribute = productObjectAttributeConverter.toInstant(_tmp);
            }
            final Boolean _tmpHasSampleProduct;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
            }
            // Same three-way Boolean rule: nonzero to true, 0 to false, NULL to null.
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
              // Decoding happens per row, so a converter failure on one row fails the whole call
              // and the finally still releases the cursor and statement.
              _tmpProductReview = productReviewConverter.toInstant(_tmp_3);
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
              _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
            }
            final Boolean _tmpExistInLibrary;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
            }
            // Always true here, given the WHERE existInLibrary=1 filter.
            _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpExistInWishlist;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
            }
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
            // May read false for rows the bulk access updates have reset.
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
              _tmpSimilarProducts = similarProductConvertor.toInstant(_tmp_10);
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
              _tmpAverageRating = _cursor.getInt(_cursorIndexOfAverageRating);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            // Built with the same argument order as the other readers.
            _item = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
            _result.add(_item);
          }
          // Contains one Product per library row; the list is never null.
          return _result;
        } finally {
          // Runs after the list is built or after any failure, so the pooled statement returns to
          // the pool on both paths.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up one library row by id and resolves to null when no row has that id or the row's
  // existInLibrary is not 1. Stored rows outside the library are therefore invisible to this
  // lookup.
  @Override
  public Object getProductLibrary(final String productId, final Continuation<? super Product> $completion) {
    // Both conditions must hold; an id lookup alone is not enough to return a row.
    final String _sql = "SELECT * FROM tbl_book WHERE id=? AND existInLibrary=1";
    // Pooled query sized for one argument, the product id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // productId must be non-null, as bindString rejects null.
    _statement.bindString(_argIndex, productId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Product>() {
      @Override
      public Product call() throws Exception {
        // Opens a cursor that holds at most the rows matching this id.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved even when no row matches, so a missing column throws even
          // for an empty result.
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
          // Assigned on both branches below, so the method always returns either a decoded Product
          // or null.
          final Product _result;
          // Only the first row is mapped; if several rows shared the id, the rest would be
          // ignored.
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
              _tmpProductObjectAttribute = productObjectAttributeConverter.toInstant(_tmp);
            }
            final Boolean _tmpHasSampleProduct;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
            }
            // Same Boolean rule as the list readers: nonzero to true, 0 to false, NULL to null.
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
              _tmpProductReview = productReviewConverter.toInstant(_tmp_3);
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
              _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
            }
            final Boolean _tmpExistInLibrary;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
            }
            // Always true when a row is found, because the WHERE clause requires existInLibrary=1.
            _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
            final Boolean _tmpExistInWishlist;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
            }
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
              // The existing-review text is decoded only when non-null; NULL leaves the field
              // null.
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
              _tmpSimilarProducts = similarProductConvertor.toInstant(_tmp_10);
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
              _tmpAverageRating = _cursor.getInt(_cursorIndexOfAverageRating);
            }
            final String _tmpPublisher;
            if (_cursor.isNull(_cursorIndexOfPublisher)) {
              _tmpPublisher = null;
            } else {
              _tmpPublisher = _cursor.getString(_cursorIndexOfPublisher);
            }
            // The single Product is built from this row in the same argument order as the list
            // readers.
            _result = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
          } else {
            // No matching row: the suspend call resolves to null rather than throwing.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and pooled statement are released whether a Product, null or an exception
          // results.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a PagingSource immediately instead of suspending; the query only runs when Paging
  // loads a page from it. A fresh source must be obtained from this method after each
  // invalidation.
  @Override
  public PagingSource<Integer, Product> getLibraryProductsSortDisplayOrder(final String type,
      final String searchQuery) {
    // Each LIKE wraps the argument in % on both sides, so both filters are substring matches, and
    // SQLite's LIKE ignores case for ASCII letters. Example: type 'book' matches 'Audio Book' and
    // 'Ebook'; an empty searchQuery becomes '%%' and matches every non-null name. Rows whose
    // classTypeName or name is NULL never match. Results sort ascending by displayOrder.
    final String _sql = "SELECT * FROM tbl_book WHERE existInLibrary=1 AND classTypeName LIKE '%' || ? || '%' AND name LIKE '%' || ? || '%' ORDER BY displayOrder";
    // Two arguments: position 1 is the type filter and position 2 the name filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Both strings must be non-null, since bindString rejects null; pass an empty string to leave
    // a filter open.
    _statement.bindString(_argIndex, type);
    _argIndex = 2;
    _statement.bindString(_argIndex, searchQuery);
    // The source takes the bound statement and observes tbl_book: any write to that table
    // invalidates the source so Paging asks for a new one. Pages are fetched by running this query
    // with LIMIT and OFFSET applied around it.
    return new LimitOffsetPagingSource<Product>(_statement, __db, "tbl_book") {
      @Override
      protected List<Product> convertRows(Cursor _cursor) {
        // Column indexes are resolved again for every page, since each page arrives on a new
        // cursor.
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
        // Presized to the page's row count, which is at most the page size Paging requested.
        final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
        // An empty page, for example past the end of the results, leaves the loop unentered and
        // returns an empty list.
        while(_cursor.moveToNext()) {
          final Product _item;
          final String _tmpId;
          // Read without an isNull check, as in the suspend readers.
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
            // The attribute list is decoded only when the column holds text; NULL stays null
            // without calling the converter.
            _tmpProductObjectAttribute = productObjectAttributeConverter.toInstant(_tmp);
          }
          final Boolean _tmpHasSampleProduct;
          final Integer _tmp_1;
          if (_cursor.isNull(_cursorIndexOfHasSampleProduct)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getInt(_cursorIndexOfHasSampleProduct);
          }
          // Nonzero becomes true, 0 false and NULL null.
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
            _tmpProductReview = productReviewConverter.toInstant(_tmp_3);
          }
          final String _tmpClassTypeName;
          if (_cursor.isNull(_cursorIndexOfClassTypeName)) {
            _tmpClassTypeName = null;
          } else {
            // classTypeName is never null for rows returned here, because a NULL value cannot
            // satisfy the LIKE filter.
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
            _tmpDurationInMilliseconds = _cursor.getDouble(_cursorIndexOfDurationInMilliseconds);
          }
          final Boolean _tmpExistInLibrary;
          final Integer _tmp_5;
          if (_cursor.isNull(_cursorIndexOfExistInLibrary)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getInt(_cursorIndexOfExistInLibrary);
          }
          // Always true for rows on a page, because the query requires existInLibrary=1.
          _tmpExistInLibrary = _tmp_5 == null ? null : _tmp_5 != 0;
          final Boolean _tmpExistInWishlist;
          final Integer _tmp_6;
          if (_cursor.isNull(_cursorIndexOfExistInWishlist)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _cursor.getInt(_cursorIndexOfExistInWishlist);
          }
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
          // Reflects any reset done by the bulk access updates, which also invalidate this source
          // because they write to tbl_book.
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
            // Never null on a page, since the name filter's LIKE excludes NULL names.
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Integer _tmpNumberOfPages;
          if (_cursor.isNull(_cursorIndexOfNumberOfPages)) {
            _tmpNumberOfPages = null;
          } else {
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
            // Converter decoding happens inside the page load; a failure here fails that page
            // load.
            _tmpSimilarProducts = similarProductConvertor.toInstant(_tmp_10);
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
            // The sort column itself; rows with NULL here come first on the first page.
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
          // Built with the same constructor argument order as every other reader.
          _item = new Product(_tmpId,_tmpProductObjectAttribute,_tmpHasSampleProduct,_tmpProductPicture,_tmpLink,_tmpProductReview,_tmpClassTypeName,_tmpDefaultPictureZoomEnabled,_tmpDurationInMilliseconds,_tmpExistInLibrary,_tmpExistInWishlist,_tmpExistedReview,_tmpFullDescription,_tmpGtin,_tmpHasAccess,_tmpHasContent,_tmpIndexUrl,_tmpMetaDescription,_tmpMetaKeywords,_tmpMetaTitle,_tmpName,_tmpNumberOfPages,_tmpPercent,_tmpShortDescription,_tmpSimilarProducts,_tmpCategoryID,_tmpToken,_tmpLastPosition,_tmpPictureUrl,_tmpAuthor,_tmpTimeProductInGoal,_tmpClassTypeId,_tmpDisplayDiscontinuedMessage,_tmpFlag,_tmpGoalDurationInMilliseconds,_tmpDisplayOrder,_tmpAverageRating,_tmpPublisher);
          _result.add(_item);
        }
        // Returns the page's rows in displayOrder order; Paging stitches consecutive pages
        // together by offset.
        return _result;
      }
    };
  }

  // Returns an empty list: the converters this class uses are created by its own field
  // initializers or called as static methods, so it asks the database for no converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
