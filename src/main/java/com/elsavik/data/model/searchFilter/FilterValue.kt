/*
 * Models one selectable value of a search filter (an already-filtered flag, a count and an untyped
 * value) and makes it Parcelable. writeToParcel and the Parcel constructor must agree on order:
 * flag, count, then value, each nullable Int or Boolean preceded by a presence int. For example,
 * alreadyFiltered = true with count = null writes 1, 1, 0, then the value.
 */
package com.elsavik.data.model.searchFilter

import android.os.Parcel
import android.os.Parcelable

data class FilterValue(
    var alreadyFiltered: Boolean? = false,
    var count: Int? = 0,
    var value: Any? = null,
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readValue(FilterValue::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copied into a local val because a var property cannot be smart-cast after the null
        // check.
        val filtered = alreadyFiltered
        if (filtered == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (filtered) 1 else 0)
        }
        val itemCount = count
        if (itemCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(itemCount)
        }
        // writeValue throws for types Parcel cannot write, so value must stay a type Parcel
        // supports.
        parcel.writeValue(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterValue> {
        override fun createFromParcel(parcel: Parcel): FilterValue {
            return FilterValue(parcel)
        }

        override fun newArray(size: Int): Array<FilterValue?> {
            return arrayOfNulls(size)
        }
    }

}
