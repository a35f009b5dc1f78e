/*
 * Builds the NavDirections for the two navigation actions that leave the search screen, toward the
 * audio and product landing graphs. Each private data class pairs a fixed action id with a Bundle
 * holding bookId, link and isSimilar, and it builds a new Bundle on every read of arguments. The
 * companion functions are the only way to create them, and they return plain NavDirections. The
 * defaults are null strings and false.
 */
package com.elsavik.ui.search.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.elsavik.R

/**
 * The private constructor prevents instances; callers use only the companion functions.
 */
class SearchParentFragmentDirections private constructor() {
  private data class ActionSearchFragmentToAudioLandNav(
    val bookId: String? = null,
    val link: String? = null,
    val isSimilar: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_audio_land_nav

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys must match the argument names declared for the destination; a null bookId or
        // link is stored under its key rather than left out.
        result.putString("bookId", this.bookId)
        result.putString("link", this.link)
        result.putBoolean("isSimilar", this.isSimilar)
        return result
      }
  }

  private data class ActionSearchFragmentToProductLandNav(
    val bookId: String? = null,
    val link: String? = null,
    val isSimilar: Boolean = false
  ) : NavDirections {
    /**
     * This has the same arguments as the audio action and differs only in its action id.
     */
    override val actionId: Int = R.id.action_searchFragment_to_product_land_nav

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        result.putString("link", this.link)
        result.putBoolean("isSimilar", this.isSimilar)
        return result
      }
  }

  companion object {
    /**
     * For example, actionSearchFragmentToAudioLandNav("42") yields a Bundle with bookId "42", link
     * null and isSimilar false.
     */
    fun actionSearchFragmentToAudioLandNav(
      bookId: String? = null,
      link: String? = null,
      isSimilar: Boolean = false
    ): NavDirections = ActionSearchFragmentToAudioLandNav(bookId, link, isSimilar)

    fun actionSearchFragmentToProductLandNav(
      bookId: String? = null,
      link: String? = null,
      isSimilar: Boolean = false
    ): NavDirections = ActionSearchFragmentToProductLandNav(bookId, link, isSimilar)
  }
}
