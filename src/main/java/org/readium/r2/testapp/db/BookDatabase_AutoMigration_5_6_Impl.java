/*
 * Moves the schema from version 5 to 6 by adding new columns to the books, BOOKMARKS and
 * highlights tables. Each column is a separate ALTER TABLE statement because SQLite adds only one
 * column per statement.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class BookDatabase_AutoMigration_5_6_Impl extends Migration {
  public BookDatabase_AutoMigration_5_6_Impl() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // These books columns are nullable, so existing rows hold NULL in them until the columns are
    // written.
    db.execSQL("ALTER TABLE `books` ADD COLUMN `uuid` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `books` ADD COLUMN `isSync` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `books` ADD COLUMN `isFirstOpen` INTEGER DEFAULT NULL");
    // Each NOT NULL column has a default so that rows already in BOOKMARKS can take the new
    // column.
    db.execSQL("ALTER TABLE `BOOKMARKS` ADD COLUMN `isDelete` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `BOOKMARKS` ADD COLUMN `isSync` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `BOOKMARKS` ADD COLUMN `isSystemBookmark` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `BOOKMARKS` ADD COLUMN `productId` TEXT NOT NULL DEFAULT ''");
    // This column name contains a space, so every query that uses it must keep the backtick
    // quoting.
    db.execSQL("ALTER TABLE `BOOKMARKS` ADD COLUMN `uuid bookmark` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `highlights` ADD COLUMN `isDelete` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `highlights` ADD COLUMN `isSync` INTEGER NOT NULL DEFAULT false");
    db.execSQL("ALTER TABLE `highlights` ADD COLUMN `uuid highlight` TEXT NOT NULL DEFAULT ''");
    db.execSQL("ALTER TABLE `highlights` ADD COLUMN `productId` TEXT NOT NULL DEFAULT ''");
  }
}
