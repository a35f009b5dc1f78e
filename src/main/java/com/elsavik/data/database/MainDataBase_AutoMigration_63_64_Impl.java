/*
 * Moves the schema from 63 to 64 without running any SQL, so the version advances and no table
 * changes.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_63_64_Impl extends Migration {
  public MainDataBase_AutoMigration_63_64_Impl() {
    super(63, 64);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}
