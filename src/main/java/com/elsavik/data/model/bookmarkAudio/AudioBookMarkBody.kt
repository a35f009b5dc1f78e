/*
 * Carries one audio bookmark along with the device fields from BaseBody, and lets Android pass it
 * between components as a Parcel. writeToParcel writes all fifteen properties in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * Adding, removing or reordering a property means changing both places together.
 */
package com.elsavik.data.model.bookmarkAudio

import android.os.Parcel
import android.os.Parcelable
import com.elsavik.data.model.baseBody.BaseBody

data class AudioBookMarkBody(
    override var appInstanceId: String? = null,
    override var osName: String? = null,
    override var osVersion: String? = null,
    override var deviceModel: String? = null,
    var bookmarkIdStr: String? = null,
    var BbokmarkIdStr: String,
    var chapterId: String?,
    var creationDate: Long = 0,
    var isDeleted: Boolean = false,
    val note: String = "",
    var position: Long,
    var productId: String,
    var updateDate: Long = 0,
    var isSync: Boolean = false,
    var isSystemBookMark: Boolean = false
) : BaseBody, Parcelable {


    /**
     * Reads the values by position to mirror writeToParcel. The non-null reads for BbokmarkIdStr,
     * note and productId throw if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appInstanceId)
        parcel.writeString(osName)
        parcel.writeString(osVersion)
        parcel.writeString(deviceModel)
        parcel.writeString(bookmarkIdStr)
        parcel.writeString(BbokmarkIdStr)
        parcel.writeString(chapterId)
        parcel.writeLong(creationDate)
        // Booleans travel as an Int, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (isDeleted) 1 else 0)
        parcel.writeString(note)
        parcel.writeLong(position)
        parcel.writeString(productId)
        parcel.writeLong(updateDate)
        parcel.writeInt(if (isSync) 1 else 0)
        parcel.writeInt(if (isSystemBookMark) 1 else 0)
    }

    /**
     * Returns 0 because only strings, longs and ints are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android's Parcelable machinery finds it when rebuilding
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<AudioBookMarkBody> {
        override fun createFromParcel(parcel: Parcel): AudioBookMarkBody {
            return AudioBookMarkBody(parcel)
        }

        /**
         * Returns a null-filled array of the given size for the framework to populate.
         */
        override fun newArray(size: Int): Array<AudioBookMarkBody?> {
            return arrayOfNulls(size)
        }
    }


}
