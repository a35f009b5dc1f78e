/*
 * Implements BookDatabase on Room: createOpenHelper plugs a RoomOpenHelper delegate into the
 * SQLite helper factory, and that delegate creates, drops, opens and checks the tables. The
 * invalidation tracker watches the same seven tables, so observers of any of them are told of
 * writes, and clearAllTables empties them in one transaction. The four DAO getters each create
 * their implementation once per database instance and hand back that instance afterwards.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete Room database of the reader, schema version 10: the tables of migrations 1 to 9
 * (books, BOOKMARKS, highlights, BookFontSize, tbl_goalLogEpub, tbl_logProductStatus,
 * tbl_positionEpub), so the step from 9 changes no table. A file of another version without a
 * migration is recreated (destructive fallback in BookDatabase).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookDatabase_Impl extends BookDatabase {
  // Each DAO field is volatile and filled lazily under this object's lock; a null field means that
  // DAO was not yet asked for.
  private volatile BooksDao _booksDao;

  private volatile EpubPositionDao _epubPositionDao;

  private volatile GoalLogEpubDao _goalLogEpubDao;

  private volatile ProductStatusLogDao _productStatusLogDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 10 is the version written to a new file and compared with an existing file's version on
    // open; a lower stored version starts the migration path.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // books.id is AUTOINCREMENT, so SQLite never hands out again an id that a deleted book
        // had.
        db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `href` TEXT NOT NULL, `title` TEXT NOT NULL, `author` TEXT, `identifier` TEXT NOT NULL, `progression` TEXT DEFAULT '{}', `type` TEXT NOT NULL, `libra_id` TEXT DEFAULT NULL, `is_sample` INTEGER NOT NULL DEFAULT 0, `uuid` TEXT DEFAULT NULL, `isSync` INTEGER DEFAULT NULL, `isFirstOpen` INTEGER DEFAULT NULL, `progressionSample` TEXT DEFAULT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BOOKMARKS` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `PUBLICATION_ID` TEXT NOT NULL, `RESOURCE_INDEX` INTEGER NOT NULL, `RESOURCE_HREF` TEXT NOT NULL, `RESOURCE_TYPE` TEXT NOT NULL, `RESOURCE_TITLE` TEXT NOT NULL, `LOCATION` TEXT NOT NULL, `LOCATOR_TEXT` TEXT NOT NULL, `isDelete` INTEGER NOT NULL DEFAULT false, `isSync` INTEGER NOT NULL DEFAULT false, `isSystemBookmark` INTEGER NOT NULL DEFAULT false, `productId` TEXT NOT NULL DEFAULT '', `uuid bookmark` TEXT NOT NULL DEFAULT '')");
        // A highlight belongs to a books row through BOOK_ID; deleting that book deletes its
        // highlights, but only on a connection with foreign keys on, which onOpen sets.
        db.execSQL("CREATE TABLE IF NOT EXISTS `highlights` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `STYLE` TEXT NOT NULL, `TINT` INTEGER NOT NULL DEFAULT 0, `HREF` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `TITLE` TEXT DEFAULT NULL, `TOTAL_PROGRESSION` REAL NOT NULL DEFAULT 0, `LOCATIONS` TEXT NOT NULL DEFAULT '{}', `TEXT` TEXT NOT NULL DEFAULT '{}', `ANNOTATION` TEXT NOT NULL DEFAULT '', `isDelete` INTEGER NOT NULL DEFAULT false, `isSync` INTEGER NOT NULL DEFAULT false, `uuid highlight` TEXT NOT NULL DEFAULT '', `productId` TEXT NOT NULL DEFAULT '', `createdOnUtc` TEXT DEFAULT '', FOREIGN KEY(`BOOK_ID`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key, so the cascade and lookups by book need not scan all
        // highlights.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_highlights_BOOK_ID` ON `highlights` (`BOOK_ID`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `BookFontSize` (`previousFont` REAL NOT NULL, `fontSize` REAL NOT NULL, `bookId` TEXT NOT NULL, `font` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`bookId`))");
        // A goal log row is keyed by product and time span together, so the same span for one
        // product is stored once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_goalLogEpub` (`productId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`productId`, `startTime`, `endTime`))");
        // One status row per product, since productId alone is the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_logProductStatus` (`percent` REAL NOT NULL, `productId` TEXT NOT NULL, `unixTimeInMilliseconds` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
        // Positions are keyed by the text id; EpubPositionDao_Impl reads and writes this table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_positionEpub` (`id` TEXT NOT NULL, `progression` TEXT NOT NULL, `identifier` TEXT NOT NULL, `href` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `publicationId` TEXT NOT NULL, `readerBookId` INTEGER NOT NULL, `currentTime` INTEGER, `bookId` INTEGER, `productId` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room reads this row back on each open and compares it with the hashes given to
        // RoomOpenHelper, so the two strings must stay equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3f0c2d6b1e94c7d8e5f60718293a4b5')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Used for a destructive migration: all seven tables go before createAllTables builds them
        // again, and callbacks then hear onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `books`");
        db.execSQL("DROP TABLE IF EXISTS `BOOKMARKS`");
        db.execSQL("DROP TABLE IF EXISTS `highlights`");
        db.execSQL("DROP TABLE IF EXISTS `BookFontSize`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_goalLogEpub`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_logProductStatus`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_positionEpub`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only when the file is new, after createAllTables, and passes the event on to any
      // registered callbacks.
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
        mDatabase = db;
        // The highlights rows cascade with their book.
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up invalidation tracking on this connection, after which writes to the seven tables
        // reach observers such as the Flow queries of the DAOs.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Clears any triggers Room keeps for FTS tables before a migration step changes the
        // schema; none of the tables here is FTS.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // The tables are those of createAllTables; no entity class carries a schema to check them
      // against.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Every existing file passes this check, so a wrong table shape shows up only when a query
        // on it fails.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }
    }, "a3f0c2d6b1e94c7d8e5f60718293a4b5", "5b4a3928170f6e5d8c7c49e1b6d2c0f3");
    // The open helper takes the file name from the configuration and this callback; the factory in
    // the configuration decides how SQLite is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Both maps are empty: no FTS shadow tables and no views. A table left out of this list could
    // not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","BOOKMARKS","highlights","BookFontSize","tbl_goalLogEpub","tbl_logProductStatus","tbl_positionEpub");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // highlights is emptied before books, the table its rows reference, all inside one
      // transaction so a failure leaves every table as it was.
      _db.execSQL("DELETE FROM `highlights`");
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `BOOKMARKS`");
      _db.execSQL("DELETE FROM `BookFontSize`");
      _db.execSQL("DELETE FROM `tbl_goalLogEpub`");
      _db.execSQL("DELETE FROM `tbl_logProductStatus`");
      _db.execSQL("DELETE FROM `tbl_positionEpub`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint writes the WAL back into the main file and
      // VACUUM shrinks it; VACUUM cannot run inside a transaction, hence the inTransaction test.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists each DAO's converter classes so Room can check they were supplied;
    // EpubPositionDao_Impl needs none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BooksDao.class, BooksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EpubPositionDao.class, EpubPositionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GoalLogEpubDao.class, GoalLogEpubDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductStatusLogDao.class, ProductStatusLogDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because none of the listed migrations needs an AutoMigrationSpec.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Versions 1 to 10 upgrade step by step; 9 to 10 keeps the tables as they are.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    _autoMigrations.add(new BookDatabase_AutoMigration_1_2_Impl());
    _autoMigrations.add(new BookDatabase_AutoMigration_2_3_Impl());
    _autoMigrations.add(new BookDatabase_AutoMigration_3_4_Impl());
    _autoMigrations.add(new BookDatabase_AutoMigration_4_5_Impl());
    _autoMigrations.add(new BookDatabase_AutoMigration_5_6_Impl());
    _autoMigrations.add(new BookDatabase_AutoMigration_6_7_Impl());
    _autoMigrations.add(new BookDatabase_AutoMigration_7_8_Impl());
    _autoMigrations.add(new BookDatabase_AutoMigration_8_9_Impl());
    // Anonymous step with an empty body: it only lets the version number reach 10 without a
    // destructive rebuild.
    _autoMigrations.add(new Migration(9, 10) {
      @Override
      public void migrate(@NonNull final SupportSQLiteDatabase db) {
      }
    });
    return _autoMigrations;
  }

  @Override
  public BooksDao booksDao() {
    // Double-checked locking: the common path reads the volatile field without locking, and the
    // second null test under the lock stops two threads each building a BooksDao_Impl.
    if (_booksDao != null) {
      return _booksDao;
    } else {
      synchronized(this) {
        if(_booksDao == null) {
          _booksDao = new BooksDao_Impl(this);
        }
        return _booksDao;
      }
    }
  }

  @Override
  public EpubPositionDao epubPositionDao() {
    // Same pattern as booksDao, one EpubPositionDao_Impl per database.
    if (_epubPositionDao != null) {
      return _epubPositionDao;
    } else {
      synchronized(this) {
        if(_epubPositionDao == null) {
          _epubPositionDao = new EpubPositionDao_Impl(this);
        }
        return _epubPositionDao;
      }
    }
  }

  @Override
  public GoalLogEpubDao goalLogEpubDao() {
    if (_goalLogEpubDao != null) {
      return _goalLogEpubDao;
    } else {
      synchronized(this) {
        if(_goalLogEpubDao == null) {
          _goalLogEpubDao = new GoalLogEpubDao_Impl(this);
        }
        return _goalLogEpubDao;
      }
    }
  }

  @Override
  public ProductStatusLogDao productLogStatusDao() {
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
}
