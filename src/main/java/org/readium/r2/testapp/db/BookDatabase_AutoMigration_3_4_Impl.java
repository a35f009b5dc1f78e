/*
 * Moves the schema from version 3 to 4 by adding an integer font column to the BookFontSize table.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class BookDatabase_AutoMigration_3_4_Impl extends Migration {
  public BookDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The NOT NULL DEFAULT 0 lets the column be added to a table that already has rows.
    db.execSQL("ALTER TABLE `BookFontSize` ADD COLUMN `font` INTEGER NOT NULL DEFAULT 0");
  }
}
