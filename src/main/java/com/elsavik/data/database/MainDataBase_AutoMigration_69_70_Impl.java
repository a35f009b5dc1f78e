/*
 * Moves the schema from 69 to 70 by dropping tbl_expiration, then calls the Version69 spec's
 * post-migration hook.
 */
package com.elsavik.data.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_69_70_Impl extends Migration {
  private final AutoMigrationSpec callback = new MainDataBase.Version69();

  public MainDataBase_AutoMigration_69_70_Impl() {
    super(69, 70);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE `tbl_expiration`");
    callback.onPostMigrate(db);
  }
}
