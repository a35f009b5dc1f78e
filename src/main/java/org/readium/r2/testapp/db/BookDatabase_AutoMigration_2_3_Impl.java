/*
 * Moves the schema from version 2 to 3 without running any SQL, so every table keeps its existing
 * structure and data.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class BookDatabase_AutoMigration_2_3_Impl extends Migration {
  public BookDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
  }
}
