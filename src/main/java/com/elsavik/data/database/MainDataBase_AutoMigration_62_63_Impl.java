/*
 * Moves the schema from 62 to 63. It drops the audio locator table, adds isGuest to tbl_token and
 * creates tbl_audioBookMark. It then rebuilds tbl_goal_log by creating a new table, copying the
 * rows, dropping the old table and renaming, because SQLite's ALTER TABLE cannot change existing
 * constraints or keys in place. The DeleteTblAudioLocator hook runs last.
 */
package com.elsavik.data.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_62_63_Impl extends Migration {
  private final AutoMigrationSpec callback = new MainDataBase.DeleteTblAudioLocator();

  public MainDataBase_AutoMigration_62_63_Impl() {
    super(62, 63);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE `tbl_audio_locator`");
    // Existing token rows get NULL for isGuest because the column has no other default.
    db.execSQL("ALTER TABLE `tbl_token` ADD COLUMN `isGuest` INTEGER DEFAULT NULL");
    // Rows are keyed by BbokmarkIdStr, which is NOT NULL, while bookmarkIdStr stays nullable.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_audioBookMark` (`appInstanceId` TEXT, `osName` TEXT, `osVersion` TEXT, `deviceModel` TEXT, `bookmarkIdStr` TEXT, `BbokmarkIdStr` TEXT NOT NULL, `chapterId` TEXT, `creationDate` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `note` TEXT NOT NULL, `position` INTEGER NOT NULL, `productId` TEXT NOT NULL, `updateDate` INTEGER NOT NULL, `isSync` INTEGER NOT NULL, `isSystemBookMark` INTEGER NOT NULL, PRIMARY KEY(`BbokmarkIdStr`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbl_goal_log` (`appInstanceId` TEXT, `osName` TEXT, `osVersion` TEXT, `deviceModel` TEXT, `goalDurationInMilliseconds` INTEGER NOT NULL, `startTimeUnixMilliseconds` INTEGER NOT NULL, `endTimeUnixMilliseconds` INTEGER NOT NULL, `productId` TEXT NOT NULL, PRIMARY KEY(`productId`, `endTimeUnixMilliseconds`, `startTimeUnixMilliseconds`))");
    // Copies all rows column by column; the insert aborts on a NULL in a NOT NULL column or on two
    // rows sharing productId, end and start times.
    db.execSQL("INSERT INTO `_new_tbl_goal_log` (`appInstanceId`,`osName`,`osVersion`,`deviceModel`,`goalDurationInMilliseconds`,`startTimeUnixMilliseconds`,`endTimeUnixMilliseconds`,`productId`) SELECT `appInstanceId`,`osName`,`osVersion`,`deviceModel`,`goalDurationInMilliseconds`,`startTimeUnixMilliseconds`,`endTimeUnixMilliseconds`,`productId` FROM `tbl_goal_log`");
    db.execSQL("DROP TABLE `tbl_goal_log`");
    db.execSQL("ALTER TABLE `_new_tbl_goal_log` RENAME TO `tbl_goal_log`");
    callback.onPostMigrate(db);
  }
}
