/*
 * Builds the NavDirections objects for each navigation action that leaves the library screen. Each
 * private data class pairs a fixed action id with a Bundle that its arguments getter fills from
 * the constructor values. The companion functions are the only way to create these objects,
 * because the outer constructor and the data classes are private. The returned NavDirections is
 * what gets handed to the navigation controller.
 */
package com.elsavik.ui.library

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.product.Product
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, so only the companion object is
 * used.
 */
class LibraryFragmentDirections private constructor() {
  private data class ActionLibraryFragmentToPdfFragment(
    val chapterId: String,
    val uri: Uri? = null,
    val product: Product? = null,
    val isSample: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_libraryFragment_to_pdfFragment

    /**
     * A new Bundle is built on every read, and its keys must match the argument names the
     * destination reads.
     */
    override val arguments: Bundle
      get() {
      val result = Bundle()
      // The type check picks putParcelable or putSerializable from the declared class, not from
      // the value. Uri implements Parcelable, so the first branch runs, and a null uri is still
      // stored under "uri".
      if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putParcelable("uri", this.uri as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
        result.putSerializable("uri", this.uri as Serializable?)
      }
      // If Product were neither Parcelable nor Serializable, the "product" key would be left out
      // of the Bundle entirely.
      if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
        result.putParcelable("product", this.product as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
        result.putSerializable("product", this.product as Serializable?)
      }
      // Primitives are always written, so the default false still appears in the Bundle.
      result.putBoolean("isSample", this.isSample)
      result.putString("chapterId", this.chapterId)
      return result
    }
  }

  /**
   * Every argument here is optional, and null strings are stored as null entries rather than
   * skipped.
   */
  private data class ActionLibraryFragmentToProductLandNav(
    val bookId: String? = null,
    val link: String? = null,
    val isSimilar: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_libraryFragment_to_product_land_nav

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("bookId", this.bookId)
      result.putString("link", this.link)
      result.putBoolean("isSimilar", this.isSimilar)
      return result
    }
  }

  private data class ActionLibraryFragmentToAudioLandNav(
    val id: String,
    val chapter: Chapter? = null,
    val isSample: Boolean = false,
    val lastItem: Int = 0,
    val playerNotificationTap: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_libraryFragment_to_audio_land_nav

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("id", this.id)
      // This follows the same declared-type dispatch as in the PDF action, here applied to
      // Chapter.
      if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
        result.putParcelable("chapter", this.chapter as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
        result.putSerializable("chapter", this.chapter as Serializable?)
      }
      result.putBoolean("isSample", this.isSample)
      // The default lastItem of 0 is written explicitly.
      result.putInt("lastItem", this.lastItem)
      result.putBoolean("playerNotificationTap", this.playerNotificationTap)
      return result
    }
  }

  private data class ActionLibraryFragmentToAudioOutlineBottomSheetFragment(
    val audioBookId: String,
    val lastItem: Int = 0
  ) : NavDirections {
    override val actionId: Int = R.id.action_libraryFragment_to_audioOutlineBottomSheetFragment

    override val arguments: Bundle
      get() {
      val result = Bundle()
      result.putString("audioBookId", this.audioBookId)
      result.putInt("lastItem", this.lastItem)
      return result
    }
  }

  /**
   * Each factory's defaults mirror its data class's defaults, and the return type hides the
   * private class behind NavDirections.
   */
  companion object {
    public fun actionLibraryFragmentToPdfFragment(
      chapterId: String,
      uri: Uri? = null,
      product: Product? = null,
      isSample: Boolean = false,
    ): NavDirections = ActionLibraryFragmentToPdfFragment(chapterId, uri, product, isSample)

    public fun actionLibraryFragmentToProductLandNav(
      bookId: String? = null,
      link: String? = null,
      isSimilar: Boolean = false,
    ): NavDirections = ActionLibraryFragmentToProductLandNav(bookId, link, isSimilar)

    public fun actionLibraryFragmentToAudioLandNav(
      id: String,
      chapter: Chapter? = null,
      isSample: Boolean = false,
      lastItem: Int = 0,
      playerNotificationTap: Boolean = false,
    ): NavDirections = ActionLibraryFragmentToAudioLandNav(id, chapter, isSample, lastItem,
        playerNotificationTap)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty argument Bundle, for actions
     * that take no arguments.
     */
    public fun actionLibraryFragmentToPaymentFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_libraryFragment_to_paymentFragment)

    public fun actionLibraryFragmentToAudioOutlineBottomSheetFragment(audioBookId: String,
        lastItem: Int = 0): NavDirections =
        ActionLibraryFragmentToAudioOutlineBottomSheetFragment(audioBookId, lastItem)

    /**
     * This action also takes no arguments, so it uses ActionOnlyNavDirections as well.
     */
    public fun actionLibraryFragmentToAccountGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_libraryFragment_to_accountGraph)
  }
}
