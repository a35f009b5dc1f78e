/*
 * Drives the book detail screen end to end under Robolectric against the stub API server. The
 * screen's metadata, related-book lists, library adds, reading, samples, audio, sharing, reviews
 * and problem reports are each checked on the UI and in the server's store. Each test signs in
 * through Screen, opens a book by tapping its row in a home list, then acts on detail views.
 * Screen's waitFor, idle and deliverDownloads advance the app until a condition holds, so asserts
 * follow only once the state they check has appeared. AppHost is started before and stopped after
 * every test, with POST_NOTIFICATIONS granted in between.
 */
package com.elsavik.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.stub.ApiServer
import com.elsavik.ui.main.MainActivity
import com.elsavik.jobs.Screen.deliverDownloads
import com.elsavik.jobs.Screen.idle
import com.elsavik.jobs.Screen.waitFor
import android.content.Intent
import com.elsavik.stub.Store
import com.elsavik.ui.dialog.ErrorDialog
import com.elsavik.ui.dialog.ImageDialog
import com.elsavik.ui.pdf.PdfFragmentArgs
import com.elsavik.utils.base.BaseApplication
import org.readium.r2.testapp.reader.ReaderActivity
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DetailJobsTest {
    /**
     * Set only by signIn. Every helper that reads views, texts or nav needs signIn to have run
     * first, or the lateinit access throws.
     */
    private lateinit var activity: MainActivity
    /**
     * Looked up again on each access, so it always reads the nav host of the activity signIn
     * stored.
     */
    private val nav: NavController get() = activity.findNavController(R.id.nav_host_container)

    /**
     * Grants the permission on the app's Robolectric shadow after AppHost.start, since AppHost.app
     * is read from the started host.
     */
    @Before fun setUp() {
        AppHost.start()
        shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
    }
    @After fun tearDown() { AppHost.stop() }

    /**
     * Keeps the activity Screen.signIn returns; each test calls this before any other helper.
     */
    private fun signIn() { activity = Screen.signIn() }

    /** Taps the book's row in a home list (the Audiobook tab for audio books). */
    private fun openFromHome(name: String, audio: Boolean = false, beforeTap: () -> Unit = {}) {
        // Audio books sit under a tab whose label is a TextView reading "Audiobook". The click
        // goes to the label's parent view, and idle(1000) gives the tab switch time before rows
        // are searched.
        if (audio) {
            waitFor { views<View>(activity.window.decorView) { it is TextView && it.text == "Audiobook" }.isNotEmpty() }
            (views<View>(activity.window.decorView) { it is TextView && it.text == "Audiobook" }.first().parent as View).performClick()
            idle(1000)
        }
        // Scans every shown product list and forces each position into a view holder by scrolling
        // to it and laying the list out at 1000x1000. A row matches when its name, with a trailing
        // " ..." removed, is a prefix of name, so a cut title "Rivers of Sa ..." still matches
        // "Rivers of Salt". any stops at the first match and waitFor ends once it is true, so
        // beforeTap and the click run once, the hook just before the click.
        waitFor {
            views<RecyclerView>(activity.window.decorView) { it.id == R.id.rv_products && it.isShown }.any { rv ->
                (0 until (rv.adapter?.itemCount ?: 0)).any { i ->
                    rv.scrollToPosition(i); rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
                    // A position whose holder was not laid out gives a null row and null text, so
                    // it simply does not match on this pass.
                    val row = rv.findViewHolderForAdapterPosition(i)?.itemView
                    val text = row?.findViewById<TextView>(R.id.tv_productHorizontal_nameBook)?.text?.toString()
                    (text != null && name.startsWith(text.removeSuffix(" ...")))
                        .also { if (it) { beforeTap(); row!!.performClick() } }
                }
            }
        }
        // The second wait accepts the server error group as well as the title, so a test that
        // makes the detail load fail does not stall here.
        waitFor { nav.currentDestination?.id == R.id.fragmentDetailBook }
        waitFor { text(R.id.text_book_title) == name || shown(R.id.gp_server_error) }
    }

    /**
     * Pre-order, depth-first walk that includes the root itself. The unchecked cast relies on
     * match accepting only views of type T, as in views<TextView> with "it is TextView"; anything
     * else fails later, where the list is used.
     */
    private fun <T : View> views(v: View, match: (View) -> Boolean): List<T> {
        val out = mutableListOf<T>()
        @Suppress("UNCHECKED_CAST") if (match(v)) out += v as T
        if (v is ViewGroup) for (i in 0 until v.childCount) out += views<T>(v.getChildAt(i), match)
        return out
    }

    /**
     * Fails with the resource entry name of the missing id rather than a bare null, which names
     * the view in the test report.
     */
    private fun view(id: Int): View = activity.findViewById(id) ?: error("no view " + activity.resources.getResourceEntryName(id))
    /**
     * False both for a view that is missing and for one that is present but not on screen.
     */
    private fun shown(id: Int): Boolean = activity.findViewById<View>(id)?.isShown == true
    private fun text(id: Int): String? = activity.findViewById<TextView>(id)?.text?.toString()
    /**
     * Read from the current ApiServer on every access, so tests can change products, library and
     * reviews while the app runs.
     */
    private val store get() = ApiServer.current().store

    /** The chooser a share tap starts, opened on its ACTION_SEND text. */
    private fun sharedText(): String {
        // Consumes the next started activity on the shadow, so it must be called right after the
        // share tap. It checks that the intent is a chooser wrapping an ACTION_SEND, then returns
        // that intent's text extra.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    /** The reader activity once started (other starts, such as a permission request, are passed over). */
    private fun waitForReader(): Long {
        // Each round delivers pending downloads, then drains every intent started so far and keeps
        // the first aimed at ReaderActivity. Intents drained before it are discarded. The wait
        // gives up after 15 000 ms, and the result is the "bookId" extra, -1 when absent.
        var started: Intent? = null
        waitFor(15_000) {
            deliverDownloads()
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == ReaderActivity::class.java.name }?.let { started = it }
            started != null
        }
        return started!!.getLongExtra("bookId", -1)
    }

    private fun readingOrderSize(bookId: Long): Int {
        // The reader repository is filled asynchronously, so the wait precedes the read. The count
        // of reading-order items is what tells the full epub (4) from its sample (fewer).
        waitFor { BaseApplication.readerRepository[bookId] != null }
        return BaseApplication.readerRepository[bookId]!!.publication.readingOrder.size
    }

    /**
     * Returns empty when the list is not in the activity. Each laid-out row becomes all its
     * TextViews' texts joined by spaces; rows without a holder are dropped, so the size can be
     * below itemCount.
     */
    private fun rowTexts(rv: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(rv) ?: return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { i ->
            list.scrollToPosition(i); list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(i)?.itemView?.let { row ->
                views<TextView>(row) { it is TextView }.joinToString(" ") { it.text }
            }
        }
    }

    /**
     * Throws when no dialog has been shown yet, which is why polling callers wrap it in
     * runCatching and default to false.
     */
    private fun latestDialogText(): String = views<TextView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView }
        .joinToString(" ") { it.text }

    /**
     * Goes through the back dispatcher so fragment back callbacks run as they would on a device,
     * then idles.
     */
    private fun pressBack() { activity.onBackPressedDispatcher.onBackPressed(); idle() }

    /**
     * Waits for the review text and the publisher row before asserting, since those parts fill in
     * after the title. The test then checks that a cover tap opens an ImageDialog, that "more
     * description" leads to its own screen and back, and that tapping a related book replaces the
     * detail with that book, whose page count is 3.
     */
    @Test fun st9_detailShowsMetadataPeopleRelatedBooksReviewsCoverAndFullDescription() {
        signIn()
        openFromHome("The Lighthouse Keeper")
        waitFor { text(R.id.text_comment) == "Calm and beautiful." && shown(R.id.rl_fragmentLand_detailBookPublisher) }
        assertEquals("Mina Farahani", text(R.id.text_author_name))
        assertEquals("Sahel Books", text(R.id.tv_fragmentDetail_publisherName))
        assertEquals("120 pages", text(R.id.tv_landFragment_totalProductEbook))
        assertEquals("5.0", text(R.id.tv_fragmentLand_reviewAll))
        assertEquals("A quiet novel of the sea, in five chapters.", text(R.id.tv_land_description)?.trim())
        waitFor { text(R.id.tv_detailBook_author) == "Other books Mina Farahani" }
        assertEquals("Other books Sahel Books", text(R.id.tv_detailBook_bookPublisher))
        assertTrue(rowTexts(R.id.rv_detailBook_bookWriter).any { it.contains("Small Recipe") })
        assertTrue(rowTexts(R.id.rv_detailBook_bookPublisher).any { it.contains("Rivers of Sa") })
        view(R.id.image_cover_book).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is ImageDialog)
        ShadowDialog.getLatestDialog().dismiss()

        view(R.id.rl_fragmentLand_moreDescription).performClick()
        waitFor { nav.currentDestination?.id == R.id.seeMoreDescriptionFragment }
        waitFor { views<TextView>(activity.window.decorView) { it is TextView && it.isShown && it.text.startsWith("A quiet novel of the sea") }.isNotEmpty() }
        pressBack()
        waitFor { nav.currentDestination?.id == R.id.fragmentDetailBook && shown(R.id.rv_detailBook_bookWriter) }

        // rowTexts leaves the list scrolled to its last item, so the list is scrolled and laid out
        // again at the wanted index before its holder is read.
        val writerBooks = activity.findViewById<RecyclerView>(R.id.rv_detailBook_bookWriter)
        val recipes = rowTexts(R.id.rv_detailBook_bookWriter).indexOfFirst { it.contains("Small Recipe") }
        writerBooks.scrollToPosition(recipes); writerBooks.measure(0, 0); writerBooks.layout(0, 0, 1000, 1000)
        writerBooks.findViewHolderForAdapterPosition(recipes)!!.itemView.performClick()
        waitFor { text(R.id.text_book_title) == "Small Recipes" }
        assertEquals("3 pages", text(R.id.tv_landFragment_totalProductEbook))
    }

    /**
     * beforeTap removes the product after its row is found but before the click, so home still
     * lists it while the detail request fails. Putting it back and tapping button_action must then
     * load it and hide the error group.
     */
    @Test fun st9_bookThatFailsToLoad_showsServerErrorAndRetryLoadsIt() {
        signIn()
        var rivers: Store.Product? = null
        openFromHome("Rivers of Salt") { rivers = store.products.remove("p-rivers") }
        waitFor { shown(R.id.gp_server_error) }
        assertEquals("محصول پیدا نشد", text(R.id.text_error))
        store.products["p-rivers"] = rivers!!
        view(R.id.button_action).performClick()
        waitFor { text(R.id.text_book_title) == "Rivers of Salt" }
        waitFor { !shown(R.id.gp_server_error) }
    }

    /**
     * The library entry is checked under the signed-in customer "cust-1", then the success dialog
     * is checked; runCatching covers the time before any dialog exists.
     */
    @Test fun st10_addBookToLibrary() {
        signIn()
        openFromHome("The Lighthouse Keeper")
        waitFor { text(R.id.button_content) == activity.getString(R.string.add_to_library) }
        view(R.id.button_content).performClick()
        waitFor { store.library["cust-1"]?.containsKey("p-lighthouse") == true }
        waitFor { runCatching { latestDialogText().contains(activity.getString(R.string.success_add_library_book)) }.getOrDefault(false) }
    }

    @Test fun st10_bookAlreadyInLibrary_showsErrorAndAddsNothing() {
        signIn()
        // Seeds the entry with addedAt = 1 so that a second add overwriting it would show up as a
        // changed timestamp.
        store.library.getOrPut("cust-1") { LinkedHashMap() }["p-lighthouse"] = Store.LibEntry().apply { addedAt = 1L }
        openFromHome("The Lighthouse Keeper")
        waitFor { text(R.id.button_content) == activity.getString(R.string.add_to_library) }
        view(R.id.button_content).performClick()
        idle()
        assertTrue(latestDialogText().contains(activity.getString(R.string.error_product_exist_in_library)))
        assertEquals(1L, store.library["cust-1"]!!["p-lighthouse"]!!.addedAt)
    }

    /**
     * Without a subscription the read button shows buy_subscription; its dialog's OK leads to
     * payment, and no library entry is made.
     */
    @Test fun st11_withoutSubscription_readOpensSubscriptionScreen() {
        signIn()
        openFromHome("Rivers of Salt")
        waitFor { text(R.id.btn_fragment_land_read_book) == activity.getString(R.string.buy_subscription) }
        view(R.id.btn_fragment_land_read_book).performClick()
        idle()
        assertTrue(latestDialogText().contains(activity.getString(R.string.error_subscription_land)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_ok).performClick()
        waitFor { nav.currentDestination?.id == R.id.paymentFragment }
        assertTrue(store.library["cust-1"].isNullOrEmpty())
    }

    @Test fun st11_withSubscription_epubStartsTheReader() {
        // Subscribes before signing in, so the detail screen shows the reading label instead of
        // the subscription prompt.
        Screen.subscribe()
        signIn()
        openFromHome("Rivers of Salt")
        waitFor { text(R.id.btn_fragment_land_read_book) == activity.getString(R.string.reading) }
        view(R.id.btn_fragment_land_read_book).performClick()
        val bookId = waitForReader()
        // The full epub has 4 reading-order items, and reading it also puts the book in the
        // library.
        assertEquals(4, readingOrderSize(bookId))
        assertTrue(store.library["cust-1"]!!.containsKey("p-rivers"))
    }

    @Test fun st11_withSubscription_pdfOpensThePdfScreen() {
        Screen.subscribe()
        signIn()
        openFromHome("Field Notes on Birds")
        waitFor { text(R.id.btn_fragment_land_read_book) == activity.getString(R.string.reading) }
        view(R.id.btn_fragment_land_read_book).performClick()
        // Downloads are delivered on each round, since the PDF screen opens only after its file
        // has arrived; the file is then checked to start with the "%PDF" magic bytes.
        waitFor(15_000) { deliverDownloads(); nav.currentDestination?.id == R.id.pdfFragment }
        val args = PdfFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        assertEquals("p-birds", args.product?.id)
        assertEquals(false, args.isSample)
        assertTrue(java.io.File(args.uri!!.path!!).readBytes().copyOf(4).contentEquals("%PDF".toByteArray()))
        pressBack()
        waitFor { nav.currentDestination?.id == R.id.fragmentDetailBook }
        // Idling and asserting again checks that the detail screen stays put after returning from
        // the PDF instead of reopening it; the second back must reach home.
        idle(3000)
        assertEquals(R.id.fragmentDetailBook, nav.currentDestination?.id)
        pressBack()
        waitFor { nav.currentDestination?.id == R.id.homeFragment }
    }

    @Test fun st11_withSubscription_audioOpensThePlayer() {
        Screen.subscribe()
        signIn()
        openFromHome("Night Stories", audio = true)
        // Audio books show the listen label; the player opens with the product id as its "id"
        // argument, and the book joins the library.
        waitFor { text(R.id.btn_fragment_land_read_book) == activity.getString(R.string.listen) }
        view(R.id.btn_fragment_land_read_book).performClick()
        waitFor { nav.currentDestination?.id == R.id.audioBookFragment }
        assertEquals("p-night", nav.currentBackStackEntry!!.arguments!!.getString("id"))
        assertTrue(store.library["cust-1"]!!.containsKey("p-night"))
    }

    @Test fun st12_readEpubSample_cutOnTheDevice() {
        signIn()
        openFromHome("Rivers of Salt")
        waitFor { text(R.id.button_content) == activity.getString(R.string.read_sample) }
        view(R.id.button_content).performClick()
        val bookId = waitForReader()
        // A sample keeps between 1 and 3 of the full book's 4 reading-order items, and reading it
        // adds nothing to the library.
        assertTrue(readingOrderSize(bookId) in 1 until 4)
        assertTrue(store.library["cust-1"].isNullOrEmpty())
    }

    @Test fun st12_readPdfSample() {
        signIn()
        openFromHome("Field Notes on Birds")
        waitFor { text(R.id.button_content) == activity.getString(R.string.read_sample) }
        view(R.id.button_content).performClick()
        waitFor(15_000) { nav.currentDestination?.id == R.id.pdfFragment }
        val args = PdfFragmentArgs.fromBundle(nav.currentBackStackEntry!!.arguments!!)
        // No downloads are delivered while waiting here, and the arguments mark the screen as a
        // sample pointing at the sample file.
        assertEquals(true, args.isSample)
        assertTrue(args.uri.toString().endsWith("field-notes-on-birds-sample.pdf"))
    }

    @Test fun st13_listenToAudioSample() {
        signIn()
        openFromHome("Night Stories", audio = true)
        waitFor { shown(R.id.cl_fragmentDetail_audioPlayer) }
        // For an audio book the sample player replaces button_content, and the loading bar must
        // show right after the play click.
        assertTrue(!shown(R.id.button_content))
        view(R.id.ib_play).performClick()
        assertTrue(shown(R.id.pb_detailBook_loadingAudio))
        // The service plays the sample streamed from the server.
        val player = { AppHost.deliverStarts(); AppHost.service.getPlayer() }
        waitFor { player()?.isPlaying == true }
        assertEquals("Audio Sample", AppHost.service.chapter!!.type)
        assertEquals("http://127.0.0.1:8080/files/f-night-sample/night-stories-sample.mp3", player()!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The position is captured once; playback counts as running only after it has moved more
        // than 500 ms past it.
        val at = player()!!.currentPosition
        waitFor { player()!!.currentPosition > at + 500 }
    }

    @Test fun st14_shareBookFromDetailAndPlayer() {
        signIn()
        openFromHome("Poems Aloud", audio = true)
        view(R.id.img_button_share).performClick()
        val fromDetail = sharedText()
        // The shared text is the title on its first line and the product link on its last; the
        // player's share must produce exactly the same text.
        assertTrue(fromDetail.startsWith("Poems Aloud\n") && fromDetail.endsWith("\nhttp://127.0.0.1:8080/product/p-poems"))
        waitFor { text(R.id.btn_fragment_land_read_book) == activity.getString(R.string.listen) }
        // under an hour long, its length is given in minutes
        assertTrue(text(R.id.tv_landFragment_totalProductAudioTime)!!.endsWith(" min"))
        view(R.id.btn_fragment_land_read_book).performClick()
        waitFor { nav.currentDestination?.id == R.id.audioBookFragment }
        idle(1000)
        view(R.id.img_button_share).performClick()
        assertEquals(fromDetail, sharedText())
    }

    /**
     * The add-review sheet comes prefilled with the signed-in user's name. Submitting text with a
     * 4-star rating must reach the store and then appear in the all-reviews list.
     */
    @Test fun st15_readAllReviewsAndWriteOne() {
        signIn()
        openFromHome("The Lighthouse Keeper")
        view(R.id.rl_fragmentLand_moreReview).performClick()
        waitFor { nav.currentDestination?.id == R.id.allReviewsFragment }
        waitFor { rowTexts(R.id.rv_all_reviews).any { it.contains("Calm and beautiful.") } && shown(R.id.efab_fragmentAllReview_addReview) }
        idle(500)
        view(R.id.efab_fragmentAllReview_addReview).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Sara Rahimi", sheet.findViewById<TextView>(R.id.editTextTextPersonName).text.toString())
        sheet.findViewById<TextView>(R.id.edit_review).text = "Read it twice."
        // The rating bar takes a float, 4f, and the stored review keeps it as the integer 4.
        sheet.findViewById<com.willy.ratingbar.BaseRatingBar>(R.id.rate_bar_product).rating = 4f
        sheet.findViewById<View>(R.id.button_submit_review).performClick()
        waitFor { store.reviews.any { it.productId == "p-lighthouse" && it.text == "Read it twice." && it.rating == 4 } }
        waitFor { rowTexts(R.id.rv_all_reviews).any { it.contains("Read it twice.") } }
    }

    /**
     * Submitting the sheet with no text must show an ErrorDialog, store nothing for the product,
     * and leave the empty-state text on screen.
     */
    @Test fun st15_emptyReviewIsRefusedAndShownAsError() {
        signIn()
        openFromHome("Rivers of Salt")
        view(R.id.rl_fragmentLand_moreReview).performClick()
        waitFor { shown(R.id.tv_AllFragment_notResult) && shown(R.id.efab_fragmentAllReview_addReview) }
        idle(500)
        view(R.id.efab_fragmentAllReview_addReview).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_submit_review).performClick()
        waitFor { ShadowDialog.getLatestDialog() is ErrorDialog }
        assertTrue(store.reviews.none { it.productId == "p-rivers" })
        assertTrue(shown(R.id.tv_AllFragment_notResult))
    }

    @Test fun st16_reportProblemFromDetail() {
        signIn()
        openFromHome("Rivers of Salt")
        // The button shows only in the cafebazaar flavour; this build is directDownload, so its own listener is driven.
        assertEquals(View.GONE, view(R.id.btn_fragmentDetailBook_report).visibility)
        // Three problem types are listed and the phone field comes prefilled. Choosing the row at
        // index 1, the second type, must store a report with problemId "pr-2", the phone and the
        // text, and the dialog must show the report's id.
        view(R.id.btn_fragmentDetailBook_report).performClick()
        waitFor { nav.currentDestination?.id == R.id.problemReportFragment }
        waitFor { rowTexts(R.id.recyclerView).size == 3 }
        assertEquals("09120000001", text(R.id.tiet_phoneNumberText))
        activity.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.radioButton).performClick()
        activity.findViewById<TextView>(R.id.problemContext).text = "Author name is wrong."
        view(R.id.btn_submit).performClick()
        waitFor { store.problemReports.isNotEmpty() }
        val report = store.problemReports.single()
        assertEquals("pr-2", report.problemId)
        assertEquals("09120000001", report.phone)
        assertEquals("Author name is wrong.", report.text)
        waitFor { runCatching { latestDialogText().contains(report.id) }.getOrDefault(false) }
    }

    /**
     * A four-digit phone number must put error_phone_number on the field's TextInputLayout and
     * store no report.
     */
    @Test fun st16_reportFromReviews_wrongPhoneNumberIsRefused() {
        signIn()
        openFromHome("The Lighthouse Keeper")
        view(R.id.rl_fragmentLand_moreReview).performClick()
        waitFor { shown(R.id.efab_fragmentAllReview_addReview) }
        idle(500)
        view(R.id.btn_report).performClick() // hidden outside the cafebazaar flavour, as on detail
        waitFor { nav.currentDestination?.id == R.id.problemReportFragment }
        waitFor { rowTexts(R.id.recyclerView).size == 3 }
        activity.findViewById<TextView>(R.id.tiet_phoneNumberText).text = "0912"
        view(R.id.btn_submit).performClick()
        idle()
        assertEquals(activity.getString(R.string.error_phone_number),
            activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.et_phoneNumber).error)
        assertTrue(store.problemReports.isEmpty())
    }
}
