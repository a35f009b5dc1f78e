/*
 * Runs Robolectric UI tests of the audiobook player: opening a book from the library, transport
 * controls in the full player and the mini player, chapter steps, speed, sleep timer, bookmarks,
 * the outline, background playback and listening statistics. setUp adds the three-chapter
 * "p-tides" book to the stub server's store. It then replaces the MediaSessionManager's binder
 * with reflection proxies, so a controller's transport calls reach the session callback, and binds
 * playback again so that the session is made through them. Each test signs in, opens a book from
 * the library and waits with waitPlaying; every round of that loop advances the main looper and
 * also sleeps in real time, so UI and player threads both move on. Checks read the service, its
 * player, the views, the local database and the stub store.
 */
package com.elsavik.jobs

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.graphics.Rect
import android.media.session.ISession
import android.media.session.ISessionCallback
import android.media.session.ISessionController
import android.media.session.ISessionManager
import android.media.session.MediaSessionManager
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import android.view.View
import android.widget.NumberPicker
import androidx.viewpager2.widget.ViewPager2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.tabs.TabLayout
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.stub.ApiServer
import com.elsavik.stub.Store
import com.elsavik.ui.main.MainActivity
import com.elsavik.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import java.util.Formatter
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PlayerJobsTest {
    @Before fun setUp() {
        AppHost.start()
        addTides()
        sessionService()
        AppHost.bindPlayback() // again: its media session is made through the relay
    }
    @After fun tearDown() = AppHost.stop()

    /** An audiobook of three chapters of about 77 s (stubs/api-server/make-samples.py makes the files). */
    private fun addTides() {
        // Replaces any earlier "p-tides" product. Chapters get positions 1 to 3 and their own file
        // paths, so a test can tell which chapter is playing from the service's uri.
        ApiServer.current().store.products["p-tides"] = Store.Product().apply {
            id = "p-tides"; name = "Tides"; classTypeName = "Audio Book"; free = true; createdAt = 1717200000000
            attributes.add(Store.Attr().apply { name = "Creator"; authorityId = "a-mina"; valueClassTypeName = "نام شخص" })
            for (i in 1..3) chapters.add(Store.ChapterDef().apply {
                id = "c-tides-$i"; title = "Tide $i"; type = "Audio"; position = i; file = "f-tides-$i/tides-$i.mp3"
            })
        }
    }

    /**
     * Android's media session service, as far as the app uses it. Robolectric's answers every call with a do-nothing
     * binder, so a controller's transport controls (play, pause, seekTo, rewind, fastForward, sendCustomAction) reach
     * no session; here each reaches the session's callback (MediaSession's ISessionCallback), as system_server does.
     */
    private fun sessionService() {
        // Takes the manager's private mService by reflection and puts a relay in its place. Only
        // createSession is intercepted: the real session is made by the original binder and then
        // wrapped, so that getController hands back a controller relay. Every other call falls
        // through to the original objects.
        val manager = AppHost.app.getSystemService(MediaSessionManager::class.java)
        val host = ReflectionHelpers.getField<ISessionManager>(manager, "mService")
        ReflectionHelpers.setField(manager, "mService", relay(ISessionManager::class.java, host) { m, a ->
            if (m.name != "createSession") null else {
                // The real session is created first so that its own controller is there to forward
                // unhandled calls to.
                val session = m.invoke(host, *a) as ISession
                relay(ISession::class.java, session) { sm, _ ->
                    if (sm.name != "getController") null
                    else relay(ISessionController::class.java, session.controller) { cm, ca -> control(a[1] as ISessionCallback, cm, ca) }
                }
            }
        })
    }

    /**
     * A null result from handle means not handled and the call goes on to the wrapped object; a
     * handler that takes a void call must therefore return something non-null, as control does
     * with Unit. A null argument array, which a proxy gets for no-argument methods, is replaced by
     * an empty one.
     */
    private fun <T> relay(type: Class<T>, to: T, handle: (Method, Array<Any?>) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            val args = a ?: arrayOf()
            handle(m, args) ?: m.invoke(to, *args)
        })

    /** ISessionController.play(pkg) -> ISessionCallback.onPlay(pkg, pid, uid), sendCustomAction -> onCustomAction, ... */
    private fun control(callback: ISessionCallback, m: Method, a: Array<Any?>): Any? {
        // The callback's name is "on" plus the controller method's name with its first letter
        // capitalised, e.g. play gives onPlay and fastForward gives onFastForward;
        // sendCustomAction maps to onCustomAction.
        val name = if (m.name == "sendCustomAction") "onCustomAction" else "on" + m.name.replaceFirstChar { it.uppercase() }
        // The callback takes pid and uid after the package name, so a controller call with 2
        // arguments, a package and a position, matches a callback of 4 parameters.
        val on = ISessionCallback::class.java.methods.firstOrNull { it.name == name && it.parameterCount == a.size + 2 }
        // Calls with no matching callback, or whose first argument is not a package String, fall
        // through to the real controller.
        if (on == null || a.firstOrNull() !is String) return null
        on.invoke(callback, a[0], Process.myPid(), Process.myUid(), *a.drop(1).toTypedArray())
        return Unit
    }

    /**
     * The current navigation destination's resource entry name, e.g. "audioBookFragment"; throws
     * if there is no destination yet.
     */
    private fun dest(a: MainActivity) = a.resources.getResourceEntryName(a.findNavController(R.id.nav_host_container).currentDestination!!.id)

    /**
     * Set only by signIn; waitPlaying checks that it is initialised before it describes the screen
     * in a failure message.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /**
     * Signs in on the first activity, waits for it to finish, then launches a second MainActivity,
     * keeps its controller and returns it after a second of idling.
     */
    private fun signIn(): MainActivity {
        var a = AppHost.launch().get()
        AppHost.waitFor { a.findViewById<View>(R.id.btn_introduceFragment_login) != null }
        a.findViewById<View>(R.id.btn_introduceFragment_login).performClick()
        AppHost.waitFor { a.findViewById<View>(R.id.edit_email) != null }
        a.findViewById<EditText>(R.id.edit_email).setText("09120000001")
        a.findViewById<EditText>(R.id.edit_password).setText("123456")
        a.findViewById<View>(R.id.button_login).performClick()
        AppHost.waitFor { a.isFinishing }
        controller = AppHost.launch()
        a = controller.get()
        AppHost.idle(1000)
        return a
    }

    private val service get() = AppHost.service

    /**
     * Waits as the device would: the app's clock (main looper, ExoPlayer's playback thread, coroutine delays) runs
     * with the wall clock, and the app's service starts reach the service.
     */
    private fun waitPlaying(timeout: Long = 10_000, condition: () -> Boolean) {
        // The condition is checked before the deadline, so a condition met on the last round still
        // passes. After 10 s by default it fails with the service's chapter, player state,
        // position and the current screen.
        val end = System.currentTimeMillis() + timeout
        while (true) {
            AppHost.deliverStarts()
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "condition not met in $timeout ms; service: chapter ${service.chapter?.id}, state ${service.getPlayer()?.playbackState}, " +
                    "playing ${service.getPlayer()?.isPlaying}, at ${service.getPlayer()?.currentPosition} of ${service.getPlayer()?.duration}; " +
                    "screen ${if (::controller.isInitialized) dest(controller.get()) + " " + Screen.texts(controller.get()) else ""}"
            }
            // The main looper's clock is advanced by 20 ms and the thread also sleeps 20 ms, so
            // work posted on the main thread and work on other threads both move forward about
            // equally.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun openFromLibrary(productId: String): MainActivity {
        val store = ApiServer.current().store
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        store.homeLists.clear()
        // Puts the product in the library of "cust-1", replacing any earlier entry for it.
        store.library.computeIfAbsent("cust-1") { LinkedHashMap() }[productId] = Store.LibEntry().apply { addedAt = System.currentTimeMillis() }
        val a = signIn()
        a.findViewById<View>(R.id.libraryGraph).performClick()
        AppHost.waitFor { a.findViewById<TabLayout>(R.id.tabLayout_fragmentHome_productFilter) != null }
        // Tab index 1 matches the page at adapter position 1 that audioRow reads.
        a.findViewById<TabLayout>(R.id.tabLayout_fragmentHome_productFilter).getTabAt(1)!!.select()
        var row: View? = null
        // row is set inside the condition, so it holds the view found by the poll that succeeded.
        AppHost.waitFor { row = audioRow(a); row != null }
        row!!.performClick()
        AppHost.waitFor { dest(a) == "audioBookFragment" }
        return a
    }

    /**
     * A ViewPager2's first child is its internal RecyclerView of pages. Each step returns null
     * until its view is laid out, so waitFor keeps polling; the result is the first product row on
     * page 1.
     */
    private fun audioRow(a: Activity): View? {
        val pager = a.findViewById<ViewPager2>(R.id.viewPager_libraryFragment_productFilter) ?: return null
        val pages = pager.getChildAt(0) as RecyclerView
        val page = (0 until pages.childCount).map { pages.getChildAt(it) }
            .firstOrNull { pages.getChildAdapterPosition(it) == 1 } ?: return null
        val list = page.findViewById<RecyclerView>(R.id.rv_products_library) ?: return null
        return if (list.childCount > 0) list.getChildAt(0) else null
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    private fun openAndPlay(productId: String = "p-poems"): MainActivity {
        val a = openFromLibrary(productId)
        // The play button's tag must also read "PLAY", so the screen agrees with the player, not
        // just the service.
        waitPlaying { service.getPlayer()?.isPlaying == true && a.findViewById<View>(R.id.btn_play).tag == "PLAY" }
        return a
    }

    /**
     * Throws if the service has no player at the moment it is read.
     */
    private val player get() = service.getPlayer()!!

    private fun tap(a: Activity, id: Int) = a.findViewById<View>(id).performClick()

    /** A view of the bottom sheet the app shows last, once it is up. */
    private fun <T : View> sheet(id: Int): T {
        // Waits until the latest dialog is showing and holds the view, then returns that view; a
        // sheet that never appears fails after waitPlaying's timeout.
        waitPlaying { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /** The user drags the time bar's scrubber to [fraction] of its length and lets go. */
    private fun scrub(bar: DefaultTimeBar, fraction: Float) {
        // Reads DefaultTimeBar's private progressBar rectangle, the drawn line, by reflection. For
        // a line from 100 to 900 px and fraction 0.5, x is 500; DOWN and UP land on that one
        // point. The bar must be laid out with width above 0 first.
        val line = ReflectionHelpers.getField<Rect>(bar, "progressBar")
        val x = line.left + line.width() * fraction
        val y = line.centerY().toFloat()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0))
    }

    private fun pause(a: Activity) {
        tap(a, R.id.btn_play)
        waitPlaying { !player.isPlaying && a.findViewById<View>(R.id.btn_play).tag == "PAUSE" }
    }

    /**
     * Passes when the two values differ by no more than slack. With the default 700, expected 30
     * 000 passes at 30 650 and fails at 30 800.
     */
    private fun near(expected: Long, actual: Long, slack: Long = 700) =
        assertTrue("expected about $expected ms, at $actual", abs(expected - actual) <= slack)

    /** PL1: the library opens the player; the service streams the first chapter from the server and the screen shows it. */
    @Test fun opensAudiobookAndPlaysItsChapter() {
        val a = openAndPlay()
        assertEquals("c-poems-1", service.chapter?.id)
        assertTrue(service.uri!!.contains("files/f-poems-1/poems-aloud-1.mp3"))
        assertEquals("Poems Aloud", text(a, R.id.exo_title))
        assertEquals("Poem 1", text(a, R.id.tv_audio_chapter))
        // The position must move on by more than 500 ms, which shows the stream really plays.
        val start = service.getPlayer()!!.currentPosition
        waitPlaying { service.getPlayer()!!.currentPosition > start + 500 && text(a, R.id.txt_duration).isNotEmpty() }
    }

    /** PL2: pause, scrub, -10 s, +30 s and play in the player, then pause, scrub and play in the mini player. */
    @Test fun transportControlsInThePlayerAndTheMiniPlayer() {
        val a = openAndPlay("p-tides")
        // Paused first, so the position stays put between scrubbing and the skip checks.
        pause(a)
        waitPlaying { a.findViewById<DefaultTimeBar>(R.id.time_bar).let { it.width > 0 } && text(a, R.id.txt_duration).isNotEmpty() }
        scrub(a.findViewById(R.id.time_bar), 0.5f)
        // Within 1.5 s of half the duration. For a chapter of about 77 s, middle is near 38 s.
        waitPlaying { abs(player.currentPosition - player.duration / 2) < 1500 }
        val middle = player.currentPosition
        tap(a, R.id.btn_rewind)
        waitPlaying { player.currentPosition < middle - 5000 }
        // For a middle near 38 s, -10 s lands near 28 s, and +30 s then lands near 58 s, which is
        // middle plus 20 s and still inside the chapter.
        near(middle - 10_000, player.currentPosition)
        tap(a, R.id.btn_fast_forward)
        waitPlaying { player.currentPosition > middle }
        near(middle + 20_000, player.currentPosition)
        tap(a, R.id.btn_play)
        waitPlaying { player.isPlaying && a.findViewById<View>(R.id.btn_play).tag == "PLAY" }

        tap(a, R.id.btn_down)
        // btn_down leaves the player for the library; the mini player shows its pause button while
        // playback goes on.
        waitPlaying { dest(a) == "libraryFragment" && a.binding.btnPauseMini.isShown && !a.binding.btnPlayMini.isShown }
        a.binding.btnPauseMini.performClick()
        waitPlaying { !player.isPlaying && a.binding.btnPlayMini.isShown && a.binding.timeBar.width > 0 }
        scrub(a.binding.timeBar, 0.25f)
        waitPlaying { abs(player.currentPosition - player.duration / 4) < 1500 }
        a.binding.btnPlayMini.performClick()
        waitPlaying { player.isPlaying && a.binding.btnPauseMini.isShown }
    }

    /** PL3: next and previous chapter play the neighbour chapter; the ends of the book disable the button that leads out. */
    @Test fun nextAndPreviousChapter() {
        val a = openAndPlay("p-tides")
        // On chapter 1 previous is disabled; the loop steps to 2, 3 and back to 2, and next must
        // be disabled only on 3.
        assertFalse(a.findViewById<View>(R.id.btn_previous).isEnabled)
        for ((button, chapter) in listOf(R.id.btn_next to 2, R.id.btn_next to 3, R.id.btn_previous to 2)) {
            tap(a, button)
            waitPlaying {
                service.chapter?.id == "c-tides-$chapter" && player.isPlaying && text(a, R.id.tv_audio_chapter) == "Tide $chapter" &&
                    a.findViewById<View>(R.id.btn_previous).isEnabled
            }
            assertTrue(service.uri!!.contains("files/f-tides-$chapter/tides-$chapter.mp3"))
            assertEquals(chapter != 3, a.findViewById<View>(R.id.btn_next).isEnabled)
        }
    }

    /** PL4: the chosen speed reaches the playing chapter, the label and the chapter played next. */
    @Test fun playbackSpeed() {
        val a = openAndPlay("p-tides")
        tap(a, R.id.text_button_speed)
        // The sheet's minute picker also selects the speed; the test expects index 5 to give 1.5x.
        sheet<NumberPicker>(R.id.np_minute).value = 5
        sheet<View>(R.id.button_confirm).performClick()
        waitPlaying { player.playbackParameters.speed == 1.5f && text(a, R.id.text_button_speed) == "1.5x" }
        tap(a, R.id.btn_next)
        waitPlaying { service.chapter?.id == "c-tides-2" && player.isPlaying }
        // The speed carries over to the next chapter without being chosen again.
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    private fun sleepChoice(a: Activity, id: Int) {
        tap(a, R.id.ib_audioPlayer_timeEnd)
        sheet<View>(id).performClick()
    }

    /** Time passes on the app's main clock (where the sleep countdown runs) at once. */
    private fun later(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /** PL5: a preset arms the countdown and off disarms it for good; a custom time runs its length, then playback stops. */
    @Test fun sleepTimerPresetOffAndCustom() {
        val a = openAndPlay("p-tides")
        sleepChoice(a, R.id.text_15_min)
        waitPlaying { service.haveSleepTimer }
        // The 15-minute preset is stored as 15 in the repository; off stores -1.
        assertEquals(15, service.baseRepository.sleepTimer)
        sleepChoice(a, R.id.text_off)
        waitPlaying { !service.haveSleepTimer }
        assertEquals(-1, service.baseRepository.sleepTimer)
        pause(a)
        tap(a, R.id.btn_play)
        waitPlaying { player.isPlaying }
        // Pausing and playing again must not re-arm a timer that was switched off.
        assertFalse("off stays off when playback resumes", service.haveSleepTimer)

        sleepChoice(a, R.id.text_custom)
        sheet<NumberPicker>(R.id.np_hour).value = 0
        sheet<NumberPicker>(R.id.np_minute).value = 1
        sheet<View>(R.id.button_confirm).performClick()
        waitPlaying { service.haveSleepTimer }
        val armed = System.currentTimeMillis()
        // About 1.5 s of real time passes, so a custom timer that stopped playback at once would
        // show here.
        waitPlaying { System.currentTimeMillis() > armed + 1500 }
        assertTrue("a custom time does not stop playback at once", player.isPlaying)
        later(Duration.ofSeconds(60))
        // When the countdown ends, the player goes idle and the screen returns to the library.
        waitPlaying { player.playbackState == Player.STATE_IDLE && dest(a as MainActivity) == "libraryFragment" }
        assertFalse(service.haveSleepTimer)
    }

    /** PL5: re-created by the system, the custom-time sheet could set nothing, so it closes. */
    @Test fun aRecreatedCustomSleepSheetCloses() {
        val a = openAndPlay("p-tides")
        sleepChoice(a, R.id.text_custom)
        sheet<View>(R.id.button_confirm)
        controller.recreate()
        // A missing dialog counts as closed.
        waitPlaying { ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    /** PL5: "end of chapter" stops playback where the chapter ends instead of going on to the next one. */
    @Test fun sleepTimerAtTheEndOfTheChapter() {
        val a = openAndPlay("p-tides")
        sleepChoice(a, R.id.text_end_of_track)
        waitPlaying { service.baseRepository.sleepEndOfTrack }
        waitPlaying { text(a, R.id.txt_duration).isNotEmpty() }
        // 97% of a chapter of about 77 s leaves roughly 2.3 s to play.
        scrub(a.findViewById(R.id.time_bar), 0.97f)
        waitPlaying { player.playbackState == Player.STATE_ENDED }
        waitPlaying { player.currentPosition > 0 && !player.isPlaying }
        val ended = System.currentTimeMillis()
        // One more second shows that playback did not move on to chapter 2.
        waitPlaying { System.currentTimeMillis() > ended + 1000 }
        assertEquals("c-tides-1", service.chapter?.id)
        assertFalse(player.isPlaying)
    }

    /**
     * Blocks on the DAO's suspend query for every bookmark of "p-tides".
     */
    private fun bookmarks() = runBlocking { service.database.audioBookMarkDao().getAllBookMarksProductId("p-tides") }

    /** PL6: a bookmark (highlight) and a note at the current time are saved for the chapter. */
    @Test fun bookmarkWithAndWithoutANote() {
        val a = openAndPlay("p-tides")
        waitPlaying { player.currentPosition > 2500 }
        pause(a)
        val shown = StringBuilder()
        // Waits until the position label equals the player's position formatted the same way, so
        // the bookmark is taken at the time the screen shows.
        waitPlaying { text(a, R.id.txt_position) == DateTimeUtils().getStringForTime(shown, Formatter(shown, Locale.getDefault()), player.currentPosition) }
        // Whole seconds by integer division, e.g. 2 740 ms gives 2; bookmarks store their position
        // in seconds.
        val second = player.currentPosition / 1000
        tap(a, R.id.exo_bookmark)
        sheet<View>(R.id.button_highlight).performClick()
        sheet<View>(R.id.button_confirm).performClick()
        waitPlaying { bookmarks().size == 1 }
        tap(a, R.id.exo_bookmark)
        sheet<View>(R.id.button_note).performClick()
        sheet<EditText>(R.id.edit_audio_note).setText("Grey stones")
        sheet<View>(R.id.button_note).performClick()
        waitPlaying { bookmarks().size == 2 }
        val saved = bookmarks().sortedBy { it.note }
        // A highlight is saved with an empty note, so sorting by note puts it first.
        assertEquals(listOf("", "Grey stones"), saved.map { it.note })
        assertTrue(saved.all { it.chapterId == "c-tides-1" && it.position == second })
    }

    /** PL7: the outline picks a chapter, lists a bookmark, jumps to it, and deletes it. */
    @Test fun outlinePicksAChapterAndJumpsToOrDeletesABookmark() {
        val a = openAndPlay("p-tides")
        waitPlaying { player.currentPosition > 3500 }
        tap(a, R.id.exo_bookmark)
        sheet<View>(R.id.button_highlight).performClick()
        sheet<View>(R.id.button_confirm).performClick()
        waitPlaying { bookmarks().size == 1 }
        val mark = bookmarks().single()

        tap(a, R.id.exo_toc)
        waitPlaying { dest(a) == "audioOutlineBottomSheetFragment" && Screen.text(a, "Tide 3") != null }
        Screen.tap(Screen.text(a, "Tide 3")!!)
        waitPlaying { dest(a) == "audioBookFragment" && service.chapter?.id == "c-tides-3" && player.isPlaying && text(a, R.id.tv_audio_chapter) == "Tide 3" }
        // A picked chapter starts near its beginning, not at the earlier chapter's position.
        assertTrue(player.currentPosition < 3000)

        tap(a, R.id.exo_toc)
        waitPlaying { dest(a) == "audioOutlineBottomSheetFragment" && Screen.text(a, a.getString(R.string.highlights_and_notes)) != null }
        Screen.tapTab(a, a.getString(R.string.highlights_and_notes))
        waitPlaying { a.findViewById<RecyclerView>(R.id.recycler_bookmark).childCount == 1 }
        a.findViewById<RecyclerView>(R.id.recycler_bookmark).getChildAt(0).performClick()
        waitPlaying { dest(a) == "audioBookFragment" && service.chapter?.id == "c-tides-1" && player.isPlaying && text(a, R.id.tv_audio_chapter) == "Tide 1" }
        // The bookmark holds seconds, so it is scaled to ms and allowed 1.5 s of slack.
        near(mark.position * 1000, player.currentPosition, 1500)

        tap(a, R.id.exo_toc)
        Screen.tapTab(a, a.getString(R.string.highlights_and_notes))
        waitPlaying { Screen.views(a.window.decorView).any { it.id == R.id.img_button_delete_bookmark } }
        Screen.views(a.window.decorView).first { it.id == R.id.img_button_delete_bookmark }.performClick()
        waitPlaying { bookmarks().isEmpty() && a.findViewById<View>(R.id.tv_audioBookMark_emptyItems)?.isShown == true }
    }

    /** PL9: with the app in the background the chapter plays on under a media notification; its tap returns to the player. */
    @Test fun playsInTheBackgroundWithANotificationThatReturnsToThePlayer() {
        val a = openAndPlay("p-tides")
        tap(a, R.id.btn_down)
        waitPlaying { dest(a) == "libraryFragment" }
        // Pausing and stopping the activity puts the app in the background while the service keeps
        // playing.
        controller.pause().stop()
        val at = player.currentPosition
        waitPlaying { player.currentPosition > at + 1000 }
        val notification = shadowOf(AppHost.app.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == "Tides" }
        assertEquals("Tides", notification.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // The service must run in the foreground under the same notification.
        assertEquals("Tides", shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))

        val playing = player
        controller.restart().resume()
        // The notification's tap is replayed by handing its saved intent to the restarted
        // activity.
        controller.newIntent(shadowOf(notification.contentIntent).savedIntent)
        waitPlaying { dest(a) == "audioBookFragment" && text(a, R.id.tv_audio_chapter) == "Tide 1" && a.findViewById<View>(R.id.btn_play).tag == "PLAY" }
        // The same player instance must still be playing, so the tap returned to the running
        // playback.
        assertTrue(playing === player && player.isPlaying)
    }

    /** PL10: a pause sends the listening time to the server and saves the progress and the position where it stopped. */
    @Test fun pauseSavesListeningStatistics() {
        val a = openAndPlay("p-tides")
        waitPlaying { player.currentPosition > 2500 }
        pause(a)
        val at = player.currentPosition
        val store = ApiServer.current().store
        // A goal log spanning at least 2 s shows the listening time reached the server.
        waitPlaying { store.goalLogs.any { it.productId == "p-tides" && it.end - it.start >= 2000 } }
        // The progress log is saved on the device, then sent by the app's sync of unsent logs.
        waitPlaying { store.statusLogs.any { it.productId == "p-tides" } }
        val log = store.statusLogs.last { it.productId == "p-tides" }
        assertEquals("c-tides-1", log.chapterId)
        // The percent is position over duration times 100, e.g. 3 000 ms of 77 000 ms gives about
        // 3.9, allowed to differ by 1.
        assertEquals(at * 100.0 / player.duration, log.percent, 1.0)
        val db = service.database
        // A lambda, so each poll reads the database again.
        val position = { runBlocking(Dispatchers.IO) { db.audioPositionDao().getAudioLastPositionSync("p-tides") } }
        // The app saves the position that the player reports as it pauses, which may be a few ms before where it settles.
        waitPlaying { position()?.let { abs(it.position - at) < 300 } == true }
        assertEquals("c-tides-1", position()!!.chapterId)
    }
}
