/*
 * Wraps a list of categories and parcels it as a count followed by each Category record. It reads
 * them back in the same order through Category's CREATOR.
 */
package com.elsavik.data.model.category

import android.os.Parcel
import android.os.Parcelable

import com.elsavik.data.model.home.HomeModel

data class ExplorerCategory(var arrayList: List<Category>) : HomeModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(arrayList.size)
        for (item in arrayList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExplorerCategory> {
        override fun createFromParcel(parcel: Parcel): ExplorerCategory {
            // The size read here also presizes the ArrayList. An empty list reads back as 0 and
            // yields an empty list, never null.
            val size: Int = parcel.readInt()
            val arrayList = ArrayList<Category>(size)
            for (i in 0 until size) {
                arrayList.add(Category.CREATOR.createFromParcel(parcel))
            }
            return ExplorerCategory(arrayList)
        }

        override fun newArray(size: Int): Array<ExplorerCategory?> {
            return arrayOfNulls(size)
        }
    }
}
