/*
 * Wraps one private SharedPreferences file with typed getters and setters; each save uses apply(),
 * so the write reaches disk in the background while later reads in this process already see it.
 */
package com.elsavik.utils.sharedPreferences

import android.content.Context
import android.content.SharedPreferences

/**
 * App settings kept apart from the repository preferences: the screen a payment started from
 * (with its product), the notification-permission answer and the playback speed.
 */
class SharedPreferencesCustom(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("custom_settings", Context.MODE_PRIVATE)

    /**
     * A null productId removes PRODUCT_ID_PAYMENT, as putString with null does, so
     * productIdPayment then reads null.
     */
    fun saveFragmentPayment(idFragment: String, productId: String?) {
        sharedPreferences.edit().putString(FRAGMENT_PAYMENT, idFragment)
            .putString(PRODUCT_ID_PAYMENT, productId).apply()
    }

    /**
     * Clears both payment keys together, so fragmentPayment and productIdPayment both read null
     * afterwards.
     */
    fun removeFragmentPayment() {
        sharedPreferences.edit().remove(FRAGMENT_PAYMENT).remove(PRODUCT_ID_PAYMENT).apply()
    }

    val fragmentPayment: String?
        get() = sharedPreferences.getString(FRAGMENT_PAYMENT, null)

    val productIdPayment: String?
        get() = sharedPreferences.getString(PRODUCT_ID_PAYMENT, null)

    fun saveNotificationPermission(isSave: Boolean) {
        sharedPreferences.edit().putBoolean(NOTIFICATION_PERMISSION, isSave).apply()
    }

    /**
     * Reads false until saveNotificationPermission has been called.
     */
    val isNotificationPermission: Boolean
        get() = sharedPreferences.getBoolean(NOTIFICATION_PERMISSION, false)

    fun saveSpeed(speed: Float) {
        sharedPreferences.edit().putFloat(SPEED_MEDIA, speed).apply()
    }

    /** 1.0f (normal speed) until a speed is saved. */
    fun getSpeedMedia(): Float = sharedPreferences.getFloat(SPEED_MEDIA, 1.0f)

    /**
     * Key names inside custom_settings; renaming one loses the value stored under the old name.
     */
    private companion object {
        const val FRAGMENT_PAYMENT = "FRAGMENT_PAYMENT"
        const val PRODUCT_ID_PAYMENT = "PRODUCT_ID_PAYMENT"
        const val NOTIFICATION_PERMISSION = "NOTIFICATION_PERMISSION"
        const val SPEED_MEDIA = "SPEED_MEDIA"
    }
}
