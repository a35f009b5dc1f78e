/*
 * Builds the NavDirections for leaving the reading-goal screen, either to the product destination
 * with its arguments or to the library graph with none. Callers use the companion factories, and
 * the data class holding the product arguments is private.
 */
package com.elsavik.ui.goal

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsavik.R

class ReadingGoalFragmentDirections private constructor() {
    private data class ActionReadingGoalFragmentToProductLandNav(
        val bookId: String? = null,
        val link: String? = null,
        val isSimilar: Boolean = false
    ) : NavDirections {
        /**
         * The actionId must match the action defined for this screen in the navigation graph.
         */
        override val actionId: Int = R.id.action_readingGoalFragment_to_product_land_nav

        /**
         * A new Bundle is built on each read, and a null bookId or link is stored as a null string
         * under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These key names must match the argument names the product destination reads.
                result.putString("bookId", this.bookId)
                result.putString("link", this.link)
                result.putBoolean("isSimilar", this.isSimilar)
                return result
            }
    }

    companion object {
        fun actionReadingGoalFragmentToProductLandNav(
            bookId: String? = null,
            link: String? = null,
            isSimilar: Boolean = false
        ): NavDirections = ActionReadingGoalFragmentToProductLandNav(
            bookId,
            link,
            isSimilar
        )

        /**
         * ActionOnlyNavDirections carries the action id with an empty argument bundle.
         */
        fun actionReadingGoalFragmentToLibraryGraph(): NavDirections =
            ActionOnlyNavDirections(R.id.action_readingGoalFragment_to_libraryGraph)
    }
}
