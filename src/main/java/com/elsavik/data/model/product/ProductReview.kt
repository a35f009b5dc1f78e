/*
 * Summarizes a product's reviews and parcels it together with its per-rating counts. Each count is
 * handed to ProductRatingCount's own write and read methods, so the nested entries sit inline in
 * the same parcel. Reading must follow the exact field order of writeToParcel, and productId is
 * asserted non-null on read.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable

@ConsistentCopyVisibility
data class ProductReview(
    val allowCustomerReviews: Boolean,
    val averageRating: Int,
    val productId: String,
    val ratingSum: Int,
    val totalReviews: Int,
    val ratingCount: MutableList<ProductRatingCount>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (allowCustomerReviews) 1 else 0)
        dest.writeInt(averageRating)
        dest.writeString(productId)
        dest.writeInt(ratingSum)
        dest.writeInt(totalReviews)
        // The layout is a presence flag, then the list size, then each entry. A null list writes
        // only 0, while an empty list writes 1, 0 and comes back as an empty list, not null.
        ratingCount?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { productRatingCount ->
                productRatingCount.writeToParcel(dest, flags)
            }
        } ?: run {
            dest.writeInt(0)
        }
    }
    companion object CREATOR : Parcelable.Creator<ProductReview> {
        override fun createFromParcel(parcel: Parcel): ProductReview {
            return ProductReview(
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) {
                    // Reads exactly the stored number of entries, and each entry consumes its own
                    // flags and values from the parcel.
                    val list = mutableListOf<ProductRatingCount>()
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        list.add(ProductRatingCount.createFromParcel(parcel))
                    }
                    list
                } else {
                    null
                }
            )
        }
        override fun newArray(size: Int): Array<ProductReview?> {
            return arrayOfNulls(size)
        }
    }
}
