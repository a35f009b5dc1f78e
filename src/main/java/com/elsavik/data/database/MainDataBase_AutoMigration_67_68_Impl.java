/*
 * Moves the schema from 67 to 68 by adding averageRating, productPrice and existInCart to
 * tbl_book, each of them nullable.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_67_68_Impl extends Migration {
  public MainDataBase_AutoMigration_67_68_Impl() {
    super(67, 68);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Each ADD COLUMN leaves every existing book row with NULL in the new column.
    db.execSQL("ALTER TABLE `tbl_book` ADD COLUMN `averageRating` INTEGER DEFAULT NULL");
    db.execSQL("ALTER TABLE `tbl_book` ADD COLUMN `productPrice` TEXT DEFAULT NULL");
    db.execSQL("ALTER TABLE `tbl_book` ADD COLUMN `existInCart` INTEGER DEFAULT NULL");
  }
}
