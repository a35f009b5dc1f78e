// Stand-in for Firebase Analytics (com.google.firebase.analytics), whose collection service cannot
// be reached from here: user properties are kept in memory and written to the log.
package com.google.firebase.analytics

import android.util.Log

class FirebaseAnalytics internal constructor() {
    private val userProperties = mutableMapOf<String, String?>()

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
        Log.i("FirebaseAnalytics", "user property $name=$value")
    }

    internal companion object {
        val instance = FirebaseAnalytics()
    }
}
