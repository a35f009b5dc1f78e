/*
 * Holds one purchased plan parsed from JSON by Gson, and lets it pass between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same field order,
 * because Parcel values are read back by position rather than by name. CREATOR links the two
 * directions.
 */
package com.elsavik.data.model.purchase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Timestamp fields hold Unix epoch milliseconds, going by their JSON key names; any property
 * without an annotation uses its own name as the JSON key.
 */
data class PurchasedPlan(
    var id: String,
    @SerializedName("createdOnInUnixMilliseconds")
    var createdOn: Long?,
    @SerializedName("endDateTimeInUnixMilliseconds")
    var endDateTime: Long?,
    var paymentStatus: String?,
    var planDurationType: String?,
    var planType: String?,
    @SerializedName("PurchaseStatus")
    var purchaseStatus: String?,
    var purchaseStore: String?,
    var purchaseType: String?,
    var purchasedProvidedProducts: String?,
    @SerializedName("startDateTimeInUnixMilliseconds")
    var startDateTime: Long?,
    @SerializedName("ProvidedClassTypeIds")
    var providedClassTypeIds: List<String>
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them; the !! on id and on the
     * class-type list throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        // Nullable longs are preceded by a presence flag (1 = value follows, 0 = null).
        if (createdOn != null) {
            parcel.writeInt(1)
            parcel.writeLong(createdOn!!)
        } else {
            parcel.writeInt(0)
        }

        if (endDateTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(endDateTime!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(paymentStatus)
        parcel.writeString(planDurationType)
        parcel.writeString(planType)
        parcel.writeString(purchaseStatus)
        parcel.writeString(purchaseStore)
        parcel.writeString(purchaseType)
        parcel.writeString(purchasedProvidedProducts)

        if (startDateTime != null) {
            parcel.writeInt(1)
            parcel.writeLong(startDateTime!!)
        } else {
            parcel.writeInt(0)
        }

        // Pairs with createStringArrayList, the constructor's final read, so the two lists line
        // up.
        parcel.writeStringList(providedClassTypeIds)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR to rebuild single instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<PurchasedPlan> {
        override fun createFromParcel(parcel: Parcel): PurchasedPlan {
            return PurchasedPlan(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedPlan?> {
            return arrayOfNulls(size)
        }
    }
}
