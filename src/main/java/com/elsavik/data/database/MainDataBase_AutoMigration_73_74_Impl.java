/*
 * Moves the schema from 73 to 74 by only adding tbl_download.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_73_74_Impl extends Migration {
  public MainDataBase_AutoMigration_73_74_Impl() {
    super(73, 74);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // chapterId alone is the key, so each chapter id maps to one row whatever its productId;
    // productType defaults to the empty string.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_download` (`productId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `isSample` INTEGER NOT NULL, `productType` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`chapterId`))");
  }
}
