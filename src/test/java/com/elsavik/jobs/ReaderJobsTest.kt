package com.elsavik.jobs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elsavik.AppHost
import com.elsavik.data.model.download.DownloadBody
import com.elsavik.stub.ApiServer
import com.elsavik.ui.detailBook.ui.FragmentDetailBook
import com.elsavik.ui.main.MainActivity
import java.io.File
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.readium.r2.navigator.epub.EpubNavigatorFragment
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.tts.PublicationSpeechSynthesizer
import org.readium.r2.testapp.R
import org.readium.r2.testapp.db.BookDatabase
import org.readium.r2.testapp.outline.OutlineFragment
import org.readium.r2.testapp.reader.EpubReaderFragment
import org.readium.r2.testapp.reader.ReaderActivity
import org.readium.r2.testapp.search.SearchFragment
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The EPUB reader as the store opens it: the detail page's downloaded-book callback, then ReaderActivity. */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {
    @Before fun setUp() {
        AppHost.start()
        // The reader's database is a process-wide singleton; each test starts from an empty one.
        val clearing = Thread { BookDatabase.getDatabase(AppHost.app).clearAllTables() }.apply { start() }
        AppHost.waitFor { !clearing.isAlive }
    }
    @After fun tearDown() { AppHost.stop() }

    private val dao get() = BookDatabase.getDatabase(AppHost.app).booksDao()
    private lateinit var main: MainActivity
    private lateinit var readerController: ActivityController<ReaderActivity>
    private val reader get() = readerController.get()
    private val fragment get() = reader.supportFragmentManager.findFragmentByTag(ReaderActivity.READER_FRAGMENT_TAG) as EpubReaderFragment
    private val navigator get() = fragment.childFragmentManager.findFragmentByTag("navigator") as EpubNavigatorFragment
    private val page get() = (navigator.requireView() as ScrollView).getChildAt(0) as TextView
    private val href get() = navigator.currentLocator.value.href

    /** Signs the seeded customer in from the first-open introduction; the app restarts its main screen. */
    private fun signIn(): MainActivity {
        val first = AppHost.launch().get()
        first.findViewById<View>(com.elsavik.R.id.btn_introduceFragment_login).performClick()
        AppHost.idle(300)
        first.findViewById<TextView>(com.elsavik.R.id.edit_email).text = "09120000001"
        first.findViewById<TextView>(com.elsavik.R.id.edit_password).text = "123456"
        first.findViewById<View>(com.elsavik.R.id.button_login).performClick()
        AppHost.waitFor { first.isFinishing }
        return AppHost.launch(shadowOf(first).nextStartedActivity).get()
    }

    private fun fragments(): List<Fragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return main.supportFragmentManager.fragments.flatMap { all(it) }
    }

    /**
     * Opens the detail page of [productId] and hands it the finished download of its EPUB chapter (fetched from the
     * stand-in server where DownloadBook puts it), then starts the reader with the intent the store launches.
     */
    private fun openFromStore(productId: String = "p-lighthouse", chapterId: String = "c-lighthouse-epub",
                              file: String = "f-lighthouse/lighthouse-keeper.epub", signedIn: Boolean = false) {
        if (!::main.isInitialized) main = if (signedIn) signIn() else AppHost.launch().get()
        val downloaded = File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.apply { mkdirs() }, "$productId-$chapterId-64")
        URL(System.getProperty("elsavik.api.url", "http://127.0.0.1:8080/") + "files/$file").openStream().use { input ->
            downloaded.outputStream().use { input.copyTo(it) }
        }
        main.findNavController(com.elsavik.R.id.nav_host_container).navigate(com.elsavik.R.id.product_land_nav, Bundle().apply { putString("bookId", productId) })
        AppHost.waitFor { fragments().filterIsInstance<FragmentDetailBook>().lastOrNull()?.product != null }
        fragments().filterIsInstance<FragmentDetailBook>().last()
            .downloaded(android.net.Uri.fromFile(downloaded).toString(), DownloadBody(productId, chapterId, -1, 100, false, "Epub"))
        var next: Intent? = null
        AppHost.waitFor {
            next = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == ReaderActivity::class.java.name }
            next != null
        }
        readerController = Robolectric.buildActivity(ReaderActivity::class.java, next).setup()
        AppHost.waitFor { runCatching { page.text.isNotEmpty() }.getOrDefault(false) }
        AppHost.idle(300)
    }

    /** Closes the reader the way back does; the store gets the result and closes the book. */
    private fun closeReader() {
        reader.finish()
        readerController.pause()
        AppHost.idle(300)
        readerController.stop().destroy()
        shadowOf(main).receiveResult(Intent(main, ReaderActivity::class.java), Activity.RESULT_OK, shadowOf(reader).resultIntent)
        AppHost.idle(300)
    }

    private fun tapEdge(right: Boolean) {
        val view = navigator.requireView()
        val x = if (right) view.width * 0.95f else view.width * 0.05f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, view.height / 2f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, view.height / 2f, 0))
        AppHost.idle(200)
    }

    private fun turnUntil(done: () -> Boolean) {
        repeat(30) { if (done()) return; tapEdge(right = true) }
        check(done()) { "page turns did not get there" }
    }

    private fun menu(id: Int) {
        shadowOf(reader).clickMenuItem(id)
        AppHost.idle(300)
    }

    private fun select(text: String) {
        val start = page.text.indexOf(text)
        Selection.setSelection(page.text as Spannable, start, start + text.length)
        page.startActionMode(page.customSelectionActionModeCallback)
        AppHost.idle(200)
    }

    private fun outlineList(tab: Int): RecyclerView {
        menu(R.id.toc)
        val outline = reader.supportFragmentManager.findFragmentByTag(ReaderActivity.OUTLINE_FRAGMENT_TAG) as OutlineFragment
        outline.requireView().findViewById<ViewPager2>(R.id.outline_pager).currentItem = tab
        AppHost.idle(300)
        return outline.childFragmentManager.fragments.first { it.isResumed && it.view != null && it.view!!.isShown }
            .requireView().findViewById<RecyclerView>(R.id.list_view).also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
    }

    @Test fun rd1OpensTheDownloadedBookFromTheStore() {
        openFromStore()
        assertEquals("The Lighthouse Keeper", reader.model!!.publication.metadata.title)
        assertTrue(href.endsWith("ch1.xhtml"))
        assertTrue(page.text.isNotBlank())
        val book = runBlocking { dao.getBookByLibraId("p-lighthouse", false) }!!
        assertEquals(false, book.isFirstOpen)
        closeReader()
        assertEquals(null, org.readium.r2.testapp.bookshelf.BookshelfViewModel.readerRepository[book.id!!])
    }

    @Test fun rd2PagesAndChaptersMoveWithTheProgressShown() {
        openFromStore()
        val bar = fragment.binding
        assertEquals("0 %", bar.txtPage.text.toString())
        turnUntil { !href.endsWith("ch1.xhtml") }
        assertTrue(href.endsWith("ch2.xhtml"))
        assertNotEquals("0 %", bar.txtPage.text.toString())
        assertTrue(bar.seekBar.progress in 150..450)
        tapEdge(right = false)
        assertTrue(href.endsWith("ch1.xhtml"))
    }

    @Test fun rd3ReopeningResumesAtTheSavedPosition() {
        openFromStore()
        turnUntil { href.endsWith("ch3.xhtml") }
        val saved = navigator.currentLocator.value
        AppHost.idle(300)
        closeReader()
        openFromStore()
        assertEquals(saved.href, href)
        assertEquals(saved.locations.totalProgression, navigator.currentLocator.value.locations.totalProgression)
    }

    @Test fun rd4SettingsReachThePage() {
        openFromStore()
        menu(R.id.settings)
        assertTrue(reader.supportFragmentManager.findFragmentByTag("Settings") != null)
        val settings = reader.model!!.settings!!
        val editor = settings.editor.value as EpubPreferencesEditor
        editor.theme.set(Theme.DARK)
        editor.fontSize.increment()
        editor.lineHeight.increment()
        editor.textAlign.set(org.readium.r2.navigator.preferences.TextAlign.RIGHT)
        editor.fontFamily.set(org.readium.r2.navigator.preferences.FontFamily.NAZANIN)
        editor.publisherStyles.set(false)
        editor.scroll.set(true)
        settings.commit()
        AppHost.idle(300)
        val applied = navigator.settings.value
        assertEquals(Theme.DARK, applied.theme)
        assertEquals(true, applied.scroll)
        assertEquals(android.graphics.Color.rgb(254, 254, 254), page.currentTextColor)
        assertEquals(android.view.Gravity.RIGHT, page.gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK)
    }

    @Test fun rd5OutlineGoesToAChapter() {
        openFromStore()
        val contents = outlineList(0)
        assertTrue(contents.adapter!!.itemCount >= 5)
        contents.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        AppHost.idle(300)
        assertTrue(href.endsWith("ch3.xhtml"))
        assertEquals(null, reader.supportFragmentManager.findFragmentByTag(ReaderActivity.OUTLINE_FRAGMENT_TAG))
    }

    @Test fun rd6BookmarkIsAddedListedAndDeleted() {
        openFromStore()
        turnUntil { !href.endsWith("ch1.xhtml") }
        menu(R.id.bookmark)
        AppHost.waitFor { runBlocking { dao.getAllBookMarks() }.isNotEmpty() }
        val stored = runBlocking { dao.getAllBookMarks() }.single()
        assertEquals("p-lighthouse", stored.productId)
        tapEdge(right = false)
        val list = outlineList(1)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.overflow).performClick()
        AppHost.waitFor { runBlocking { dao.getAllBookMarks() }.all { it.isDeleted } }
        AppHost.waitFor { list.adapter!!.itemCount == 0 }
    }

    @Test fun rd7HighlightWithColourAndNoteIsEditedAndDeleted() {
        openFromStore()
        val words = page.text.toString().trim().split(" ").take(3).joinToString(" ")
        select(words)
        fragment.popupWindow!!.contentView.findViewById<View>(R.id.green).performClick()
        AppHost.waitFor { runBlocking { dao.getHighlights() }.isNotEmpty() }
        val highlight = runBlocking { dao.getHighlights() }.single()
        assertEquals(words, highlight.text.highlight)
        val id = highlight.id
        reader.model!!.updateHighlightAnnotation(id, "a note")
        reader.model!!.updateHighlightStyle(id, org.readium.r2.testapp.domain.model.Highlight.Style.UNDERLINE, highlight.tint)
        AppHost.waitFor { runBlocking { dao.getHighlightById(id) }!!.annotation == "a note" }
        val list = outlineList(2)
        assertTrue((list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.contains("a note"))
        reader.model!!.deleteHighlight(id)
        AppHost.waitFor { runBlocking { dao.getHighlightById(id) }?.isDeleted != false }
    }

    @Test fun rd8SearchFindsAndGoesToAResult() {
        openFromStore()
        val word = "keeper"
        menu(R.id.search)
        val searchView = fragment.menuSearchView
        searchView.setQuery(word, true)
        AppHost.waitFor { fragment.childFragmentManager.findFragmentByTag("search") != null }
        val search = fragment.childFragmentManager.findFragmentByTag("search") as SearchFragment
        val list = search.requireView().findViewById<RecyclerView>(R.id.search_recyclerView)
        AppHost.waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); (list.adapter?.itemCount ?: 0) > 0 }
        val last = list.adapter!!.itemCount - 1
        list.scrollToPosition(last); list.layout(0, 0, 1000, 2000)
        AppHost.idle(200)
        list.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        AppHost.idle(300)
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("search"))
        assertTrue(page.text.contains(word, ignoreCase = true))
    }

    @Test fun rd9TextToSpeechPlaysPausesAndSkips() {
        openFromStore()
        menu(R.id.tts)
        val tts = reader.model!!.tts!!
        AppHost.waitFor { tts.state.value.isPlaying }
        val first = tts.synthesizer.listPlay.first().id
        tts.next()
        AppHost.waitFor { tts.synthesizer.listPlay.firstOrNull()?.id.let { it != null && it != first } }
        tts.pauseOrResume()
        AppHost.waitFor { !tts.state.value.isPlaying }
        tts.setConfig(org.readium.r2.navigator.tts.Configuration(1.5, org.readium.r2.navigator.tts.Voice.MOHAMAD.type, 2))
        assertEquals(1.5, tts.synthesizer.config.value.speed, 0.0)
        tts.pauseOrResume()
        AppHost.waitFor { tts.state.value.isPlaying }
        tts.stop()
        AppHost.waitFor { tts.synthesizer.state.value is PublicationSpeechSynthesizer.State.Stopped }
    }

    @Test fun rd10BookmarksHighlightsAndPositionsReachTheServer() {
        openFromStore(signedIn = true)
        menu(R.id.bookmark)
        select(page.text.toString().trim().split(" ").take(2).joinToString(" "))
        fragment.popupWindow!!.contentView.findViewById<View>(R.id.red).performClick()
        AppHost.idle(500)
        closeReader()
        val store = ApiServer.current().store
        AppHost.launch()
        AppHost.waitFor(15_000) {
            synchronized(store) { store.highlights.values.any { it.isNotEmpty() } && (store.ebookBookmarks["cust-1"]?.size ?: 0) >= 2 }
        }
        val marks = synchronized(store) { store.ebookBookmarks["cust-1"]!!.toList() }
        assertTrue(synchronized(store) { store.highlights["cust-1"]!!.values.single() }.toString().contains("p-lighthouse"))
        assertTrue(marks.any { it.get("isSystemBookMark")?.asBoolean == true && it.get("location").asString.contains("ch1.xhtml") })
        assertTrue(marks.any { it.get("isSystemBookMark")?.asBoolean != true && it.get("productId").asString == "p-lighthouse" })
    }

    @Test fun rd11PauseLogsGoalAndProgressForFullBooks() {
        openFromStore(signedIn = true)
        turnUntil { !href.endsWith("ch1.xhtml") }
        readerController.pause()
        val store = ApiServer.current().store
        AppHost.waitFor(15_000) { synchronized(store) { store.goalLogs.isNotEmpty() } }
        synchronized(store) { assertEquals("p-lighthouse", store.goalLogs.last().productId) }
        val progress = runBlocking { BookDatabase.getDatabase(AppHost.app).productLogStatusDao().getNotSync().first() }.single()
        assertEquals("p-lighthouse", progress.productId)
        assertEquals(20.0, progress.percent, 0.0)
        assertTrue(runBlocking { BookDatabase.getDatabase(AppHost.app).epubPositionDao().getPosition("p-lighthouse") }.isNotEmpty())
    }

    @Test fun aBookmarkAtTheSamePlaceIsNotAddedTwice() {
        openFromStore()
        menu(R.id.bookmark)
        AppHost.waitFor { runBlocking { dao.getAllBookMarks() }.isNotEmpty() }
        menu(R.id.bookmark)
        AppHost.waitFor { ShadowToast.getTextOfLatestToast() == reader.getString(R.string.bookmark_exists) }
        assertEquals(1, runBlocking { dao.getAllBookMarks() }.size)
    }

    @Test fun aSampleLogsNoGoalProgressOrPositionOnPause() {
        openFromStore("p-rivers", "c-rivers-epub", "f-rivers/rivers-of-salt.epub")
        assertEquals(true, runBlocking { dao.getBookByLibraId("p-rivers", true) }?.isSample)
        readerController.pause()
        AppHost.idle(500)
        val db = BookDatabase.getDatabase(AppHost.app)
        runBlocking {
            assertEquals(0, db.goalLogEpubDao().getGoalLog().first().size)
            assertEquals(0, db.productLogStatusDao().getNotSync().first().size)
            assertEquals(0, db.epubPositionDao().getAllPositionNotSync().first().size)
        }
    }
}
