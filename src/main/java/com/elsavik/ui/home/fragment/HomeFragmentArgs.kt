/*
 * Holds the one optional navigation argument, "link", and converts it to and from a Bundle or
 * SavedStateHandle under that same key. The two factory methods are the inverses of toBundle and
 * toSavedStateHandle, so a round trip keeps the value, null included.
 */
package com.elsavik.ui.home.fragment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeFragmentArgs(
        val link: String? = null
) : NavArgs {

        @Suppress("CAST_NEVER_SUCCEEDS")
        fun toBundle(): Bundle {
                val result = Bundle()
                result.putString("link", this.link)
                return result
        }

        fun toSavedStateHandle(): SavedStateHandle {
                val result = SavedStateHandle()
                result["link"] = this.link
                return result
        }

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): HomeFragmentArgs {
                        // Set before reading, so the Bundle resolves its contents with this
                        // class's loader.
                        bundle.classLoader = HomeFragmentArgs::class.java.classLoader
                        val __link : String?
                        if (bundle.containsKey("link")) {
                                __link = bundle.getString("link")
                        } else {
                                __link = null
                        }
                        return HomeFragmentArgs(__link)
                }

                @JvmStatic
                fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeFragmentArgs {
                        val __link : String?
                        if (savedStateHandle.contains("link")) {
                                // The handle's untyped get is read as String? through the declared
                                // type of __link.
                                __link = savedStateHandle["link"]
                        } else {
                                __link = null
                        }
                        return HomeFragmentArgs(__link)
                }
        }
}
