/*
 * Holds products and optional sort options read by Gson from "products" and "sorts", usable as a
 * HomeModel and as a Parcelable. writeToParcel and the Parcel constructor must keep the same field
 * order, since each reads exactly what the other writes.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.sortSearch.SortSearch

data class ProductContent(
    @SerializedName("products")
    @Expose
    var products: ArrayList<Product>,

    @SerializedName("sorts")
    @Expose
    var sortSearches: ArrayList<SortSearch>? = null,
) : HomeModel(), Parcelable {
    /**
     * Reads a count and then that many products, then a flag; 0 leaves sortSearches null,
     * otherwise a count and its items follow.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Product>().apply {
            repeat(parcel.readInt()) {
                add(Product.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) {
            ArrayList<SortSearch>().apply {
                repeat(parcel.readInt()) {
                    add(SortSearch.createFromParcel(parcel))
                }
            }
        } else null
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products.size)
        products.forEach { it.writeToParcel(parcel, flags) }
        // The flag keeps null apart from empty: null writes only 0, while an empty list writes 1
        // and then 0.
        if (sortSearches == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(sortSearches!!.size)
            sortSearches!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }


    companion object CREATOR : Parcelable.Creator<ProductContent> {
        override fun createFromParcel(parcel: Parcel): ProductContent {
            return ProductContent(parcel)
        }

        override fun newArray(size: Int): Array<ProductContent?> {
            return arrayOfNulls(size)
        }
    }
}
