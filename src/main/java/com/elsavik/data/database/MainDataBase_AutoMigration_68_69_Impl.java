/*
 * Moves the schema from 68 to 69 by rebuilding tbl_emailSupport with massageKey as its primary key
 * and both columns NOT NULL.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_68_69_Impl extends Migration {
  public MainDataBase_AutoMigration_68_69_Impl() {
    super(68, 69);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbl_emailSupport` (`nameEmail` TEXT NOT NULL, `massageKey` TEXT NOT NULL, PRIMARY KEY(`massageKey`))");
    // Old rows that share a massageKey or hold a NULL in either column would make this copy fail.
    db.execSQL("INSERT INTO `_new_tbl_emailSupport` (`nameEmail`,`massageKey`) SELECT `nameEmail`,`massageKey` FROM `tbl_emailSupport`");
    db.execSQL("DROP TABLE `tbl_emailSupport`");
    db.execSQL("ALTER TABLE `_new_tbl_emailSupport` RENAME TO `tbl_emailSupport`");
  }
}
