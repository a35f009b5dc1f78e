package com.elsavik.utils.base

import android.content.ComponentName
import android.content.Intent
import androidx.room.MultiInstanceInvalidationService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs this instead of the manifest's BaseApplication (its `Test` + name rule): the same application,
 * but the host first answers Room's bind to its invalidation service, which BaseApplication's reader database opens
 * in onCreate (Robolectric binds no service that a test has not named).
 */
class TestBaseApplication : BaseApplication() {
    override fun onCreate() {
        val intent = Intent(this, MultiInstanceInvalidationService::class.java)
        val service = Robolectric.buildService(MultiInstanceInvalidationService::class.java, intent).create().get()
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(this, MultiInstanceInvalidationService::class.java), service.onBind(intent))
        super.onCreate()
    }
}
