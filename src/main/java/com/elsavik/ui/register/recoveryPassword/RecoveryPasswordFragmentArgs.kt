/*
 * Moves the recovery screen's email between a Bundle or SavedStateHandle and a typed object,
 * always under the key email.
 */
package com.elsavik.ui.register.recoveryPassword

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The email typed on the sign-in screen; a missing key reads back as an empty string.
 */
data class RecoveryPasswordFragmentArgs(
  val email: String = ""
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RecoveryPasswordFragmentArgs {
      // Set so that values in the bundle unparcel with this app's class loader.
      bundle.classLoader = RecoveryPasswordFragmentArgs::class.java.classLoader
      // A missing key and a null value both yield an empty string, so a bad email argument does
      // not throw here.
      return RecoveryPasswordFragmentArgs(bundle.getString("email") ?: "")
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RecoveryPasswordFragmentArgs {
      return RecoveryPasswordFragmentArgs(savedStateHandle.get<String>("email") ?: "")
    }
  }
}
