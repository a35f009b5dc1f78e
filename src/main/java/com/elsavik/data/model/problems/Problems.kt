/*
 * Wraps a deserialized list of problems with a result code and makes it parcelable. writeToParcel
 * writes the list size, then each Problem via its own writeToParcel, then the result code;
 * createFromParcel reads in exactly that order, so both sides must change together.
 */
package com.elsavik.data.model.problems

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Problems(
    @SerializedName("Problems")
    val problem: List<Problem>,
    val resultCode: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(problem.size)
        for(problem in problem) {
            problem.writeToParcel(parcel, flags)
        }
        parcel.writeInt(resultCode)
    }

    companion object CREATOR: Parcelable.Creator<Problems> {
        override fun createFromParcel(parcel: Parcel): Problems {
            // The size prefix says how many Problem records follow; e.g. 2 means two
            // id/title/order triples come before the result code.
            val size = parcel.readInt()
            val problemList = mutableListOf<Problem>()
            repeat(size) {
                problemList.add(Problem.createFromParcel(parcel))
            }
            val resultCode = parcel.readInt()
            return Problems(problemList, resultCode)
        }

        override fun newArray(size: Int): Array<Problems?> {
            return arrayOfNulls(size)
        }
    }
}
