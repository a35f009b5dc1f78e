/*
 * Describes one url of a chapter, with its quality rate and size in bytes, mapped from JSON keys
 * by Gson. It is Parcelable so that Chapter can write each entry inline. The Parcel constructor
 * reads url, qualityRate and sizeInByte in the order writeToParcel writes them. The url is
 * asserted non-null when it is read back.
 */
package com.elsavik.data.model.chapter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChapterUrls(
    @SerializedName("url")
    var url: String,
    @SerializedName("qualityRate")
    val qualityRate: String?,
    @SerializedName("sizeInByte")
    val sizeInByte: Long
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(qualityRate)
        parcel.writeLong(sizeInByte)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChapterUrls> {
        override fun createFromParcel(parcel: Parcel): ChapterUrls {
            return ChapterUrls(parcel)
        }

        override fun newArray(size: Int): Array<ChapterUrls?> {
            return arrayOfNulls(size)
        }
    }
}
