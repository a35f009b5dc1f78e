/*
 * Implements MainDataBase on Room's runtime: it supplies the SQLite open helper, the schema for
 * nineteen data tables, the change tracker, a full table wipe and lazily built DAO objects. When a
 * file opens, RoomOpenHelper drives the delegate built in createOpenHelper. A new file goes
 * through createAllTables and onCreate. An older file goes through onPreMigrate, the migrations
 * (including the auto migrations listed here) and then onValidateSchema. Each open ends in onOpen,
 * which stores the connection and starts invalidation tracking. The schema is spelled out in four
 * places that must agree: the CREATE statements, the expected TableInfo in validation, the table
 * list given to the InvalidationTracker and the delete list in clearAllTables, along with version
 * 76 and the identity hash.
 */
package com.elsavik.data.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.elsavik.data.database.dao.audioBookMark.AudioBookMarkDao;
import com.elsavik.data.database.dao.audioBookMark.AudioBookMarkDao_Impl;
import com.elsavik.data.database.dao.audioPosition.AudioPositionDao;
import com.elsavik.data.database.dao.audioPosition.AudioPositionDao_Impl;
import com.elsavik.data.database.dao.chapter.ChapterDao;
import com.elsavik.data.database.dao.chapter.ChapterDao_Impl;
import com.elsavik.data.database.dao.config.AppConfigDao;
import com.elsavik.data.database.dao.config.AppConfigDao_Impl;
import com.elsavik.data.database.dao.download.DownloadDao;
import com.elsavik.data.database.dao.download.DownloadDao_Impl;
import com.elsavik.data.database.dao.goal.GoalDao;
import com.elsavik.data.database.dao.goal.GoalDao_Impl;
import com.elsavik.data.database.dao.goal.GoalLogDao;
import com.elsavik.data.database.dao.goal.GoalLogDao_Impl;
import com.elsavik.data.database.dao.goal.GoalReportDao;
import com.elsavik.data.database.dao.goal.GoalReportDao_Impl;
import com.elsavik.data.database.dao.keyValue.KeyValueDao;
import com.elsavik.data.database.dao.keyValue.KeyValueDao_Impl;
import com.elsavik.data.database.dao.library.LibraryDao;
import com.elsavik.data.database.dao.library.LibraryDao_Impl;
import com.elsavik.data.database.dao.paginKey.RemoteKeyDao;
import com.elsavik.data.database.dao.paginKey.RemoteKeyDao_Impl;
import com.elsavik.data.database.dao.pdf.PDFBookmarkDao;
import com.elsavik.data.database.dao.pdf.PDFBookmarkDao_Impl;
import com.elsavik.data.database.dao.product.ProductDao;
import com.elsavik.data.database.dao.product.ProductDao_Impl;
import com.elsavik.data.database.dao.product.ProductStatusLogDao;
import com.elsavik.data.database.dao.product.ProductStatusLogDao_Impl;
import com.elsavik.data.database.dao.product.ReviewDao;
import com.elsavik.data.database.dao.product.ReviewDao_Impl;
import com.elsavik.data.database.dao.subscription.SubscriptionDao;
import com.elsavik.data.database.dao.subscription.SubscriptionDao_Impl;
import com.elsavik.data.database.dao.support.SupportDao;
import com.elsavik.data.database.dao.support.SupportDao_Impl;
import com.elsavik.data.database.dao.system.SystemActionDao;
import com.elsavik.data.database.dao.system.SystemActionDao_Impl;
import com.elsavik.data.database.dao.user.TokenDao;
import com.elsavik.data.database.dao.user.TokenDao_Impl;
import com.elsavik.data.database.dao.user.UserDao;
import com.elsavik.data.database.dao.user.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unchecked and deprecation warnings are silenced for the whole class; the annotation changes no
 * runtime behavior.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDataBase_Impl extends MainDataBase {
  // _userDao and the nineteen fields after it each cache one DAO instance. Each starts null and is
  // set once, inside the synchronized block of its accessor. volatile makes the assigned, fully
  // constructed object visible to threads that read the field in the lock-free fast path.
  private volatile UserDao _userDao;

  // _productDao is filled by bookDao(), not by an accessor named after the field or its type, so a
  // search by name will not find the method that sets it.
  private volatile ProductDao _productDao;

  private volatile ReviewDao _reviewDao;

  private volatile LibraryDao _libraryDao;

  private volatile GoalDao _goalDao;

  private volatile ChapterDao _chapterDao;

  private volatile AudioPositionDao _audioPositionDao;

  private volatile GoalLogDao _goalLogDao;

  // _systemActionDao is filled by systemActionModelDao(), whose name does not follow the field's.
  private volatile SystemActionDao _systemActionDao;

  // _pDFBookmarkDao is filled by pdfBookmarkDao(); the field keeps the capitalized DAO type name
  // as it stands.
  private volatile PDFBookmarkDao _pDFBookmarkDao;

  private volatile AppConfigDao _appConfigDao;

  private volatile TokenDao _tokenDao;

  private volatile SupportDao _supportDao;

  private volatile AudioBookMarkDao _audioBookMarkDao;

  private volatile KeyValueDao _keyValueDao;

  private volatile GoalReportDao _goalReportDao;

  private volatile ProductStatusLogDao _productStatusLogDao;

  private volatile RemoteKeyDao _remoteKeyDao;

  private volatile SubscriptionDao _subscriptionDao;

  private volatile DownloadDao _downloadDao;

  // Builds the SupportSQLiteOpenHelper that RoomDatabase opens the file through. The
  // RoomOpenHelper callback wraps the anonymous delegate below, so the platform's create, upgrade,
  // downgrade and open events reach createAllTables, the migration hooks, onValidateSchema and
  // onOpen in the order RoomOpenHelper defines. The helper itself comes from the factory in the
  // configuration, so whoever built the DatabaseConfiguration chooses the SQLite backend.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 76 is the schema version this class describes. It must equal the target of the last auto
    // migration, 75 to 76, and it is the version recorded in the file after a successful create or
    // upgrade. The two strings that close this constructor call are the identity hash and a legacy
    // hash. RoomOpenHelper compares the first one with the value createAllTables writes into
    // room_master_table, so the literal there and the first argument must stay identical or every
    // open fails the identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(76) {
      // Runs on a new, empty file, and after dropAllTables during a destructive fallback. Every
      // statement uses IF NOT EXISTS, so a table already present is left as it is instead of
      // failing the create. Only onValidateSchema then catches a wrong shape. The nullability,
      // defaults and primary keys written here must match the TableInfo entries in
      // onValidateSchema column for column.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // tbl_user is keyed by email alone, so a second user row with the same email collides with
        // the first. Every other column may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_user` (`email` TEXT NOT NULL, `name` TEXT, `birthdateInUnixMilliseconds` INTEGER, `avatarUrl` TEXT, `emailConfirmed` INTEGER, `phoneNumber` TEXT, `refferalCode` TEXT, `userNickname` TEXT, PRIMARY KEY(`email`))");
        // tbl_book has 38 columns under a text id key, and id is the only NOT NULL one.
        // durationInMilliseconds and percent are declared REAL. Every other numeric column is
        // INTEGER, and validation expects exactly these types.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_book` (`id` TEXT NOT NULL, `productObjectAttribute` TEXT, `hasSampleProduct` INTEGER, `productPicture` TEXT, `link` TEXT, `productReview` TEXT, `classTypeName` TEXT, `defaultPictureZoomEnabled` INTEGER, `durationInMilliseconds` REAL, `existInLibrary` INTEGER, `existInWishlist` INTEGER, `existedReview` TEXT, `fullDescription` TEXT, `gtin` TEXT, `hasAccess` INTEGER, `hasContent` INTEGER, `indexUrl` TEXT, `metaDescription` TEXT, `metaKeywords` TEXT, `metaTitle` TEXT, `name` TEXT, `numberOfPages` INTEGER, `percent` REAL, `shortDescription` TEXT, `similarProducts` TEXT, `categoryID` TEXT, `token` TEXT, `lastPosition` INTEGER, `pictureUrl` TEXT, `author` TEXT, `timeProductInGoal` INTEGER, `classTypeId` TEXT, `displayDiscontinuedMessage` INTEGER, `flag` TEXT, `goalDurationInMilliseconds` INTEGER, `displayOrder` INTEGER, `averageRating` INTEGER, `publisher` TEXT, PRIMARY KEY(`id`))");
        // tbl_reviews is keyed by id. replayCount is the only other NOT NULL column, and it has no
        // default, so every insert must supply it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_reviews` (`productId` TEXT, `customerId` TEXT, `customerName` TEXT, `parentId` TEXT, `allowViewingProfiles` INTEGER, `title` TEXT, `reviewText` TEXT, `rating` INTEGER, `helpfulYesTotal` INTEGER, `helpfulNoTotal` INTEGER, `writtenOnStr` TEXT, `id` TEXT NOT NULL, `isHelpful` INTEGER, `writtenInMillis` INTEGER, `replayCount` INTEGER NOT NULL, `rote` INTEGER, `answerText` TEXT, PRIMARY KEY(`id`))");
        // tbl_goal keeps at most one row per summaryDate text, its primary key. id here is a plain
        // nullable column, not the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_goal` (`summaryDate` TEXT NOT NULL, `goalDurationInMilliseconds` INTEGER, `summaryDay` TEXT, `totalDurationInMilliseconds` INTEGER, `type` TEXT, `summaryDateUnixMilliseconds` INTEGER, `id` TEXT, `products` TEXT, PRIMARY KEY(`summaryDate`))");
        // tbl_faq is keyed on answer, not on question. Two rows with the same answer text
        // therefore cannot coexist, while question may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_faq` (`question` TEXT, `answer` TEXT NOT NULL, PRIMARY KEY(`answer`))");
        // tbl_chapter has the composite key (id, productId): the same chapter id may appear once
        // per product, and both parts are NOT NULL. This key order fixes the positions 1 and 2
        // that onValidateSchema expects for these columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_chapter` (`id` TEXT NOT NULL, `title` TEXT, `duration` REAL, `position` INTEGER, `urls` TEXT, `startTime` TEXT, `type` TEXT, `productId` TEXT NOT NULL, PRIMARY KEY(`id`, `productId`))");
        // tbl_goal_log rows are identified by the triple productId, endUnixTimeInMilliseconds,
        // startUnixTimeInMilliseconds, so two sessions of one product that share both timestamps
        // collide. isSync is NOT NULL with the declared default false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_goal_log` (`appInstanceId` TEXT, `osName` TEXT, `osVersion` TEXT, `deviceModel` TEXT, `startUnixTimeInMilliseconds` INTEGER NOT NULL, `endUnixTimeInMilliseconds` INTEGER NOT NULL, `productId` TEXT NOT NULL, `isSync` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`productId`, `endUnixTimeInMilliseconds`, `startUnixTimeInMilliseconds`))");
        // tbl_system_action_mobile_api uses an INTEGER PRIMARY KEY AUTOINCREMENT id. SQLite
        // assigns it when the inserted value is NULL and does not reuse values after deletes. For
        // that reason id is the only key column that validation expects to be nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_system_action_mobile_api` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `action` TEXT, `actionCode` INTEGER, `actionTimeInUnixMilliseconds` INTEGER, `controller` TEXT, `customerId` TEXT, `entityId` TEXT, `entityName` TEXT, `ignoreEntity` INTEGER NOT NULL, `isSync` INTEGER NOT NULL DEFAULT false)");
        // Every tbl_pdf_bookmark column after position has a default: true or false for the flags,
        // 0 for currentTime and bookmarkId, '' for resourceTitle and publicationId, and 'pdf' for
        // resourceType. onValidateSchema expects these same default texts.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_pdf_bookmark` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `position` TEXT NOT NULL, `isSystemBookMark` INTEGER NOT NULL DEFAULT true, `isDelete` INTEGER NOT NULL DEFAULT false, `isSync` INTEGER NOT NULL DEFAULT false, `currentTime` INTEGER NOT NULL DEFAULT 0, `resourceTitle` TEXT NOT NULL DEFAULT '', `resourceType` TEXT NOT NULL DEFAULT 'pdf', `publicationId` TEXT NOT NULL DEFAULT '', `bookmarkId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // AppConfigs is the only table without the tbl_ prefix. It keeps one value per name, and
        // all three of its columns are NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigs` (`name` TEXT NOT NULL, `value` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // tbl_emailSupport is keyed by massageKey, so nameEmail values may repeat across rows but
        // each key is stored only once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_emailSupport` (`nameEmail` TEXT NOT NULL, `massageKey` TEXT NOT NULL, PRIMARY KEY(`massageKey`))");
        // tbl_token is keyed by the token text itself. resultCode defaults to 0, and the other
        // nullable columns have no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_token` (`token` TEXT NOT NULL, `isGuest` INTEGER, `customerId` TEXT, `resultCode` INTEGER DEFAULT 0, `resultMessages` TEXT, PRIMARY KEY(`token`))");
        // tbl_audioBookMark is keyed by BbokmarkIdStr, not by the nullable bookmarkIdStr column
        // just before it. The two names are close, so any change to one must keep them apart. From
        // creationDate on, every column is NOT NULL with no default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_audioBookMark` (`appInstanceId` TEXT, `osName` TEXT, `osVersion` TEXT, `deviceModel` TEXT, `bookmarkIdStr` TEXT, `BbokmarkIdStr` TEXT NOT NULL, `chapterId` TEXT, `creationDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `note` TEXT NOT NULL, `position` INTEGER NOT NULL, `productId` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isSystemBookMark` INTEGER NOT NULL, PRIMARY KEY(`BbokmarkIdStr`))");
        // tbl_keyValue stores one row per key, and every other column is nullable.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_keyValue` (`key` TEXT NOT NULL, `messages` TEXT, `value` TEXT, `creationDate` INTEGER, `updateDate` INTEGER, `resultCode` INTEGER, `resultMessages` TEXT, PRIMARY KEY(`key`))");
        // tbl_subscription is keyed by an INTEGER id without AUTOINCREMENT. planDurationType is
        // nullable but defaults to '', so a row inserted without it gets an empty string rather
        // than NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_subscription` (`id` INTEGER NOT NULL, `expirationAudio` INTEGER NOT NULL, `expirationEbook` INTEGER NOT NULL, `planDurationType` TEXT DEFAULT '', PRIMARY KEY(`id`))");
        // tbl_goalReport is keyed by the pair of goal durations, so one summaries text is kept per
        // pair. For example (1800000, 3600000) and (3600000, 1800000) are two different rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_goalReport` (`audioGoalDuration` INTEGER NOT NULL, `ebookGoalDuration` INTEGER NOT NULL, `summaries` TEXT NOT NULL, PRIMARY KEY(`audioGoalDuration`, `ebookGoalDuration`))");
        // tbl_download is keyed by chapterId alone, so there is one row per chapter id whatever
        // its productId or isSample value.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_download` (`productId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `isSample` INTEGER NOT NULL, `productType` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`chapterId`))");
        // tbl_logProductStatus keeps one row per productId, its key, so a second status for the
        // same product collides with the stored one.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_logProductStatus` (`appInstanceId` TEXT, `deviceModel` TEXT, `osName` TEXT, `osVersion` TEXT, `chapterId` TEXT, `percent` REAL, `productId` TEXT NOT NULL, `unixTimeInMilliseconds` INTEGER, `isSync` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        // tbl_remote_keys holds a nullable prevKey and nextKey per productId. productType is NOT
        // NULL and defaults to ''.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_remote_keys` (`productId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `productType` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`productId`))");
        // room_master_table is Room's own bookkeeping table. It is absent from dropAllTables,
        // clearAllTables and the invalidation tracker, so it survives a wipe of the data tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE writes the identity hash into the row with id 42 and overwrites
        // whatever an earlier schema left there. Running createAllTables again after dropAllTables
        // therefore does not fail on the existing row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8fc4daa819216a1f0d5c211f56a7ae78')");
      }

      // Drops exactly the nineteen data tables created above, in the same order, and leaves
      // room_master_table in place. RoomOpenHelper calls this when no migration path exists and
      // destructive fallback is allowed, then recreates the tables. After the drops, each
      // registered RoomDatabase.Callback receives onDestructiveMigration on the same connection.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_user`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_book`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_reviews`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_goal`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_faq`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_chapter`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_goal_log`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_system_action_mobile_api`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_pdf_bookmark`");
        db.execSQL("DROP TABLE IF EXISTS `AppConfigs`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_emailSupport`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_token`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_audioBookMark`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_keyValue`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_subscription`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_goalReport`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_download`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_logProductStatus`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_remote_keys`");
        // mCallbacks is read once into a local so the loop walks a single list. A null list means
        // no callbacks were registered, and the loop is skipped.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards to the registered callbacks, in
      // list order, so a callback that seeds rows finds the tables already created.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialized because tracking works through this
        // connection. Callbacks below then see a database whose change tracking is already in
        // place.
        mDatabase = db;
        // Prepares, on this connection, the state the InvalidationTracker from
        // createInvalidationTracker uses to notice writes to the nineteen listed tables.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Called before any migration runs. DBUtil.dropFtsSyncTriggers removes the content-sync
      // triggers Room keeps for FTS tables, so migrations can rework tables without those triggers
      // firing. No table here is an FTS table, which matches the empty shadow-table map in
      // createInvalidationTracker.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Checks the live schema against what this class expects, one table at a time in
      // createAllTables order. It returns at the first mismatch with a message holding both
      // descriptions, and reports success only when all nineteen match. RoomOpenHelper calls it
      // after migrations and refuses the database on a false result. A migration that leaves any
      // column's type, nullability, key position or default different therefore surfaces here
      // rather than later as a failing query.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsTblUser = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are the name, the declared type, the NOT NULL flag, the position in
        // the primary key (0 when the column is outside it, 1-based otherwise), the default text
        // or null, and the source of the expectation. email is NOT NULL and the sole key column,
        // hence true and 1.
        _columnsTblUser.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUser.put("birthdateInUnixMilliseconds", new TableInfo.Column("birthdateInUnixMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUser.put("avatarUrl", new TableInfo.Column("avatarUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUser.put("emailConfirmed", new TableInfo.Column("emailConfirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUser.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUser.put("refferalCode", new TableInfo.Column("refferalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblUser.put("userNickname", new TableInfo.Column("userNickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblUser = new TableInfo("tbl_user", _columnsTblUser, _foreignKeysTblUser, _indicesTblUser);
        final TableInfo _existingTblUser = TableInfo.read(db, "tbl_user");
        // equals compares the expected and found descriptions. A table that does not exist reads
        // back with no columns, so it also fails here.
        if (!_infoTblUser.equals(_existingTblUser)) {
          // The message names the table and its entity class, then prints Expected and Found one
          // after the other, so the differing column can be spotted by comparing the two dumps.
          return new RoomOpenHelper.ValidationResult(false, "tbl_user(com.elsavik.data.model.user.User).\n"
                  + " Expected:\n" + _infoTblUser + "\n"
                  + " Found:\n" + _existingTblUser);
        }
        // The capacity 38 matches the 38 columns put for tbl_book. id is the only non-null entry,
        // and durationInMilliseconds and percent are expected as REAL. A migration that stores
        // either under another type fails this check.
        final HashMap<String, TableInfo.Column> _columnsTblBook = new HashMap<String, TableInfo.Column>(38);
        _columnsTblBook.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("productObjectAttribute", new TableInfo.Column("productObjectAttribute", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("hasSampleProduct", new TableInfo.Column("hasSampleProduct", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("productPicture", new TableInfo.Column("productPicture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("productReview", new TableInfo.Column("productReview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("classTypeName", new TableInfo.Column("classTypeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("defaultPictureZoomEnabled", new TableInfo.Column("defaultPictureZoomEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("durationInMilliseconds", new TableInfo.Column("durationInMilliseconds", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("existInLibrary", new TableInfo.Column("existInLibrary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("existInWishlist", new TableInfo.Column("existInWishlist", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("existedReview", new TableInfo.Column("existedReview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("fullDescription", new TableInfo.Column("fullDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("gtin", new TableInfo.Column("gtin", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("hasAccess", new TableInfo.Column("hasAccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("hasContent", new TableInfo.Column("hasContent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("indexUrl", new TableInfo.Column("indexUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("metaDescription", new TableInfo.Column("metaDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("metaKeywords", new TableInfo.Column("metaKeywords", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("metaTitle", new TableInfo.Column("metaTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("numberOfPages", new TableInfo.Column("numberOfPages", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("shortDescription", new TableInfo.Column("shortDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("similarProducts", new TableInfo.Column("similarProducts", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("categoryID", new TableInfo.Column("categoryID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("lastPosition", new TableInfo.Column("lastPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("pictureUrl", new TableInfo.Column("pictureUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("timeProductInGoal", new TableInfo.Column("timeProductInGoal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("classTypeId", new TableInfo.Column("classTypeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("displayDiscontinuedMessage", new TableInfo.Column("displayDiscontinuedMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("flag", new TableInfo.Column("flag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("goalDurationInMilliseconds", new TableInfo.Column("goalDurationInMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("averageRating", new TableInfo.Column("averageRating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblBook.put("publisher", new TableInfo.Column("publisher", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblBook = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblBook = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblBook = new TableInfo("tbl_book", _columnsTblBook, _foreignKeysTblBook, _indicesTblBook);
        final TableInfo _existingTblBook = TableInfo.read(db, "tbl_book");
        if (!_infoTblBook.equals(_existingTblBook)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_book(com.elsavik.data.model.product.Product).\n"
                  + " Expected:\n" + _infoTblBook + "\n"
                  + " Found:\n" + _existingTblBook);
        }
        final HashMap<String, TableInfo.Column> _columnsTblReviews = new HashMap<String, TableInfo.Column>(17);
        _columnsTblReviews.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("customerName", new TableInfo.Column("customerName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("allowViewingProfiles", new TableInfo.Column("allowViewingProfiles", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("reviewText", new TableInfo.Column("reviewText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("rating", new TableInfo.Column("rating", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("helpfulYesTotal", new TableInfo.Column("helpfulYesTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("helpfulNoTotal", new TableInfo.Column("helpfulNoTotal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("writtenOnStr", new TableInfo.Column("writtenOnStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id sits between writtenOnStr and isHelpful in this map but is still key position 1. Map
        // order does not matter because columns are matched by name.
        _columnsTblReviews.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("isHelpful", new TableInfo.Column("isHelpful", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("writtenInMillis", new TableInfo.Column("writtenInMillis", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // replayCount is the only non-key column of tbl_reviews expected as NOT NULL, matching
        // INTEGER NOT NULL in createAllTables with no default.
        _columnsTblReviews.put("replayCount", new TableInfo.Column("replayCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("rote", new TableInfo.Column("rote", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblReviews.put("answerText", new TableInfo.Column("answerText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblReviews = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblReviews = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblReviews = new TableInfo("tbl_reviews", _columnsTblReviews, _foreignKeysTblReviews, _indicesTblReviews);
        final TableInfo _existingTblReviews = TableInfo.read(db, "tbl_reviews");
        if (!_infoTblReviews.equals(_existingTblReviews)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_reviews(com.elsavik.data.model.review.Review).\n"
                  + " Expected:\n" + _infoTblReviews + "\n"
                  + " Found:\n" + _existingTblReviews);
        }
        final HashMap<String, TableInfo.Column> _columnsTblGoal = new HashMap<String, TableInfo.Column>(8);
        // summaryDate is the key of tbl_goal at position 1, while id further down is an ordinary
        // nullable TEXT column.
        _columnsTblGoal.put("summaryDate", new TableInfo.Column("summaryDate", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoal.put("goalDurationInMilliseconds", new TableInfo.Column("goalDurationInMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoal.put("summaryDay", new TableInfo.Column("summaryDay", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoal.put("totalDurationInMilliseconds", new TableInfo.Column("totalDurationInMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoal.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoal.put("summaryDateUnixMilliseconds", new TableInfo.Column("summaryDateUnixMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoal.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoal.put("products", new TableInfo.Column("products", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblGoal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblGoal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblGoal = new TableInfo("tbl_goal", _columnsTblGoal, _foreignKeysTblGoal, _indicesTblGoal);
        final TableInfo _existingTblGoal = TableInfo.read(db, "tbl_goal");
        if (!_infoTblGoal.equals(_existingTblGoal)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_goal(com.elsavik.data.model.goal.Goal).\n"
                  + " Expected:\n" + _infoTblGoal + "\n"
                  + " Found:\n" + _existingTblGoal);
        }
        final HashMap<String, TableInfo.Column> _columnsTblFaq = new HashMap<String, TableInfo.Column>(2);
        _columnsTblFaq.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // answer, not question, carries NOT NULL and key position 1, mirroring PRIMARY
        // KEY(`answer`).
        _columnsTblFaq.put("answer", new TableInfo.Column("answer", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblFaq = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblFaq = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblFaq = new TableInfo("tbl_faq", _columnsTblFaq, _foreignKeysTblFaq, _indicesTblFaq);
        final TableInfo _existingTblFaq = TableInfo.read(db, "tbl_faq");
        if (!_infoTblFaq.equals(_existingTblFaq)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_faq(com.elsavik.data.model.faq.Faq).\n"
                  + " Expected:\n" + _infoTblFaq + "\n"
                  + " Found:\n" + _existingTblFaq);
        }
        final HashMap<String, TableInfo.Column> _columnsTblChapter = new HashMap<String, TableInfo.Column>(8);
        _columnsTblChapter.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChapter.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChapter.put("duration", new TableInfo.Column("duration", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChapter.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChapter.put("urls", new TableInfo.Column("urls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChapter.put("startTime", new TableInfo.Column("startTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblChapter.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // productId is position 2 of the chapter key. PRIMARY KEY(id, productId) gives id 1 and
        // productId 2, and swapping these numbers would fail validation even though the same two
        // columns form the key.
        _columnsTblChapter.put("productId", new TableInfo.Column("productId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblChapter = new TableInfo("tbl_chapter", _columnsTblChapter, _foreignKeysTblChapter, _indicesTblChapter);
        final TableInfo _existingTblChapter = TableInfo.read(db, "tbl_chapter");
        if (!_infoTblChapter.equals(_existingTblChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_chapter(com.elsavik.data.model.chapter.Chapter).\n"
                  + " Expected:\n" + _infoTblChapter + "\n"
                  + " Found:\n" + _existingTblChapter);
        }
        final HashMap<String, TableInfo.Column> _columnsTblGoalLog = new HashMap<String, TableInfo.Column>(8);
        _columnsTblGoalLog.put("appInstanceId", new TableInfo.Column("appInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoalLog.put("osName", new TableInfo.Column("osName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoalLog.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoalLog.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions follow the PRIMARY KEY list, not the column order. productId is 1,
        // endUnixTimeInMilliseconds is 2 and startUnixTimeInMilliseconds is 3, although start is
        // declared before end.
        _columnsTblGoalLog.put("startUnixTimeInMilliseconds", new TableInfo.Column("startUnixTimeInMilliseconds", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoalLog.put("endUnixTimeInMilliseconds", new TableInfo.Column("endUnixTimeInMilliseconds", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoalLog.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected default is the bare text false, exactly as written in the CREATE statement,
        // and it is checked against the default the database reports for isSync.
        _columnsTblGoalLog.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblGoalLog = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblGoalLog = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblGoalLog = new TableInfo("tbl_goal_log", _columnsTblGoalLog, _foreignKeysTblGoalLog, _indicesTblGoalLog);
        final TableInfo _existingTblGoalLog = TableInfo.read(db, "tbl_goal_log");
        if (!_infoTblGoalLog.equals(_existingTblGoalLog)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_goal_log(com.elsavik.data.model.goal.LogGoalBody).\n"
                  + " Expected:\n" + _infoTblGoalLog + "\n"
                  + " Found:\n" + _existingTblGoalLog);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSystemActionMobileApi = new HashMap<String, TableInfo.Column>(10);
        // id is expected nullable with key position 1, matching `id` INTEGER PRIMARY KEY
        // AUTOINCREMENT, which has no NOT NULL clause. SQLite fills the id from the rowid when
        // NULL is inserted.
        _columnsTblSystemActionMobileApi.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("actionCode", new TableInfo.Column("actionCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("actionTimeInUnixMilliseconds", new TableInfo.Column("actionTimeInUnixMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("controller", new TableInfo.Column("controller", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("entityId", new TableInfo.Column("entityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("entityName", new TableInfo.Column("entityName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ignoreEntity is NOT NULL with no default, unlike isSync in the next entry, which falls
        // back to false.
        _columnsTblSystemActionMobileApi.put("ignoreEntity", new TableInfo.Column("ignoreEntity", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSystemActionMobileApi.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSystemActionMobileApi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSystemActionMobileApi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSystemActionMobileApi = new TableInfo("tbl_system_action_mobile_api", _columnsTblSystemActionMobileApi, _foreignKeysTblSystemActionMobileApi, _indicesTblSystemActionMobileApi);
        final TableInfo _existingTblSystemActionMobileApi = TableInfo.read(db, "tbl_system_action_mobile_api");
        if (!_infoTblSystemActionMobileApi.equals(_existingTblSystemActionMobileApi)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_system_action_mobile_api(com.elsavik.data.model.log.SystemActionMobileApiModel).\n"
                  + " Expected:\n" + _infoTblSystemActionMobileApi + "\n"
                  + " Found:\n" + _existingTblSystemActionMobileApi);
        }
        final HashMap<String, TableInfo.Column> _columnsTblPdfBookmark = new HashMap<String, TableInfo.Column>(11);
        _columnsTblPdfBookmark.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("position", new TableInfo.Column("position", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Defaults are kept as literal SQL text: true and false unquoted for the flags, 0 for the
        // numbers, and '' and 'pdf' for the text columns with their single quotes included, since
        // those quotes are part of the declared default.
        _columnsTblPdfBookmark.put("isSystemBookMark", new TableInfo.Column("isSystemBookMark", "INTEGER", true, 0, "true", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("isDelete", new TableInfo.Column("isDelete", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("currentTime", new TableInfo.Column("currentTime", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("resourceTitle", new TableInfo.Column("resourceTitle", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("resourceType", new TableInfo.Column("resourceType", "TEXT", true, 0, "'pdf'", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("publicationId", new TableInfo.Column("publicationId", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblPdfBookmark.put("bookmarkId", new TableInfo.Column("bookmarkId", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblPdfBookmark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblPdfBookmark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblPdfBookmark = new TableInfo("tbl_pdf_bookmark", _columnsTblPdfBookmark, _foreignKeysTblPdfBookmark, _indicesTblPdfBookmark);
        final TableInfo _existingTblPdfBookmark = TableInfo.read(db, "tbl_pdf_bookmark");
        if (!_infoTblPdfBookmark.equals(_existingTblPdfBookmark)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_pdf_bookmark(com.elsavik.data.model.pdf.PDFBookmark).\n"
                  + " Expected:\n" + _infoTblPdfBookmark + "\n"
                  + " Found:\n" + _existingTblPdfBookmark);
        }
        final HashMap<String, TableInfo.Column> _columnsAppConfigs = new HashMap<String, TableInfo.Column>(3);
        // name is the AppConfigs key, and like value and updateDate it is required.
        _columnsAppConfigs.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConfigs.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConfigs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppConfigs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppConfigs = new TableInfo("AppConfigs", _columnsAppConfigs, _foreignKeysAppConfigs, _indicesAppConfigs);
        final TableInfo _existingAppConfigs = TableInfo.read(db, "AppConfigs");
        if (!_infoAppConfigs.equals(_existingAppConfigs)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConfigs(com.elsavik.data.model.appConfig.AppConfig).\n"
                  + " Expected:\n" + _infoAppConfigs + "\n"
                  + " Found:\n" + _existingAppConfigs);
        }
        final HashMap<String, TableInfo.Column> _columnsTblEmailSupport = new HashMap<String, TableInfo.Column>(2);
        _columnsTblEmailSupport.put("nameEmail", new TableInfo.Column("nameEmail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // massageKey, not nameEmail, is the key at position 1.
        _columnsTblEmailSupport.put("massageKey", new TableInfo.Column("massageKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblEmailSupport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblEmailSupport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblEmailSupport = new TableInfo("tbl_emailSupport", _columnsTblEmailSupport, _foreignKeysTblEmailSupport, _indicesTblEmailSupport);
        final TableInfo _existingTblEmailSupport = TableInfo.read(db, "tbl_emailSupport");
        if (!_infoTblEmailSupport.equals(_existingTblEmailSupport)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_emailSupport(com.elsavik.data.model.support.EmailSupport).\n"
                  + " Expected:\n" + _infoTblEmailSupport + "\n"
                  + " Found:\n" + _existingTblEmailSupport);
        }
        final HashMap<String, TableInfo.Column> _columnsTblToken = new HashMap<String, TableInfo.Column>(5);
        _columnsTblToken.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblToken.put("isGuest", new TableInfo.Column("isGuest", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblToken.put("customerId", new TableInfo.Column("customerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // resultCode is nullable but defaults to 0, the only tbl_token column with a default.
        _columnsTblToken.put("resultCode", new TableInfo.Column("resultCode", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsTblToken.put("resultMessages", new TableInfo.Column("resultMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblToken = new TableInfo("tbl_token", _columnsTblToken, _foreignKeysTblToken, _indicesTblToken);
        final TableInfo _existingTblToken = TableInfo.read(db, "tbl_token");
        if (!_infoTblToken.equals(_existingTblToken)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_token(com.elsavik.data.model.token.Token).\n"
                  + " Expected:\n" + _infoTblToken + "\n"
                  + " Found:\n" + _existingTblToken);
        }
        final HashMap<String, TableInfo.Column> _columnsTblAudioBookMark = new HashMap<String, TableInfo.Column>(15);
        _columnsTblAudioBookMark.put("appInstanceId", new TableInfo.Column("appInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("osName", new TableInfo.Column("osName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("bookmarkIdStr", new TableInfo.Column("bookmarkIdStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // BbokmarkIdStr is the key (position 1, NOT NULL), while bookmarkIdStr above is a separate
        // nullable column. Each is matched by its exact name.
        _columnsTblAudioBookMark.put("BbokmarkIdStr", new TableInfo.Column("BbokmarkIdStr", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From creationDate to isSystemBookMark, every column is NOT NULL without a default. A
        // migration that adds any of them to a table that already has rows must therefore supply a
        // value, because SQLite rejects such a column added with ALTER TABLE and no default.
        _columnsTblAudioBookMark.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("note", new TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblAudioBookMark.put("isSystemBookMark", new TableInfo.Column("isSystemBookMark", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblAudioBookMark = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblAudioBookMark = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblAudioBookMark = new TableInfo("tbl_audioBookMark", _columnsTblAudioBookMark, _foreignKeysTblAudioBookMark, _indicesTblAudioBookMark);
        final TableInfo _existingTblAudioBookMark = TableInfo.read(db, "tbl_audioBookMark");
        if (!_infoTblAudioBookMark.equals(_existingTblAudioBookMark)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_audioBookMark(com.elsavik.data.model.bookmarkAudio.AudioBookMarkBody).\n"
                  + " Expected:\n" + _infoTblAudioBookMark + "\n"
                  + " Found:\n" + _existingTblAudioBookMark);
        }
        final HashMap<String, TableInfo.Column> _columnsTblKeyValue = new HashMap<String, TableInfo.Column>(7);
        _columnsTblKeyValue.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblKeyValue.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblKeyValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblKeyValue.put("creationDate", new TableInfo.Column("creationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblKeyValue.put("updateDate", new TableInfo.Column("updateDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblKeyValue.put("resultCode", new TableInfo.Column("resultCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblKeyValue.put("resultMessages", new TableInfo.Column("resultMessages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblKeyValue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblKeyValue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblKeyValue = new TableInfo("tbl_keyValue", _columnsTblKeyValue, _foreignKeysTblKeyValue, _indicesTblKeyValue);
        final TableInfo _existingTblKeyValue = TableInfo.read(db, "tbl_keyValue");
        if (!_infoTblKeyValue.equals(_existingTblKeyValue)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_keyValue(com.elsavik.data.model.keyValue.KeyValue).\n"
                  + " Expected:\n" + _infoTblKeyValue + "\n"
                  + " Found:\n" + _existingTblKeyValue);
        }
        final HashMap<String, TableInfo.Column> _columnsTblSubscription = new HashMap<String, TableInfo.Column>(4);
        // tbl_subscription's id is an INTEGER key at position 1, NOT NULL and without
        // AUTOINCREMENT.
        _columnsTblSubscription.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSubscription.put("expirationAudio", new TableInfo.Column("expirationAudio", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblSubscription.put("expirationEbook", new TableInfo.Column("expirationEbook", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // planDurationType is the only column in this table expected nullable and also given a
        // default, ''.
        _columnsTblSubscription.put("planDurationType", new TableInfo.Column("planDurationType", "TEXT", false, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblSubscription = new TableInfo("tbl_subscription", _columnsTblSubscription, _foreignKeysTblSubscription, _indicesTblSubscription);
        final TableInfo _existingTblSubscription = TableInfo.read(db, "tbl_subscription");
        if (!_infoTblSubscription.equals(_existingTblSubscription)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_subscription(com.elsavik.data.model.subscription.Subscription).\n"
                  + " Expected:\n" + _infoTblSubscription + "\n"
                  + " Found:\n" + _existingTblSubscription);
        }
        final HashMap<String, TableInfo.Column> _columnsTblGoalReport = new HashMap<String, TableInfo.Column>(3);
        // The goal report key is the two durations, audio first (1) and ebook second (2), as in
        // PRIMARY KEY(audioGoalDuration, ebookGoalDuration). summaries is required text outside
        // the key.
        _columnsTblGoalReport.put("audioGoalDuration", new TableInfo.Column("audioGoalDuration", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoalReport.put("ebookGoalDuration", new TableInfo.Column("ebookGoalDuration", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblGoalReport.put("summaries", new TableInfo.Column("summaries", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblGoalReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblGoalReport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblGoalReport = new TableInfo("tbl_goalReport", _columnsTblGoalReport, _foreignKeysTblGoalReport, _indicesTblGoalReport);
        final TableInfo _existingTblGoalReport = TableInfo.read(db, "tbl_goalReport");
        if (!_infoTblGoalReport.equals(_existingTblGoalReport)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_goalReport(com.elsavik.data.model.goal.GoalReportBody).\n"
                  + " Expected:\n" + _infoTblGoalReport + "\n"
                  + " Found:\n" + _existingTblGoalReport);
        }
        final HashMap<String, TableInfo.Column> _columnsTblDownload = new HashMap<String, TableInfo.Column>(6);
        _columnsTblDownload.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // chapterId alone is the download key at position 1. productId is required but not part of
        // the key.
        _columnsTblDownload.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownload.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownload.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblDownload.put("isSample", new TableInfo.Column("isSample", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // productType is NOT NULL with the default '', as declared in createAllTables.
        _columnsTblDownload.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblDownload = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblDownload = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblDownload = new TableInfo("tbl_download", _columnsTblDownload, _foreignKeysTblDownload, _indicesTblDownload);
        final TableInfo _existingTblDownload = TableInfo.read(db, "tbl_download");
        if (!_infoTblDownload.equals(_existingTblDownload)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_download(com.elsavik.data.model.download.DownloadBody).\n"
                  + " Expected:\n" + _infoTblDownload + "\n"
                  + " Found:\n" + _existingTblDownload);
        }
        final HashMap<String, TableInfo.Column> _columnsTblLogProductStatus = new HashMap<String, TableInfo.Column>(9);
        _columnsTblLogProductStatus.put("appInstanceId", new TableInfo.Column("appInstanceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLogProductStatus.put("deviceModel", new TableInfo.Column("deviceModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLogProductStatus.put("osName", new TableInfo.Column("osName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLogProductStatus.put("osVersion", new TableInfo.Column("osVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLogProductStatus.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLogProductStatus.put("percent", new TableInfo.Column("percent", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // productId is both NOT NULL and the single key column of tbl_logProductStatus, while
        // chapterId and percent may be NULL.
        _columnsTblLogProductStatus.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLogProductStatus.put("unixTimeInMilliseconds", new TableInfo.Column("unixTimeInMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblLogProductStatus.put("isSync", new TableInfo.Column("isSync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblLogProductStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblLogProductStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblLogProductStatus = new TableInfo("tbl_logProductStatus", _columnsTblLogProductStatus, _foreignKeysTblLogProductStatus, _indicesTblLogProductStatus);
        final TableInfo _existingTblLogProductStatus = TableInfo.read(db, "tbl_logProductStatus");
        if (!_infoTblLogProductStatus.equals(_existingTblLogProductStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_logProductStatus(com.elsavik.data.model.product.log.ProductLogStatus).\n"
                  + " Expected:\n" + _infoTblLogProductStatus + "\n"
                  + " Found:\n" + _existingTblLogProductStatus);
        }
        final HashMap<String, TableInfo.Column> _columnsTblRemoteKeys = new HashMap<String, TableInfo.Column>(4);
        _columnsTblRemoteKeys.put("productId", new TableInfo.Column("productId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRemoteKeys.put("prevKey", new TableInfo.Column("prevKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblRemoteKeys.put("nextKey", new TableInfo.Column("nextKey", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // As in tbl_download, productType here is NOT NULL with the default ''.
        _columnsTblRemoteKeys.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblRemoteKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblRemoteKeys = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTblRemoteKeys = new TableInfo("tbl_remote_keys", _columnsTblRemoteKeys, _foreignKeysTblRemoteKeys, _indicesTblRemoteKeys);
        final TableInfo _existingTblRemoteKeys = TableInfo.read(db, "tbl_remote_keys");
        if (!_infoTblRemoteKeys.equals(_existingTblRemoteKeys)) {
          return new RoomOpenHelper.ValidationResult(false, "tbl_remote_keys(com.elsavik.data.model.library.RemoteKey).\n"
                  + " Expected:\n" + _infoTblRemoteKeys + "\n"
                  + " Found:\n" + _existingTblRemoteKeys);
        }
        // Reached only when all nineteen comparisons matched. The message is null because only a
        // failed result carries one.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "8fc4daa819216a1f0d5c211f56a7ae78", "8a4280815e7ce09850aa61b4d935839d");
    // The SQLite configuration takes the context and file name from the Room configuration and
    // installs the RoomOpenHelper callback, so every lifecycle event of the file passes through
    // the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory from DatabaseConfiguration creates the actual helper. The file is not opened
    // here but when a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that notices writes to the listed tables so observing queries can rerun.
  // Both maps are empty because there are no FTS shadow tables and no views whose underlying
  // tables need mapping. The names must be exactly the nineteen tables created in createAllTables:
  // writes to a table left out here would not notify its observers.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names appear in the same order as in createAllTables. room_master_table is left out
    // because it holds no application data.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_user","tbl_book","tbl_reviews","tbl_goal","tbl_faq","tbl_chapter","tbl_goal_log","tbl_system_action_mobile_api","tbl_pdf_bookmark","AppConfigs","tbl_emailSupport","tbl_token","tbl_audioBookMark","tbl_keyValue","tbl_subscription","tbl_goalReport","tbl_download","tbl_logProductStatus","tbl_remote_keys");
  }

  // Empties every data table in a single transaction and then reclaims file space.
  // room_master_table keeps its row, so the identity check still passes on the next open.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database was built to allow main-thread
    // queries, because the deletes and the VACUUM below block.
    super.assertNotMainThread();
    // getWritableDatabase may open the file first, running create or migrations, before any delete
    // is issued.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through RoomDatabase rather than directly on _db, so Room's own
      // transaction handling is involved and the deletes commit together or not at all.
      super.beginTransaction();
      // No table declares foreign keys, so the order of these deletes raises no constraint
      // failures.
      _db.execSQL("DELETE FROM `tbl_user`");
      _db.execSQL("DELETE FROM `tbl_book`");
      _db.execSQL("DELETE FROM `tbl_reviews`");
      _db.execSQL("DELETE FROM `tbl_goal`");
      _db.execSQL("DELETE FROM `tbl_faq`");
      _db.execSQL("DELETE FROM `tbl_chapter`");
      _db.execSQL("DELETE FROM `tbl_goal_log`");
      _db.execSQL("DELETE FROM `tbl_system_action_mobile_api`");
      _db.execSQL("DELETE FROM `tbl_pdf_bookmark`");
      _db.execSQL("DELETE FROM `AppConfigs`");
      _db.execSQL("DELETE FROM `tbl_emailSupport`");
      _db.execSQL("DELETE FROM `tbl_token`");
      _db.execSQL("DELETE FROM `tbl_audioBookMark`");
      _db.execSQL("DELETE FROM `tbl_keyValue`");
      _db.execSQL("DELETE FROM `tbl_subscription`");
      _db.execSQL("DELETE FROM `tbl_goalReport`");
      _db.execSQL("DELETE FROM `tbl_download`");
      _db.execSQL("DELETE FROM `tbl_logProductStatus`");
      _db.execSQL("DELETE FROM `tbl_remote_keys`");
      // The transaction is marked successful only after all nineteen deletes. An exception from
      // any of them skips this, and endTransaction then rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so the transaction this method began is always closed, with
      // either a commit or a rollback.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had already begun one, the
      // endTransaction above closed only the nested level, inTransaction stays true and the vacuum
      // is skipped; the deletes then commit with the caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports it needs. Room
  // uses this map to check that the converters supplied to the builder cover every DAO. The twenty
  // entries match the twenty DAO accessors below.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReviewDao.class, ReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LibraryDao.class, LibraryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalDao.class, GoalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioPositionDao.class, AudioPositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalLogDao.class, GoalLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SystemActionDao.class, SystemActionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PDFBookmarkDao.class, PDFBookmarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AppConfigDao.class, AppConfigDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SupportDao.class, SupportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AudioBookMarkDao.class, AudioBookMarkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(KeyValueDao.class, KeyValueDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalReportDao.class, GoalReportDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductStatusLogDao.class, ProductStatusLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDao.class, SubscriptionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadDao.class, DownloadDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The set is empty because none of the auto migrations listed below takes an AutoMigrationSpec.
  // A spec-based migration would need its spec class added here.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns the chain of auto migrations from version 61 to 76, one version per step. Room
  // combines them with any migrations given to the builder and runs the steps that lead from the
  // file's version to 76. The autoMigrationSpecs map is not read, which matches the empty spec set
  // above.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    // Each object migrates exactly one step. A file at version 73, for example, goes through
    // 73_74, then 74_75, then 75_76, three steps, and onValidateSchema then checks the result.
    _autoMigrations.add(new MainDataBase_AutoMigration_61_62_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_62_63_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_63_64_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_64_65_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_65_66_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_66_67_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_67_68_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_68_69_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_69_70_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_70_71_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_71_72_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_72_73_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_73_74_Impl());
    _autoMigrations.add(new MainDataBase_AutoMigration_74_75_Impl());
    // 75_76 ends at 76, the version given to RoomOpenHelper.Delegate in createOpenHelper. A new
    // schema version needs both a new step here and the new number there, plus a matching identity
    // hash.
    _autoMigrations.add(new MainDataBase_AutoMigration_75_76_Impl());
    return _autoMigrations;
  }

  // Double-checked lazy creation. Once the DAO exists, the first read of the volatile field
  // returns it without locking. On the first calls, threads serialize on this database object, and
  // the second null check inside the lock ensures only one UserDao_Impl is built and every caller
  // gets that instance.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock is the database object itself, shared by every DAO accessor, so the first-time
      // creation of different DAOs is serialized as well.
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        // Returning inside the synchronized block hands back the value read under the lock,
        // whether this thread created it or another thread just had.
        return _userDao;
      }
    }
  }

  // bookDao returns the ProductDao held in _productDao. Apart from its name, it follows the same
  // create-once pattern as userDao.
  @Override
  public ProductDao bookDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Each DAO is constructed with this database instance, so all DAOs share one owner and stay
  // cached in its fields for as long as it is reachable.
  @Override
  public ReviewDao reviewDao() {
    if (_reviewDao != null) {
      return _reviewDao;
    } else {
      synchronized(this) {
        if(_reviewDao == null) {
          _reviewDao = new ReviewDao_Impl(this);
        }
        return _reviewDao;
      }
    }
  }

  // Fields are filled independently, so calling libraryDao first creates only LibraryDao_Impl and
  // leaves the other fields null.
  @Override
  public LibraryDao libraryDao() {
    if (_libraryDao != null) {
      return _libraryDao;
    } else {
      synchronized(this) {
        if(_libraryDao == null) {
          _libraryDao = new LibraryDao_Impl(this);
        }
        return _libraryDao;
      }
    }
  }

  // GoalDao_Impl is created on the first goalDao call and cached, and later calls return it
  // without taking the lock.
  @Override
  public GoalDao goalDao() {
    if (_goalDao != null) {
      return _goalDao;
    } else {
      synchronized(this) {
        if(_goalDao == null) {
          _goalDao = new GoalDao_Impl(this);
        }
        return _goalDao;
      }
    }
  }

  // The chapter DAO follows the same pattern; two threads racing on the first call still end up
  // with one shared ChapterDao_Impl.
  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  // audioPositionDao caches its DAO like the others. Its field is named after the DAO type.
  @Override
  public AudioPositionDao audioPositionDao() {
    if (_audioPositionDao != null) {
      return _audioPositionDao;
    } else {
      synchronized(this) {
        if(_audioPositionDao == null) {
          _audioPositionDao = new AudioPositionDao_Impl(this);
        }
        return _audioPositionDao;
      }
    }
  }

  // goalLogDao creates GoalLogDao_Impl once. The null check under the lock covers a thread that
  // created it while this one was waiting.
  @Override
  public GoalLogDao goalLogDao() {
    if (_goalLogDao != null) {
      return _goalLogDao;
    } else {
      synchronized(this) {
        if(_goalLogDao == null) {
          _goalLogDao = new GoalLogDao_Impl(this);
        }
        return _goalLogDao;
      }
    }
  }

  // systemActionModelDao fills _systemActionDao; the accessor name differs from both the field and
  // the DAO type.
  @Override
  public SystemActionDao systemActionModelDao() {
    if (_systemActionDao != null) {
      return _systemActionDao;
    } else {
      synchronized(this) {
        if(_systemActionDao == null) {
          _systemActionDao = new SystemActionDao_Impl(this);
        }
        return _systemActionDao;
      }
    }
  }

  // pdfBookmarkDao fills the field _pDFBookmarkDao and creates PDFBookmarkDao_Impl once.
  @Override
  public PDFBookmarkDao pdfBookmarkDao() {
    if (_pDFBookmarkDao != null) {
      return _pDFBookmarkDao;
    } else {
      synchronized(this) {
        if(_pDFBookmarkDao == null) {
          _pDFBookmarkDao = new PDFBookmarkDao_Impl(this);
        }
        return _pDFBookmarkDao;
      }
    }
  }

  // appConfigDao creates AppConfigDao_Impl under the shared lock only while _appConfigDao is still
  // null.
  @Override
  public AppConfigDao appConfigDao() {
    if (_appConfigDao != null) {
      return _appConfigDao;
    } else {
      synchronized(this) {
        if(_appConfigDao == null) {
          _appConfigDao = new AppConfigDao_Impl(this);
        }
        return _appConfigDao;
      }
    }
  }

  // tokenDao caches TokenDao_Impl; after creation, the volatile read in the outer check is the
  // only cost of a call.
  @Override
  public TokenDao tokenDao() {
    if (_tokenDao != null) {
      return _tokenDao;
    } else {
      synchronized(this) {
        if(_tokenDao == null) {
          _tokenDao = new TokenDao_Impl(this);
        }
        return _tokenDao;
      }
    }
  }

  // supportDao uses the same once-only creation. SupportDao appears in the converter map even
  // though it has no table of a matching name.
  @Override
  public SupportDao supportDao() {
    if (_supportDao != null) {
      return _supportDao;
    } else {
      synchronized(this) {
        if(_supportDao == null) {
          _supportDao = new SupportDao_Impl(this);
        }
        return _supportDao;
      }
    }
  }

  // audioBookMarkDao builds AudioBookMarkDao_Impl once and returns that same instance to every
  // caller.
  @Override
  public AudioBookMarkDao audioBookMarkDao() {
    if (_audioBookMarkDao != null) {
      return _audioBookMarkDao;
    } else {
      synchronized(this) {
        if(_audioBookMarkDao == null) {
          _audioBookMarkDao = new AudioBookMarkDao_Impl(this);
        }
        return _audioBookMarkDao;
      }
    }
  }

  // keyValueDao follows the pattern; a second null check inside the lock keeps a racing thread
  // from replacing an instance already handed out.
  @Override
  public KeyValueDao keyValueDao() {
    if (_keyValueDao != null) {
      return _keyValueDao;
    } else {
      synchronized(this) {
        if(_keyValueDao == null) {
          _keyValueDao = new KeyValueDao_Impl(this);
        }
        return _keyValueDao;
      }
    }
  }

  // goalReportDao lazily builds and caches GoalReportDao_Impl.
  @Override
  public GoalReportDao goalReportDao() {
    if (_goalReportDao != null) {
      return _goalReportDao;
    } else {
      synchronized(this) {
        if(_goalReportDao == null) {
          _goalReportDao = new GoalReportDao_Impl(this);
        }
        return _goalReportDao;
      }
    }
  }

  // productStatusLogDao caches ProductStatusLogDao_Impl in _productStatusLogDao under the same
  // rules as the other accessors.
  @Override
  public ProductStatusLogDao productStatusLogDao() {
    if (_productStatusLogDao != null) {
      return _productStatusLogDao;
    } else {
      synchronized(this) {
        if(_productStatusLogDao == null) {
          _productStatusLogDao = new ProductStatusLogDao_Impl(this);
        }
        return _productStatusLogDao;
      }
    }
  }

  // remoteKeyDao creates RemoteKeyDao_Impl on its first call and returns the cached instance
  // afterwards.
  @Override
  public RemoteKeyDao remoteKeyDao() {
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDao_Impl(this);
        }
        return _remoteKeyDao;
      }
    }
  }

  // subscriptionDao follows the same lazy, locked creation.
  @Override
  public SubscriptionDao subscriptionDao() {
    if (_subscriptionDao != null) {
      return _subscriptionDao;
    } else {
      synchronized(this) {
        if(_subscriptionDao == null) {
          _subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return _subscriptionDao;
      }
    }
  }

  // downloadDao is the last accessor. Like the others it never returns null, because the field is
  // assigned inside the lock before it is returned.
  @Override
  public DownloadDao downloadDao() {
    if (_downloadDao != null) {
      return _downloadDao;
    } else {
      synchronized(this) {
        if(_downloadDao == null) {
          _downloadDao = new DownloadDao_Impl(this);
        }
        return _downloadDao;
      }
    }
  }
}
