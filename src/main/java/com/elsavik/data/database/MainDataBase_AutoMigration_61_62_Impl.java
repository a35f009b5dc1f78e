/*
 * Moves the Room database from version 61 to 62 by dropping two bookmark tables and then running
 * the DeleteTblBookMark spec's post-migration hook.
 */
package com.elsavik.data.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_61_62_Impl extends Migration {
  private final AutoMigrationSpec callback = new MainDataBase.DeleteTblBookMark();

  public MainDataBase_AutoMigration_61_62_Impl() {
    super(61, 62);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Both tables must exist, because a DROP TABLE without IF EXISTS throws on a missing table.
    db.execSQL("DROP TABLE `tbl_bookmark`");
    db.execSQL("DROP TABLE `tbl_audio_book_mark`");
    callback.onPostMigrate(db);
  }
}
