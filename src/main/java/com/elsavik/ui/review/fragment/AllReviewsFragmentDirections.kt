/*
 * Builds the navigation action from the all-reviews screen to the problem report screen. The
 * companion factory wraps a Problem array and a phone number in a private NavDirections. Its
 * actionId names the navigation action, and its arguments Bundle carries both values.
 */
package com.elsavik.ui.review.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.elsavik.R
import com.elsavik.data.model.problems.Problem

class AllReviewsFragmentDirections private constructor() {
    private data class ActionAllReviewsFragmentToProblemReportFragment(
        val problem: Array<Problem>,
        val phoneNumber: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_allReviewsFragment_to_problemReportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putParcelableArray takes a Parcelable array, so Problem must implement
                // Parcelable. Each read of arguments builds a new Bundle.
                result.putParcelableArray("problem", this.problem)
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    companion object {
        fun actionAllReviewsFragmentToProblemReportFragment(
            problem: Array<Problem>,
            phoneNumber: String
        ): NavDirections = ActionAllReviewsFragmentToProblemReportFragment(problem, phoneNumber)
    }
}
