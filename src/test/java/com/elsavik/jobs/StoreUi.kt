package com.elsavik.jobs

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.stub.ApiServer
import com.elsavik.stub.Store
import com.elsavik.ui.main.MainActivity
import org.readium.r2.testapp.reader.ReaderActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** What the store detail and reader job tests share: a looper clock that follows real time, sign-in, home rows, downloads. */
object StoreUi {
    /** Idles the main looper while its clock follows real time, as on a device, so delays posted to the main thread run. */
    fun idle(millis: Long = 300) {
        val end = System.currentTimeMillis() + millis
        do { step() } while (System.currentTimeMillis() < end)
    }

    fun waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMillis ms" }
            step()
        }
    }

    private fun step() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(20)
    }

    fun <T : View> views(v: View, match: (View) -> Boolean): List<T> {
        val out = mutableListOf<T>()
        @Suppress("UNCHECKED_CAST") if (match(v)) out += v as T
        if (v is ViewGroup) for (i in 0 until v.childCount) out += views<T>(v.getChildAt(i), match)
        return out
    }

    val store: Store get() = ApiServer.current().store

    /** Starts the app and signs in with the seeded customer; the app restarts itself into home. */
    fun signIn(): MainActivity {
        val firstController = AppHost.launch()
        val first = firstController.get()
        first.findViewById<View>(R.id.btn_introduceFragment_login).performClick()
        idle(500)
        first.findViewById<TextView>(R.id.edit_email).text = "09120000001"
        first.findViewById<TextView>(R.id.edit_password).text = "123456"
        first.findViewById<View>(R.id.button_login).performClick()
        waitFor { first.isFinishing }
        launched = AppHost.launch(shadowOf(first).nextStartedActivity)
        val activity = launched!!.get()
        firstController.pause().stop().destroy()
        waitFor { activity.findNavController(R.id.nav_host_container).currentDestination?.id == R.id.homeFragment }
        return activity
    }

    private var launched: ActivityController<MainActivity>? = null

    /** The user leaves the app: the signed-in activity goes away, and with it its view models' work on the shared reader database. */
    fun close() {
        launched?.let { runCatching { it.pause().stop().destroy() } }
        launched = null
    }

    /** Taps the book's row in a home list (the Audiobook tab for audio books) and waits for its detail page. */
    fun openFromHome(activity: MainActivity, name: String, audio: Boolean = false, beforeTap: () -> Unit = {}) {
        val root = activity.window.decorView
        if (audio) {
            waitFor { views<View>(root) { it is TextView && it.text == "Audiobook" }.isNotEmpty() }
            (views<View>(root) { it is TextView && it.text == "Audiobook" }.first().parent as View).performClick()
            idle(1000)
        }
        waitFor {
            views<RecyclerView>(root) { it.id == R.id.rv_products && it.isShown }.any { rv ->
                (0 until (rv.adapter?.itemCount ?: 0)).any { i ->
                    rv.scrollToPosition(i); rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
                    val row = rv.findViewHolderForAdapterPosition(i)?.itemView
                    val text = row?.findViewById<TextView>(R.id.tv_productHorizontal_nameBook)?.text?.toString()
                    (text != null && name.startsWith(text.removeSuffix(" ...")))
                        .also { if (it) { beforeTap(); row!!.performClick() } }
                }
            }
        }
        waitFor { activity.findNavController(R.id.nav_host_container).currentDestination?.id == R.id.fragmentDetailBook }
        waitFor {
            activity.findViewById<TextView>(R.id.text_book_title)?.text?.toString() == name ||
                activity.findViewById<View>(R.id.gp_server_error)?.isShown == true
        }
    }

    /** The device's DownloadManager: fetches each enqueued request into its destination and marks it successful. */
    fun deliverDownloads() {
        val dm = shadowOf(AppHost.app.getSystemService(android.app.DownloadManager::class.java))
        for (id in 0L..dm.requestCount + 50L) {
            val request = dm.getRequest(id) ?: continue
            val r = shadowOf(request)
            if (r.status == android.app.DownloadManager.STATUS_SUCCESSFUL) continue
            // The file store's end point is a resource (127.0.0.1:8080); fetched where the stand-in listens.
            val bytes = java.net.URL(java.net.URL(System.getProperty("elsavik.api.url", "http://127.0.0.1:8080/")),
                r.uri.encodedPath + (r.uri.encodedQuery?.let { "?$it" } ?: "")).readBytes()
            java.io.File(r.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(bytes)
            r.totalSize = bytes.size.toLong(); r.bytesSoFar = bytes.size.toLong()
            r.status = android.app.DownloadManager.STATUS_SUCCESSFUL
        }
    }

    /** A subscription to every book, set paid in the stand-in's store (billing itself answers unpaid). */
    fun subscribe() {
        val now = System.currentTimeMillis()
        store.subscriptions += Store.Subscription().apply {
            id = "sub-test"; customerId = "cust-1"; planId = "plan-30"; status = "Completed"
            createdAt = now; startAt = now - 1000; endAt = now + 30L * 86_400_000
        }
    }

    /** The intent of the reader activity once started (other starts, such as a permission request, are passed over). */
    fun readerStarted(activity: MainActivity): Intent {
        var started: Intent? = null
        waitFor(15_000) {
            deliverDownloads()
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == ReaderActivity::class.java.name }?.let { started = it }
            started != null
        }
        return started!!
    }
}
