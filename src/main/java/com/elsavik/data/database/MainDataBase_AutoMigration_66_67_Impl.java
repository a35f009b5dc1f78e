/*
 * Moves the schema from 66 to 67. It drops four tables, adds three columns to tbl_token and then
 * runs the DeleteVersion66 spec's post-migration hook.
 */
package com.elsavik.data.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_66_67_Impl extends Migration {
  private final AutoMigrationSpec callback = new MainDataBase.DeleteVersion66();

  public MainDataBase_AutoMigration_66_67_Impl() {
    super(66, 67);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE `tbl_logging`");
    db.execSQL("DROP TABLE `tbl_plan`");
    db.execSQL("DROP TABLE `tbl_purchased_plan`");
    db.execSQL("DROP TABLE `tbl_product_token`");
    db.execSQL("ALTER TABLE `tbl_token` ADD COLUMN `customerId` TEXT DEFAULT NULL");
    // Existing token rows read 0 for resultCode, while customerId and resultMessages start as
    // NULL.
    db.execSQL("ALTER TABLE `tbl_token` ADD COLUMN `resultCode` INTEGER DEFAULT 0");
    db.execSQL("ALTER TABLE `tbl_token` ADD COLUMN `resultMessages` TEXT DEFAULT NULL");
    callback.onPostMigrate(db);
  }
}
