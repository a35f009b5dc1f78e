/*
 * Pairs a product id with a type name and parcels both as strings, written and read in the order
 * productId, then typeName.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable

@ConsistentCopyVisibility
data class SimilarProduct(
    val productId: String,
    val typeName: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(typeName)
    }
    companion object CREATOR : Parcelable.Creator<SimilarProduct> {
        /**
         * Both reads are asserted non-null, so a parcel holding null in either slot throws instead
         * of building the object.
         */
        override fun createFromParcel(parcel: Parcel): SimilarProduct {
            return SimilarProduct(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<SimilarProduct?> {
            return arrayOfNulls(size)
        }
    }
}
