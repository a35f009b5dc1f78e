/*
 * Builds the NavDirections objects used to leave the home screen. Each companion factory returns
 * either a private data class that packs its parameters into a Bundle under fixed string keys, or
 * an ActionOnlyNavDirections that carries only an action id. A caller hands the result to
 * navigation, and the target destination reads its arguments back under the same key strings, so a
 * key renamed here must be renamed there too. Each arguments Bundle is rebuilt from the
 * constructor values on every read, so instances share no mutable state.
 */
package com.elsavik.ui.home.fragment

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
 * The constructor is private, so callers can only use the companion factories.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeFragmentToProductLandNav(
    public val bookId: String? = null,
    public val link: String? = null,
    public val isSimilar: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_product_land_nav

    /**
     * A null bookId or link is still written, as a null value under its key, so the receiver sees
     * the key present rather than absent.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("bookId", this.bookId)
        result.putString("link", this.link)
        result.putBoolean("isSimilar", this.isSimilar)
        return result
      }
  }

  private data class ActionHomeFragmentToAudioLandNav(
    public val id: String,
    public val chapter: Chapter? = null,
    public val isSample: Boolean = false,
    public val lastItem: Int = 0,
    public val playerNotificationTap: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_audio_land_nav

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        // The storage call for chapter is chosen by checking Chapter's class at runtime.
        // Parcelable wins over Serializable when both apply, and if neither applies the "chapter"
        // key is not written at all. A null chapter goes through the cast and is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putParcelable("chapter", this.chapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
          result.putSerializable("chapter", this.chapter as Serializable?)
        }
        result.putBoolean("isSample", this.isSample)
        // With the defaults, lastItem is 0 and both flags are false, so a call with only an id
        // yields id, null chapter, 0 and false, false.
        result.putInt("lastItem", this.lastItem)
        result.putBoolean("playerNotificationTap", this.playerNotificationTap)
        return result
      }
  }

  private data class ActionHomeFragmentToFragmentProductsList(
    public val modelId: String,
    public val type: String,
    public val title: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_fragmentProductsList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("modelId", this.modelId)
        result.putString("type", this.type)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionHomeFragmentToPdfFragment(
    public val chapterId: String,
    public val uri: Uri? = null,
    public val product: Product? = null,
    public val isSample: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_homeFragment_to_pdfFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uri implements Parcelable, so the first branch is the one taken for "uri", and a null
        // uri is stored as null.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("uri", this.uri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("uri", this.uri as Serializable?)
        }
        // Product uses the same Parcelable-then-Serializable choice as the chapter argument; if
        // Product is neither, "product" is missing from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
          result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
          result.putSerializable("product", this.product as Serializable?)
        }
        result.putBoolean("isSample", this.isSample)
        // The position of chapterId in the write order has no effect, because Bundle values are
        // looked up by key.
        result.putString("chapterId", this.chapterId)
        return result
      }
  }

  /**
   * Each factory repeats its data class's defaults, so omitting an argument here gives the same
   * result as omitting it in the constructor.
   */
  public companion object {
    public fun actionHomeFragmentToProductLandNav(
      bookId: String? = null,
      link: String? = null,
      isSimilar: Boolean = false
    ): NavDirections = ActionHomeFragmentToProductLandNav(bookId, link, isSimilar)

    public fun actionHomeFragmentToAudioLandNav(
      id: String,
      chapter: Chapter? = null,
      isSample: Boolean = false,
      lastItem: Int = 0,
      playerNotificationTap: Boolean = false
    ): NavDirections = ActionHomeFragmentToAudioLandNav(id, chapter, isSample, lastItem,
        playerNotificationTap)

    /**
     * These destinations take no arguments, so only the action id is passed.
     */
    public fun actionHomeFragmentToAccountGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_accountGraph)

    public fun actionHomeFragmentToSearchGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchGraph)

    public fun actionHomeFragmentToFragmentProductsList(
      modelId: String,
      type: String,
      title: String
    ): NavDirections = ActionHomeFragmentToFragmentProductsList(modelId, type, title)

    public fun actionHomeFragmentToRegisterGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_register_graph)

    public fun actionHomeFragmentToPdfFragment(
      chapterId: String,
      uri: Uri? = null,
      product: Product? = null,
      isSample: Boolean = false
    ): NavDirections = ActionHomeFragmentToPdfFragment(chapterId, uri, product, isSample)
  }
}
