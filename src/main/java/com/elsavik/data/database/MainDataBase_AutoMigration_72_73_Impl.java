/*
 * Moves the schema from 72 to 73 in one pass. It drops two tables, adds isSync to the system
 * action table, creates four tables, and rebuilds tbl_goal_log, tbl_pdf_bookmark, tbl_keyValue and
 * tbl_book. Each rebuild creates a _new_ table, copies the kept columns, drops the old table and
 * renames the new one, because SQLite's ALTER TABLE cannot change keys, constraints or defaults of
 * existing columns. Target columns left out of a copy take their DEFAULT. The Version72 hook runs
 * only after every statement succeeds.
 */
package com.elsavik.data.database;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class MainDataBase_AutoMigration_72_73_Impl extends Migration {
  private final AutoMigrationSpec callback = new MainDataBase.Version72();

  public MainDataBase_AutoMigration_72_73_Impl() {
    super(72, 73);
  }

  @Override
  public void migrate(final SupportSQLiteDatabase db) {
    // Both tables must exist, because a DROP TABLE without IF EXISTS throws on a missing table.
    db.execSQL("DROP TABLE `TableLibrary`");
    db.execSQL("DROP TABLE `tbl_dynamic_strings`");
    // SQLite lets a NOT NULL column be added only with a non-null default, and existing rows
    // receive that default.
    db.execSQL("ALTER TABLE `tbl_system_action_mobile_api` ADD COLUMN `isSync` INTEGER NOT NULL DEFAULT false");
    // planDurationType is the only nullable column here and defaults to the empty string when
    // omitted.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_subscription` (`id` INTEGER NOT NULL, `expirationAudio` INTEGER NOT NULL, `expirationEbook` INTEGER NOT NULL, `planDurationType` TEXT DEFAULT '', PRIMARY KEY(`id`))");
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_goalReport` (`audioGoalDuration` INTEGER NOT NULL, `ebookGoalDuration` INTEGER NOT NULL, `summaries` TEXT NOT NULL, PRIMARY KEY(`audioGoalDuration`, `ebookGoalDuration`))");
    // productId alone is the key, so the table holds at most one status row per product.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_logProductStatus` (`appInstanceId` TEXT, `deviceModel` TEXT, `osName` TEXT, `osVersion` TEXT, `chapterId` TEXT, `percent` REAL, `productId` TEXT NOT NULL, `unixTimeInMilliseconds` INTEGER, `isSync` INTEGER NOT NULL, PRIMARY KEY(`productId`))");
    // productType is required but defaults to the empty string, while prevKey and nextKey may be
    // NULL.
    db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_remote_keys` (`productId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `productType` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`productId`))");
    // Start and end columns get new names and isSync is added; the new table has no goal duration
    // column, so any such value in old rows is not kept.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbl_goal_log` (`appInstanceId` TEXT, `osName` TEXT, `osVersion` TEXT, `deviceModel` TEXT, `startUnixTimeInMilliseconds` INTEGER NOT NULL, `endUnixTimeInMilliseconds` INTEGER NOT NULL, `productId` TEXT NOT NULL, `isSync` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`productId`, `endUnixTimeInMilliseconds`, `startUnixTimeInMilliseconds`))");
    // Old start and end values land in the renamed columns by position, for example
    // startTimeUnixMilliseconds 1000 becomes startUnixTimeInMilliseconds 1000, and isSync takes
    // its default false.
    db.execSQL("INSERT INTO `_new_tbl_goal_log` (`appInstanceId`,`osName`,`osVersion`,`deviceModel`,`startUnixTimeInMilliseconds`,`endUnixTimeInMilliseconds`,`productId`) SELECT `appInstanceId`,`osName`,`osVersion`,`deviceModel`,`startTimeUnixMilliseconds`,`endTimeUnixMilliseconds`,`productId` FROM `tbl_goal_log`");
    db.execSQL("DROP TABLE `tbl_goal_log`");
    // The rename can run only after the drop frees the name tbl_goal_log; the same order holds for
    // every rebuild below.
    db.execSQL("ALTER TABLE `_new_tbl_goal_log` RENAME TO `tbl_goal_log`");
    // position is now TEXT, and seven columns carry defaults so the partial copy below can fill
    // them.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbl_pdf_bookmark` (`id` TEXT NOT NULL, `productId` TEXT NOT NULL, `position` TEXT NOT NULL, `isSystemBookMark` INTEGER NOT NULL DEFAULT true, `isDelete` INTEGER NOT NULL DEFAULT false, `isSync` INTEGER NOT NULL DEFAULT false, `currentTime` INTEGER NOT NULL DEFAULT 0, `resourceTitle` TEXT NOT NULL DEFAULT '', `resourceType` TEXT NOT NULL DEFAULT 'pdf', `publicationId` TEXT NOT NULL DEFAULT '', `bookmarkId` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
    // pageNumber feeds position, and TEXT affinity stores a page of 12 as the string '12'; the
    // seven uncopied columns take their defaults, such as resourceType 'pdf', currentTime 0 and
    // isDelete false.
    db.execSQL("INSERT INTO `_new_tbl_pdf_bookmark` (`id`,`productId`,`position`,`isSystemBookMark`) SELECT `id`,`productId`,`pageNumber`,`isSystemBookmark` FROM `tbl_pdf_bookmark`");
    db.execSQL("DROP TABLE `tbl_pdf_bookmark`");
    db.execSQL("ALTER TABLE `_new_tbl_pdf_bookmark` RENAME TO `tbl_pdf_bookmark`");
    // The old capitalised columns become key, messages and value, and creationDate, updateDate and
    // resultMessages are added as nullable.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbl_keyValue` (`key` TEXT NOT NULL, `messages` TEXT NOT NULL, `value` TEXT NOT NULL, `creationDate` INTEGER, `updateDate` INTEGER, `resultCode` INTEGER, `resultMessages` TEXT, PRIMARY KEY(`key`))");
    // Copied rows get NULL in creationDate, updateDate and resultMessages, while resultCode keeps
    // its value in a column that now allows NULL.
    db.execSQL("INSERT INTO `_new_tbl_keyValue` (`key`,`messages`,`value`,`resultCode`) SELECT `KeyResource`,`Messages`,`ValueResource`,`resultCode` FROM `tbl_keyValue`");
    db.execSQL("DROP TABLE `tbl_keyValue`");
    db.execSQL("ALTER TABLE `_new_tbl_keyValue` RENAME TO `tbl_keyValue`");
    // Only the 37 columns listed here survive the rebuild, and any other column of the old
    // tbl_book is discarded.
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_tbl_book` (`id` TEXT NOT NULL, `productObjectAttribute` TEXT, `hasSampleProduct` INTEGER, `productPicture` TEXT, `link` TEXT, `productReview` TEXT, `classTypeName` TEXT, `defaultPictureZoomEnabled` INTEGER, `durationInMilliseconds` REAL, `existInLibrary` INTEGER, `existInWishlist` INTEGER, `existedReview` TEXT, `fullDescription` TEXT, `gtin` TEXT, `hasAccess` INTEGER, `hasContent` INTEGER, `indexUrl` TEXT, `metaDescription` TEXT, `metaKeywords` TEXT, `metaTitle` TEXT, `name` TEXT, `numberOfPages` INTEGER, `percent` REAL, `shortDescription` TEXT, `similarProducts` TEXT, `categoryID` TEXT, `token` TEXT, `lastPosition` INTEGER, `pictureUrl` TEXT, `author` TEXT, `timeProductInGoal` INTEGER, `classTypeId` TEXT, `displayDiscontinuedMessage` INTEGER, `flag` TEXT, `goalDurationInMilliseconds` INTEGER, `displayOrder` INTEGER, `averageRating` INTEGER, PRIMARY KEY(`id`))");
    // Names match on both sides, so every kept value moves unchanged; only id must be non-null,
    // and a NULL id aborts the copy.
    db.execSQL("INSERT INTO `_new_tbl_book` (`id`,`productObjectAttribute`,`hasSampleProduct`,`productPicture`,`link`,`productReview`,`classTypeName`,`defaultPictureZoomEnabled`,`durationInMilliseconds`,`existInLibrary`,`existInWishlist`,`existedReview`,`fullDescription`,`gtin`,`hasAccess`,`hasContent`,`indexUrl`,`metaDescription`,`metaKeywords`,`metaTitle`,`name`,`numberOfPages`,`percent`,`shortDescription`,`similarProducts`,`categoryID`,`token`,`lastPosition`,`pictureUrl`,`author`,`timeProductInGoal`,`classTypeId`,`displayDiscontinuedMessage`,`flag`,`goalDurationInMilliseconds`,`displayOrder`,`averageRating`) SELECT `id`,`productObjectAttribute`,`hasSampleProduct`,`productPicture`,`link`,`productReview`,`classTypeName`,`defaultPictureZoomEnabled`,`durationInMilliseconds`,`existInLibrary`,`existInWishlist`,`existedReview`,`fullDescription`,`gtin`,`hasAccess`,`hasContent`,`indexUrl`,`metaDescription`,`metaKeywords`,`metaTitle`,`name`,`numberOfPages`,`percent`,`shortDescription`,`similarProducts`,`categoryID`,`token`,`lastPosition`,`pictureUrl`,`author`,`timeProductInGoal`,`classTypeId`,`displayDiscontinuedMessage`,`flag`,`goalDurationInMilliseconds`,`displayOrder`,`averageRating` FROM `tbl_book`");
    db.execSQL("DROP TABLE `tbl_book`");
    db.execSQL("ALTER TABLE `_new_tbl_book` RENAME TO `tbl_book`");
    callback.onPostMigrate(db);
  }
}
