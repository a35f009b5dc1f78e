/*
 * Moves the schema from 70 to 71 without running any SQL, leaving every table as it was.
 */
package com.elsavik.data.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_70_71_Impl extends Migration {
  public MainDataBase_AutoMigration_70_71_Impl() {
    super(70, 71);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
  }
}
