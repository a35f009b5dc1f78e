/*
 * Holds one chapter as Gson parses it from JSON and lets it pass between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Any field that is added or moved
 * must change in both places. Each nullable number, and the url list, is preceded by an int flag:
 * 0 means null and 1 means present.
 */
package com.elsavik.data.model.chapter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Chapter(
    val id: String,
    val title: String?,
    @SerializedName("durationInMilliseconds")
    val duration: Double?,
    val position: Int?,
    var urls: ArrayList<ChapterUrls>?,
    val startTime: String?,
    val type: String? = null,
    var productId: String
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. The non-null asserts on id and productId
     * throw if the parcel holds null in those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        // presence flag, then the list size
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<ChapterUrls>(size).apply {
                repeat(size) {
                    add(ChapterUrls.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        if (duration == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(duration)
        }
        if (position == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(position)
        }
        // Writes the flag, then the size, then each ChapterUrls inline. For example, two urls give
        // 1, 2, url A's fields, then url B's fields, and the constructor's repeat loop reads them
        // back in that order.
        if (urls == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(urls!!.size)
            urls!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(startTime)
        parcel.writeString(type)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(parcel)
        }

        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }
}
