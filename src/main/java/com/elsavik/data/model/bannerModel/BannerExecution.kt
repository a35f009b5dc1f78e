/*
 * Describes a banner's action, with optional search filters, an in-app execution string, product
 * id, text and type, and flattens it into the same Parcel that Banner writes. The constructor and
 * writeToParcel share one layout: a presence flag, then the filter count and each filter, then
 * four strings in declaration order.
 */
package com.elsavik.data.model.bannerModel

import android.os.Parcel
import android.os.Parcelable
import com.elsavik.data.model.searchFilter.SearchFilterX

data class BannerExecution(
    var filters: ArrayList<SearchFilterX>?,
    var inAppExecution: String?,
    var productId: String?,
    var text: String?,
    var type: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing list; otherwise the size follows, then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<SearchFilterX>(size)
            var i = 0
            // The loop reads exactly the written count; with a count of 2 it builds two
            // SearchFilterX entries before reading inAppExecution.
            while (i != size) {
                list.add(SearchFilterX.CREATOR.createFromParcel(parcel))
                i++
            }
            list
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val filters = filters
        if (filters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many filters to build.
            parcel.writeInt(filters.size)
            for (filter in filters) {
                filter.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(inAppExecution)
        parcel.writeString(productId)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerExecution> {
        override fun createFromParcel(parcel: Parcel): BannerExecution {
            return BannerExecution(parcel)
        }

        override fun newArray(size: Int): Array<BannerExecution?> {
            return arrayOfNulls(size)
        }
    }
}
