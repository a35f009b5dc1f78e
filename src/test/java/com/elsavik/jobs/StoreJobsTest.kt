/*
 * Robolectric tests that drive MainActivity through the store's screens as a user would, then
 * check what is shown and what the API server's store and call log recorded. Each test first calls
 * Screen.record, which clears the captured server log, then AppHost.start. It launches an
 * activity, taps views found in the shown view tree, and waits until a navigation destination name
 * or a text appears. Screen's waits poll while stepping the paused main looper, and a timeout
 * fails with the current destination and every visible text. Screen.signIn also keeps the
 * restarted activity's controller, which the notification-tap test needs, so that test signs in
 * first.
 */
package com.elsavik.jobs

import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.database.Cursor
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import com.elsavik.service.FirebaseNotificationService
import com.google.firebase.messaging.FirebaseMessagingService
import org.robolectric.Robolectric
import com.elsavik.stub.ApiServer
import com.elsavik.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowDownloadManager.ShadowQuery
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.Config

/** What a user sees and does on the store screens, shared with LibraryJobsTest. */
object Screen {
    /**
     * Collects the shown views depth-first, each parent before its children, into the shared out
     * list. A view that is not shown is skipped with its whole subtree, since none of its children
     * can be shown either.
     */
    fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (!v.isShown) return out
        out.add(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out)
        return out
    }

    /**
     * Blank texts are dropped, so the list that seen puts in a failure message holds only visible
     * wording.
     */
    fun texts(a: MainActivity): List<String> =
        views(a.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /**
     * Matches the whole text exactly, not part of it, and gives the first match in tree order. It
     * gives null when no shown TextView has that text, and it does not wait.
     */
    fun text(a: MainActivity, text: String): TextView? =
        views(a.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /**
     * Polls through seen until the text is on screen, then looks it up again to return the view. A
     * timeout surfaces as seen's AssertionError.
     */
    fun waitText(a: MainActivity, text: String): TextView {
        seen(a) { text(a, text) != null }
        return text(a, text)!!
    }

    /** A tap: the view, or the nearest parent that listens for it (a list row). */
    fun tap(v: View) {
        // Climbs from the view through its parents until one has a click listener, so tapping a
        // title TextView inside a list row clicks the row. At the top of the tree, whose parent is
        // not a View, the root is clicked even without a listener.
        var target: View = v
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        target.performClick()
        // Lets the work posted by the click run before the caller inspects the screen.
        AppHost.idle(400)
    }

    /**
     * Clicks the title label's parent rather than the label itself, then idles 500 ms for the
     * selected page.
     */
    fun tapTab(a: MainActivity, title: String) {
        (waitText(a, title).parent as View).performClick()
        AppHost.idle(500)
    }

    /**
     * Goes back through the activity's back dispatcher, as the system back key would, and fails
     * unless the destination named to becomes current.
     */
    fun back(a: MainActivity, to: String) {
        a.onBackPressedDispatcher.onBackPressed()
        waitDestination(a, to)
    }

    /**
     * Finds the first shown view with that id without waiting. If none is shown, first throws
     * NoSuchElementException.
     */
    fun tap(a: MainActivity, id: Int) = tap(views(a.window.decorView).first { it.id == id })

    /**
     * Gives the resource entry name of the current destination's id, such as homeFragment, which
     * is the name waitDestination compares. The !! fails while the nav host has no destination.
     */
    fun destination(a: MainActivity): String =
        a.resources.getResourceEntryName(a.findNavController(R.id.nav_host_container).currentDestination!!.id)

    fun waitDestination(a: MainActivity, name: String) = seen(a) { destination(a) == name }

    /** Waits as [AppHost.waitFor]; on a timeout the failure tells where the user is and what the screen shows. */
    fun seen(a: MainActivity, condition: () -> Boolean) {
        // waitFor's check throws IllegalStateException on a timeout. It is rethrown as an
        // AssertionError that keeps it as the cause and adds the destination and the visible
        // texts.
        try {
            waitFor(condition = condition)
        } catch (e: IllegalStateException) {
            throw AssertionError("on ${destination(a)}: ${texts(a)}", e)
        }
    }

    /** As [AppHost.waitFor], but the main looper's clock follows real time, so the app's delays on it run out. */
    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            step()
        }
    }

    /** As [AppHost.idle], but the main looper's clock follows real time. */
    fun idle(millis: Long = 300) {
        // The do-while takes at least one step, so even idle(0) moves the looper on by 20 ms.
        val end = System.currentTimeMillis() + millis
        do step() while (System.currentTimeMillis() < end)
    }

    private fun step() {
        // Advances the paused main looper by 20 ms, running whatever falls due, then sleeps the
        // same 20 ms. That sleep lets work on other threads, such as network calls, move on in
        // real time alongside the looper.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }

    /** The introduction's buttons show on its last page. */
    fun lastIntroductionPage(a: MainActivity) {
        // Waits for the introduction, then for its pager to have more than one page, and jumps
        // straight to the last page: with 3 pages, currentItem becomes 2.
        waitDestination(a, "introduceFragment")
        val pager = a.findViewById<ViewPager2>(R.id.vp_introduce)
        AppHost.waitFor { (pager.adapter?.itemCount ?: 0) > 1 }
        pager.currentItem = pager.adapter!!.itemCount - 1
        AppHost.idle(500)
    }

    /**
     * Set only by signIn, to the controller of the activity the app restarts into. Reading it
     * before any signIn throws UninitializedPropertyAccessException.
     */
    lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** The customer signs in from the first-open introduction; the app then restarts itself. */
    fun signIn(): MainActivity {
        // After the login, the first activity finishes itself and starts a new one. That started
        // intent, taken from the shadow, is launched as the next activity, and the caller goes on
        // with it once it reaches homeFragment.
        val first = AppHost.launch().get()
        lastIntroductionPage(first)
        tap(first, R.id.btn_introduceFragment_login)
        waitDestination(first, "signInFragment")
        // The fields are filled by setting their text directly, with no typing.
        first.findViewById<TextView>(R.id.edit_email).text = "09120000001"
        first.findViewById<TextView>(R.id.edit_password).text = "123456"
        tap(first, R.id.button_login)
        AppHost.waitFor { first.isFinishing }
        controller = AppHost.launch(shadowOf(first).nextStartedActivity)
        val next = controller.get()
        waitDestination(next, "homeFragment")
        return next
    }

    /**
     * The host's DownloadManager. Robolectric numbers requests from 0 and leaves a new one in no known state, so each
     * fresh request is first marked pending, as on a device; it is then fetched from its URL into its destination and
     * reported done, or with [finish] false left running, half fetched; with [only], those requests alone. Returns the
     * ids of the requests queued.
     */
    fun deliverDownloads(finish: Boolean = true, only: Collection<Long>? = null): List<Long> {
        // Tries ids from 0 to 50 past the current request count, so a request whose id exceeds the
        // count is still found within that margin. Ids with no request are left out of the result.
        val manager = shadowOf(AppHost.app.getSystemService(DownloadManager::class.java))
        return (0L..manager.requestCount + 50).filter { id ->
            val request = shadowOf(manager.getRequest(id) ?: return@filter false)
            // A request excluded by only still counts among the returned ids, though it is not
            // touched.
            if (only != null && id !in only) return@filter true
            if (request.status == 0) request.status = DownloadManager.STATUS_PENDING
            // Finished requests are skipped, so a second call fetches nothing twice. A request
            // left running by an earlier call with finish false is fetched and completed now.
            if (request.status != DownloadManager.STATUS_SUCCESSFUL) {
                // Reads the whole body from the request's URL on this thread. In the half-fetched
                // case the body is still read in full, only to learn its size.
                val bytes = java.net.URL(request.uri.toString()).readBytes()
                request.totalSize = bytes.size.toLong()
                // With finish false, a 1000-byte file reports 500 bytes so far and stays running,
                // and nothing is written to the destination.
                request.bytesSoFar = if (finish) request.totalSize else request.totalSize / 2
                request.status = if (finish) DownloadManager.STATUS_SUCCESSFUL else DownloadManager.STATUS_RUNNING
                // Only a finished request writes its file, after creating any missing parent
                // folders.
                if (finish) java.io.File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
            }
            true
        }
    }

    /** A subscription to every book, set paid in the stand-in's store (billing itself answers unpaid). */
    fun subscribe() {
        // Holds the store's lock while adding, since the server's handler threads lock the same
        // object when they read from it.
        val store = ApiServer.current().store
        val now = System.currentTimeMillis()
        synchronized(store) {
            store.subscriptions += com.elsavik.stub.Store.Subscription().apply {
                id = "sub-test"; customerId = "cust-1"; planId = "plan-30"; status = "Completed"
                // The period starts one second in the past and ends 30 days ahead: 30 × 86,400,000
                // ms = 2,592,000,000 ms after now.
                createdAt = now; startAt = now - 1000; endAt = now + 30L * 86_400_000
            }
        }
    }

    /** The stand-in's log ("[api-stub] POST /MobileApi/<path> -> code" and its notes), kept from [record] on. */
    private val served = java.util.Collections.synchronizedList(mutableListOf<String>())

    /**
     * Guards the System.out swap so it is installed only once; later calls to record only clear
     * the captured lines.
     */
    private var recording = false

    fun record() {
        served.clear()
        if (recording) return
        recording = true
        // Wraps the current System.out with auto-flush and intercepts only println(String), which
        // is how the server writes each log line. Every line still reaches the original stream.
        val out = System.out
        System.setOut(object : java.io.PrintStream(out, true) {
            override fun println(x: String?) {
                if (x != null && x.startsWith("[api-stub] ")) served.add(x)
                super.println(x)
            }
        })
    }

    /**
     * Counts captured lines that contain /MobileApi/<path> followed by a space, as in POST
     * /MobileApi/Search/Search -> 200. The space keeps Search/Search from also matching a longer
     * path that starts with it.
     */
    fun calls(path: String) = served.count { it.contains("/MobileApi/$path ") }

    /**
     * Matches any substring of any captured line, such as a note the server logs.
     */
    fun logged(text: String) = served.any { it.contains(text) }
}

