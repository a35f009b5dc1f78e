/*
 * Moves the schema from 71 to 72 without running any SQL, leaving every table as it was.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_71_72_Impl extends Migration {
  public MainDataBase_AutoMigration_71_72_Impl() {
    super(71, 72);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}
