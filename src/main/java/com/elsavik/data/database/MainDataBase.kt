/*
 * Defines the app's Room database as an abstract RoomDatabase subclass that exposes one accessor
 * for each DAO, covering products, chapters, downloads, goals, users, tokens, subscriptions,
 * support and more. The class holds no state of its own, and callers reach each group of tables
 * only through these accessors on an instance built elsewhere. It also nests empty
 * AutoMigrationSpec classes that carry no logic of their own.
 */
package com.elsavik.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import com.elsavik.data.database.dao.audioBookMark.AudioBookMarkDao
import com.elsavik.data.database.dao.audioPosition.AudioPositionDao
import com.elsavik.data.database.dao.chapter.ChapterDao
import com.elsavik.data.database.dao.config.AppConfigDao
import com.elsavik.data.database.dao.download.DownloadDao
import com.elsavik.data.database.dao.goal.GoalDao
import com.elsavik.data.database.dao.goal.GoalLogDao
import com.elsavik.data.database.dao.goal.GoalReportDao
import com.elsavik.data.database.dao.keyValue.KeyValueDao
import com.elsavik.data.database.dao.library.LibraryDao
import com.elsavik.data.database.dao.paginKey.RemoteKeyDao
import com.elsavik.data.database.dao.pdf.PDFBookmarkDao
import com.elsavik.data.database.dao.product.ProductDao
import com.elsavik.data.database.dao.product.ProductStatusLogDao
import com.elsavik.data.database.dao.product.ReviewDao
import com.elsavik.data.database.dao.subscription.SubscriptionDao
import com.elsavik.data.database.dao.support.SupportDao
import com.elsavik.data.database.dao.system.SystemActionDao
import com.elsavik.data.database.dao.user.TokenDao
import com.elsavik.data.database.dao.user.UserDao

/**
 * Each accessor is abstract, so its body comes from the Room-generated subclass. The accessor name
 * does not always match the returned type: bookDao returns ProductDao and systemActionModelDao
 * returns SystemActionDao.
 */
abstract class MainDataBase : RoomDatabase() {
    abstract fun bookDao(): ProductDao
    abstract fun libraryDao(): LibraryDao
    abstract fun chapterDao(): ChapterDao
    abstract fun downloadDao(): DownloadDao
    abstract fun keyValueDao(): KeyValueDao
    abstract fun pdfBookmarkDao(): PDFBookmarkDao
    abstract fun goalDao(): GoalDao
    abstract fun goalReportDao(): GoalReportDao
    abstract fun goalLogDao(): GoalLogDao
    abstract fun userDao(): UserDao
    abstract fun productStatusLogDao(): ProductStatusLogDao
    abstract fun reviewDao(): ReviewDao
    abstract fun audioPositionDao(): AudioPositionDao
    abstract fun audioBookMarkDao(): AudioBookMarkDao
    abstract fun remoteKeyDao(): RemoteKeyDao
    abstract fun tokenDao(): TokenDao
    abstract fun appConfigDao(): AppConfigDao
    abstract fun subscriptionDao(): SubscriptionDao
    abstract fun supportDao(): SupportDao
    abstract fun systemActionModelDao(): SystemActionDao

    /**
     * Each spec below has an empty body, so it keeps the default onPostMigrate and declares no
     * rename or delete annotations here.
     */
    class Version72 : AutoMigrationSpec
    class DeletePurchase : AutoMigrationSpec
    class Version69 : AutoMigrationSpec
    class DeleteTblBookMark : AutoMigrationSpec
    class DeleteTblAudioLocator : AutoMigrationSpec
    class DeleteVersion66 : AutoMigrationSpec
}
