/*
 * Creates the navigation requests that leave the explorer screen, as NavDirections objects that
 * NavController.navigate accepts. Companion factory methods are the only entry point. Actions
 * without arguments return ActionOnlyNavDirections. Actions with arguments return private data
 * classes, which copy their fields into a Bundle under fixed string keys each time arguments is
 * read.
 */
package com.elsavik.ui.exploer.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsavik.R
import com.elsavik.data.model.category.Category
import java.io.Serializable

/**
 * The private constructor means no instance is ever created, so callers go through the companion
 * factories.
 */
public class ExplorerFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when their category values are equal.
   */
  private data class ActionExplorerFragmentToChildCategoryFragment(
    public val category: Category
  ) : NavDirections {
    public override val actionId: Int = R.id.action_explorerFragment_to_childCategoryFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built on every read of arguments, so changing one returned Bundle
        // never affects another.
        val result = Bundle()
        // The category is stored as Parcelable when possible, otherwise as Serializable.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          // The type checks run at runtime on each read, so this failure appears when navigation
          // happens, not at compile time.
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionExplorerFragmentToFragmentProductsList(
    public val modelId: String,
    public val type: String,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_explorerFragment_to_fragmentProductsList

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Each value goes under a key that matches its property name, and all three are non-null
        // Strings.
        result.putString("modelId", this.modelId)
        result.putString("type", this.type)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionExplorerFragmentToProductLandNav(
    public val bookId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_explorerFragment_to_product_land_nav

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The key "bookId" is the only argument this action carries.
        result.putString("bookId", this.bookId)
        return result
      }
  }

  /**
   * ActionOnlyNavDirections supplies an empty arguments Bundle for the three argument-free
   * actions.
   */
  public companion object {
    public fun actionExplorerFragmentToSearchGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_explorerFragment_to_searchGraph)

    public fun actionExplorerFragmentToAccountGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_explorerFragment_to_accountGraph)

    public fun actionExplorerFragmentToCategoryNav(): NavDirections =
        ActionOnlyNavDirections(R.id.action_explorerFragment_to_category_nav)

    public fun actionExplorerFragmentToProductLandNav(bookId: String): NavDirections =
        ActionExplorerFragmentToProductLandNav(bookId)

    public
        fun actionExplorerFragmentToChildCategoryFragment(category: Category): NavDirections =
        ActionExplorerFragmentToChildCategoryFragment(category)

    public fun actionExplorerFragmentToFragmentProductsList(
      modelId: String,
      type: String,
      title: String
    ): NavDirections = ActionExplorerFragmentToFragmentProductsList(modelId, type, title)
  }
}
