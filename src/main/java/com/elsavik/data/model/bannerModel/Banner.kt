/*
 * Holds a banner's name, body and optional execution, and flattens them into an Android Parcel so
 * the banner can be passed between components. The parcel constructor reads fields in the same
 * order writeToParcel writes them: presence flag, execution, body, name.
 */
package com.elsavik.data.model.bannerModel

import android.os.Parcel
import android.os.Parcelable
import com.elsavik.data.model.home.HomeModel

data class Banner(
    var bannerExecution: BannerExecution?,
    var body: String?,
    var name: String?
) : HomeModel(), Parcelable {
    constructor(parcel: Parcel) : this(
        // A leading 0 marks a missing execution
        if (parcel.readInt() == 0) null else BannerExecution.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bannerExecution = bannerExecution
        // Writing a flag before the execution lets the constructor tell a missing execution from a
        // present one.
        if (bannerExecution == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bannerExecution.writeToParcel(parcel, flags)
        }
        parcel.writeString(body)
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Banner> {
        override fun createFromParcel(parcel: Parcel): Banner {
            return Banner(parcel)
        }

        override fun newArray(size: Int): Array<Banner?> {
            return arrayOfNulls(size)
        }
    }


}
