/*
 * Carries the two String arguments of the description screen, productName and productDescription,
 * between navigation and the fragment. toBundle and toSavedStateHandle write both values under
 * fixed keys, and fromBundle and fromSavedStateHandle read them back under the same keys. A reader
 * throws IllegalArgumentException when a key is absent or its value is null, so a built instance
 * always holds two non-null strings.
 */
package com.elsavik.ui.detailBook.ui

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SeeMoreDescriptionFragmentArgs(
  val productName: String,
  val productDescription: String,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // These key strings must match the ones fromBundle reads, or a round trip fails with a
    // missing-argument exception.
    result.putString("productName", this.productName)
    result.putString("productDescription", this.productDescription)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // Uses the same keys as toBundle, so fromSavedStateHandle can restore an instance written
    // here.
    result.set("productName", this.productName)
    result.set("productDescription", this.productDescription)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SeeMoreDescriptionFragmentArgs {
      // Sets the class loader to this class's own before reading, so the bundle can unpack its
      // contents.
      bundle.setClassLoader(SeeMoreDescriptionFragmentArgs::class.java.classLoader)
      val __productName : String?
      if (bundle.containsKey("productName")) {
        __productName = bundle.getString("productName")
        // A key that is present but holds null is rejected separately from a missing key, and each
        // case gets its own message.
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }
      val __productDescription : String?
      if (bundle.containsKey("productDescription")) {
        __productDescription = bundle.getString("productDescription")
        if (__productDescription == null) {
          throw IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null here because every other branch above throws.
      return SeeMoreDescriptionFragmentArgs(__productName, __productDescription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SeeMoreDescriptionFragmentArgs {
      val __productName : String?
      if (savedStateHandle.contains("productName")) {
        // The indexed get returns whatever is stored under the key, and the null check below
        // rejects a stored null.
        __productName = savedStateHandle["productName"]
        if (__productName == null) {
          throw IllegalArgumentException("Argument \"productName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productName\" is missing and does not have an android:defaultValue")
      }
      val __productDescription : String?
      if (savedStateHandle.contains("productDescription")) {
        __productDescription = savedStateHandle["productDescription"]
        if (__productDescription == null) {
          throw IllegalArgumentException("Argument \"productDescription\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productDescription\" is missing and does not have an android:defaultValue")
      }
      // Gives the same result as fromBundle for a handle written by toSavedStateHandle.
      return SeeMoreDescriptionFragmentArgs(__productName, __productDescription)
    }
  }
}
