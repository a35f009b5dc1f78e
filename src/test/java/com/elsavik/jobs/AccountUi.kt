package com.elsavik.jobs

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.stub.ApiServer
import com.elsavik.stub.Store
import com.elsavik.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** What the account and register job tests share: the screen shown, its views, dialogs and the seeded sign-in. */
object AccountUi {
    const val MOBILE = "09120000001"
    val store: Store get() = ApiServer.current().store
    val sara: Store.Customer get() = store.customerByLogin(MOBILE)

    fun MainActivity.nav() = findNavController(R.id.nav_host_container)
    fun MainActivity.destination() = nav().currentDestination?.id
    fun MainActivity.shown(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Waits until [destination] is shown with its view. */
    fun MainActivity.at(destination: Int) = AppHost.waitFor(20_000) {
        destination() == destination && shown()?.isResumed == true && shown()?.view != null &&
            (nav().currentDestination as? FragmentNavigator.Destination)?.className == shown()!!.javaClass.name
    }

    fun <T : View> MainActivity.view(id: Int): T = shown()!!.requireView().findViewById(id)
    /** The PDF screen's seek bar, let go at [progress]. */
    fun MainActivity.seekTo(progress: Int) {
        val bar = view<SeekBar>(R.id.seekBarPDFFragment)
        bar.progress = progress
        (shown() as SeekBar.OnSeekBarChangeListener).onStopTrackingTouch(bar)
    }
    fun MainActivity.click(id: Int) { view<View>(id).performClick(); AppHost.idle(100) }
    fun MainActivity.type(id: Int, text: String) { view<TextView>(id).text = text }

    fun texts(view: View): String = when (view) {
        is TextView -> view.text.toString()
        is ViewGroup -> (0 until view.childCount).joinToString("\n") { texts(view.getChildAt(it)) }
        else -> ""
    }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    fun dialogText(): String = dialog()?.window?.decorView?.let { texts(it) } ?: ""

    /** The activity the app started after finishing [activity] (its restart after sign-in / log-out). */
    fun restarted(activity: MainActivity): MainActivity {
        AppHost.waitFor(20_000) { activity.isFinishing }
        val old = launched
        return launch(shadowOf(activity).nextStartedActivity).also { if (old?.get() === activity) old.pause().stop().destroy() }
    }

    /** The controller of the last activity [launch] started. */
    var launched: ActivityController<MainActivity>? = null
    fun launch(intent: Intent = Intent(AppHost.app, MainActivity::class.java)): MainActivity =
        AppHost.launch(intent).also { launched = it }.get()

    /** The user leaves the app: the last launched activity goes away. */
    fun close() { launched?.pause()?.stop()?.destroy() }

    /** First open, intro, sign in as the seeded customer; back at home. */
    fun signedIn(): MainActivity {
        val activity = launch()
        activity.at(R.id.introduceFragment)
        activity.click(R.id.btn_introduceFragment_login)
        activity.at(R.id.signInFragment)
        AppHost.idle(1000) // as a user takes to type, so the first-open guest token is in first
        activity.type(R.id.edit_email, MOBILE.substring(1))
        activity.type(R.id.edit_password, "123456")
        activity.click(R.id.button_login)
        return restarted(activity).also { it.at(R.id.homeFragment) }
    }

    fun MainActivity.openAccount() {
        findViewById<View>(R.id.accountGraph).performClick()
        at(R.id.accountFragment)
    }
}
