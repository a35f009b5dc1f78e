package com.elsavik.jobs

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.elsavik.service.media.MediaPlaybackService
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerJobsTest {
    @Before fun setUp() {
        AppHost.start()
        val intent = Intent("android.media.browse.MediaBrowserService")
            .setComponent(ComponentName(AppHost.app, MediaPlaybackService::class.java))
        service = Robolectric.buildService(MediaPlaybackService::class.java, intent).create().get()
        shadowOf(AppHost.app).setComponentNameAndServiceForBindServiceForIntent(
            intent, intent.component, service.onBind(intent))
    }
    @After fun tearDown() {
        service.onDestroy()
        AppHost.stop()
    }

    private fun dest(a: MainActivity) = a.resources.getResourceEntryName(a.findNavController(R.id.nav_host_container).currentDestination!!.id)

    private fun signIn(): MainActivity {
        var a = AppHost.launch().get()
        AppHost.waitFor { a.findViewById<View>(R.id.btn_introduceFragment_login) != null }
        a.findViewById<View>(R.id.btn_introduceFragment_login).performClick()
        AppHost.waitFor { a.findViewById<View>(R.id.edit_email) != null }
        a.findViewById<EditText>(R.id.edit_email).setText("09120000001")
        a.findViewById<EditText>(R.id.edit_password).setText("123456")
        a.findViewById<View>(R.id.button_login).performClick()
        AppHost.waitFor { a.isFinishing }
        a = AppHost.launch().get()
        AppHost.idle(1000)
        return a
    }

    /** The service the app binds (MediaBrowserCompat) and starts: one instance, as Android keeps it. */
    private lateinit var service: MediaPlaybackService

    /** As Android does for the app's startService: each start of MediaPlaybackService reaches the bound instance. */
    private fun deliverStarts() {
        while (true) {
            val i = shadowOf(AppHost.app).nextStartedService ?: return
            // Robolectric lists binds with the starts; only a start reaches onStartCommand.
            if (i.component?.className == MediaPlaybackService::class.java.name && i.action == null) service.onStartCommand(i, 0, ++starts)
        }
    }
    private var starts = 0

    /**
     * Waits as the device would: the app's clock (main looper, ExoPlayer's playback thread, coroutine delays) runs
     * with the wall clock, and the app's service starts reach the service.
     */
    private fun waitPlaying(timeout: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeout
        while (true) {
            deliverStarts()
            if (condition()) return
            check(System.currentTimeMillis() < end) {
                "condition not met in $timeout ms; service: chapter ${service.chapter?.id}, state ${service.getPlayer()?.playbackState}, " +
                    "playing ${service.getPlayer()?.isPlaying}, at ${service.getPlayer()?.currentPosition}"
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    private fun openFromLibrary(productId: String): MainActivity {
        val store = ApiServer.current().store
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        store.homeLists.clear()
        store.library.computeIfAbsent("cust-1") { LinkedHashMap() }[productId] = Store.LibEntry().apply { addedAt = System.currentTimeMillis() }
        val a = signIn()
        a.findViewById<View>(R.id.libraryGraph).performClick()
        AppHost.waitFor { a.findViewById<TabLayout>(R.id.tabLayout_fragmentHome_productFilter) != null }
        a.findViewById<TabLayout>(R.id.tabLayout_fragmentHome_productFilter).getTabAt(1)!!.select()
        var row: View? = null
        AppHost.waitFor { row = audioRow(a); row != null }
        row!!.performClick()
        AppHost.waitFor { dest(a) == "audioBookFragment" }
        return a
    }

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
        waitPlaying { service.getPlayer()?.isPlaying == true && a.findViewById<View>(R.id.btn_play).tag == "PLAY" }
        return a
    }

    /** PL1: the library opens the player; the service streams the first chapter from the server and the screen shows it. */
    @Test fun opensAudiobookAndPlaysItsChapter() {
        val a = openAndPlay()
        assertEquals("c-poems-1", service.chapter?.id)
        assertTrue(service.uri!!.contains("files/f-poems-1/poems-aloud-1.mp3"))
        assertEquals("Poems Aloud", text(a, R.id.exo_title))
        assertEquals("Poem 1", text(a, R.id.tv_audio_chapter))
        val start = service.getPlayer()!!.currentPosition
        waitPlaying { service.getPlayer()!!.currentPosition > start + 500 && text(a, R.id.txt_duration).isNotEmpty() }
    }
}
