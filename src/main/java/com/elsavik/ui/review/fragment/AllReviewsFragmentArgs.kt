/*
 * Carries the one navigation argument of the all-reviews screen, productId, and converts it to and
 * from a Bundle or a SavedStateHandle under the key "productId". toBundle and toSavedStateHandle
 * write that key. fromBundle and fromSavedStateHandle read it back and throw
 * IllegalArgumentException when it cannot be read, so any instance they return holds a non-null
 * id.
 */
package com.elsavik.ui.review.fragment

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllReviewsFragmentArgs(
    val productId: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productId", this.productId)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productId", this.productId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AllReviewsFragmentArgs {
            bundle.setClassLoader(AllReviewsFragmentArgs::class.java.classLoader)
            val __productId : String?
            if (bundle.containsKey("productId")) {
                __productId = bundle.getString("productId")
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return AllReviewsFragmentArgs(__productId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AllReviewsFragmentArgs {
            val __productId : String?
            if (savedStateHandle.contains("productId")) {
                // The handle's generic get returns the stored value typed as String?, so a null
                // stored under the key reaches the check below.
                __productId = savedStateHandle["productId"]
                if (__productId == null) {
                    throw IllegalArgumentException("Argument \"productId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productId\" is missing and does not have an android:defaultValue")
            }
            return AllReviewsFragmentArgs(__productId)
        }
    }
}
