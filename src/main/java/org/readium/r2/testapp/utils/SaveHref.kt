package org.readium.r2.testapp.utils

import android.content.Context

/**
 * Keeps the hrefs of the chapters a sample may show, in the "shared" preferences of SaveBook.
 */
class SaveHref(context: Context) {

    private val sharedPreferences = context.getSharedPreferences("shared", Context.MODE_PRIVATE)

    fun saveHref(hrefs: List<String>) {
        sharedPreferences.edit().putStringSet(KEY_HREFS, hrefs.toSet()).apply()
    }

    fun getHref(): Set<String>? = sharedPreferences.getStringSet(KEY_HREFS, null)

    companion object {
        private const val KEY_HREFS = "hrefs"
    }
}
