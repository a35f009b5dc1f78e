/*
 * Holds how many ratings of one value a product received, mapped by Gson from the JSON keys Rating
 * and Count, and parcels both nullable ints as a presence flag plus a value.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@ConsistentCopyVisibility
data class ProductRatingCount(
    @SerializedName("Rating")
    val rating: Int?,
    @SerializedName("Count")
    val count: Int?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, rating 4 and count null write 1, 4, 0. createFromParcel reads each flag
        // first and reads a value only when the flag is non-zero, which matches this order.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(rating)
        }
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
    }
    companion object CREATOR : Parcelable.Creator<ProductRatingCount> {
        override fun createFromParcel(parcel: Parcel): ProductRatingCount {
            return ProductRatingCount(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<ProductRatingCount?> {
            return arrayOfNulls(size)
        }
    }
}
