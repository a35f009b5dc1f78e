/*
 * Moves the schema from 75 to 76 by adding a nullable publisher column to tbl_book, and existing
 * books read NULL there.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_75_76_Impl extends Migration {
  public MainDataBase_AutoMigration_75_76_Impl() {
    super(75, 76);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `tbl_book` ADD COLUMN `publisher` TEXT DEFAULT NULL");
  }
}
