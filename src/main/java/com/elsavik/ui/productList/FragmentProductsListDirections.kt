/*
 * Builds the navigation action from the product list to the product screen, carrying bookId, link
 * and isSimilar as bundle arguments.
 */
package com.elsavik.ui.productList

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elsavik.R

/**
 * The private constructor leaves the companion function as the only entry point.
 */
class FragmentProductsListDirections private constructor() {
  private data class ActionFragmentProductsListToProductLandNav(
    public val bookId: String? = null,
    public val link: String? = null,
    public val isSimilar: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_fragmentProductsList_to_product_land_nav

    /**
     * Builds a fresh Bundle on each read; with the defaults, bookId and link are stored as null
     * and isSimilar as false.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys are the ones FragmentDetailBookArgs reads.
        result.putString("bookId", this.bookId)
        result.putString("link", this.link)
        result.putBoolean("isSimilar", this.isSimilar)
        return result
      }
  }

  public companion object {
    public fun actionFragmentProductsListToProductLandNav(
      bookId: String? = null,
      link: String? = null,
      isSimilar: Boolean = false
    ): NavDirections = ActionFragmentProductsListToProductLandNav(bookId, link, isSimilar)
  }
}
