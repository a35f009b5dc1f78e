/*
 * Describes a search filter read from JSON through Gson and flattens it into a Parcel as five
 * nullable strings. The Parcel constructor reads id, imageUrl, name, type and label in the same
 * order that writeToParcel writes them. Reordering either side alone would shift every field into
 * its neighbour.
 */
package com.elsavik.data.model.searchFilter

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SearchFilter(
    @SerializedName("id")
    @Expose
    var id: String?,
    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String?,
    @SerializedName("name")
    @Expose
    var name: String?,
    @SerializedName("type")
    @Expose
    var type: String?,
    @SerializedName("label")
    @Expose
    var label: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * writeString accepts null, so a missing field comes back as null rather than an empty string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through the CREATOR field, so the companion keeps that name.
     */
    companion object CREATOR : Parcelable.Creator<SearchFilter> {
        override fun createFromParcel(parcel: Parcel): SearchFilter {
            return SearchFilter(parcel)
        }

        override fun newArray(size: Int): Array<SearchFilter?> {
            return arrayOfNulls(size)
        }
    }

}
