/*
 * Runs the account screens under Robolectric with a paused main looper: sign-in, sign-up with SMS
 * confirmation, resending the code and password recovery. Each test drives MainActivity through
 * the AccountUi helpers and checks both the screen (field errors and dialog texts) and the store
 * (pending sign-ups, issued tokens and customer records). signInScreen and signUpToConfirm leave
 * the activity at a given destination, where the test carries on. restarted(activity) follows the
 * app restarting its main screen after a successful sign-in.
 */
package com.elsavik.jobs

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.elsavik.AppHost
import com.elsavik.R
import com.elsavik.jobs.AccountUi.MOBILE
import com.elsavik.jobs.AccountUi.at
import com.elsavik.jobs.AccountUi.click
import com.elsavik.jobs.AccountUi.dialog
import com.elsavik.jobs.AccountUi.dialogText
import com.elsavik.jobs.AccountUi.restarted
import com.elsavik.jobs.AccountUi.sara
import com.elsavik.jobs.AccountUi.store
import com.elsavik.jobs.AccountUi.type
import com.elsavik.jobs.AccountUi.view
import com.elsavik.ui.main.MainActivity
import com.google.android.material.textfield.TextInputLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class RegisterJobsTest {
    @Before fun setUp() { AppHost.start() }
    @After fun tearDown() { AppHost.stop() }

    /**
     * Counts the tokens the store has issued to this customer id; each successful sign-in in these
     * tests adds exactly one.
     */
    private fun customerTokens(id: String) = store.tokens.values.count { it == id }

    /**
     * Waits a second after reaching sign-in so the form is ready before typing.
     */
    private fun signInScreen(): MainActivity = AccountUi.launch().apply {
        at(R.id.introduceFragment)
        click(R.id.btn_introduceFragment_login)
        at(R.id.signInFragment)
        AppHost.idle(1000)
    }

    /** Intro, sign-up form filled with a number typed without its leading zero; returns at the confirm screen. */
    private fun signUpToConfirm(): MainActivity = AccountUi.launch().apply {
        at(R.id.introduceFragment)
        click(R.id.btn_introduceFragment_signUp)
        at(R.id.signUpFragment)
        AppHost.idle(1000)
        type(R.id.edit_email, "9125550101")
        type(R.id.edit_password, "secret77")
        type(R.id.edit_conform_password, "secret77")
        click(R.id.button_register)
        // the name is required: nothing is sent
        assertEquals(getString(R.string.error_name), view<TextInputLayout>(R.id.text_input_name).error)
        assertTrue(store.pending.isEmpty())
        type(R.id.edit_name, "Reza")
        // The referral code ties the new customer to the seeded one; the confirmation test checks
        // referredBy.
        type(R.id.edit_referral_code, "SARA01")
        click(R.id.button_register)
        at(R.id.confirmPhoneFragment)
    }

    @Test
    fun signInWithAWrongPasswordOnceThenTheRightOne() {
        val activity = signInScreen()
        // With the password left empty, only the password field shows an error and no dialog
        // appears.
        activity.type(R.id.edit_email, "9120000001")
        activity.click(R.id.button_login)
        assertEquals(activity.getString(R.string.error_password), activity.view<TextInputLayout>(R.id.text_input_password).error)
        assertEquals(null, activity.view<TextInputLayout>(R.id.text_input_mobile).error)
        activity.type(R.id.edit_password, "654321")
        // the keyboard's Done action signs in as the button does
        activity.view<TextView>(R.id.edit_password).onEditorAction(EditorInfo.IME_ACTION_DONE)
        AppHost.waitFor { dialog() != null }
        assertTrue(dialogText().contains("رمز عبور اشتباه"))
        // The wrong password gets an error dialog and no token.
        assertEquals(0, customerTokens(sara.id))
        dialog()!!.dismiss()

        activity.type(R.id.edit_password, "123456")
        activity.click(R.id.button_login)
        restarted(activity).at(R.id.homeFragment)
        assertEquals(1, customerTokens(sara.id))
    }

    @Test
    fun signUpRefusesAConfirmationThatDiffersFromThePassword() {
        val activity = AccountUi.launch().apply {
            at(R.id.introduceFragment)
            click(R.id.btn_introduceFragment_signUp)
            at(R.id.signUpFragment)
            AppHost.idle(1000)
        }
        activity.type(R.id.edit_email, "9125550101")
        activity.type(R.id.edit_password, "secret77")
        activity.type(R.id.edit_conform_password, "secret78")
        activity.type(R.id.edit_name, "Reza")
        activity.click(R.id.button_register)
        AppHost.waitFor { dialog() != null }
        assertTrue(dialogText().contains("تکرار رمز عبور یکسان نیست"))
        assertTrue(store.pending.isEmpty())
    }

    @Test
    fun signUpConfirmsTheSmsCodeAndSignsIn() {
        val activity = signUpToConfirm()
        val pending = store.pending.getValue("09125550101")
        // Sets the expected code directly, so the right and wrong codes are both known.
        pending.code = "93447" // a code that starts with 9 is a code, not a mobile number
        activity.type(R.id.edit_text_confirm_code, "00000")
        activity.click(R.id.btn_confirm)
        AppHost.waitFor { dialog() != null }
        assertTrue(dialogText().contains("کد تایید اشتباه است"))
        dialog()!!.dismiss()

        // After a wrong code, confirm must be enabled again.
        assertTrue("Confirm can be tapped again", activity.view<View>(R.id.btn_confirm).isEnabled)
        activity.type(R.id.edit_text_confirm_code, pending.code)
        activity.click(R.id.btn_confirm)
        restarted(activity).at(R.id.homeFragment)
        val reza = store.customerByLogin("09125550101")
        assertEquals("Reza", reza.name)
        assertEquals(sara.id, reza.referredBy)
        assertEquals(1, customerTokens(reza.id))
    }

    @Test
    fun resendTheCodeAfterTheCountdown() {
        val activity = signUpToConfirm()
        val first = store.pending.getValue("09125550101").code
        assertFalse(activity.view<View>(R.id.btn_return).isEnabled)
        // Moves the paused looper's clock 121 s, past the countdown, so resend is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121))
        assertTrue(activity.view<View>(R.id.btn_return).isEnabled)
        activity.click(R.id.btn_return)
        // Resending issues a new code and disables the button again for a new countdown.
        AppHost.waitFor { store.pending["09125550101"]?.code != first }
        AppHost.waitFor { !activity.view<View>(R.id.btn_return).isEnabled }

        activity.type(R.id.edit_text_confirm_code, store.pending.getValue("09125550101").code)
        activity.click(R.id.btn_confirm)
        restarted(activity).at(R.id.homeFragment)
        assertNotNull(store.customerByLogin("09125550101"))
    }

    @Test
    fun recoverThePasswordAfterAnUnknownNumber() {
        val activity = signInScreen()
        // An unknown number is carried over to the recovery screen, and the store answers with a
        // not-found dialog.
        activity.type(R.id.edit_email, "9129999999")
        activity.click(R.id.text_forget_password)
        activity.at(R.id.recoveryPasswordFragment)
        assertEquals("9129999999", activity.view<TextView>(R.id.edit_email).text.toString())
        activity.click(R.id.button_login)
        AppHost.waitFor { dialog() != null }
        assertTrue(dialogText().contains("کاربری با این مشخصات پیدا نشد"))
        dialog()!!.dismiss()

        activity.type(R.id.edit_email, "9120000001")
        activity.click(R.id.button_login)
        // For a known number, the store sets a temporary password and the app shows a sent dialog.
        // Its OK button returns to sign-in.
        AppHost.waitFor { sara.tempPassword != null && dialog() != null }
        assertTrue(dialogText().contains("رمز عبور جدید ارسال شد"))
        val temporary = sara.tempPassword
        dialog()!!.findViewById<View>(R.id.button_ok).performClick()
        activity.at(R.id.signInFragment)

        activity.type(R.id.edit_email, MOBILE)
        activity.type(R.id.edit_password, temporary)
        activity.click(R.id.button_login)
        restarted(activity).at(R.id.homeFragment)
        // Signing in with the temporary password leaves it as the account's password, replacing
        // the seeded one.
        assertEquals(temporary, sara.password)
        assertNotEquals("123456", sara.password)
    }
}
