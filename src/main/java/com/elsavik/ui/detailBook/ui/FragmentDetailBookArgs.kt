/*
 * Holds the three navigation arguments of the book detail screen and converts them to and from a
 * Bundle and a SavedStateHandle under the keys "bookId", "link" and "isSimilar". Writers and
 * readers must use the same key strings. On reading, an absent key falls back to the constructor
 * default, so an empty source gives bookId = null, link = null, isSimilar = false.
 */
package com.elsavik.ui.detailBook.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FragmentDetailBookArgs(
    val bookId: String? = null,
    val link: String? = null,
    val isSimilar: Boolean = false
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so a null bookId or link is stored as a present key holding null
        // rather than being left out.
        result.putString("bookId", this.bookId)
        result.putString("link", this.link)
        result.putBoolean("isSimilar", this.isSimilar)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["bookId"] = this.bookId
        result["link"] = this.link
        result["isSimilar"] = this.isSimilar
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentDetailBookArgs {
            bundle.classLoader = FragmentDetailBookArgs::class.java.classLoader
            val __bookId : String?
            if (bundle.containsKey("bookId")) {
                __bookId = bundle.getString("bookId")
            } else {
                __bookId = null
            }
            val __link : String?
            if (bundle.containsKey("link")) {
                __link = bundle.getString("link")
            } else {
                __link = null
            }
            val __isSimilar : Boolean
            // A missing key gives false, and getBoolean also returns false if the stored value is
            // not a boolean.
            if (bundle.containsKey("isSimilar")) {
                __isSimilar = bundle.getBoolean("isSimilar")
            } else {
                __isSimilar = false
            }
            return FragmentDetailBookArgs(__bookId, __link, __isSimilar)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentDetailBookArgs {
            val __bookId : String?
            if (savedStateHandle.contains("bookId")) {
                // A key that is present but holds null yields null, the same result as an absent
                // key.
                __bookId = savedStateHandle["bookId"]
            } else {
                __bookId = null
            }
            val __link : String?
            if (savedStateHandle.contains("link")) {
                __link = savedStateHandle["link"]
            } else {
                __link = null
            }
            val __isSimilar : Boolean
            // Unlike the Bundle path, a key that is present but holds null is rejected here: a
            // handle holding isSimilar = null throws IllegalArgumentException instead of
            // defaulting to false.
            if (savedStateHandle.contains("isSimilar")) {
                __isSimilar = savedStateHandle.get<Boolean>("isSimilar") ?: throw
                        IllegalArgumentException("Argument \"isSimilar\" of type boolean does not support null values")
            } else {
                __isSimilar = false
            }
            return FragmentDetailBookArgs(__bookId, __link, __isSimilar)
        }
    }
}
