/*
 * Tests the PDF screen directly, navigating from home to pdfFragment with a file URL on the stub
 * server, with Robolectric's looper in paused mode. AccountUi extensions on MainActivity handle
 * navigation, view lookup, waiting for a destination and seeking, and the page label is read as "n
 * / 3". The tests cover downloading then caching and resuming at the saved page, taps toggling the
 * screen's bars, reading logs written on pause and on leaving, and a failed download that offers a
 * retry and logs nothing.
 */
package com.elsavik.jobs

import android.net.Uri
import android.view.View
import android.widget.TextView
import com.elsavik.AppHost
import com.elsavik.R
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.elsavik.data.model.product.Product
import com.elsavik.jobs.AccountUi.at
import com.elsavik.jobs.AccountUi.nav
import com.elsavik.jobs.AccountUi.sara
import com.elsavik.jobs.AccountUi.seekTo
import com.elsavik.jobs.AccountUi.shown
import com.elsavik.jobs.AccountUi.signedIn
import com.elsavik.jobs.AccountUi.store
import com.elsavik.jobs.AccountUi.view
import com.elsavik.ui.home.fragment.HomeFragmentDirections
import com.elsavik.ui.main.MainActivity
import com.elsavik.utils.staticVariable.base.Constants
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PdfJobsTest {
    @Before fun setUp() { AppHost.start() }
    @After fun tearDown() { AppHost.stop() }

    private val recipes = Product(id = "p-recipes", name = "Small Recipes")

    /**
     * The URL is API_BASE_URL plus "files/f-recipes/" plus file, with chapter id "ch-recipes".
     * Passing a file the server lacks makes the download fail.
     */
    private fun MainActivity.openPdf(file: String = "small-recipes.pdf"): MainActivity = apply {
        nav().navigate(HomeFragmentDirections.actionHomeFragmentToPdfFragment(
            "ch-recipes", Uri.parse(Constants.API_BASE_URL + "files/f-recipes/" + file), recipes))
        at(R.id.pdfFragment)
    }

    private fun MainActivity.page() = view<TextView>(R.id.txt_page).text.toString()

    /** A tap on the page, as the PDF view reports it. */
    private fun MainActivity.tap() { (shown() as OnTapListener).onTap(null) }

    /**
     * Navigates up and waits until home is the destination.
     */
    private fun MainActivity.leave() { nav().navigateUp(); at(R.id.homeFragment) }

    @Test
    fun readAPdfOnceDownloadedThenCachedAndResumeAtTheSavedPage() {
        val activity = signedIn().openPdf()
        AppHost.waitFor { activity.page() == "1 / 3" }
        // Seeking to 100 shows page 3 of 3, and two taps hide and then restore the app bar and
        // seek bar.
        activity.seekTo(100)
        assertEquals("3 / 3", activity.page())
        val appBar = activity.view<View>(R.id.appBarLayoutPDFFragment)
        activity.tap()
        assertEquals(View.GONE, appBar.visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.seekBarPDFFragment).visibility)
        activity.tap()
        assertEquals(View.VISIBLE, appBar.visibility)
        activity.seekTo(50)
        assertEquals("2 / 3", activity.page())
        activity.leave()
        AppHost.idle(500)

        // Reopening must land on the saved page 2 with the download group hidden, and exactly one
        // cached copy of the file must exist under device-protected storage.
        activity.openPdf()
        AppHost.waitFor { activity.page() == "2 / 3" }
        assertEquals(View.GONE, activity.view<View>(R.id.gp_download).visibility)
        val cached = File(activity.applicationInfo.deviceProtectedDataDir).walk().filter { it.isFile && it.name.endsWith("small-recipes.pdf") }
        assertEquals(1, cached.count())
    }

    @Test
    fun readingTimeProgressAndPageAreLoggedOnPause() {
        val activity = signedIn()
        val opened = System.currentTimeMillis()
        activity.openPdf()
        AppHost.waitFor { activity.page() == "1 / 3" }
        activity.seekTo(50)
        // the user switches to another app and back
        AccountUi.launched!!.pause().stop()
        AppHost.waitFor { store.goalLogs.any { it.customerId == sara.id } && store.statusLogs.isNotEmpty() }
        val first = store.goalLogs.single()
        assertEquals("p-recipes", first.productId)
        assertTrue(first.start >= opened && first.end >= first.start)
        assertEquals(66.0, store.statusLogs.single().percent, 0.0)

        // After resuming and leaving, a second entry of each kind must be logged, the new goal
        // entry starting no earlier than the first one ended.
        AccountUi.launched!!.start().resume()
        AppHost.idle(300)
        activity.leave()
        AppHost.waitFor { store.goalLogs.size == 2 }
        assertEquals(2, store.statusLogs.size)
        assertTrue(store.goalLogs[1].start >= first.end)
    }

    @Test
    fun aFailedDownloadOffersARetryAndLogsNoReading() {
        val activity = signedIn().openPdf("no-such-book.pdf")
        AppHost.waitFor { activity.view<View>(R.id.gp_server_error).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.service_not_available), activity.view<TextView>(R.id.text_error).text.toString())
        // The retry hides the error group at once; it must reappear when the download fails again,
        // and no reading log may be written.
        activity.view<View>(R.id.button_action).performClick()
        assertEquals(View.GONE, activity.view<View>(R.id.gp_server_error).visibility)
        AppHost.waitFor { activity.view<View>(R.id.gp_server_error).visibility == View.VISIBLE }
        activity.leave()
        AppHost.idle(500)
        assertTrue(store.goalLogs.isEmpty())
        assertTrue(store.statusLogs.isEmpty())
    }
}
