/*
 * Room database holding books, bookmarks, highlights, font sizes, reading positions and log rows.
 * It exposes DAOs and one shared instance per process.
 */
package org.readium.r2.testapp.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import org.readium.r2.testapp.develop.model.goal.GoalLogEpub
import org.readium.r2.testapp.develop.model.logStatus.ProductLogStatus
import org.readium.r2.testapp.develop.model.product.EpubPosition
import org.readium.r2.testapp.domain.model.Book
import org.readium.r2.testapp.domain.model.BookFontSize
import org.readium.r2.testapp.domain.model.BookMark
import org.readium.r2.testapp.domain.model.Highlight

@Database(
    entities = [Book::class, BookMark::class, Highlight::class, BookFontSize::class, EpubPosition::class, ProductLogStatus::class, GoalLogEpub::class],
    version = 10
)
abstract class BookDatabase : RoomDatabase() {
    abstract fun booksDao(): BooksDao

    abstract fun epubPositionDao(): EpubPositionDao

    abstract fun goalLogEpubDao(): GoalLogEpubDao

    abstract fun productLogStatusDao(): ProductStatusLogDao

    companion object {
        @Volatile
        private var INSTANCE: BookDatabase? = null

        /**
         * Double-checked locking: once the database is built, the first check skips the lock. The
         * second check, inside synchronized, stops two threads that both saw null from building
         * two databases.
         */
        fun getDatabase(context: Context): BookDatabase =
            INSTANCE ?: synchronized(this) {
                // Uses the application context so no activity is held. No migrations are added, so
                // a version change (now 10) drops and recreates the tables, losing their rows.
                INSTANCE ?: Room
                    .databaseBuilder(
                        context.applicationContext,
                        BookDatabase::class.java,
                        "books_database"
                    )
                    .fallbackToDestructiveMigration()
                    .enableMultiInstanceInvalidation()
                    .build()
                    .also { INSTANCE = it }
            }

    }
}
