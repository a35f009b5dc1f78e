/*
 * Converts the audio book screen's navigation arguments in both directions between a typed value,
 * a Bundle and a SavedStateHandle. The two writers store the same five keys, and the two readers
 * read those keys back. The readers require the "id" key to be present and fall back to the
 * constructor defaults for any other key that is missing. Chapter is stored as Parcelable or as
 * Serializable, depending on which interface its class implements, checked by reflection at run
 * time. If it implements neither, the writers leave it out and the readers throw when a "chapter"
 * key is present. The key strings must match across all four methods.
 */
package com.elsavik.ui.audio

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.elsavik.data.model.chapter.Chapter
import java.io.Serializable

/**
 * id is nullable but has no default, so every caller must pass it; a null value is still valid
 * when read back.
 */
data class AudioBookFragmentArgs(
    val id: String?,
    val chapter: Chapter? = null,
    val isSample: Boolean = false,
    val lastItem: Int = 0,
    val playerNotificationTap: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        // Parcelable is tested first, so a Chapter implementing both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.putParcelable("chapter", this.chapter as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
            result.putSerializable("chapter", this.chapter as Serializable?)
        }

        // Primitives are always written, even at their defaults, so a round trip through
        // fromBundle reads them from the Bundle and does not fall back to a default.
        result.putBoolean("isSample", this.isSample)
        result.putInt("lastItem", this.lastItem)
        result.putBoolean("playerNotificationTap", this.playerNotificationTap)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["id"] = this.id
        // The same Parcelable-before-Serializable order as toBundle keeps the stored form
        // identical in both containers.
        if (Parcelable::class.java.isAssignableFrom(Chapter::class.java)) {
            result["chapter"] = this.chapter as Parcelable?
        } else if (Serializable::class.java.isAssignableFrom(Chapter::class.java)) {
            result["chapter"] = this.chapter as Serializable?
        }

        result["isSample"] = this.isSample
        result["lastItem"] = this.lastItem
        result["playerNotificationTap"] = this.playerNotificationTap
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AudioBookFragmentArgs {
            // The class loader is set before any read so that a parcelled Chapter can be rebuilt
            // from the app's classes.
            bundle.setClassLoader(AudioBookFragmentArgs::class.java.getClassLoader())
            // Only the key's presence is checked; a Bundle holding "id" mapped to null yields id =
            // null and does not throw.
            if (!bundle.containsKey("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            } else {
                val id = bundle.getString("id")
                val chapter: Chapter?
                if (bundle.containsKey("chapter")) {
                    if (!Parcelable::class.java.isAssignableFrom(Chapter::class.java) && !Serializable::class.java.isAssignableFrom(
                            Chapter::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            Chapter::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    // The untyped get returns whichever form was stored, and a stored null gives a
                    // null chapter.
                    chapter = bundle["chapter"] as Chapter?
                } else {
                    chapter = null
                }

                val isSample: Boolean
                // Absent keys take the constructor defaults: a Bundle holding only "id" yields
                // isSample = false, lastItem = 0 and playerNotificationTap = false.
                isSample = if (bundle.containsKey("isSample")) {
                    bundle.getBoolean("isSample")
                } else {
                    false
                }

                val lastItem: Int
                lastItem = if (bundle.containsKey("lastItem")) {
                    bundle.getInt("lastItem")
                } else {
                    0
                }

                val playerNotificationTap: Boolean
                playerNotificationTap = if (bundle.containsKey("playerNotificationTap")) {
                    bundle.getBoolean("playerNotificationTap")
                } else {
                    false
                }

                return AudioBookFragmentArgs(id, chapter, isSample, lastItem, playerNotificationTap)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AudioBookFragmentArgs {
            // The key rules match fromBundle, except that here a primitive key that is present but
            // holds null is rejected and not read as a default.
            if (!savedStateHandle.contains("id")) {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            } else {
                val id = savedStateHandle.get<String>("id")
                val chapter: Chapter?
                if (savedStateHandle.contains("chapter")) {
                    if (!Parcelable::class.java.isAssignableFrom(Chapter::class.java) && !Serializable::class.java.isAssignableFrom(
                            Chapter::class.java
                        )
                    ) {
                        throw UnsupportedOperationException(
                            Chapter::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }

                    // The element type is inferred from the declared Chapter? type, so no
                    // conversion happens here.
                    chapter = savedStateHandle["chapter"]
                } else {
                    chapter = null
                }

                val isSample: Boolean
                isSample = if (savedStateHandle.contains("isSample")) {
                    // If "isSample" is set to null in the handle, this throws
                    // IllegalArgumentException instead of yielding false; the same holds for the
                    // two fields below.
                    savedStateHandle["isSample"]
                        ?: throw IllegalArgumentException("Argument \"isSample\" of type boolean does not support null values")
                } else {
                    false
                }

                val lastItem: Int
                lastItem = if (savedStateHandle.contains("lastItem")) {
                    savedStateHandle["lastItem"]
                        ?: throw IllegalArgumentException("Argument \"lastItem\" of type integer does not support null values")
                } else {
                    0
                }

                val playerNotificationTap: Boolean
                playerNotificationTap = if (savedStateHandle.contains("playerNotificationTap")) {
                    savedStateHandle["playerNotificationTap"]
                        ?: throw IllegalArgumentException("Argument \"playerNotificationTap\" of type boolean does not support null values")
                } else {
                    false
                }

                return AudioBookFragmentArgs(id, chapter, isSample, lastItem, playerNotificationTap)
            }
        }
    }
}
