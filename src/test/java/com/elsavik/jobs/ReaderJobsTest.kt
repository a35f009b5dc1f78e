/*
 * Drives the EPUB reader the way the store opens it, under Robolectric, and checks what lands in
 * the reader's Room database and in the store behind ApiServer. Every test starts with
 * openFromStore, which signs in on its first call, opens the book's detail page, taps Read,
 * delivers the download and builds the ReaderActivity that the store started. openFromStore fills
 * `main` and `readerController`, and the fragment, navigator, page and href getters look
 * everything up again through them on each read, so they work only after it has run and still work
 * after the reader is re-created. Each launched controller goes into `opened`, so tearDown can
 * destroy them newest first before AppHost stops.
 */
package com.elsavik.jobs

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.text.Selection
import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.elsavik.AppHost
import com.elsavik.stub.ApiServer
import com.elsavik.stub.Store
import com.elsavik.ui.main.MainActivity
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The EPUB reader as the store opens it: the detail page's Read (or Read sample) button, the store's download, then ReaderActivity. */
@RunWith(RobolectricTestRunner::class)
class ReaderJobsTest {
    @Before fun setUp() {
        // Has to run before any launch or database access in the test; tearDown's AppHost.stop is
        // its pair.
        AppHost.start()
    }

    /** Every activity goes away, and with it its view models' work on the shared reader database. */
    @After fun tearDown() {
        // In reverse, so the reader (launched last) goes before the main activity that started it.
        // Controllers that closeReader already destroyed are skipped, and runCatching keeps one
        // failing teardown from stopping the rest.
        opened.asReversed().forEach { c -> if (!c.get().isDestroyed) runCatching { c.pause().stop().destroy() } }
        // Robolectric empties the main looper after a test; Compose's main-thread dispatchers, made once per process,
        // would wait forever for what they had posted there, and no later test's Compose view would change.
        idle()
        AppHost.stop()
    }

    /**
     * Every controller a test launched, in launch order.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()
    /**
     * Read again on each access, so it follows whichever ApiServer is current. Tests read its
     * collections inside synchronized(store).
     */
    private val store: Store get() = ApiServer.current().store
    /**
     * The database comes from BookDatabase.getDatabase on each access, the same one the reader's
     * view models write to.
     */
    private val dao get() = BookDatabase.getDatabase(AppHost.app).booksDao()
    private lateinit var main: MainActivity
    /**
     * Set by openFromStore. Before that, reading `reader` or any getter below throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var readerController: ActivityController<ReaderActivity>
    private val reader get() = readerController.get()
    /**
     * Looked up by tag on each access, so after readerController.recreate() it finds the new
     * fragment rather than a destroyed one.
     */
    private val fragment get() = reader.supportFragmentManager.findFragmentByTag(ReaderActivity.READER_FRAGMENT_TAG) as EpubReaderFragment
    private val navigator get() = fragment.childFragmentManager.findFragmentByTag("navigator") as EpubNavigatorFragment
    /**
     * The page text is the only child of the navigator's ScrollView. The casts throw
     * ClassCastException if the view is laid out any other way.
     */
    private val page get() = (navigator.requireView() as ScrollView).getChildAt(0) as TextView
    private val href get() = navigator.currentLocator.value.href

    /** Idles the main looper with its clock following real time, so the app's delays on it run out. */
    private fun idle(millis: Long = 300) {
        // Each pass moves the looper's clock 20 ms and sleeps 20 ms of wall time, so app code
        // timed either way catches up. The default of 300 ms takes about 15 passes, and even a 0
        // runs one pass because the check comes at the end.
        val end = System.currentTimeMillis() + millis
        do { ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(20) } while (System.currentTimeMillis() < end)
    }

    /**
     * Polls the condition through Screen.waitFor, and fails only when the timeout runs out.
     */
    private fun waitFor(timeoutMillis: Long = 30_000, condition: () -> Boolean) = Screen.waitFor(timeoutMillis, condition)

