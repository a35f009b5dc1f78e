/*
 * Describes a category node and serialises it to a Parcel: picture URLs, two nullable favourite
 * flags, a name, optional child categories and product type strings. writeToParcel and
 * createFromParcel walk the fields in the same fixed order. Child categories are written and read
 * by recursing through those same methods, so nested trees of any depth round-trip.
 */
package com.elsavik.data.model.category

import android.os.Parcel
import android.os.Parcelable

import com.elsavik.data.model.home.HomeModel

data class Category(
    val backgroundPictureUrl: String? = null,
    val isFavorite: Boolean? = null,
    var name: String? = null,
    var isFavourite: Boolean? = false,
    var pictureUrl: String? = null,
    var subCategories: ArrayList<Category>? = null,
    var productTypes: ArrayList<String>? = null,
) : HomeModel(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundPictureUrl)
        // Nullable values are prefixed with a 0/1 presence flag
        if (isFavorite == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Inside the else branch, smart casting lets the val isFavorite be used directly. The
            // var isFavourite below needs !! because a mutable property is not smart cast.
            parcel.writeInt(if (isFavorite) 1 else 0)
        }
        parcel.writeString(name)
        if (isFavourite == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFavourite!!) 1 else 0)
        }
        parcel.writeString(pictureUrl)
        if (subCategories == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(subCategories!!.size)
            subCategories!!.forEach { item ->
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeStringList(productTypes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            val backgroundPictureUrl = parcel.readString()
            // Reads the presence flag first and reads the value only when the flag is nonzero. A
            // null therefore consumes one int, and a present value consumes two.
            val isFavorite: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val name = parcel.readString()
            val isFavourite: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pictureUrl = parcel.readString()
            var subCategories: ArrayList<Category>? = null
            if (parcel.readInt() != 0) {
                val size: Int = parcel.readInt()
                subCategories = ArrayList(size)
                for (i in 0 until size) {
                    subCategories.add(createFromParcel(parcel))
                }
            }
            // Pairs with writeStringList, which also records a null list, so productTypes can come
            // back as null.
            val productTypes = parcel.createStringArrayList()
            return Category(
                backgroundPictureUrl,
                isFavorite,
                name,
                isFavourite,
                pictureUrl,
                subCategories,
                productTypes
            )
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }

}
