/*
 * Keeps the sample-reading settings and the last sample chapter's href in a private
 * SharedPreferences file named "shared". Each write uses apply(), which updates the in-memory
 * values at once and writes to disk in the background. Each getter falls back to false, 0 or an
 * empty string when its key was never written.
 */
package org.readium.r2.streamer.sampleBook

import android.content.Context
import android.content.SharedPreferences

import timber.log.Timber

class SaveBook(context: Context) {
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("shared", Context.MODE_PRIVATE)

    fun saveShow(showPercentage: Int, isSample: Boolean, showParagraph: Int) {
        val sharedEditor = sharedPreferences.edit()
        sharedEditor.putInt("showPercentage", showPercentage)
        sharedEditor.putBoolean("isSample", isSample)
        sharedEditor.putInt("showParagraph", showParagraph)
        sharedEditor.apply()
    }



    fun saveHrefLastLink(href : String){
        val sharedEditor = sharedPreferences.edit()
        sharedEditor.putString("href",href)
        sharedEditor.apply()
    }

    fun getLastHref() : String{
        // Returns an empty string when no href has been saved.
        return sharedPreferences.getString("href","").toString()
    }

    fun isSample(): Boolean {
        val value = sharedPreferences.getBoolean("isSample", false)
        // Logs the flag under the tag "sharedSave" before returning it.
        Timber.tag("sharedSave").d(value.toString())
        return value
    }

    fun getShowPercentage(): Int {
        return sharedPreferences.getInt("showPercentage", 0)
    }

    fun getShowParagraph(): Int {
        return sharedPreferences.getInt("showParagraph", 0)
    }
}
