/*
 * Holds one product review, with author, helpfulness vote counts, rating, reply count and its
 * written-on time in three forms, and lets it travel in an Android Parcel. writeToParcel flattens
 * the sixteen fields in declaration order, and the Parcel constructor reads them back in that same
 * order, so the two must change together. Nullable numbers and the Boolean take one or two ints
 * each, while strings go straight through writeString and readString. CREATOR is what Android
 * calls to rebuild instances and arrays.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class ExistedReview(
    val allowViewingProfiles: Boolean?,
    val customerId: String?,
    val customerName: String?,
    val helpfulNoTotal: Int?,
    val helpfulYesTotal: Int?,
    val id: String?,
    val isHelpful: String?,
    val parentId: String?,
    val productId: String?,
    val rating: Int?,
    val replayCount: Int?,
    val reviewText: String?,
    val title: String?,
    val writtenOnLong: Long?,
    val writtenOnStr: String?,
    val writtenOnUtc: String?
) : Parcelable {

    // Each nullable number is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Example: rating = null writes a single 0, while rating = 4 writes 1 then 4. The reader
     * checks the first int before reading a second, so adding or dropping a flag on one side
     * shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean becomes two ints, a presence flag and then 1 for true or 0 for false; the
        // constructor turns any nonzero second int into true.
        if(allowViewingProfiles == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowViewingProfiles!!) 1 else 0)
        }
        parcel.writeString(customerId)
        parcel.writeString(customerName)
        if(helpfulNoTotal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(helpfulNoTotal!!)
        }
        if(helpfulYesTotal == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(helpfulYesTotal!!)
        }
        parcel.writeString(id)
        parcel.writeString(isHelpful)
        parcel.writeString(parentId)
        parcel.writeString(productId)
        if(rating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rating!!)
        }
        if(replayCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(replayCount!!)
        }
        parcel.writeString(reviewText)
        parcel.writeString(title)
        // The timestamp follows its int flag as a long, matching readLong in the constructor.
        if(writtenOnLong == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(writtenOnLong!!)
        }
        parcel.writeString(writtenOnStr)
        parcel.writeString(writtenOnUtc)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray hands back an array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ExistedReview> {
        override fun createFromParcel(parcel: Parcel): ExistedReview {
            return ExistedReview(parcel)
        }

        override fun newArray(size: Int): Array<ExistedReview?> {
            return arrayOfNulls(size)
        }
    }
}
