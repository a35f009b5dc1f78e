/*
 * Robolectric tests for the reader. An EPUB built in the cache folder is imported through
 * BookshelfViewModel into the Room-backed BookRepository, and the test polls the main looper until
 * ReaderRepository holds the opened book. One test checks the parsed title, reading order and
 * table of contents, then pages through a search. The other saves a position, closes the book and
 * reopens it. Properties and the init block run in textual order, so Room's invalidation service
 * is bound before the database property opens the database.
 */
package org.readium.r2.testapp

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import android.net.Uri
import android.os.Looper
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.r2.shared.publication.Locator
import org.readium.r2.testapp.bookshelf.BookRepository
import org.readium.r2.testapp.bookshelf.BookshelfViewModel
import org.readium.r2.testapp.db.BookDatabase
import org.readium.r2.testapp.reader.EpubReaderInitData
import org.readium.r2.testapp.reader.ReaderRepository
import org.readium.r2.testapp.reader.ReaderViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReaderOpenSearchTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * This block must stay above the database property, because Kotlin runs initializers and init
     * blocks from top to bottom and the bind must be answered before BookDatabase.getDatabase
     * runs.
     */
    init {
        // BookDatabase enables multi-instance invalidation, which binds Room's service.
        val service = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java), service.onBind(Intent())
        )
    }

    private val database = BookDatabase.getDatabase(app)
    private val bookRepository = BookRepository(database.booksDao(), database.goalLogEpubDao(), database.productLogStatusDao(), database.epubPositionDao())
    private val readerRepository = ReaderRepository(app, Readium(app), bookRepository)

    /**
     * Each chapter carries its title in both the head and an h1, followed by one paragraph of
     * text.
     */
    private fun chapter(title: String, text: String) =
        """<?xml version="1.0" encoding="UTF-8"?><html xmlns="http://www.w3.org/1999/xhtml"><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>"""

    /** A three-chapter EPUB 3 with a nav document. */
    private fun epub(): File {
        // Always written to the same cache path, so each import replaces the previous file.
        val file = File(app.cacheDir, "download.epub")
        ZipOutputStream(file.outputStream()).use { zip ->
            fun put(name: String, text: String) {
                zip.putNextEntry(ZipEntry(name)); zip.write(text.toByteArray()); zip.closeEntry()
            }
            // mimetype is written as the first entry, as the EPUB container format expects.
            put("mimetype", "application/epub+zip")
            put("META-INF/container.xml", """<?xml version="1.0"?><container version="1.0" xmlns="urn:oasis:names:tc:opendocument:xmlns:container"><rootfiles><rootfile full-path="OEBPS/content.opf" media-type="application/oebps-package+xml"/></rootfiles></container>""")
            // The spine lists c1, c2 and c3 in that order, which becomes the reading order. The
            // item marked properties="nav" supplies the table of contents.
            put("OEBPS/content.opf", """<?xml version="1.0"?><package xmlns="http://www.idpf.org/2007/opf" version="3.0" unique-identifier="uid"><metadata xmlns:dc="http://purl.org/dc/elements/1.1/"><dc:identifier id="uid">urn:isbn:123</dc:identifier><dc:title>باغ</dc:title><dc:creator>Sadi</dc:creator><dc:language>fa</dc:language></metadata>
                <manifest><item id="nav" href="nav.xhtml" media-type="application/xhtml+xml" properties="nav"/><item id="c1" href="text/ch1.xhtml" media-type="application/xhtml+xml"/><item id="c2" href="text/ch2.xhtml" media-type="application/xhtml+xml"/><item id="c3" href="text/ch3.xhtml" media-type="application/xhtml+xml"/></manifest>
                <spine><itemref idref="c1"/><itemref idref="c2"/><itemref idref="c3"/></spine></package>""")
            // Part is nested under Second and points at a fragment of chapter 2, so the contents
            // have three top entries and one child.
            put("OEBPS/nav.xhtml", """<?xml version="1.0"?><html xmlns="http://www.w3.org/1999/xhtml" xmlns:epub="http://www.idpf.org/2007/ops"><body><nav epub:type="toc"><ol><li><a href="text/ch1.xhtml">First</a></li><li><a href="text/ch2.xhtml">Second</a><ol><li><a href="text/ch2.xhtml#part">Part</a></li></ol></li><li><a href="text/ch3.xhtml">Third</a></li></ol></nav></body></html>""")
            put("OEBPS/text/ch1.xhtml", chapter("First", "The rose opened in spring."))
            // Chapter 1 has one "rose" and chapter 2 has "Rose" and "rose". Chapter 3 has none,
            // which the search test relies on.
            put("OEBPS/text/ch2.xhtml", chapter("Second", "A nightingale sang to the Rose all night, and the rose listened."))
            put("OEBPS/text/ch3.xhtml", chapter("Third", "Winter came."))
        }
        return file
    }

    /**
     * Polls with no time limit: it idles the main looper, sleeps 10 ms to let other threads work,
     * and returns only once the job completes.
     */
    private fun Job.await() {
        while (!isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Imports the EPUB under the given product id and waits for the import job. It then looks the
     * book up by that id and waits until the reader repository has opened it, returning the book's
     * database id.
     */
    private fun importBook(productId: String): Long {
        val readium = Readium(app)
        BookshelfViewModel(app).importPublicationFromUri(
            Uri.fromFile(epub()), productId, false, app.contentResolver, readium.lcpService, readium.streamer,
            bookRepository, app, readerRepository, File(app.filesDir, "r2").path
        ).await()
        val book = runBlocking { bookRepository.getBookByLibraId(productId, false) }!!
        // openBook runs in its own launch after the import.
        while (readerRepository[book.id!!] == null) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        return book.id!!
    }

    @Test
    fun importedEpubOpensWithItsStructureAndIsSearchable() {
        val bookId = importBook("p1")
        val data = readerRepository[bookId] as EpubReaderInitData
        val publication = data.publication
        assertEquals("باغ", publication.metadata.title)
        assertEquals(listOf("/OEBPS/text/ch1.xhtml", "/OEBPS/text/ch2.xhtml", "/OEBPS/text/ch3.xhtml"), publication.readingOrder.map { it.href })
        assertEquals(listOf("First", "Second", "Third"), publication.tableOfContents.map { it.title })
        assertEquals("/OEBPS/text/ch2.xhtml#part", publication.tableOfContents[1].children.single().href)

        val model = ReaderViewModel(app, data)
        model.search("rose").await()
        // A new PagingSourceListener is made for each page, yet each call returns the next page,
        // so the paging position is kept by the model.
        val page = runBlocking { model.PagingSourceListener().next() }.getOrNull()!!
        // The first page is the first chapter with a match; both matches of chapter 2 come next.
        assertEquals(listOf("/OEBPS/text/ch1.xhtml"), page.locators.map { it.href })
        val next = runBlocking { model.PagingSourceListener().next() }.getOrNull()!!.locators
        assertEquals(listOf("Rose", "rose"), next.map { it.text.highlight })
        assertEquals("Second", next.first().title)
        // Every match's total progression must lie within 0 to 1.
        assertTrue(next.all { it.locations.totalProgression!! in 0.0..1.0 })
        // Chapter 3 has no match, so a third request finds no page.
        assertEquals(null, runBlocking { model.PagingSourceListener().next() }.getOrNull())
    }

    @Test
    fun savedProgressionIsWhereTheBookReopens() {
        val bookId = importBook("p2")
        val publication = readerRepository[bookId]!!.publication
        // Locates the middle of chapter 3 (progression 0.5), saves it as the book's progression
        // and closes the book.
        val locator = runBlocking { publication.locate("/OEBPS/text/ch3.xhtml", 0.5) }!!
        runBlocking { bookRepository.saveProgression(locator, bookId) }
        readerRepository.close(bookId)

        // Reopening must restore exactly the saved locator, including its title.
        runBlocking { readerRepository.open(bookId) }
        val reopened = (readerRepository[bookId] as EpubReaderInitData).initialLocation!!
        assertEquals(locator, reopened)
        assertEquals("Third", reopened.title)
    }
}
