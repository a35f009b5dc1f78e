/*
 * Holds four optional registration strings for the phone confirmation screen and converts them to
 * and from a Bundle or a SavedStateHandle. Both directions use the same four string keys, so
 * renaming a key on only one side makes the reader return null for that value.
 */
package com.elsavik.ui.register.confirm

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to null, so callers may pass any subset of the four values.
 */
data class ConfirmPhoneFragmentArgs(
  val phoneNumber: String? = null,
  val password: String? = null,
  val name: String? = null,
  val referralCode: String? = null
) : NavArgs {
  /**
   * Writes all four keys even when a value is null, so the Bundle always contains each key and
   * fromBundle reads null back for it.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("phoneNumber", this.phoneNumber)
    result.putString("password", this.password)
    result.putString("name", this.name)
    result.putString("referralCode", this.referralCode)
    return result
  }

  /**
   * Uses the same keys as toBundle and still stores null fields, so contains() is true for them in
   * fromSavedStateHandle.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("phoneNumber", this.phoneNumber)
    result.set("password", this.password)
    result.set("name", this.name)
    result.set("referralCode", this.referralCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConfirmPhoneFragmentArgs {
      // The class loader is set before any read so that values unparcelled from the Bundle resolve
      // against this app's classes.
      bundle.classLoader = ConfirmPhoneFragmentArgs::class.java.classLoader
      // A missing key and a key stored as null both yield null, so an absent value cannot be told
      // apart from an explicit null.
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
      } else {
        __phoneNumber = null
      }
      val __password : String?
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password")
      } else {
        __password = null
      }
      val __name : String?
      if (bundle.containsKey("name")) {
        __name = bundle.getString("name")
      } else {
        __name = null
      }
      val __referralCode : String?
      if (bundle.containsKey("referralCode")) {
        __referralCode = bundle.getString("referralCode")
      } else {
        __referralCode = null
      }
      return ConfirmPhoneFragmentArgs(
        __phoneNumber, __password, __name, __referralCode
      )
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConfirmPhoneFragmentArgs {
      // Reads the same keys as fromBundle, and a missing key gives null to match the constructor
      // defaults.
      val __phoneNumber : String?
      if (savedStateHandle.contains("phoneNumber")) {
        __phoneNumber = savedStateHandle["phoneNumber"]
      } else {
        __phoneNumber = null
      }
      val __password : String?
      if (savedStateHandle.contains("password")) {
        __password = savedStateHandle["password"]
      } else {
        __password = null
      }
      val __name : String?
      if (savedStateHandle.contains("name")) {
        __name = savedStateHandle["name"]
      } else {
        __name = null
      }
      val __referralCode : String?
      if (savedStateHandle.contains("referralCode")) {
        __referralCode = savedStateHandle["referralCode"]
      } else {
        __referralCode = null
      }
      return ConfirmPhoneFragmentArgs(
        __phoneNumber, __password, __name, __referralCode
      )
    }
  }
}
