/*
 * Builds the navigation directions that leave the book detail screen, each pairing a destination
 * action id with a Bundle of named arguments. Callers use only the companion factory functions.
 * Each factory returns a private data class that implements NavDirections, except the payment
 * factory, which returns ActionOnlyNavDirections. The argument key strings exist only in these
 * getters, so they must match the names the target destinations read. No state is shared between
 * calls: each arguments getter builds a fresh Bundle from immutable fields every time it is read.
 */
package com.elsavik.ui.detailBook.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.problems.Problem
import com.elsavik.data.model.product.Product
import java.io.Serializable

/**
 * The private constructor means this holder is never instantiated; all access goes through the
 * companion object.
 */
class FragmentDetailBookDirections private constructor() {
    private data class ActionFragmentDetailBookSelf(
        val bookId: String? = null,
        val link: String? = null,
        val isSimilar: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_fragmentDetailBook_self
        /**
         * Null bookId or link values are still written under their keys as null strings rather
         * than left out, so the keys are always present.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("bookId", this.bookId)
                result.putString("link", this.link)
                result.putBoolean("isSimilar", this.isSimilar)
                return result
            }
    }

    private data class ActionFragmentDetailBookToAllReviewsFragment(
        val productId: String
    ) : NavDirections {
        override val actionId = R.id.action_fragmentDetailBook_to_allReviewsFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("productId", this.productId)
                return result
            }
    }

    private data class ActionFragmentDetailBookToAudioLandNav(
        val id: String?,
        val chapter: Chapter? = null,
        val isSample: Boolean = false,
        val lastItem: Int = 0,
        val playerNotificationTap: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_fragmentDetailBook_to_audioLandNav

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("id", this.id)
                // The storage method is chosen by testing the Chapter class, not the value. A null
                // chapter is therefore still put under "chapter" as a null entry. If Chapter were
                // neither Parcelable nor Serializable, no "chapter" key would be written at all.
                if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
                    result.putParcelable("chapter", this.chapter as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
                    result.putSerializable("chapter", this.chapter as Serializable?)
                }

                result.putBoolean("isSample", this.isSample)
                // lastItem defaults to 0 when the caller does not supply it.
                result.putInt("lastItem", this.lastItem)
                result.putBoolean("playerNotificationTap", this.playerNotificationTap)
                return result
            }
    }

    companion object {
        fun actionFragmentDetailBookSelf(
            bookId: String? = null,
            link: String? = null,
            isSimilar: Boolean = false
        ): NavDirections = ActionFragmentDetailBookSelf(bookId, link, isSimilar)

        /**
         * The payment destination takes no arguments, so its Bundle carries nothing beyond the
         * action id.
         */
        fun actionFragmentDetailBookToPaymentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_fragmentDetailBook_to_paymentFragment)

        fun actionFragmentDetailBookToPdfFragment(
            chapterId: String,
            uri: Uri? = null,
            product: Product? = null,
            isSample: Boolean = false
        ): NavDirections = ActionFragmentDetailBookToPdfFragment(chapterId, uri, product, isSample)

        fun actionFragmentDetailBookToAllReviewsFragment(productId: String): NavDirections =
            ActionFragmentDetailBookToAllReviewsFragment(productId)

        fun actionFragmentDetailBookToAudioLandNav(
            id: String?,
            chapter: Chapter? = null,
            isSample: Boolean = false,
            lastItem: Int = 0,
            playerNotificationTap: Boolean = false
        ): NavDirections {
            // Arguments are passed by position, so this order must stay aligned with the
            // constructor's parameter order.
            return ActionFragmentDetailBookToAudioLandNav(
                id, chapter, isSample, lastItem,
                playerNotificationTap
            )
        }

        fun actionFragmentDetailBookToProblemReportFragment(
            problem: Array<Problem>,
            phoneNumber: String
        ): NavDirections = ActionFragmentDetailBookToProblemReportFragment(problem, phoneNumber)

        fun actionFragmentDetailBookToSeeMoreDescriptionFragment(
            productName: String,
            productDescription: String
        ): NavDirections =
            ActionFragmentDetailBookToSeeMoreDescriptionFragment(productName, productDescription)
    }

    private data class ActionFragmentDetailBookToPdfFragment(
        val chapterId: String, val uri: Uri? = null,
        val product: Product? = null, val isSample: Boolean = false
    ) : NavDirections {
        override val actionId = R.id.action_fragmentDetailBook_to_pdfFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // android.net.Uri implements Parcelable, so this branch is the one taken. As with
                // chapter, a null uri is still written under "uri".
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putParcelable("uri", this.uri as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                    result.putSerializable("uri", this.uri as Serializable?)
                }

                // Product follows the same class-based rule as Chapter. If Product were neither
                // Parcelable nor Serializable, the "product" key would be missing from the Bundle.
                if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putParcelable("product", this.product as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
                    result.putSerializable("product", this.product as Serializable?)
                }

                result.putBoolean("isSample", this.isSample)
                result.putString("chapterId", this.chapterId)
                return result
            }
    }

    /**
     * Because the problem field is an array, data class equality and hashCode compare it by
     * reference, not by its elements.
     */
    private data class ActionFragmentDetailBookToProblemReportFragment(
        val problem: Array<Problem>,
        val phoneNumber: String
    ) :
        NavDirections {
        override val actionId = R.id.action_fragmentDetailBook_to_problemReportFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This call compiles only because Problem is a Parcelable type. putParcelableArray
                // requires an array of Parcelable.
                result.putParcelableArray("problem", this.problem)
                result.putString("phoneNumber", this.phoneNumber)
                return result
            }
    }

    private data class ActionFragmentDetailBookToSeeMoreDescriptionFragment(
        val productName: String,
        val productDescription: String
    ) : NavDirections {
        override val actionId = R.id.action_fragmentDetailBook_to_seeMoreDescriptionFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both strings are non-null by type, so the destination always receives a value
                // for each key, even if that value is empty.
                result.putString("productName", this.productName)
                result.putString("productDescription", this.productDescription)
                return result
            }
    }
}
