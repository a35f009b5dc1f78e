/*
 * Builds the navigation action from the parent category screen to the category screen and puts the
 * chosen Category into the argument Bundle under the "category" key. Callers go through the
 * companion factory, because the data class holding the category is private and is exposed only as
 * NavDirections.
 */
package com.elsavik.ui.category.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elsavik.R
import com.elsavik.data.model.category.Category
import java.io.Serializable

class ParentCategoryFragmentDirections private constructor() {
  private data class ActionParentCategoryFragmentToCategoryFragment(
    val category: Category
  ) : NavDirections {
    /**
     * NavController looks up this navigation-graph action and passes it the bundle from arguments.
     */
    override val actionId: Int = R.id.action_parentCategoryFragment_to_categoryFragment

    /**
     * The cast warning is suppressed because the type checks below guard each cast at run time.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs each time arguments is read. Parcelable wins when Category implements
        // both interfaces, and if it implements neither the getter throws.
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

  companion object {
    fun actionParentCategoryFragmentToCategoryFragment(category: Category): NavDirections =
        ActionParentCategoryFragmentToCategoryFragment(category)
  }
}