    /** The seeded customer signs in from the first-open introduction; the app restarts its main screen. */
    private fun signIn() {
        // The first launch lands on the first-open introduction, which offers the login form.
        val first = AppHost.launch().also { opened += it }.get()
        waitFor { Screen.destination(first) == "introduceFragment" }
        first.findViewById<View>(com.elsavik.R.id.btn_introduceFragment_login).performClick()
        waitFor { first.findViewById<View>(com.elsavik.R.id.button_login) != null }
        first.findViewById<TextView>(com.elsavik.R.id.edit_email).text = "09120000001"
        first.findViewById<TextView>(com.elsavik.R.id.edit_password).text = "123456"
        first.findViewById<View>(com.elsavik.R.id.button_login).performClick()
        // Signing in finishes this activity. The activity it started is read from its shadow and
        // launched as `main`, which must reach home before signIn returns.
        waitFor { first.isFinishing }
        main = AppHost.launch(shadowOf(first).nextStartedActivity).also { opened += it }.get()
        waitFor { Screen.destination(main) == "homeFragment" }
    }

    /** Taps the book's row in a home list (names of 18 characters or more are cut and end in " ..."). */
    private fun tapHomeRow(name: String) = waitFor {
        // Retries the whole search until a row is clicked. Each rv_products list is laid out at
        // 1000×1000 for each position, so that position's view holder exists. A row matches when
        // the requested name starts with the shown text minus " ...". For example, "The Lighthouse
        // ..." becomes "The Lighthouse", which "The Lighthouse Keeper" starts with. The first
        // match is clicked.
        Screen.views(main.window.decorView).filter { it.id == com.elsavik.R.id.rv_products }.any { rv ->
            rv as RecyclerView
            (0 until (rv.adapter?.itemCount ?: 0)).any { i ->
                rv.scrollToPosition(i); rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
                val row = rv.findViewHolderForAdapterPosition(i)?.itemView
                val shown = row?.findViewById<TextView>(com.elsavik.R.id.tv_productHorizontal_nameBook)?.text?.toString()
                (shown != null && name.startsWith(shown.removeSuffix(" ..."))).also { if (it) row!!.performClick() }
            }
        }
    }

    /**
     * Opens the book as a user does: signed in (with a subscription set paid in the stand-in's store, unless [sample]),
     * its detail page from home, then Read (or Read sample). The store downloads the EPUB (delivered as the device's
     * DownloadManager would) and starts the reader, which is built here from the intent the store started.
     */
    private fun openFromStore(name: String = "The Lighthouse Keeper", sample: Boolean = false) {
        // Only the first call in a test signs in, subscribing first unless this is a sample. In
        // rd3 the second call finds `main` set and goes back from the detail page to home instead.
        if (!::main.isInitialized) {
            if (!sample) Screen.subscribe()
            signIn()
        } else {
            main.onBackPressedDispatcher.onBackPressed()
            waitFor { Screen.destination(main) == "homeFragment" }
        }
        tapHomeRow(name)
        waitFor { Screen.destination(main) == "fragmentDetailBook" }
        // A sample uses the content button with the read_sample label; a full book uses the read
        // button with the reading label. Clicking waits until the label shows, so the button is in
        // its ready state.
        val button = if (sample) com.elsavik.R.id.button_content else com.elsavik.R.id.btn_fragment_land_read_book
        val label = main.getString(if (sample) com.elsavik.R.string.read_sample else com.elsavik.R.string.reading)
        waitFor { main.findViewById<TextView>(button)?.text?.toString() == label }
        main.findViewById<View>(button).performClick()
        var started: Intent? = null
        // Each poll delivers pending downloads, then drains main's started intents until it finds
        // the reader's. Intents for any other activity are taken off the queue and dropped.
        waitFor {
            Screen.deliverDownloads()
            started = generateSequence { shadowOf(main).nextStartedActivity }
                .firstOrNull { it.component?.className == ReaderActivity::class.java.name }
            started != null
        }
        // setup() takes the reader through create, start and resume. The book counts as open only
        // once the page has text; runCatching covers the polls that come before the navigator or
        // its view exists.
        readerController = Robolectric.buildActivity(ReaderActivity::class.java, started).setup().also { opened += it }
        waitFor { runCatching { page.text.isNotEmpty() }.getOrDefault(false) }
        idle()
    }

