/*
 * Carries the product list's three string arguments and converts them to and from a Bundle or a
 * SavedStateHandle under the keys modelId, type and title. The writers store all three values. The
 * two readers demand every key and a non-null value, throwing IllegalArgumentException otherwise,
 * so anything written by toBundle or toSavedStateHandle reads back. Both readers check modelId,
 * then type, then title, and stop at the first failure.
 */
package com.elsavik.ui.productList

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The three required arguments of the product list, as the home and explorer screens pass them.
 */
data class FragmentProductsListArgs(
  val modelId: String,
  val type: String,
  val title: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Each key always gets a non-null string, which is exactly what both readers insist on.
    result.putString("modelId", this.modelId)
    result.putString("type", this.type)
    result.putString("title", this.title)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("modelId", this.modelId)
    result.set("type", this.type)
    result.set("title", this.title)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FragmentProductsListArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(FragmentProductsListArgs::class.java.classLoader)
      // containsKey separates a missing key from one mapped to null. For example, a bundle holding
      // modelId as null fails with the null message, and a bundle without modelId fails with the
      // missing message.
      val __modelId : String?
      if (bundle.containsKey("modelId")) {
        __modelId = bundle.getString("modelId")
        if (__modelId == null) {
          throw IllegalArgumentException("Argument \"modelId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (bundle.containsKey("type")) {
        __type = bundle.getString("type")
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      // Reached only when all three values are non-null, so the nullable locals pass as String.
      return FragmentProductsListArgs(__modelId, __type, __title)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentProductsListArgs {
      // Same order and rules as fromBundle; a handle built by toSavedStateHandle passes every
      // check.
      val __modelId : String?
      if (savedStateHandle.contains("modelId")) {
        __modelId = savedStateHandle["modelId"]
        if (__modelId == null) {
          throw IllegalArgumentException("Argument \"modelId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"modelId\" is missing and does not have an android:defaultValue")
      }
      val __type : String?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      return FragmentProductsListArgs(__modelId, __type, __title)
    }
  }
}