/**
 * The host's DownloadManager, as Android's answers a query: one filtered by status lists only the requests in those
 * states (Robolectric's reads only a query's ids, so a finished download would show as running). Set for every test in
 * robolectric.properties.
 */
@Implements(DownloadManager::class)
class StatusFilteredDownloadManager : ShadowDownloadManager() {
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor {
        // DownloadManager.Query keeps its status filter in the private mStatusFlags field, which
        // is null when no filter was set. In that case Robolectric's own query answers unchanged.
        val flags = ReflectionHelpers.getField<Int?>(query, "mStatusFlags") ?: return super.query(query)
        // Robolectric keeps every request in its static requestMap, read here by reflection.
        val requests: Map<Long, DownloadManager.Request> =
            ReflectionHelpers.getStaticField(ShadowDownloadManager::class.java, "requestMap")
        // Without an id filter, every known request is a candidate.
        val asked = Shadow.extract<ShadowQuery>(query).ids?.toList() ?: requests.keys
        // Status constants are bit flags, so a request stays when its status shares a bit with the
        // filter. A successful request (8) passes a filter of STATUS_SUCCESSFUL or STATUS_FAILED
        // (8 or 16 = 24), while a running one (2) does not. Ids with no request are dropped.
        val kept = asked.filter { id -> requests[id]?.let { shadowOf(it).status and flags != 0 } == true }
        // The kept ids go to Robolectric's id-based query, which builds the cursor.
        return super.query(DownloadManager.Query().setFilterById(*kept.toLongArray()))
    }
}

