/*
 * Builds the navigation action from the audio outline bottom sheet to the audio land graph and
 * packs its five arguments into a Bundle. Callers obtain it only through the companion factory,
 * which hands back the private data class typed as NavDirections. The navigation library then
 * reads actionId and arguments from it. The bundle keys are the contract with the receiving
 * screen.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import java.io.Serializable

class AudioOutlineFragmentDirections private constructor() {
  private data class ActionAudioOutlineBottomSheetFragmentToAudioLandNav(
    public val id: String?,
    public val chapter: Chapter? = null,
    public val isSample: Boolean = false,
    public val lastItem: Int = 0,
    public val playerNotificationTap: Boolean = false,
  ) : NavDirections {
    override val actionId: Int
      get() = R.id.action_audioOutlineBottomSheetFragment_to_audioLandNav

    override val arguments: Bundle
      get() {
      val result = Bundle()
      // A null id is stored as a null value under the key rather than being left out.
      result.putString("id", this.id)
      // Chapter is stored as Parcelable if possible, otherwise as Serializable
      if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
        result.putParcelable("chapter", this.chapter as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
        result.putSerializable("chapter", this.chapter as Serializable?)
      } 
      result.putBoolean("isSample", this.isSample)
      result.putInt("lastItem", this.lastItem)
      result.putBoolean("playerNotificationTap", this.playerNotificationTap)
      return result
    }
  }

  companion object {
    /**
     * This is the only way to create the action, because both the outer constructor and the data
     * class are private. Without overrides, chapter is null, both flags are false and lastItem is
     * 0.
     */
    public fun actionAudioOutlineBottomSheetFragmentToAudioLandNav(
      id: String?,
      chapter: Chapter? = null,
      isSample: Boolean = false,
      lastItem: Int = 0,
      playerNotificationTap: Boolean = false,
    ): NavDirections = ActionAudioOutlineBottomSheetFragmentToAudioLandNav(id, chapter, isSample,
        lastItem, playerNotificationTap)
  }
}
