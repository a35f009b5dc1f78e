/*
 * Exercises the app's custom preferences, built through AppModule's provider on the Robolectric
 * application so its real storage is used. One test saves the payment origin pair and clears it.
 * The other reads the media speed before any save and again after saving 2.0.
 */
package com.elsavik.data

import android.app.Application
import com.elsavik.di.module.AppModule
import com.elsavik.utils.enums.playSpeed.PlaybackSpeed
import com.elsavik.utils.enums.subscription.FragmentSubscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {
    private val preferences =
        AppModule().providesSharedPreferencesCustom(RuntimeEnvironment.getApplication() as Application)

    @Test
    fun paymentOriginIsKeptUntilRemoved() {
        preferences.saveFragmentPayment(FragmentSubscribe.DETAIL_BOOK.nameFragment, "book-1")
        assertEquals(FragmentSubscribe.DETAIL_BOOK.nameFragment, preferences.fragmentPayment)
        assertEquals("book-1", preferences.productIdPayment)
        // One remove call clears both the fragment name and the product id, and both then read
        // back as null.
        preferences.removeFragmentPayment()
        assertNull(preferences.fragmentPayment)
        assertNull(preferences.productIdPayment)
    }

    @Test
    fun playbackSpeedDefaultsToAValidSpeed() {
        // Both sides go through fromValue, so the default passes whenever it maps to the same
        // speed entry as 1.0f.
        assertEquals(PlaybackSpeed.fromValue(1.0f), PlaybackSpeed.fromValue(preferences.getSpeedMedia()))
        preferences.saveSpeed(2.0f)
        assertEquals(PlaybackSpeed.X2, PlaybackSpeed.fromValue(preferences.getSpeedMedia()))
    }
}
