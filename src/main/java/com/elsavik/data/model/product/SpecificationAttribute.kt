/*
 * Carries one product specification attribute and lets Android pass it between components through
 * a Parcel. writeToParcel flattens the ten fields in constructor order, and CREATOR reads them
 * back in that same order, so the two methods must always change together.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable

data class SpecificationAttribute(
    val authorityUrl: String,
    val description: String,
    val follows: Boolean,
    val objectSpecificationAttributeValue: List<String>,
    val pictureUrl: String,
    val searchable: Boolean,
    val specificationAttributeName: String,
    val value: String,
    val valueClassTypeName: String,
    val valueId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(authorityUrl)
        parcel.writeString(description)
        // Booleans are stored as ints, 1 for true and 0 for false; createFromParcel treats any
        // non-zero int as true.
        parcel.writeInt(if (follows) 1 else 0)
        parcel.writeStringList(objectSpecificationAttributeValue)
        parcel.writeString(pictureUrl)
        parcel.writeInt(if (searchable) 1 else 0)
        parcel.writeString(specificationAttributeName)
        parcel.writeString(value)
        parcel.writeString(valueClassTypeName)
        parcel.writeString(valueId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each read uses !!, so a parcel holding a null string or list at any position fails with a
     * NullPointerException instead of building a partial object.
     */
    companion object CREATOR : Parcelable.Creator<SpecificationAttribute> {
        override fun createFromParcel(parcel: Parcel): SpecificationAttribute {
            return SpecificationAttribute(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SpecificationAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
