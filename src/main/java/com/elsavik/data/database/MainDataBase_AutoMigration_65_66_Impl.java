/*
 * Moves the schema from 65 to 66 by only adding tbl_keyValue, keyed by KeyResource, with all four
 * columns required.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_65_66_Impl extends Migration {
  public MainDataBase_AutoMigration_65_66_Impl() {
    super(65, 66);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // IF NOT EXISTS leaves a table already present under this name untouched, whatever its
    // columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_keyValue` (`KeyResource` TEXT NOT NULL, `Messages` TEXT NOT NULL, `ValueResource` TEXT NOT NULL, `resultCode` INTEGER NOT NULL, PRIMARY KEY(`KeyResource`))");
  }
}
