/*
 * Builds the NavDirections for the two navigation actions that leave the audio book screen. Each
 * private data class pairs a generated action id with a Bundle of its arguments. The outer
 * constructor is private, so callers obtain instances only through the companion functions. Being
 * data classes, two directions with equal arguments compare equal.
 */
package com.elsavik.ui.audio

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elsavik.R

class AudioBookFragmentDirections private constructor() {
    private data class ActionAudioBookFragmentToAllReviewsFragment(val productId: String) : NavDirections {
        override val actionId: Int
            get() = R.id.action_audioBookFragment_to_allReviewsFragment

        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changing a returned
                // Bundle does not alter this object.
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    private data class ActionAudioBookFragmentToAudioOutlineBottomSheetFragment(
        val audioBookId: String,
        val lastItem: Int = 0,
        val chapterId: String = ""
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_audioBookFragment_to_audioOutlineBottomSheetFragment

        /**
         * Both optional arguments are always written, so the destination finds every key even when
         * the caller relied on the defaults.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("audioBookId", this.audioBookId)
                result.putInt("lastItem", this.lastItem)
                result.putString("chapterId", this.chapterId)
                return result
            }
    }

    companion object {
        /**
         * The product id is passed through unchanged under the "productId" key.
         */
        fun actionAudioBookFragmentToAllReviewsFragment(productId: String): NavDirections {
            return AudioBookFragmentDirections.ActionAudioBookFragmentToAllReviewsFragment(productId)
        }

        fun actionAudioBookFragmentToAudioOutlineBottomSheetFragment(
            audioBookId: String,
            lastItem: Int = 0,
            chapterId: String = ""
        ): NavDirections {
            return AudioBookFragmentDirections.ActionAudioBookFragmentToAudioOutlineBottomSheetFragment(
                audioBookId,
                lastItem,
                chapterId
            )
        }
    }
}
