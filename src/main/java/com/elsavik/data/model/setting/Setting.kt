/*
 * Holds four display values and flattens them into a Parcel so they can be passed between Android
 * components.
 */
package com.elsavik.data.model.setting

import android.os.Parcel
import android.os.Parcelable

data class Setting(
        var appearance: Int,
        var fontFamily: Int,
        var brightness: Float,
        var fontSize: Int
) : Parcelable {
    /**
     * The write order int, int, float, int is the parcel format, and createFromParcel reads in
     * that same order, so reordering or adding a field must change both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(appearance)
        parcel.writeInt(fontFamily)
        parcel.writeFloat(brightness)
        parcel.writeInt(fontSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Setting> {
        override fun createFromParcel(parcel: Parcel): Setting {
            return Setting(parcel.readInt(), parcel.readInt(), parcel.readFloat(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Setting?> {
            return arrayOfNulls(size)
        }
    }
}