    /** Closes the reader the way back does; the store gets the result and closes the book. */
    private fun closeReader() {
        // finish() sets the result, and pause() runs before the idle so that work on pause (such
        // as position and log saving, see rd11) gets to run before stop and destroy.
        reader.finish()
        readerController.pause()
        idle(300)
        readerController.stop().destroy()
        // Hands the reader's result intent back to `main` as an activity result, matched to the
        // reader it started by the intent's component.
        shadowOf(main).receiveResult(Intent(main, ReaderActivity::class.java), Activity.RESULT_OK, shadowOf(reader).resultIntent)
        idle(300)
    }

    /**
     * DOWN and UP at the same point, 10 ms apart, make a tap rather than a drag. The 200 ms idle
     * lets the tap's handlers run.
     */
    private fun tap(view: View, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0))
        idle(200)
    }

    private fun tapEdge(right: Boolean) {
        val view = navigator.requireView()
        // The points are at 5% and 95% of the width, halfway down. turnUntil uses the right edge
        // to move forward.
        tap(view, if (right) view.width * 0.95f else view.width * 0.05f, view.height / 2f)
    }

    /** Taps the page on [text]; x from the widths of the line's text before it (Robolectric places no glyphs). */
    private fun tapText(text: String) {
        // The +1 measures up to just past the text's first character, so the tap falls inside it.
        // For example, text starting at offset 40 on a line from offset 30 gets x = padding +
        // width of characters 30 to 40. If the text is absent, indexOf's -1 becomes offset 0, the
        // start of the page.
        val offset = page.text.indexOf(text) + 1
        val layout = page.layout
        val line = layout.getLineForOffset(offset)
        val x = page.totalPaddingLeft + page.paint.measureText(page.text, layout.getLineStart(line), offset)
        // The middle of the line, shifted by the navigator's scroll, so y is in the view's own
        // coordinates.
        val y = page.totalPaddingTop + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f - navigator.requireView().scrollY
        tap(navigator.requireView(), x, y)
    }

    /** The Compose views the test's screens make (controls, dialogs, menus). */
    private val composeRoots = mutableListOf<ViewRootForTest>().also { roots -> ViewRootForTest.onViewCreatedCallback = { roots += it } }

    /** Taps the middle of the Compose element that shows [label] (its text or content description), oldest view first. */
    private fun tapCompose(label: String) {
        var found: Pair<View, androidx.compose.ui.geometry.Offset>? = null
        waitFor {
            // Searches detached roots out: the first attached root, in creation order, that has a
            // matching node in its unmerged semantics tree wins. A node matches when its content
            // description contains the label or any of its texts equals it exactly. The tap goes
            // to the centre of its bounds in the root view.
            found = composeRoots.filter { it.view.isAttachedToWindow }.firstNotNullOfOrNull { root ->
                root.semanticsOwner.getAllSemanticsNodes(false).firstOrNull { node ->
                    label in node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() ||
                        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
                }?.let { root.view to it.boundsInRoot.center }
            }
            found != null
        }
        tap(found!!.first, found!!.second.x, found!!.second.y)
    }

    private fun turnUntil(done: () -> Boolean) {
        // Checks before each turn, so it never turns past the target. After 30 right-edge taps
        // without success, check throws IllegalStateException.
        repeat(30) { if (done()) return; tapEdge(right = true) }
        check(done()) { "page turns did not get there" }
    }

    private fun menu(id: Int) {
        // Clicks the options item on the reader's shadow, then idles so the item's action runs.
        shadowOf(reader).clickMenuItem(id)
        idle(300)
    }

    /**
     * Selects [text] on the page and taps [colour] in the popup the selection brings up. A decoration update (the
     * book's highlights arriving after it opens) renders the page anew and drops the selection, so it is made again
     * just before the tap, which reads it at once.
     */
    private fun highlight(text: String, colour: Int) {
        // The text has to be on the current page; colour is the id of a view inside the fragment's
        // selection popup.
        val start = page.text.indexOf(text)
        Selection.setSelection(page.text as Spannable, start, start + text.length)
        // Starting the page's own custom selection mode is what makes the fragment show
        // popupWindow.
        page.startActionMode(page.customSelectionActionModeCallback)
        idle(200)
        Selection.setSelection(page.text as Spannable, start, start + text.length)
        fragment.popupWindow!!.contentView.findViewById<View>(colour).performClick()
        idle(200)
    }

    private fun outlineList(tab: Int): RecyclerView {
        // Contents, bookmarks and highlights sit at tabs 0, 1 and 2, as the tests use them.
        menu(R.id.toc)
        val outline = reader.supportFragmentManager.findFragmentByTag(ReaderActivity.OUTLINE_FRAGMENT_TAG) as OutlineFragment
        outline.requireView().findViewById<ViewPager2>(R.id.outline_pager).currentItem = tab
        idle(300)
        // ViewPager2 can keep fragments for neighbouring tabs, so only the resumed, shown one is
        // taken. Its list is laid out at 1000×2000 so its view holders exist.
        return outline.childFragmentManager.fragments.first { it.isResumed && it.view != null && it.view!!.isShown }
            .requireView().findViewById<RecyclerView>(R.id.list_view).also { it.measure(0, 0); it.layout(0, 0, 1000, 2000) }
    }

    @Test fun rd1OpensTheDownloadedBookFromTheStore() {
        openFromStore()
        assertEquals("The Lighthouse Keeper", reader.model!!.publication.metadata.title)
        assertTrue(href.endsWith("ch1.xhtml"))
        assertTrue(page.text.isNotBlank())
        // Opening the book stores it locally, clears isFirstOpen and adds it to the customer's
        // library on the server.
        val book = runBlocking { dao.getBookByLibraId("p-lighthouse", false) }!!
        assertEquals(false, book.isFirstOpen)
        assertTrue(synchronized(store) { store.library["cust-1"]!!.containsKey("p-lighthouse") })
        closeReader()
        // Once the result reaches `main`, the bookshelf's reader repository holds no entry for
        // this book's id.
        assertEquals(null, org.readium.r2.testapp.bookshelf.BookshelfViewModel.readerRepository[book.id!!])
    }

    @Test fun rd2PagesAndChaptersMoveWithTheProgressShown() {
        openFromStore()
        val bar = fragment.binding
        // The progress text reads "0 %" at the start; after one chapter turn it changes and the
        // seek bar is within 150..450.
        assertEquals("0 %", bar.txtPage.text.toString())
        turnUntil { !href.endsWith("ch1.xhtml") }
        assertTrue(href.endsWith("ch2.xhtml"))
        assertNotEquals("0 %", bar.txtPage.text.toString())
        assertTrue(bar.seekBar.progress in 150..450)
        tapEdge(right = false)
        // One left-edge tap from the first page of chapter two returns to chapter one.
        assertTrue(href.endsWith("ch1.xhtml"))
    }

    @Test fun rd3ReopeningResumesAtTheSavedPosition() {
        openFromStore()
        turnUntil { href.endsWith("ch3.xhtml") }
        // The locator is taken before closing, and the reopened book must match both its href and
        // its totalProgression.
        val saved = navigator.currentLocator.value
        idle(300)
        closeReader()
        // Goes back to home and reopens, so the resume comes from what was stored on close.
        openFromStore()
        assertEquals(saved.href, href)
        assertEquals(saved.locations.totalProgression, navigator.currentLocator.value.locations.totalProgression)
    }

    @Test fun rd4SettingsReachThePage() {
        openFromStore()
        menu(R.id.settings)
        assertTrue(reader.supportFragmentManager.findFragmentByTag("Settings") != null)
        val settings = reader.model!!.settings!!
        // Edits go through the editor's preferences, and commit() pushes them to the navigator
        // together.
        val editor = settings.editor.value as EpubPreferencesEditor
        editor.theme.set(Theme.DARK)
        editor.fontSize.increment()
        editor.lineHeight.increment()
        editor.textAlign.set(org.readium.r2.navigator.preferences.TextAlign.RIGHT)
        editor.fontFamily.set(org.readium.r2.navigator.preferences.FontFamily.NAZANIN)
        editor.publisherStyles.set(false)
        editor.scroll.set(true)
        settings.commit()
        idle(300)
        // the sheet is rebuilt when the system re-creates the reader
        readerController.recreate()
        idle(300)
        assertTrue(reader.supportFragmentManager.findFragmentByTag("Settings") != null)
        // The navigator's settings must match the committed preferences after re-creation, and the
        // page must show the dark theme's text colour, right alignment and the chosen font asset.
        val applied = navigator.settings.value
        assertEquals(Theme.DARK, applied.theme)
        assertEquals(true, applied.scroll)
        assertEquals(android.graphics.Color.rgb(254, 254, 254), page.currentTextColor)
        assertEquals(android.view.Gravity.RIGHT, page.gravity and android.view.Gravity.HORIZONTAL_GRAVITY_MASK)
        assertEquals("fonts/nazanintar.ttf", shadowOf(page.typeface).fontDescription.familyName)
    }

    @Test fun rd5OutlineGoesToAChapter() {
        openFromStore()
        val contents = outlineList(0)
        assertTrue(contents.adapter!!.itemCount >= 5)
        // The third contents entry leads to chapter three, and choosing it removes the outline
        // fragment.
        contents.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle(300)
        assertTrue(href.endsWith("ch3.xhtml"))
        assertEquals(null, reader.supportFragmentManager.findFragmentByTag(ReaderActivity.OUTLINE_FRAGMENT_TAG))
    }

    @Test fun rd6BookmarkIsAddedListedAndDeleted() {
        openFromStore()
        // The bookmark is taken on chapter two, so it is not at the opening position.
        turnUntil { !href.endsWith("ch1.xhtml") }
        menu(R.id.bookmark)
        waitFor { runBlocking { dao.getAllBookMarks() }.isNotEmpty() }
        val stored = runBlocking { dao.getAllBookMarks() }.single()
        assertEquals("p-lighthouse", stored.productId)
        // Leaves the bookmarked page before listing, so the list's entry does not depend on where
        // the reader is.
        tapEdge(right = false)
        val list = outlineList(1)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.overflow).performClick()
        // Deleting through the overflow marks the row isDeleted rather than removing it, while the
        // list empties.
        waitFor { runBlocking { dao.getAllBookMarks() }.all { it.isDeleted } }
        waitFor { list.adapter!!.itemCount == 0 }
    }

    @Test fun rd7HighlightWithColourAndNoteIsEditedAndDeleted() {
        openFromStore()
        // The first three space-separated words of the trimmed page text, so the phrase is on the
        // page as written.
        val words = page.text.toString().trim().split(" ").take(3).joinToString(" ")
        highlight(words, R.id.green)
        // The book's highlights: getHighlights lists only those not yet sent, and the signed-in app sends them at once.
        val highlights = { runBlocking { dao.getHighlightsForBook(reader.model!!.bookId).first() } }
        waitFor { highlights().isNotEmpty() }
        val highlight = highlights().single()
        assertEquals(words, highlight.text.highlight)
        val id = highlight.id
        // A tap on the highlight opens its popup: another colour, a note, delete.
        val popup = { tapText(words); waitFor { fragment.popupWindow?.isShowing == true }; fragment.popupWindow!!.contentView }
        popup().findViewById<View>(R.id.blue).performClick()
        // Polls until the stored tint differs from the green one it was created with.
        waitFor { runBlocking { dao.getHighlightById(id) }!!.tint != highlight.tint }
        popup().findViewById<View>(R.id.annotation).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val note = ShadowDialog.getLatestDialog() as AlertDialog
        Screen.views(note.window!!.decorView).filterIsInstance<EditText>().single().setText("a note")
        note.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { runBlocking { dao.getHighlightById(id) }!!.annotation == "a note" }
        // Tab 2 lists highlights, and its first row's text must include the note.
        val list = outlineList(2)
        assertTrue((list.findViewHolderForAdapterPosition(0)!!.itemView as TextView).text.contains("a note"))
        // Back closes the outline, returning to the page before the next tap.
        reader.onBackPressedDispatcher.onBackPressed()
        idle(300)
        popup().findViewById<View>(R.id.del).performClick()
        // `!= false` passes whether the row is gone (null) or marked deleted.
        waitFor { runBlocking { dao.getHighlightById(id) }?.isDeleted != false }
    }

    @Test fun rd8SearchFindsAndGoesToAResult() {
        openFromStore()
        val word = "keeper"
        menu(R.id.search)
        val searchView = fragment.menuSearchView
        searchView.setQuery(word, true)
        waitFor { fragment.childFragmentManager.findFragmentByTag("search") != null }
        val search = fragment.childFragmentManager.findFragmentByTag("search") as SearchFragment
        val list = search.requireView().findViewById<RecyclerView>(R.id.search_recyclerView)
        // Lays the results list out on every poll, so the item count is read after the adapter is
        // filled.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); (list.adapter?.itemCount ?: 0) > 0 }
        val last = list.adapter!!.itemCount - 1
        // The last result is scrolled to and laid out so its view holder exists to be clicked.
        list.scrollToPosition(last); list.layout(0, 0, 1000, 2000)
        idle(200)
        list.findViewHolderForAdapterPosition(last)!!.itemView.performClick()
        idle(300)
        // Choosing a result removes the search fragment, and the page now shows the word, case
        // ignored.
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("search"))
        assertTrue(page.text.contains(word, ignoreCase = true))
    }

    @Test fun rd9TextToSpeechPlaysPausesAndSkips() {
        // A Compose menu asks for a frame on every frame. Unpaused, Robolectric's choreographer runs each frame at once and
        // moves the clock on, so idling never ends; paused, frames follow the clock, as a device's follow its display.
        ShadowChoreographer.setPaused(true)
        openFromStore()
        menu(R.id.tts)
        val tts = reader.model!!.tts!!
        waitFor { tts.state.value.isPlaying }
        // The id of the utterance playing first; next must move away from it, and previous must
        // bring it back.
        val first = tts.synthesizer.listPlay.first().id
        tapCompose(reader.getString(R.string.tts_next))
        waitFor { tts.synthesizer.listPlay.firstOrNull()?.id.let { it != null && it != first } }
        tapCompose(reader.getString(R.string.tts_previous))
        waitFor { tts.synthesizer.listPlay.firstOrNull()?.id == first }
        tapCompose(reader.getString(R.string.tts_pause))
        waitFor { !tts.state.value.isPlaying }
        tapCompose(reader.getString(R.string.tts_settings))
        tapCompose(reader.getString(R.string.tts_speed))
        // DecimalFormat("##.#x") turns 1.4 into "1.4x", the label of that speed in the menu.
        tapCompose(java.text.DecimalFormat("##.#x").format(1.4))
        waitFor { tts.synthesizer.config.value.speed == 1.4 }
        tapCompose(reader.getString(R.string.tts_settings))
        tapCompose(reader.getString(R.string.tts_voice))
        tapCompose("محمد")
        // Choosing that voice sets the synthesizer's voiceId to Voice.MOHAMAD's type.
        waitFor { tts.synthesizer.config.value.voiceId == org.readium.r2.navigator.tts.Voice.MOHAMAD.type }
        tapCompose(reader.getString(R.string.tts_play))
        waitFor { tts.state.value.isPlaying }
        tapCompose(reader.getString(R.string.tts_stop))
        // Stop leaves the synthesizer's state as Stopped, not merely paused.
        waitFor { tts.synthesizer.state.value is PublicationSpeechSynthesizer.State.Stopped }
    }

    @Test fun rd10BookmarksHighlightsAndPositionsReachTheServer() {
        openFromStore()
        menu(R.id.bookmark)
        // Adds a red highlight on the first two words, after a bookmark on the first page.
        highlight(page.text.toString().trim().split(" ").take(2).joinToString(" "), R.id.red)
        idle(300)
        closeReader()
        // The server must end up with at least two bookmarks for the customer and a highlight.
        waitFor {
            synchronized(store) { store.highlights.values.any { it.isNotEmpty() } && (store.ebookBookmarks["cust-1"]?.size ?: 0) >= 2 }
        }
        val marks = synchronized(store) { store.ebookBookmarks["cust-1"]!!.toList() }
        assertTrue(synchronized(store) { store.highlights["cust-1"]!!.values.single() }.toString().contains("p-lighthouse"))
        // One bookmark must be a system one whose location is in chapter one, and another a user
        // bookmark for this product.
        assertTrue(marks.any { it.get("isSystemBookMark")?.asBoolean == true && it.get("location").asString.contains("ch1.xhtml") })
        assertTrue(marks.any { it.get("isSystemBookMark")?.asBoolean != true && it.get("productId").asString == "p-lighthouse" })
    }

    @Test fun rd11PauseLogsGoalAndProgressForFullBooks() {
        openFromStore()
        turnUntil { !href.endsWith("ch1.xhtml") }
        readerController.pause()
        // Pausing a full book sends a goal log and a status log. The status log carries the
        // product, its EPUB chapter id and a percent of 20.0 after moving into chapter two.
        waitFor { synchronized(store) { store.goalLogs.isNotEmpty() && store.statusLogs.isNotEmpty() } }
        synchronized(store) { assertEquals("p-lighthouse", store.goalLogs.last().productId) }
        val progress = synchronized(store) { store.statusLogs.last() }
        assertEquals("p-lighthouse", progress.productId)
        assertEquals("c-lighthouse-epub", progress.chapterId)
        assertEquals(20.0, progress.percent, 0.0)
        // A reading position is also kept locally for the product.
        assertTrue(runBlocking { BookDatabase.getDatabase(AppHost.app).epubPositionDao().getPosition("p-lighthouse") }.isNotEmpty())
    }

    /** An update from a release whose reader database was at version 9 keeps the books stored (as BookDatabase builds it). */
    @Test fun aReaderDatabaseAtVersion9KeepsItsBooks() {
        // Builds the database the way BookDatabase does, under a separate file name, so the shared
        // database is untouched.
        fun open() = androidx.room.Room.databaseBuilder(AppHost.app, BookDatabase::class.java, "books_v9").fallbackToDestructiveMigration().build()
        open().apply { runBlocking { booksDao().insertBook(org.readium.r2.testapp.domain.model.Book(href = "/b.epub", title = "B", identifier = "b", type = "application/epub+zip", libraId = "p-lighthouse")) } }.close()
        // Flags 0 opens the file read-write. Setting the SQLite user version to 9 makes the next
        // open treat the file as version 9.
        android.database.sqlite.SQLiteDatabase.openDatabase(AppHost.app.getDatabasePath("books_v9").path, null, 0).use { it.version = 9 }
        val db = open()
        // With fallbackToDestructiveMigration, Room would drop the tables if it had no path from 9
        // to the current version. So the book survives only if BookDatabase migrates from 9 or is
        // at 9.
        assertEquals("B", runBlocking { db.booksDao().getByLibraId("p-lighthouse") }?.title)
        db.close()
    }

    @Test fun aBookmarkAtTheSamePlaceIsNotAddedTwice() {
        openFromStore()
        menu(R.id.bookmark)
        waitFor { runBlocking { dao.getAllBookMarks() }.isNotEmpty() }
        // A second bookmark at the same position shows the bookmark_exists toast, and the stored
        // count stays at 1.
        menu(R.id.bookmark)
        waitFor { ShadowToast.getTextOfLatestToast() == reader.getString(R.string.bookmark_exists) }
        assertEquals(1, runBlocking { dao.getAllBookMarks() }.size)
    }

    @Test fun aSampleLogsNoGoalProgressOrPositionOnPause() {
        // A sample opens without a subscription and is stored with isSample set.
        openFromStore("Rivers of Salt", sample = true)
        assertEquals(true, runBlocking { dao.getBookByLibraId("p-rivers", true) }?.isSample)
        readerController.pause()
        // A full second of idling gives any pause-time logging the chance to run, so an empty
        // result means none was made.
        idle(1000)
        val db = BookDatabase.getDatabase(AppHost.app)
        runBlocking {
            assertEquals(0, db.goalLogEpubDao().getGoalLog().first().size)
            assertEquals(0, db.productLogStatusDao().getNotSync().first().size)
            assertEquals(0, db.epubPositionDao().getPosition("p-rivers").size)
        }
        synchronized(store) { assertTrue(store.goalLogs.isEmpty() && store.statusLogs.isEmpty()) }
    }
}
