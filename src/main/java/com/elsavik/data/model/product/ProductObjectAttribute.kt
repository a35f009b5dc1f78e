/*
 * Carries one product specification attribute and flattens it into an Android Parcel so it can be
 * passed between components. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order, and the two nullable Booleans are stored as a presence flag followed by a value.
 * clone builds a new instance that shares the same field references.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable

@ConsistentCopyVisibility
data class ProductObjectAttribute(
    var specificationAttributeName: String? = "",
    var value: String?,
    var valueClassTypeName: String,
    var valueId: String? = "",
    var follows: Boolean? = false,
    var searchable: Boolean? = false,
    var pictureUrl: String? = null,
    var authorityUrl: String? = null,
    var description: String? = null,
    var objectSpecificationAttributeValue: MutableList<String>? = null
) : Parcelable, Cloneable {
    /**
     * Each _EN label constant is paired with a _FA constant holding its counterpart text.
     */
    companion object {
        const val NARRATOR_EN = "Narrator"
        const val NARRATOR_FA = "گوینده"
        const val AUTHOR_EN = "Creator"
        const val AUTHOR_FA = "پدیدآورنده"
        const val PAGES_FA = "تعداد صفحات"
        const val PAGES_EN = "numberOfPages"
        const val PUBLISHER_EN = "Publisher"
        const val PUBLISHER_FA = "ناشر"
        const val Translator_EN = "Translator"
        const val Translator_FA = "مترجم"

        @JvmField
        val CREATOR: Parcelable.Creator<ProductObjectAttribute> = Creator()
    }
    /**
     * This is a shallow copy: the new object gets the same objectSpecificationAttributeValue list,
     * so changing that list through either object shows in both.
     */
    public override fun clone(): ProductObjectAttribute {
        return ProductObjectAttribute(
            specificationAttributeName,
            value,
            valueClassTypeName,
            valueId,
            follows,
            searchable,
            pictureUrl,
            authorityUrl,
            description,
            objectSpecificationAttributeValue
        )
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(specificationAttributeName)
        dest.writeString(value)
        dest.writeString(valueClassTypeName)
        dest.writeString(valueId)
        // Nullable Boolean encoding: null writes 0, true writes 1 then 1, and false writes 1 then
        // 0.
        if (follows == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (follows!!) 1 else 0)
        }
        if (searchable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (searchable!!) 1 else 0)
        }
        dest.writeString(pictureUrl)
        dest.writeString(authorityUrl)
        dest.writeString(description)
        dest.writeStringList(objectSpecificationAttributeValue)
    }
    class Creator : Parcelable.Creator<ProductObjectAttribute> {
        override fun createFromParcel(parcel: Parcel): ProductObjectAttribute {
            // Fields are read in the write order. valueClassTypeName is asserted non-null and
            // throws if the parcel held null there. Each Boolean reads its second int only when
            // the flag is non-zero.
            return ProductObjectAttribute(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }
        override fun newArray(size: Int): Array<ProductObjectAttribute?> {
            return arrayOfNulls(size)
        }
    }
}
