/*
 * A parcelable record of one problem entry, holding its id, title and display order, written to
 * and read back from a parcel in that fixed field order.
 */
package com.elsavik.data.model.problems

import android.os.Parcel
import android.os.Parcelable

data class Problem(
    val problemId: String,
    val problemTitle: String,
    val displayOrder: Int
) : Parcelable {
    /**
     * Returns 0 because only strings and an int are written, no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(problemId)
        parcel.writeString(problemTitle)
        parcel.writeInt(displayOrder)
    }

    companion object CREATOR: Parcelable.Creator<Problem> {
        override fun createFromParcel(parcel: Parcel): Problem {
            // Reads in the same order writeToParcel wrote: id, title, then order; both strings
            // must be non-null to match the constructor.
            return Problem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Problem?> {
            return arrayOfNulls(size)
        }
    }
}