/**
 * The tall screen qualifier gives each screen more height, so more rows of a long list are in the
 * view tree, where views can find their texts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class StoreJobsTest {
    /**
     * Recording starts before the host does, so the previous test's lines are cleared and server
     * lines from startup on are captured.
     */
    @Before fun up() { Screen.record(); AppHost.start() }
    @After fun down() { AppHost.stop() }

    /**
     * Looked up on every use, so it reads the store of whichever server ApiServer.current()
     * returns at that moment.
     */
    private val store get() = ApiServer.current().store

    /**
     * Without signing in, the first launch lands on the introduction. A guest customer and a
     * device with a push token appear in the store only after background calls, so they are polled
     * for.
     */
    @Test
    fun st1_firstStartRegistersAGuestAndShowsTheIntroduction() {
        val a = AppHost.launch().get()
        AppHost.waitFor { Screen.text(a, "E-books") != null }
        println("First screen: " + Screen.texts(a))
        assertEquals("introduceFragment", Screen.destination(a))
        AppHost.waitFor { store.customers.values.any { it.guest } && store.devices.values.any { it.fcmToken != null } }
    }

    /**
     * Every app version in the store gets code 313 before sign-in, so the sync at start offers it,
     * and the card shows that version's message.
     */
    @Test
    fun st1_startAfterSignInSyncsAndOffersTheNewerVersion() {
        store.appVersions.forEach { it.versionCode = "313"; it.updateMessageText = "Version 3.1.3 is out" }
        val a = Screen.signIn()
        val card = Screen.waitText(a, "Version 3.1.3 is out")
        assertTrue(a.findViewById<View>(R.id.cv_mainActivity_updateApp).isShown)
        // The last permission request must hold only POST_NOTIFICATIONS.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(a).lastRequestedPermission?.requestedPermissions?.single())
        // Each of these calls must reach the server at least once during the start after sign-in.
        assertTrue(Screen.calls("Customer/PurchasedPlanList") > 0)
        assertTrue(Screen.calls("LibraryProduct/GetAllHighlights") > 0)
        assertTrue(Screen.calls("Customer/ChangeTimeZone") > 0)
        // Tapping the cancel image hides the card, so its message text stops being shown.
        Screen.tap(a, R.id.iv_mainActivity_cancelDownload)
        assertTrue(!card.isShown)
    }

    /**
     * A guest who reached sign-up from the introduction and then left is taken straight to sign-in
     * on the next launch, not to the introduction.
     */
    @Test
    fun st21_aGuestWhoSawTheIntroductionIsSentToSignIn() {
        val first = AppHost.launch().get()
        Screen.lastIntroductionPage(first)
        Screen.tap(first, R.id.btn_introduceFragment_signUp)
        Screen.waitDestination(first, "signUpFragment")
        first.finish()
        val again = AppHost.launch().get()
        Screen.waitDestination(again, "signInFragment")
    }

    /**
     * Each bottom tab is tapped in turn and must open its graph's start destination. Then the home
     * search box, the profile image and the explorer's search box must each open their screens.
     */
    @Test
    fun st2_bottomTabsAndToolbarLinks() {
        val a = Screen.signIn()
        assertFalse("no newer version, no update card", a.findViewById<View>(R.id.cv_mainActivity_updateApp).isShown)
        for ((tab, start) in listOf(R.id.explorer_graph to "explorerFragment", R.id.libraryGraph to "libraryFragment",
            R.id.homeGraph to "homeFragment", R.id.accountGraph to "accountFragment")) {
            Screen.tap(a, tab)
            Screen.waitDestination(a, start)
        }
        Screen.back(a, "homeFragment")
        Screen.tap(a, R.id.et_homeFragment_searchText)
        Screen.waitDestination(a, "searchFragment")
        Screen.back(a, "homeFragment")
        Screen.tap(a, R.id.iv_homeFragment_imageProfile)
        Screen.waitDestination(a, "accountFragment")
        Screen.back(a, "homeFragment")
        Screen.tap(a, R.id.explorer_graph)
        Screen.tap(a, R.id.et_explorerFragment_search)
        Screen.waitDestination(a, "searchFragment")
    }

    /**
     * The home lists are found by their headings. A book title opens its detail page, and the
     * first list header in tree order opens the full product list.
     */
    @Test
    fun st3_homeListsOpenABookAndSeeAll() {
        val a = Screen.signIn()
        for (list in listOf("تازه\u200cها", "پرمخاطب\u200cها")) Screen.waitText(a, list)
        Screen.tap(Screen.waitText(a, "Small Recipes"))
        Screen.waitDestination(a, "fragmentDetailBook")
        Screen.back(a, "homeFragment")
        Screen.seen(a) { Screen.views(a.window.decorView).any { it.id == R.id.header } }
        Screen.tap(Screen.views(a.window.decorView).first { it.id == R.id.header })
        Screen.waitDestination(a, "fragmentProductsList")
        Screen.tap(Screen.waitText(a, "Field Notes on Birds"))
        Screen.waitDestination(a, "fragmentDetailBook")
    }

    /**
     * From the explorer tab, a book title opens its details, More opens a product list, and a
     * category name opens its child-category screen. Each back returns to explorerFragment in
     * between.
     */
    @Test
    fun st5_explorerShowsGroupsAndFollowsItsLinks() {
        val a = Screen.signIn()
        Screen.tap(a, R.id.explorer_graph)
        Screen.tap(Screen.waitText(a, "The Lighthouse Keeper"))
        Screen.waitDestination(a, "fragmentDetailBook")
        Screen.back(a, "explorerFragment")
        Screen.tap(Screen.waitText(a, "More"))
        Screen.waitDestination(a, "fragmentProductsList")
        Screen.waitText(a, "Rivers of Salt")
        Screen.back(a, "explorerFragment")
        Screen.tap(Screen.waitText(a, "علمی"))
        Screen.waitDestination(a, "childCategoryFragment")
        Screen.waitText(a, "Field Notes on Birds")
    }

    /**
     * The header beside the categories heading is searched for within the heading's parent, not
     * anywhere on screen, since other groups on the screen have headers of their own.
     */
    @Test
    fun st6_categoriesByTypeThenACategoryWithItsBooksAndSubCategories() {
        val a = Screen.signIn()
        Screen.tap(a, R.id.explorer_graph)
        Screen.tap(Screen.waitText(a, "دسته\u200cبندی\u200cها").let { t -> Screen.views(t.parent as View).first { it.id == R.id.header } })
        Screen.waitDestination(a, "parentCategoryFragment")
        Screen.tap(Screen.waitText(a, "رمان"))
        Screen.waitDestination(a, "categoryFragment")
        Screen.waitText(a, "The Lighthouse Keeper")
        // Audiobook is chosen once on the category screen and again after a sub-category is
        // tapped, and that sub-category's audiobook list must show Night Stories.
        Screen.tapTab(a, "Audiobook")
        Screen.tap(Screen.waitText(a, "داستان کوتاه"))
        Screen.tapTab(a, "Audiobook")
        Screen.waitText(a, "Night Stories")
    }

    /**
     * A query is submitted through the search action on the box, as the keyboard's search key
     * would do. An unmatched word shows the no-result view, and a matched word lists books in both
     * tabs.
     */
    @Test
    fun st8_searchByTextWithEbookAndAudioTabs() {
        val a = Screen.signIn()
        Screen.tap(a, R.id.et_homeFragment_searchText)
        Screen.waitDestination(a, "searchFragment")
        val box = a.findViewById<TextView>(R.id.search_view)
        box.text = "Zebra"
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.seen(a) { a.findViewById<View>(R.id.cl_searchFragment_notResult).isShown }
        box.text = "Mina"
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        Screen.waitText(a, "Small Recipes")
        // the Audiobook tab, beside the E-book one, holds the new results before it is shown, not the earlier no-result
        Screen.waitText(a, "Poems Aloud")
        Screen.tapTab(a, "Audiobook")
        Screen.tap(Screen.waitText(a, "Poems Aloud"))
        Screen.waitDestination(a, "fragmentDetailBook")
        // At least four Search/Search calls must be logged across the two queries.
        assertTrue(Screen.calls("Search/Search") >= 4)
    }

    /**
     * An intent carrying the player-notification extras is delivered as a new intent to the
     * signed-in activity through the stored controller. It must open the audiobook screen with the
     * library tab selected.
     */
    @Test
    fun st19_thePlayersNotificationExtrasReopenTheBookInTheLibrary() {
        val a = Screen.signIn()
        val chapter = Chapter("c-poems-1", "One", null, 1, null, null, "Audio", "p-poems")
        val tap = Intent(a, MainActivity::class.java).putExtra("product", Product(id = "p-poems"))
            .putExtra("chapter", chapter).putExtra("ACTION_PLAYER_NOTIFICATION_TAP", true)
        Screen.controller.newIntent(tap)
        Screen.waitDestination(a, "audioBookFragment")
        assertEquals(R.id.libraryGraph, a.binding.bottomNavigationViewMain.selectedItemId)
    }

    /**
     * A messaging event with notification fields is handed to the push service, which must post
     * exactly one notification with that title and text. Launching its content intent without
     * signing in opens the introduction.
     */
    @Test
    fun st20_aPushNotificationIsShownAndItsTapOpensTheApp() {
        val message = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("gcm.notification.title", "New audiobook").putExtra("gcm.notification.body", "Night Stories is out")
        Robolectric.buildService(FirebaseNotificationService::class.java, message).create().startCommand(0, 1)
        val shown = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New audiobook", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Night Stories is out", shown.extras.getString(Notification.EXTRA_TEXT))
        val a = AppHost.launch(shadowOf(shown.contentIntent).savedIntent).get()
        Screen.waitDestination(a, "introduceFragment")
    }

    /**
     * A library entry for p-rivers under cust-1 is added before sign-in, so the book is listed.
     * Tapping it shows a dialog whose OK button leads to payment.
     */
    @Test
    fun st19_theReturnFromPaymentLeadsBackToTheLibrary() {
        store.library.computeIfAbsent("cust-1") { LinkedHashMap() }["p-rivers"] =
            com.elsavik.stub.Store.LibEntry().apply { addedAt = System.currentTimeMillis() }
        val a = Screen.signIn()
        Screen.tap(a, R.id.libraryGraph)
        Screen.tap(Screen.waitText(a, "Rivers of Salt"))
        Screen.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.button_ok))
        Screen.waitDestination(a, "paymentFragment")
        a.finish()
        // the gateway sends the user back with a link that names the subscription
        val back = AppHost.launch(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(com.elsavik.utils.staticVariable.base.Constants.API_BASE_URL + "subscribe?result=ok"))
            .setClass(AppHost.app, MainActivity::class.java)).get()
        // Relaunched with that link, the app must open the library tab, still listing the book,
        // with the activity's intent data string left empty.
        Screen.waitDestination(back, "libraryFragment")
        assertEquals(R.id.libraryGraph, back.binding.bottomNavigationViewMain.selectedItemId)
        Screen.waitText(back, "Rivers of Salt")
        assertEquals("", back.intent.dataString)
    }

    /**
     * The deep-link intent targets homeFragment with a product URL as its link argument, and the
     * signed-in activity is finished before this launch. The app must resolve the link with
     * exactly one Common/GetByUrl call and open that product's details.
     */
    @Test
    fun st19_aProductLinkOpensThatProductsPage() {
        Screen.signIn().finish()
        val link = com.elsavik.utils.staticVariable.base.Constants.API_BASE_URL + "product/p-night"
        val intent = androidx.navigation.NavDeepLinkBuilder(AppHost.app).setComponentName(MainActivity::class.java)
            .setGraph(R.navigation.main).setDestination(R.id.homeFragment).setArguments(android.os.Bundle().apply { putString("link", link) })
            .createTaskStackBuilder().intents.last()
        val a = AppHost.launch(intent).get()
        Screen.waitDestination(a, "fragmentDetailBook")
        Screen.waitText(a, "Night Stories")
        assertEquals(1, Screen.calls("Common/GetByUrl"))
    }
}
