/*
 * Runs account-screen journeys end to end. Each test starts AppHost, seeds the stub Store
 * directly, signs in as the seeded customer through AccountUi, drives the real MainActivity, and
 * asserts both what the screens show and what reached the store. The looper runs paused, so every
 * step waits through AppHost.waitFor or idle instead of assuming work is done. Store writes sit
 * inside synchronized(store). Closing and relaunching the activity is how a test makes the app
 * load server state changed behind its back.
 */
package com.elsavik.jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.jobs.AccountUi.at
import com.elsavik.jobs.AccountUi.click
import com.elsavik.jobs.AccountUi.destination
import com.elsavik.jobs.AccountUi.dialog
import com.elsavik.jobs.AccountUi.dialogText
import com.elsavik.jobs.AccountUi.nav
import com.elsavik.jobs.AccountUi.openAccount
import com.elsavik.jobs.AccountUi.restarted
import com.elsavik.jobs.AccountUi.sara
import com.elsavik.jobs.AccountUi.shown
import com.elsavik.jobs.AccountUi.signedIn
import com.elsavik.jobs.AccountUi.store
import com.elsavik.jobs.AccountUi.texts
import com.elsavik.jobs.AccountUi.type
import com.elsavik.jobs.AccountUi.view
import com.elsavik.data.model.payment.Bill
import com.elsavik.data.repository.paymentGooglePlay.PaymentGooGlePlayRepository
import com.elsavik.stub.Store
import com.elsavik.ui.account.payment.PaymentViewModel
import kotlinx.coroutines.runBlocking
import com.elsavik.ui.main.MainActivity
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import saman.zamani.persiandate.PersianDate

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AccountJobsTest {
    @Before fun setUp() { AppHost.start() }
    /**
     * Paired with setUp, so every test's AppHost start is matched by a stop.
     */
    @After fun tearDown() { AppHost.stop() }

    /**
     * One day in milliseconds: 24 × 3,600,000 = 86,400,000.
     */
    private val day = 24 * 3600_000L

    /**
     * Adds a Completed subscription for the seeded customer that ends at endAt and was created and
     * started 30 days earlier. For example, endAt = now + 20 days gives a plan that started 10
     * days ago and has 20 days left.
     */
    private fun paid(planId: String, endAt: Long) = synchronized(store) {
        store.subscriptions.add(Store.Subscription().apply {
            id = store.newId("cs-"); customerId = sara.id; this.planId = planId; purchaseStore = "SamanPayment"
            status = "Completed"; createdAt = endAt - 30 * day; startAt = createdAt; this.endAt = endAt
        })
    }

    private fun MainActivity.text(id: Int) = view<TextView>(id).text.toString()
    private fun MainActivity.list(id: Int): RecyclerView = view<RecyclerView>(id).also {
        // Waits for an adapter with items and at least one laid-out child, so getChildAt and texts
        // see rows and not an empty view.
        AppHost.waitFor { it.adapter != null && it.adapter!!.itemCount > 0 && it.childCount > 0 }
    }
    /**
     * Navigates up, then waits until the given destination is shown with its view.
     */
    private fun MainActivity.back(to: Int) { nav().navigateUp(); at(to) }

    /** Account, then its user card: the edit form, filled with the saved profile. */
    private fun MainActivity.openEditProfile() {
        openAccount()
        click(R.id.cv_accountFragment_user)
        at(R.id.editProfileFragment)
        // Waits until the name field has been filled from the saved profile before the caller
        // types into it.
        AppHost.waitFor { text(R.id.edit_name) == "Sara Rahimi" }
    }

    @Test
    fun profileAndSubscriptionStatus() {
        // Seeded before sign-in, so the first account load already sees 20 days left on the ebook
        // plan.
        paid("plan-ebook-90", System.currentTimeMillis() + 20 * day)
        val activity = signedIn()
        activity.openAccount()
        AppHost.waitFor { activity.text(R.id.tv_accountFragment_nameUser) == "Sara Rahimi" }
        assertEquals("09120000001", activity.text(R.id.tv_accountFragment_userMobile))
        AppHost.waitFor { activity.text(R.id.tv_accountFragment_subscriptionEbook) == activity.getString(R.string.have_subscribtion_ebook) }
        // The 20 days from the seed appear through the day string with the argument "20".
        assertEquals(activity.getString(R.string.day, "20"), activity.text(R.id.tv_accountFragment_timeSubscriptionEbook))
        // With only the ebook plan, the audio row still offers a purchase.
        assertEquals(activity.getString(R.string.buy_subscription), activity.text(R.id.tv_account_fragment_subscription_audio))
    }

    @Test
    fun subscriptionFollowsTheServerAndEndsWhenItExpires() {
        var activity = signedIn()
        activity.openAccount()
        AppHost.waitFor { activity.text(R.id.tv_accountFragment_subscriptionEbook) == activity.getString(R.string.buy_subscription_ebook) }

        // Added while the account screen is open; it is only expected to show after the close and
        // relaunch below.
        paid("plan-30", System.currentTimeMillis() + 5 * day)
        AccountUi.close()
        activity = AccountUi.launch().apply { at(R.id.homeFragment); openAccount() }
        // plan-30 shows as a running subscription on the audio row, and its 5 remaining days
        // appear on the ebook time row.
        AppHost.waitFor { activity.text(R.id.tv_account_fragment_subscription_audio) == activity.getString(R.string.have_subscribtion) }
        assertEquals(activity.getString(R.string.day, "5"), activity.text(R.id.tv_accountFragment_timeSubscriptionEbook))

        // the plan ended three days ago: no days left, nothing running
        synchronized(store) { store.subscriptions.forEach { it.endAt = System.currentTimeMillis() - 3 * day } }
        // Relaunched again so the app reloads. With endAt three days in the past, both rows return
        // to their purchase prompts.
        AccountUi.close()
        activity = AccountUi.launch().apply { at(R.id.homeFragment); openAccount() }
        AppHost.waitFor { activity.text(R.id.tv_account_fragment_subscription_audio) == activity.getString(R.string.buy_subscription) }
        assertEquals(activity.getString(R.string.buy_subscription_ebook), activity.text(R.id.tv_accountFragment_subscriptionEbook))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun changeTheAvatar() {
        val activity = signedIn()
        activity.openAccount()
        val picture = File(activity.cacheDir, "me.png")
        // Writes a 1024×768 solid red PNG into the cache. Native graphics mode lets Bitmap really
        // encode it.
        Bitmap.createBitmap(1024, 768, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, picture.outputStream())
        activity.click(R.id.img_avatar)
        // The change-image button lives in a dialog that appears asynchronously.
        AppHost.waitFor { dialog()?.findViewById<View>(R.id.btn_change_image) != null }
        dialog()!!.findViewById<View>(R.id.btn_change_image).performClick()
        AppHost.idle()
        // The picker the app started for a result. Answering it with RESULT_OK and the file's Uri
        // replays the user picking that picture.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The upload is asynchronous, so the test waits until the store holds avatar bytes.
        AppHost.waitFor { sara.avatar != null }
        // what is sent is a JPEG, and labelled as one
        assertEquals(0xFF, sara.avatar[0].toInt() and 0xFF)
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the PNG was re-encoded before upload.
        assertEquals(0xD8, sara.avatar[1].toInt() and 0xFF)
        assertEquals("jpeg", sara.avatarType)
    }

    @Test
    fun editNameEmailAndBirthDate() {
        val activity = signedIn()
        activity.openEditProfile()
        activity.type(R.id.edit_name, "Sara R.")
        activity.type(R.id.edit_email, "sara@elsavik.test")
        activity.click(R.id.tiet_fragmentEditProfile_data)
        val pickers = ArrayList<NumberPicker>()
        // Walks the dialog's view tree depth first and collects its NumberPickers in layout order.
        // The later birthdate check shows the order is day, month, year.
        fun collect(v: View) { if (v is NumberPicker) pickers.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) } }
        collect(dialog()!!.window!!.decorView)
        // Day 10, month 5, year 1370 in the Persian calendar.
        pickers[0].value = 10; pickers[1].value = 5; pickers[2].value = 1370
        val buttons = ArrayList<Button>()
        fun buttons(v: View) { if (v is Button) buttons.add(v) else if (v is ViewGroup) (0 until v.childCount).forEach { buttons(v.getChildAt(it)) } }
        buttons(dialog()!!.window!!.decorView)
        // Confirms the date with the button whose text equals the ok string.
        buttons.first { it.text == activity.getString(R.string.ok) }.performClick()
        activity.click(R.id.button_save_changes)
        activity.at(R.id.accountFragment)
        assertEquals(activity.getString(R.string.changes_applied), ShadowToast.getTextOfLatestToast())
        assertEquals("Sara R.", sara.name)
        assertEquals("sara@elsavik.test", sara.email)
        // The stored birthdate is in epoch milliseconds, and PersianDate converts it back to the
        // picked Persian day.
        val born = PersianDate(Date(sara.birthdate))
        assertEquals(listOf(1370, 5, 10), listOf(born.shYear, born.shMonth, born.shDay))
        // The saved profile is what the app shows afterwards.
        AppHost.waitFor { activity.text(R.id.tv_accountFragment_nameUser) == "Sara R." }
        // Reopening the edit form shows that it is filled from the saved profile.
        activity.click(R.id.cv_accountFragment_user)
        activity.at(R.id.editProfileFragment)
        AppHost.waitFor { activity.text(R.id.edit_email) == "sara@elsavik.test" && activity.text(R.id.edit_name) == "Sara R." }
    }

    @Test
    fun anEmailAlreadyInUseIsRefused() {
        synchronized(store) {
            // Another customer already owns the email the test is about to type.
            store.customers["c-other"] = Store.Customer().apply { id = "c-other"; mobile = "09127770000"; email = "taken@elsavik.test" }
        }
        val activity = signedIn()
        activity.openEditProfile()
        activity.type(R.id.edit_name, "Sara R.")
        activity.type(R.id.edit_email, "taken@elsavik.test")
        activity.click(R.id.button_save_changes)
        AppHost.waitFor { dialogText().contains("این ایمیل قبلا ثبت شده است") }
        // The refusal keeps the user on the edit form.
        assertEquals(R.id.editProfileFragment, activity.destination())
        // Passes only if the seeded customer's email is still null, so the mobile fills in, or
        // equals that number; in both cases the taken address was not saved.
        assertEquals("09120000001", sara.email ?: sara.mobile)
    }

    @Test
    fun logOutBecomesAGuestAgain() {
        val activity = signedIn()
        activity.openAccount()
        // Counts the tokens whose customer is flagged as a guest, read under the lock.
        fun guestTokens() = synchronized(store) { store.tokens.values.count { store.customers[it]?.guest == true } }
        val before = guestTokens()
        activity.click(R.id.cv_accountFragment_logOut)
        AppHost.waitFor { dialog()?.findViewById<View>(R.id.btn_logOutDialog_ok) != null }
        dialog()!!.findViewById<View>(R.id.btn_logOutDialog_ok).performClick()
        // Log-out finishes the activity. restarted picks up the activity the app starts next,
        // which must land on sign-in.
        restarted(activity).at(R.id.signInFragment)
        // Log-out must issue exactly one new guest token.
        assertEquals(before + 1, guestTokens())
    }

    @Test
    fun emailSupport() {
        val activity = signedIn()
        activity.openAccount()
        // Gives the paused looper 500 ms to run pending work before the click.
        AppHost.idle(500)
        activity.click(R.id.tv_accountFragment_sendEmail)
        // Robolectric records the mail intent instead of starting it: ACTION_SENDTO, a mailto Uri,
        // and the support address in EXTRA_EMAIL.
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
        assertEquals(listOf("support@elsavik.test"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
    }

    @Test
    fun accountLinksLeadToTheirScreens() {
        val activity = signedIn()
        activity.openAccount()
        // Each link is clicked, its screen awaited, and then the test navigates up to the account
        // screen before the next link.
        for ((link, screen) in listOf(
            R.id.tv_accountFragment_faq to R.id.faqFragment,
            R.id.tv_accountFragment_inviteFriends to R.id.friendsFragment,
            R.id.tv_accountFragment_targeting to R.id.readingGoalFragment,
            R.id.cv_accountFragment_user to R.id.editProfileFragment,
            R.id.tv_account_fragment_subscription_audio to R.id.paymentFragment,
        )) {
            // Before every click, waits until the subscription row has text, meaning the account
            // data has loaded.
            AppHost.waitFor { activity.text(R.id.tv_account_fragment_subscription_audio).isNotEmpty() }
            activity.click(link)
            activity.at(screen)
            activity.back(R.id.accountFragment)
        }
    }

    @Test
    fun inviteFriendsWithTheReferralCode() {
        synchronized(store) {
            // Two customers referred by the seeded one, created now and i days ago.
            listOf("Ali", "Mina").forEachIndexed { i, name ->
                store.customers["c-friend$i"] = Store.Customer().apply {
                    id = "c-friend$i"; mobile = "0912333000$i"; this.name = name; referredBy = sara.id
                    createdAt = System.currentTimeMillis() - i * day
                }
            }
        }
        val activity = signedIn()
        activity.openAccount()
        activity.click(R.id.tv_accountFragment_inviteFriends)
        activity.at(R.id.friendsFragment)
        // The seeded customer's referral code as the friends screen shows it.
        AppHost.waitFor { activity.text(R.id.tv_friendFragment_code) == "SARA01" }
        AppHost.waitFor { activity.text(R.id.tv_friendFragment_description).isNotEmpty() }
        val friends = activity.list(R.id.recycler_friends)
        // Only the two seeded referrals are listed, so the adapter holds exactly two rows.
        assertEquals(2, friends.adapter!!.itemCount)
        assertTrue(texts(friends).contains("Ali"))
        assertTrue(texts(friends).contains("Mina"))

        // Copy puts the code on the clipboard and makes the copied label visible.
        activity.click(R.id.btn_friendFragment_copy)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("SARA01", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(View.VISIBLE, activity.view<View>(R.id.tv_friendFragment_copy).visibility)
    }

    @Test
    fun readTheFaq() {
        val activity = signedIn()
        activity.openAccount()
        activity.click(R.id.tv_accountFragment_faq)
        activity.at(R.id.faqFragment)
        val faq = activity.list(R.id.recycler_faq)
        // Every FAQ entry in the store becomes one row.
        assertEquals(store.faq.size, faq.adapter!!.itemCount)
        assertTrue(texts(faq).contains("How do I read a sample?"))
        // Stored HTML must be rendered, not shown as raw tags.
        assertFalse(texts(faq).contains("<p>"))
    }

    /**
     * Logs a reading session that ended a minute ago and lasted the given minutes. For example, 15
     * gives start = end − 900,000 ms.
     */
    private fun readToday(productId: String, minutes: Long) = synchronized(store) {
        val end = System.currentTimeMillis() - 60_000
        store.goalLogs.add(Store.GoalLog().apply { customerId = sara.id; this.productId = productId; start = end - minutes * 60_000; this.end = end })
    }

    @Test
    fun todaysGoalProgressAndThisWeeksBooks() {
        // A 30-minute daily goal, 1,800,000 ms, set directly on the customer.
        sara.dailyGoalMs = 30 * 60_000L
        readToday("p-birds", 15)
        readToday("p-recipes", 3)
        val activity = signedIn()
        activity.openAccount()
        activity.click(R.id.tv_accountFragment_targeting)
        activity.at(R.id.readingGoalFragment)
        // Waits for the goal heading to show the seeded goal.
        AppHost.waitFor { activity.text(R.id.tv_readingGoal_tallTimeGoal).contains("۳۰") }
        assertEquals(activity.getString(R.string.keep_reading), activity.text(R.id.btn_readingGoalFragment_keepReading))
        val week = activity.list(R.id.rv_readingGoalFragment_listGoal)
        // Two different products read today give two rows in the week list.
        assertEquals(2, week.adapter!!.itemCount)
        assertTrue(texts(week).contains("Field Notes on Birds"))
    }

    @Test
    fun setADailyGoalStartingFromTenMinutes() {
        val activity = signedIn()
        activity.openAccount()
        activity.click(R.id.tv_accountFragment_targeting)
        activity.at(R.id.readingGoalFragment)
        // With no goal set, the heading shows the set_goal prompt.
        AppHost.waitFor { activity.text(R.id.tv_readingGoal_tallTimeGoal) == activity.getString(R.string.set_goal) }
        activity.click(R.id.tv_readingGoalFragment_goalSeating)
        AppHost.waitFor { dialog()?.findViewById<View>(R.id.np_minute) != null }
        // re-created by the system, the sheet could save nothing: it closes, and is opened again
        val again = AccountUi.launched!!.recreate().get()
        again.at(R.id.readingGoalFragment)
        AppHost.waitFor { dialog() == null }
        again.click(R.id.tv_readingGoalFragment_goalSeating)
        AppHost.waitFor { dialog()?.findViewById<View>(R.id.np_minute) != null }
        val sheet = dialog()!!
        // A freshly opened sheet starts at 0 hours and 10 minutes.
        assertEquals(10, sheet.findViewById<NumberPicker>(R.id.np_minute).value)
        assertEquals(0, sheet.findViewById<NumberPicker>(R.id.np_hour).value)
        // zero is refused and the sheet stays
        sheet.findViewById<NumberPicker>(R.id.np_minute).value = 0
        sheet.findViewById<View>(R.id.button_confirm).performClick()
        // A zero duration is refused with the error_record_time toast, and the sheet stays open.
        assertEquals(activity.getString(R.string.error_record_time), ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isShowing)
        sheet.findViewById<NumberPicker>(R.id.np_minute).value = 45
        sheet.findViewById<View>(R.id.button_confirm).performClick()
        // 45 minutes, 2,700,000 ms, must reach the store, and the recreated activity must then
        // show the new goal.
        AppHost.waitFor { sara.dailyGoalMs == 45 * 60_000L }
        AppHost.waitFor { again.text(R.id.tv_readingGoal_tallTimeGoal).contains("۴۵") }
    }

    @Test
    fun openABookFromTheGoalScreen() {
        readToday("p-birds", 5)
        val activity = signedIn()
        activity.openAccount()
        activity.click(R.id.tv_accountFragment_targeting)
        activity.at(R.id.readingGoalFragment)
        // Tapping the first goal row opens the book detail with that product as bookId.
        activity.list(R.id.rv_readingGoalFragment_listGoal).getChildAt(0).performClick()
        AppHost.waitFor { activity.destination() == R.id.fragmentDetailBook }
        assertEquals("p-birds", activity.nav().currentBackStackEntry!!.arguments!!.getString("bookId"))
        activity.back(R.id.readingGoalFragment)
        // Keep reading leads to the library.
        activity.click(R.id.btn_readingGoalFragment_keepReading)
        AppHost.waitFor { activity.destination() == R.id.libraryFragment }
    }

    @Test
    fun plansAndASubscriptionThatIsNotPaid() {
        val activity = signedIn()
        activity.openAccount()
        // Waits until the account screen shows no audio subscription before opening the plans.
        AppHost.waitFor { activity.text(R.id.tv_account_fragment_subscription_audio) == activity.getString(R.string.buy_subscription) }
        activity.click(R.id.tv_account_fragment_subscription_audio)
        activity.at(R.id.paymentFragment)
        val plans = activity.list(R.id.rv_payment)
        // The stub offers two plans.
        assertEquals(2, plans.adapter!!.itemCount)
        assertTrue(texts(plans).contains("اشتراک یک‌ماهه"))
        // Buy before a plan is chosen sends nothing
        activity.click(R.id.btn_paymentFragment_buy)
        assertEquals(activity.getString(R.string.subscription_payment), ShadowToast.getTextOfLatestToast())
        assertTrue(store.subscriptions.isEmpty())

        // Selects the second plan card, which the assertions below expect to be plan-ebook-90.
        plans.getChildAt(1).findViewById<View>(R.id.cardView_payment).performClick()
        activity.click(R.id.btn_paymentFragment_buy)
        // Waits for a dialog carrying the expected text. The store must now hold exactly one
        // Pending attempt with a receipt.
        AppHost.waitFor { dialog() != null && dialogText().contains("پرداخت تایید نشد") }
        val attempt = store.subscriptions.single()
        assertEquals("plan-ebook-90", attempt.planId)
        assertEquals("Pending", attempt.status)
        assertNotNull(attempt.receipt)
        dialog()!!.dismiss()
        activity.back(R.id.accountFragment)
        AppHost.idle(500)
        // The pending attempt does not count, so the ebook row still offers a purchase.
        assertEquals(activity.getString(R.string.buy_subscription_ebook), activity.text(R.id.tv_accountFragment_subscriptionEbook))
    }

    /** PA2: the store receipt check (the app's repository, as its payment screen gets it) hands the bill to the server, which answers unpaid. */
    @Test
    fun storeReceiptsReachTheServerAndStayUnpaid() {
        // Starts recording the log lines that Screen.logged checks below.
        Screen.record()
        val activity = signedIn()
        val payment = ViewModelProvider(activity)[PaymentViewModel::class.java]
        // paymentRepository is a private field of the view model. Reflection reads it so the test
        // calls the same instance the payment screen uses.
        val repository = PaymentViewModel::class.java.getDeclaredField("paymentRepository")
            .apply { isAccessible = true }.get(payment) as PaymentGooGlePlayRepository
        // Sends a bill for plan-30. The server's refusal is checked through the log line, and no
        // subscription may appear.
        runBlocking { repository.checkReceiptGooglePurchase(Bill("", "order-1", activity.packageName, "plan-30", 0, 1L, "purchase-1")) }
        assertTrue(Screen.logged("billing: 1 receipt(s) of ${sara.id} not paid"))
        assertTrue(store.subscriptions.isEmpty())
    }

    @Test
    fun backWhereTheUserWasAfterPaying() {
        val activity = signedIn()
        activity.openAccount()
        AppHost.waitFor { activity.text(R.id.tv_account_fragment_subscription_audio) == activity.getString(R.string.buy_subscription) }
        activity.click(R.id.tv_account_fragment_subscription_audio)
        activity.at(R.id.paymentFragment)
        // The app is closed while the payment screen is open.
        AccountUi.close()
        // the payment page sends the user back into the app
        val back = AccountUi.launch(Intent(AppHost.app, MainActivity::class.java)
            .setData(Uri.parse("https://app-site.example/subscribe?status=done")))
        // A launch with the return deep link must land on the account screen, with the account tab
        // selected in the bottom navigation.
        back.at(R.id.accountFragment)
        assertEquals(R.id.accountGraph, back.binding.bottomNavigationViewMain.selectedItemId)
    }
}
