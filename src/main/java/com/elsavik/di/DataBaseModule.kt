/*
 * Builds the app's one Room database, stored in the file logging.db, and hands each of its DAOs to
 * Dagger. providesMainDatabase registers three schema migrations that Room chains in order when it
 * opens an older file, so a version 1 file runs 1 to 2, then 2 to 3, then 3 to 4. Every DAO
 * provider takes that singleton database and returns one of its accessors, so all DAOs work on the
 * same open database. Everything here is Singleton-scoped and lives once per component that
 * installs this module.
 */
package com.elsavik.di

import android.app.Application
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.elsavik.data.database.MainDataBase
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
import com.elsavik.data.database.dao.subscription.SubscriptionDao
import com.elsavik.data.database.dao.user.TokenDao
import com.elsavik.data.database.dao.user.UserDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object DataBaseModule {

    /**
     * Adds a nullable phoneNumber text column to tbl_user, and existing rows read NULL. After
     * migrating, Room checks the table against the entity and throws if the column type or
     * nullability differ.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tbl_user ADD COLUMN phoneNumber TEXT DEFAULT NULL"
            )
        }
    }

    /**
     * Adds averageRating to tbl_book. Rows already present get 0.0 from the default rather than
     * NULL.
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tbl_book ADD COLUMN averageRating REAL DEFAULT 0.0"
            )
        }
    }

    /**
     * Uses the same column definition as MIGRATION_2_3, but on tbl_library, so after an upgrade
     * both tables carry averageRating with default 0.0.
     */
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                "ALTER TABLE tbl_library ADD COLUMN averageRating REAL DEFAULT 0.0"
            )
        }
    }

    /**
     * Singleton, so every DAO provider below shares one open database instead of opening the file
     * again.
     */
    @Singleton
    @Provides
    fun providesMainDatabase(application: Application): MainDataBase {
        // Room picks migrations by start and end version. If a file's version has no path through
        // these three, for example a downgrade or a declared version above 4,
        // fallbackToDestructiveMigration drops and recreates the tables and the stored data is
        // lost. allowMainThreadQueries turns off Room's check that throws when a query runs on the
        // main thread.
        return Room.databaseBuilder(application, MainDataBase::class.java, "logging.db")
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4)
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Each provider below only forwards to an accessor on the shared database, and Room generates
     * those accessors.
     */
    @Singleton
    @Provides
    fun provideProductStatusLogDao(mainDataBase: MainDataBase): ProductStatusLogDao {
        return mainDataBase.productStatusLogDao()
    }

    @Singleton
    @Provides
    fun provideProductDao(mainDataBase: MainDataBase): ProductDao {
        // The ProductDao binding is served by the database's bookDao() accessor.
        return mainDataBase.bookDao()
    }

    @Singleton
    @Provides
    fun provideAudioLocatorDao(mainDataBase: MainDataBase): AudioPositionDao {
        return mainDataBase.audioPositionDao()
    }

    @Singleton
    @Provides
    fun provideAudioBookMarkDao(mainDataBase: MainDataBase): AudioBookMarkDao {
        return mainDataBase.audioBookMarkDao()
    }

    @Singleton
    @Provides
    fun provideTokenDao(mainDataBase: MainDataBase): TokenDao {
        return mainDataBase.tokenDao()
    }

    @Singleton
    @Provides
    fun providePDFBookmarkDao(mainDataBase: MainDataBase): PDFBookmarkDao {
        return mainDataBase.pdfBookmarkDao()
    }

    @Singleton
    @Provides
    fun provideLibraryDaoDao(mainDataBase: MainDataBase): LibraryDao {
        return mainDataBase.libraryDao()
    }

    @Singleton
    @Provides
    fun provideRemoteKeyDao(mainDataBase: MainDataBase): RemoteKeyDao {
        return mainDataBase.remoteKeyDao()
    }

    @Singleton
    @Provides
    fun provideDownloadDaoDao(mainDataBase: MainDataBase): DownloadDao {
        return mainDataBase.downloadDao()
    }

    @Singleton
    @Provides
    fun provideChapterDao(mainDataBase: MainDataBase): ChapterDao {
        return mainDataBase.chapterDao()
    }

    @Singleton
    @Provides
    fun provideSubscriptionDao(mainDataBase: MainDataBase): SubscriptionDao {
        return mainDataBase.subscriptionDao()
    }

    @Singleton
    @Provides
    fun provideUserDao(mainDataBase: MainDataBase): UserDao {
        return mainDataBase.userDao()
    }

    @Singleton
    @Provides
    fun provideAppConfigDao(mainDataBase: MainDataBase): AppConfigDao {
        return mainDataBase.appConfigDao()
    }

    @Singleton
    @Provides
    fun provideKeyValueDao(mainDataBase: MainDataBase): KeyValueDao {
        return mainDataBase.keyValueDao()
    }

    @Singleton
    @Provides
    fun provideGoalReportDao(mainDataBase: MainDataBase): GoalReportDao {
        return mainDataBase.goalReportDao()
    }

    @Singleton
    @Provides
    fun provideGoalLogDao(mainDataBase: MainDataBase): GoalLogDao {
        return mainDataBase.goalLogDao()
    }

    @Singleton
    @Provides
    fun provideGoalDao(mainDataBase: MainDataBase): GoalDao {
        return mainDataBase.goalDao()
    }
}
