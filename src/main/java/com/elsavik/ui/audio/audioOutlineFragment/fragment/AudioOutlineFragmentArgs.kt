/*
 * Carries the audio outline screen's navigation arguments and converts them between this data
 * class, a Bundle and a SavedStateHandle. The two writer methods store the three values under
 * fixed string keys, and the two companion readers look up the same keys. The key strings must
 * therefore stay identical across all four methods. audioBookId is required, while a missing
 * lastItem becomes 0 and a missing chapterId becomes an empty string. A key that is present but
 * holds null makes either reader throw IllegalArgumentException.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class AudioOutlineFragmentArgs(
    val audioBookId: String,
    val lastItem: Int = 0,
    val chapterId: String = "",
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The keys written here are the ones fromBundle reads back, so renaming one side alone
        // breaks the round trip.
        result.putString("audioBookId", this.audioBookId)
        result.putInt("lastItem", this.lastItem)
        result.putString("chapterId", this.chapterId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["audioBookId"] = this.audioBookId
        result["lastItem"] = this.lastItem
        result["chapterId"] = this.chapterId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioOutlineFragmentArgs {
            // The class loader is set before any read so that values stored in parcelled form are
            // unpacked with this class's loader.
            bundle.classLoader = AudioOutlineFragmentArgs::class.java.classLoader
            val __audioBookId : String
            if (bundle.containsKey("audioBookId")) {
                __audioBookId = bundle.getString("audioBookId") ?:
                        throw IllegalArgumentException("Argument \"audioBookId\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"audioBookId\" is missing and does not have an android:defaultValue")
            }
            val __lastItem : Int
            if (bundle.containsKey("lastItem")) {
                // getInt gives 0 when the value is null or not an int, so this path never rejects
                // a bad lastItem and silently falls back to 0.
                __lastItem = bundle.getInt("lastItem")
            } else {
                __lastItem = 0
            }
            val __chapterId : String
            if (bundle.containsKey("chapterId")) {
                __chapterId = bundle.getString("chapterId") ?:
                        throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value.")
            } else {
                __chapterId = ""
            }
            return AudioOutlineFragmentArgs(__audioBookId, __lastItem, __chapterId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioOutlineFragmentArgs {
            val __audioBookId : String?
            if (savedStateHandle.contains("audioBookId")) {
                __audioBookId = savedStateHandle["audioBookId"]
                if (__audioBookId == null) {
                    throw IllegalArgumentException("Argument \"audioBookId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"audioBookId\" is missing and does not have an android:defaultValue")
            }
            val __lastItem : Int?
            if (savedStateHandle.contains("lastItem")) {
                // lastItem is read as a nullable Int, so a stored null is caught and rejected
                // here, whereas the Bundle path turns it into 0.
                __lastItem = savedStateHandle["lastItem"]
                if (__lastItem == null) {
                    throw IllegalArgumentException("Argument \"lastItem\" of type integer does not support null values")
                }
            } else {
                __lastItem = 0
            }
            val __chapterId : String?
            if (savedStateHandle.contains("chapterId")) {
                __chapterId = savedStateHandle["chapterId"]
                if (__chapterId == null) {
                    throw IllegalArgumentException("Argument \"chapterId\" is marked as non-null but was passed a null value")
                }
            } else {
                __chapterId = ""
            }
            // The null checks above let the nullable locals pass as the non-null constructor
            // parameters.
            return AudioOutlineFragmentArgs(__audioBookId, __lastItem, __chapterId)
        }
    }
}
