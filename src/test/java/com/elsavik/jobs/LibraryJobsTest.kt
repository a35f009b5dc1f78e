/*
 * Tests the library screen and the home screen's library row under Robolectric on a tall
 * 411x1600dp screen. Setup seeds the signed-in customer's shelf in the stub store with three
 * books. Screen helpers do the work: signing in, switching to the library graph, waiting for texts
 * or destinations, tapping views and dialog buttons, and delivering or holding simulated
 * DownloadManager downloads. Opening a book starts ReaderActivity for result for an epub, or
 * navigates to pdfFragment or audioBookFragment, and tests assert on those, on download request
 * counts and on the store. Setup calls Screen.record before AppHost.start.
 */
package com.elsavik.jobs

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.elsavik.AppHost
import com.elsavik.jobs.AccountUi.seekTo
import com.elsavik.R
import com.elsavik.stub.ApiServer
import com.elsavik.stub.Store
import com.elsavik.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import android.app.DownloadManager
import java.io.File
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.ui.home.adapter.HomeLibraryAdapter
import androidx.navigation.findNavController
import com.elsavik.ui.pdf.PdfFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.readium.r2.testapp.db.BookDatabase

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LibraryJobsTest {
    /**
     * Seeds "cust-1" with three books and their read percent: recipes 40 (shown as "40%" in st17),
     * lighthouse 0 and poems 10. computeIfAbsent reuses any shelf already present.
     */
    @Before fun up() {
        Screen.record()
        AppHost.start()
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val shelf = ApiServer.current().store.library.computeIfAbsent("cust-1") { LinkedHashMap() }
        for ((id, percent) in listOf("p-recipes" to 40.0, "p-lighthouse" to 0.0, "p-poems" to 10.0))
            shelf[id] = Store.LibEntry().apply { addedAt = System.currentTimeMillis(); this.percent = percent }
    }

    @After fun down() { AppHost.stop() }

    /**
     * Taps a view inside the most recently shown dialog, such as a bottom sheet or confirm dialog.
     */
    private fun dialogTap(id: Int) {
        Screen.tap(ShadowDialog.getLatestDialog().findViewById<View>(id))
    }

    /**
     * Signs in, taps the bottom navigation's library graph and waits for libraryFragment before
     * returning the activity.
     */
    private fun library(): MainActivity {
        val a = Screen.signIn()
        Screen.tap(a, R.id.libraryGraph)
        Screen.waitDestination(a, "libraryFragment")
        return a
    }

    @Test
    fun st17_myLibraryByTypeWithProgressAndSearch() {
        val a = library()
        Screen.waitText(a, "Small Recipes")
        Screen.waitText(a, "The Lighthouse Keeper")
        Screen.waitText(a, "40%")
        Screen.tapTab(a, "Audiobook")
        Screen.waitText(a, "Poems Aloud")
        Screen.tapTab(a, "E-book")
        val box = a.findViewById<TextView>(R.id.et_appbarSearchProfile_searchText)
        Screen.tap(box)
        box.text = "Recipes"
        // Search runs on the keyboard's search action. "Recipes" must hide the lighthouse book,
        // and "Atlas", matching nothing, must show the empty-list view.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.seen(a) { Screen.text(a, "The Lighthouse Keeper") == null }
        Screen.waitText(a, "Small Recipes")
        box.text = "Atlas"
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.seen(a) { a.findViewById<View>(R.id.tv_childLibraryFragment_emptyList).isShown }
        Screen.seen(a) { Screen.text(a, "Small Recipes") == null }
    }

    @Test
    fun st18_itemMenuRemovesABookFromTheLibrary() {
        val a = library()
        // The title's parent is the row, which holds its "more" icon; remove and confirm must drop
        // the entry from the store and the row from the screen.
        val row = Screen.waitText(a, "The Lighthouse Keeper").parent as View
        Screen.tap(row.findViewById<View>(R.id.iv_adapterVerticalProduct_more))
        dialogTap(R.id.ll_bottomSheetMoreLibrary_removeFromLibrary)
        dialogTap(R.id.button_confirm)
        Screen.waitFor { "p-lighthouse" !in ApiServer.current().store.library["cust-1"]!! }
        Screen.seen(a) { Screen.text(a, "The Lighthouse Keeper") == null }
    }

    @Test
    fun st4_homeLibraryRowMenuOpensTheDetail() {
        val a = Screen.signIn()
        // Opens the menu of the first home library row; its detail option must reach the detail
        // screen without finishing the activity.
        Screen.seen(a) { Screen.views(a.window.decorView).any { it.id == R.id.iv_homeLibrary_moreItem } }
        Screen.tap(Screen.views(a.window.decorView).first { it.id == R.id.iv_homeLibrary_moreItem })
        dialogTap(R.id.ll_bottomSheetMoreLibrary_land)
        Screen.waitDestination(a, "fragmentDetailBook")
        assertFalse(a.isFinishing)
    }
    /** The activity the app started for a result, once the downloads it waits for are done. */
    private fun started(a: MainActivity, name: String, only: List<Long>? = null): android.content.Intent {
        // Waits up to 25 000 ms. Each round delivers downloads, limited to the ids in only when
        // given, then drains the intents started for result and keeps the first whose class name
        // ends with name. The "?: started" keeps an earlier hit when a later round finds none;
        // drained intents that do not match are lost.
        var started: android.content.Intent? = null
        Screen.waitFor(25_000) {
            Screen.deliverDownloads(only = only)
            started = generateSequence { shadowOf(a).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className?.endsWith(name) == true } ?: started
            started != null
        }
        return started!!
    }

    private fun pdfOpened(a: MainActivity): PdfFragmentArgs {
        // Downloads are delivered on each round until the PDF screen is the destination; its
        // arguments are then read from the current back stack entry.
        Screen.waitFor(25_000) { Screen.deliverDownloads(); Screen.destination(a) == "pdfFragment" }
        return PdfFragmentArgs.fromBundle(a.findNavController(R.id.nav_host_container).currentBackStackEntry!!.arguments!!)
    }

    @Test
    fun st18_libraryEpubOpensInTheReader() {
        val a = library()
        Screen.tap(Screen.waitText(a, "The Lighthouse Keeper"))
        assertTrue(started(a, "ReaderActivity").getLongExtra("bookId", -1) > 0)
        // The epub's contents are requested exactly once. Cycling the activity's lifecycle stands
        // for returning from the reader, after which a second tap must start the reader again.
        assertEquals(1, Screen.calls("Product/GetProductContentsById"))
        // back from the reader, the finished download is no longer pending: a second tap starts it again
        Screen.controller.pause().stop().restart().resume()
        Screen.tap(Screen.waitText(a, "The Lighthouse Keeper"))
        started(a, "ReaderActivity")
    }

    @Test
    fun st18_libraryPdfOpensThePdfScreen() {
        val a = library()
        Screen.tap(Screen.waitText(a, "Small Recipes"))
        val pdf = pdfOpened(a)
        assertEquals("p-recipes", pdf.product?.id)
        assertTrue(File(pdf.uri!!.path!!).readBytes().copyOf(4).contentEquals("%PDF".toByteArray()))
        // page 2, the back arrow, and a second tap: the cached PDF opens at that page, with no new download
        Screen.waitText(a, "1 / 3")
        // Seeking to 50 moves from page 1 to page 2 of 3. Reopening must show page 2 again while
        // the DownloadManager request count stays the same, so the cached file is used.
        a.seekTo(50)
        Screen.waitText(a, "2 / 3")
        val manager = shadowOf(AppHost.app.getSystemService(DownloadManager::class.java))
        val requests = manager.requestCount
        Screen.tap(a, R.id.iv_pdfFragment_back)
        Screen.waitDestination(a, "libraryFragment")
        Screen.tap(Screen.waitText(a, "Small Recipes"))
        Screen.waitDestination(a, "pdfFragment")
        Screen.waitText(a, "2 / 3")
        assertEquals(requests, manager.requestCount)
    }

    @Test
    fun st18_libraryAudiobookOpensThePlayer() {
        val a = library()
        Screen.tapTab(a, "Audiobook")
        Screen.tap(Screen.waitText(a, "Poems Aloud"))
        Screen.waitDestination(a, "audioBookFragment")
        assertEquals("p-poems", a.findNavController(R.id.nav_host_container).currentBackStackEntry!!.arguments!!.getString("id"))
    }

    @Test
    fun st18_aRunningDownloadIsCancelledFromItsRow() {
        val a = library()
        // Finds the row again on every call, as the list may rebind its views between checks.
        fun shown(id: Int) = (Screen.waitText(a, "The Lighthouse Keeper").parent as View).findViewById<View>(id).isShown
        Screen.tap(Screen.waitText(a, "The Lighthouse Keeper"))
        // deliverDownloads(finish = false) returns the queued ids without finishing them; polling
        // waits until some are queued and the cancel icon is shown.
        Screen.seen(a) { Screen.deliverDownloads(finish = false).isNotEmpty() && shown(R.id.img_cancel_download) }
        assertTrue(shown(R.id.pb_adapterVerticalProduct_download))
        val queued = Screen.deliverDownloads(finish = false)
        Screen.tap((Screen.waitText(a, "The Lighthouse Keeper").parent as View).findViewById<View>(R.id.img_cancel_download))
        val manager = shadowOf(AppHost.app.getSystemService(DownloadManager::class.java))
        // After cancelling, every queued id must be gone from the download manager, the row must
        // be back to its download icon, no reader may have started, and the book stays in the
        // library.
        Screen.seen(a) { queued.all { manager.getRequest(it) == null } }
        Screen.seen(a) { shown(R.id.iv_adapterVerticalProduct_download) && !shown(R.id.img_cancel_download) }
        assertFalse(generateSequence { shadowOf(a).nextStartedActivityForResult?.intent }.any { it.component?.className?.endsWith("ReaderActivity") == true })
        assertTrue("p-lighthouse" in ApiServer.current().store.library["cust-1"]!!)
        // no longer pending: a new tap queues a new download instead of the "downloading" toast
        Screen.tap(Screen.waitText(a, "The Lighthouse Keeper"))
        // A fresh tap must queue an id not among the cancelled ones.
        Screen.seen(a) { (Screen.deliverDownloads(finish = false) - queued.toSet()).isNotEmpty() }
    }

    @Test
    fun st18_aFinishedDownloadOpensItsOwnBookNotTheOneTappedLast() {
        val a = library()
        Screen.tap(Screen.waitText(a, "The Lighthouse Keeper"))
        var first = emptyList<Long>()
        // Two downloads are left in flight: the first tap's ids are captured, then the second tap
        // must queue new ones.
        Screen.seen(a) { Screen.deliverDownloads(finish = false).also { first = it }.isNotEmpty() }
        Screen.tap(Screen.waitText(a, "Small Recipes"))
        Screen.seen(a) { (Screen.deliverDownloads(finish = false) - first.toSet()).isNotEmpty() }
        // Only the first book's downloads are finished; the started reader's bookId must map in
        // the book database to the first tapped product.
        val bookId = started(a, "ReaderActivity", only = first).getLongExtra("bookId", -1)
        assertEquals("p-lighthouse", runBlocking { BookDatabase.getDatabase(AppHost.app).booksDao().get(bookId) }?.libraId)
    }

    /** The cover of [productId] in the home screen's library row, scrolled into view. */
    private fun cover(a: MainActivity, productId: String): View {
        // Finds the list whose adapter is HomeLibraryAdapter and the product's index there, then
        // scrolls to it. While the product is missing the index is -1, no holder is found and the
        // poll retries.
        var found: View? = null
        Screen.seen(a) {
            val list = Screen.views(a.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is HomeLibraryAdapter }
            val index = (list?.adapter as? HomeLibraryAdapter)?.products?.indexOfFirst { it.id == productId } ?: -1
            if (index >= 0) list!!.scrollToPosition(index)
            found = list?.findViewHolderForAdapterPosition(index)?.itemView?.findViewById(R.id.img_product)
            found?.isShown == true
        }
        return found!!
    }

    @Test
    fun st4_homeLibraryRowOpensAnAudiobookAnEpubAndAPdf() {
        val a = Screen.signIn()
        // Covers are opened in a fixed order: the audiobook, then back home, then the epub, then
        // the PDF.
        Screen.tap(cover(a, "p-poems"))
        Screen.waitDestination(a, "audioBookFragment")
        assertEquals("p-poems", a.findNavController(R.id.nav_host_container).currentBackStackEntry!!.arguments!!.getString("id"))
        Screen.back(a, "homeFragment")
        Screen.tap(cover(a, "p-lighthouse"))
        assertTrue(started(a, "ReaderActivity").getLongExtra("bookId", -1) > 0)
        Screen.tap(cover(a, "p-recipes"))
        val pdf = pdfOpened(a)
        assertEquals("p-recipes", pdf.product?.id)
        // Back from the PDF stays on home, and the row's menu removes the downloaded file
        Screen.back(a, "homeFragment")
        // Idling and asserting again checks that home stays the destination after leaving the PDF.
        Screen.idle(3000)
        assertEquals("homeFragment", Screen.destination(a))
        // The cover's parent row holds the menu icon; removing the download must delete the cached
        // PDF at the path the PDF screen was given.
        Screen.tap((cover(a, "p-recipes").parent as View).findViewById<View>(R.id.iv_homeLibrary_moreItem))
        dialogTap(R.id.ll_bottomSheetMoreLibrary_removeDownload)
        dialogTap(R.id.button_confirm)
        Screen.seen(a) { !File(pdf.uri!!.path!!).exists() }
    }
}
