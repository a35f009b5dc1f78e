package com.elsavik

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.elsavik.data.download.DownloadBook
import com.elsavik.service.media.MediaPlaybackService
import com.elsavik.stub.ApiServer
import com.elsavik.ui.main.MainActivity
import org.readium.r2.testapp.db.BookDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

/**
 * The host side of a run, as Android gives it to the app: the stand-in API server on 127.0.0.1:8080, the bound
 * service the app connects to (MediaPlaybackService; Room's is answered by TestBaseApplication), and the launcher's start of
 * MainActivity. Robolectric runs coroutines on real threads, so [waitFor] idles the main looper until a condition holds.
 */
object AppHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    fun start(): ApiServer {
        // DownloadBook tracks downloads process-wide; each run starts with none tracked, as a new app process does.
        DownloadBook.chaptersDownload.clear()
        DownloadBook.downloadingIdList.clear()
        DownloadBook::class.java.getDeclaredField("isCanceled").apply { isAccessible = true }.setBoolean(null, false)
        // So is the reader's database (BookDatabase): a new process would open this run's empty one.
        val clearing = Thread { BookDatabase.getDatabase(app).clearAllTables() }.apply { start() }
        waitFor { !clearing.isAlive }
        val server = ApiServer.start()
        bindPlayback()
        return server
    }

    /** Ends the run as the process's end would: the service's player and its timer stop, so none plays into the next run. */
    fun stop() {
        service.onDestroy()
        ApiServer.stop()
    }

    /** The MediaPlaybackService the app binds (MediaBrowserCompat) and starts: one instance, as Android keeps it. */
    lateinit var service: MediaPlaybackService

    /** Creates [service] and answers the app's binds with it. */
    fun bindPlayback() {
        val intent = Intent("android.media.browse.MediaBrowserService").setComponent(ComponentName(app, MediaPlaybackService::class.java))
        service = Robolectric.buildService(MediaPlaybackService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
    }

    /** As Android does for the app's startService (Robolectric runs no onStartCommand): each start reaches [service]. */
    fun deliverStarts() {
        while (true) {
            val i = shadowOf(app).nextStartedService ?: return
            // Robolectric lists binds with the starts; only a start reaches onStartCommand.
            if (i.component?.className == MediaPlaybackService::class.java.name && i.action == null) service.onStartCommand(i, 0, ++starts)
        }
    }
    private var starts = 0

    fun launch(intent: Intent = Intent(app, MainActivity::class.java)): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do { ShadowLooper.idleMainLooper(); Thread.sleep(20) } while (System.currentTimeMillis() < end)
    }

    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            ShadowLooper.idleMainLooper(); Thread.sleep(20)
        }
    }
}
