/*
 * Moves the schema from 74 to 75 by rebuilding tbl_keyValue so that messages and value become
 * nullable, copying all seven columns unchanged.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_74_75_Impl extends Migration {
  public MainDataBase_AutoMigration_74_75_Impl() {
    super(74, 75);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // SQLite cannot drop a NOT NULL constraint with ALTER TABLE, so the table is recreated with
    // the relaxed columns.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbl_keyValue` (`key` TEXT NOT NULL, `messages` TEXT, `value` TEXT, `creationDate` INTEGER, `updateDate` INTEGER, `resultCode` INTEGER, `resultMessages` TEXT, PRIMARY KEY(`key`))");
    db.execSQL("INSERT INTO `_new_tbl_keyValue` (`key`,`messages`,`value`,`creationDate`,`updateDate`,`resultCode`,`resultMessages`) SELECT `key`,`messages`,`value`,`creationDate`,`updateDate`,`resultCode`,`resultMessages` FROM `tbl_keyValue`");
    db.execSQL("DROP TABLE `tbl_keyValue`");
    // The rename comes last so the table is reachable under tbl_keyValue again, now with the
    // relaxed columns.
    db.execSQL("ALTER TABLE `_new_tbl_keyValue` RENAME TO `tbl_keyValue`");
  }
}
