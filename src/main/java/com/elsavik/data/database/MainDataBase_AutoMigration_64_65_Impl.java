/*
 * Moves the schema from 64 to 65 by dropping tbl_google_purchase, then passes the same database to
 * the DeletePurchase spec's post-migration hook.
 */
package com.elsavik.data.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_64_65_Impl extends Migration {
  private final AutoMigrationSpec callback = new MainDataBase.DeletePurchase();

  public MainDataBase_AutoMigration_64_65_Impl() {
    super(64, 65);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE `tbl_google_purchase`");
    callback.onPostMigrate(db);
  }
}
