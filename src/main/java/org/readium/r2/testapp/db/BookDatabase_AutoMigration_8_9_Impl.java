/*
 * Moves the schema from version 8 to 9 by creating three tables: tbl_goalLogEpub,
 * tbl_logProductStatus and tbl_positionEpub. IF NOT EXISTS skips any of these tables that is
 * already present instead of failing.
 */
package org.readium.r2.testapp.db;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

@SuppressWarnings("unchecked")
final class BookDatabase_AutoMigration_8_9_Impl extends Migration {
  public BookDatabase_AutoMigration_8_9_Impl() {
    super(8, 9);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    // The composite primary key allows one row for each combination of productId, startTime and
    // endTime.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_goalLogEpub` (`productId` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `endTime` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`productId`, `startTime`, `endTime`))");
    // This table is keyed on productId alone, so it holds at most one row per product.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_logProductStatus` (`percent` REAL NOT NULL, `productId` TEXT NOT NULL, `unixTimeInMilliseconds` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
    // currentTime and bookId are the only nullable columns in this table. Every other column must
    // be given a value.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_positionEpub` (`id` TEXT NOT NULL, `progression` TEXT NOT NULL, `identifier` TEXT NOT NULL, `href` TEXT NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `publicationId` TEXT NOT NULL, `readerBookId` INTEGER NOT NULL, `currentTime` INTEGER, `bookId` INTEGER, `productId` TEXT NOT NULL, `isDelete` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, PRIMARY KEY(`id`))");
  }
}
