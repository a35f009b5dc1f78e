/*
 * Carries ChildCategoryFragment's one required Category argument in a Bundle under the key
 * "category". toBundle and fromBundle are inverses. A missing or null value read from a Bundle
 * raises IllegalArgumentException. A Category that is neither Parcelable nor Serializable raises
 * UnsupportedOperationException in both directions.
 */
package com.elsavik.ui.category.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.elsavik.data.model.category.Category
import java.io.Serializable

public data class ChildCategoryFragmentArgs(
  public val category: Category
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a Category that implements both interfaces is stored as
    // Parcelable.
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

  public companion object {
    @JvmStatic
    @Suppress("DEPRECATION")
    public fun fromBundle(bundle: Bundle): ChildCategoryFragmentArgs {
      // Uses this class's loader so that unparceling can find the app's Category class.
      bundle.setClassLoader(ChildCategoryFragmentArgs::class.java.classLoader)
      val __category : Category?
      if (bundle.containsKey("category")) {
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          // One cast reads either storage form. Bundle.get is deprecated, which the method's
          // suppression covers.
          __category = bundle.get("category") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__category == null) {
          throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue")
      }
      return ChildCategoryFragmentArgs(__category)
    }
  }
}
