/*
 * Upgrades the Room database from schema version 1 to 2 by adding the libra_id and is_sample
 * columns to books and creating the BookFontSize table keyed by bookId.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class BookDatabase_AutoMigration_1_2_Impl extends Migration {
  public BookDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `books` ADD COLUMN `libra_id` TEXT DEFAULT NULL");
    // A NOT NULL column can only be added with a default, so existing book rows get is_sample 0.
    db.execSQL("ALTER TABLE `books` ADD COLUMN `is_sample` INTEGER NOT NULL DEFAULT 0");
    db.execSQL("CREATE TABLE IF NOT EXISTS `BookFontSize` (`previousFont` REAL NOT NULL, `fontSize` REAL NOT NULL, `bookId` TEXT NOT NULL, PRIMARY KEY(`bookId`))");
  }
}
