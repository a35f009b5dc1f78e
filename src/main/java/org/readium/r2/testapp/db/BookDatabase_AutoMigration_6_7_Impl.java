/*
 * Moves the schema from version 6 to 7. It adds progressionSample to books and rebuilds highlights
 * through a copy table. A copy table is the SQLite way to change a table definition that ALTER
 * TABLE cannot change in place. The steps must run in order: create, copy, drop, rename, re-index,
 * then check.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class BookDatabase_AutoMigration_6_7_Impl extends Migration {
  public BookDatabase_AutoMigration_6_7_Impl() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `books` ADD COLUMN `progressionSample` TEXT DEFAULT NULL");
    // The new table lists every column kept from highlights with its final definition, including
    // the BOOK_ID foreign key to books with ON DELETE CASCADE.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_highlights` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CREATION_DATE` INTEGER DEFAULT CURRENT_TIMESTAMP, `BOOK_ID` INTEGER NOT NULL, `STYLE` TEXT NOT NULL, `TINT` INTEGER NOT NULL DEFAULT 0, `HREF` TEXT NOT NULL, `TYPE` TEXT NOT NULL, `TITLE` TEXT DEFAULT NULL, `TOTAL_PROGRESSION` REAL NOT NULL DEFAULT 0, `LOCATIONS` TEXT NOT NULL DEFAULT '{}', `TEXT` TEXT NOT NULL DEFAULT '{}', `ANNOTATION` TEXT NOT NULL DEFAULT '', `isDelete` INTEGER NOT NULL DEFAULT false, `isSync` INTEGER NOT NULL DEFAULT false, `uuid highlight` TEXT NOT NULL DEFAULT '', `productId` TEXT NOT NULL DEFAULT '', FOREIGN KEY(`BOOK_ID`) REFERENCES `books`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // The explicit ID column is copied, so existing highlight IDs stay the same and rows that
    // refer to them remain valid.
    db.execSQL("INSERT INTO `_new_highlights` (`ID`,`CREATION_DATE`,`BOOK_ID`,`STYLE`,`TINT`,`HREF`,`TYPE`,`TITLE`,`TOTAL_PROGRESSION`,`LOCATIONS`,`TEXT`,`ANNOTATION`,`isDelete`,`isSync`,`uuid highlight`,`productId`) SELECT `ID`,`CREATION_DATE`,`BOOK_ID`,`STYLE`,`TINT`,`HREF`,`TYPE`,`TITLE`,`TOTAL_PROGRESSION`,`LOCATIONS`,`TEXT`,`ANNOTATION`,`isDelete`,`isSync`,`uuid highlight`,`productId` FROM `highlights`");
    // Dropping the old table frees the name highlights for the rename and also removes its index,
    // so the index is created again after the rename.
    db.execSQL("DROP TABLE `highlights`");
    db.execSQL("ALTER TABLE `_new_highlights` RENAME TO `highlights`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_highlights_BOOK_ID` ON `highlights` (`BOOK_ID`)");
    // Runs a foreign key check on the rebuilt table and fails the migration if any copied BOOK_ID
    // no longer matches a books row.
    DBUtil.foreignKeyCheck(db, "highlights");
  }
}
