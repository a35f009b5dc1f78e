/*
 * Represents a sort option that Gson maps from JSON, with the JSON key sortId landing in id, and
 * that moves between Android components as a Parcelable. Nullable booleans carry a presence flag
 * so that null survives the parcel round trip.
 */
package com.elsavik.data.model.sortSearch

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SortSearch(
        @Expose
        @SerializedName("ascending")
        var ascending: Boolean?,

        @Expose
        @SerializedName("name")
        var name: String?,

        @Expose
        @SerializedName("property")
        var property: String?,

        @Expose
        @SerializedName("sortId")
        var id: String?,

        @Expose
        @SerializedName("sorted")
        var sorted: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean? takes one int for null (0) or two ints for a value (1, then 1 or 0), so
        // false is written as 1,0.
        if (ascending == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (ascending!!) 1 else 0)
        }
        // writeString accepts null, so the strings need no flag.
        parcel.writeString(name)
        parcel.writeString(property)
        parcel.writeString(id)
        if (sorted == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (sorted!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortSearch> {
        override fun createFromParcel(parcel: Parcel): SortSearch {
            // Arguments are evaluated left to right, so each flag is read before its value. For
            // null only the flag is consumed, which keeps later reads aligned with writeToParcel.
            return SortSearch(
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0)
            )
        }

        override fun newArray(size: Int): Array<SortSearch?> {
            return arrayOfNulls(size)
        }
    }
}
