/*
 * Builds the NavDirections for two actions that leave the category screen. One goes to the
 * product-land graph with an optional book id, link and similar flag. The other is a self action
 * on the category fragment that carries another Category. Callers reach them only through the
 * companion factories, and each action rebuilds its arguments Bundle on every read.
 */
package com.elsavik.ui.category.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elsavik.R
import com.elsavik.data.model.category.Category
import java.io.Serializable

class ChildCategoryFragmentDirections private constructor() {
  private data class ActionCategoryFragmentToProductLandNav(
    public val bookId: String? = null,
    public val link: String? = null,
    public val isSimilar: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoryFragment_to_product_land_nav

    /**
     * Every key is written even when it holds nothing. For example,
     * actionCategoryFragmentToProductLandNav() gives bookId null, link null and isSimilar false.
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

  private data class ActionCategoryFragmentSelf(
    public val category: Category
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoryFragment_self

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Follows the same Parcelable-first rule as ChildCategoryFragmentArgs.toBundle, so the two
        // bundles hold the category in the same form.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * All three parameters have defaults, so callers pass only the values they have.
     */
    public fun actionCategoryFragmentToProductLandNav(
      bookId: String? = null,
      link: String? = null,
      isSimilar: Boolean = false
    ): NavDirections = ActionCategoryFragmentToProductLandNav(bookId, link, isSimilar)

    public fun actionCategoryFragmentSelf(category: Category): NavDirections =
        ActionCategoryFragmentSelf(category)
  }
}
