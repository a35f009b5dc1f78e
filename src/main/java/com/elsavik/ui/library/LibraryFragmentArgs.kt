/*
 * Carries the single optional uri navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "uri".
 */
package com.elsavik.ui.library

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LibraryFragmentArgs(
  val uri: String? = ""
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uri", this.uri)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uri", this.uri)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LibraryFragmentArgs {
      // Set before reading so the bundle resolves classes with this class's loader.
      bundle.setClassLoader(LibraryFragmentArgs::class.java.classLoader)
      val __uri : String?
      if (bundle.containsKey("uri")) {
        __uri = bundle.getString("uri")
      } else {
        __uri = ""
      }
      return LibraryFragmentArgs(__uri)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LibraryFragmentArgs {
      val __uri : String?
      if (savedStateHandle.contains("uri")) {
        __uri = savedStateHandle["uri"]
      } else {
        __uri = ""
      }
      return LibraryFragmentArgs(__uri)
    }
  }
}
