/*
 * Describes one image by its URLs, alternate text, id and title; Gson fills it, taking imageUrl
 * from the ImageUrl key, and it passes between Android components as a Parcelable. The six strings
 * are written and read in one fixed order.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Picture(
    @SerializedName("ImageUrl")
    val imageUrl: String,
    val alternateText: String,
    val fullSizeImageUrl: String,
    val id: String,
    val thumbnailUrl: String,
    val title: String
) : Parcelable {
    /**
     * Every string must be non-null on read; a null in the parcel throws at the !! before the
     * object is built.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(imageUrl)
            writeString(alternateText)
            writeString(fullSizeImageUrl)
            writeString(id)
            writeString(thumbnailUrl)
            writeString(title)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Picture> {
        override fun createFromParcel(parcel: Parcel): Picture {
            return Picture(parcel)
        }

        override fun newArray(size: Int): Array<Picture?> {
            return arrayOfNulls(size)
        }
    }
}
