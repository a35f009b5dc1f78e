/*
 * Moves the schema from version 7 to 8 by adding a text createdOnUtc column to highlights.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class BookDatabase_AutoMigration_7_8_Impl extends Migration {
  public BookDatabase_AutoMigration_7_8_Impl() {
    super(7, 8);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // Existing highlight rows get an empty string here rather than NULL.
    db.execSQL("ALTER TABLE `highlights` ADD COLUMN `createdOnUtc` TEXT DEFAULT ''");
  }
}
