/*
 * Defines the product model that Gson fills from JSON and that Android passes between components
 * as a Parcelable. The `@field:SerializedName` annotations map JSON keys such as "pictures" or
 * "productUrl" onto differently named properties. `writeToParcel` writes every property in one
 * fixed order, and `CREATOR.createFromParcel` reads them back in exactly that order, so any added,
 * removed or reordered property must be changed in both places. Nullable non-string values carry
 * an int presence flag, while strings rely on the Parcel's own null handling. Nested lists are
 * written as a flag, a count, then each element through its own `writeToParcel`.
 */
package com.elsavik.data.model.product

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Product(
    var id: String = "",
    @field:SerializedName("specificationAttributes") var productObjectAttribute: ArrayList<ProductObjectAttribute>? = null,
    @field:SerializedName("hasSample") val hasSampleProduct: Boolean? = null,
    @field:SerializedName("pictures") val productPicture: List<Picture>? = null,
    @field:SerializedName("productUrl")
    val link: String? = null,
    @field:SerializedName("reviewOverview")
    val productReview: ProductReview? = null,
    val classTypeName: String? = null,
    val defaultPictureZoomEnabled: Boolean? = null,
    val durationInMilliseconds: Double? = null,
    var existInLibrary: Boolean? = null,
    var existInWishlist: Boolean? = false,
    val existedReview: ExistedReview? = null,
    val fullDescription: String? = null,
    val gtin: String? = null,
    var hasAccess: Boolean? = null,
    val hasContent: Boolean? = null,
    val indexUrl: String? = null,
    val metaDescription: String? = null,
    val metaKeywords: String? = null,
    val metaTitle: String? = null,
    val name: String? = null,
    val numberOfPages: Int? = null,
    var percent: Double? = null,
    val shortDescription: String? = null,
    val similarProducts: List<SimilarProduct>? = null,
    var categoryID: String? = null,
    var token: String? = null,
    var lastPosition: Long? = 0L,
    var pictureUrl: String? = null,
    var author: String? = null,
    var timeProductInGoal: Long? = null,
    var classTypeId: String? = null,
    var displayDiscontinuedMessage: Boolean? = null,
    var flag: String? = null,
    var goalDurationInMilliseconds: Long? = null,
    var displayOrder: Long? = -1,
    var averageRating:Int? = null,
    var publisher: String? = null
) : Parcelable {
    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // `id` is non-nullable, and the reader asserts non-null with `!!` when reading it back.
        out.writeString(id)
        // `productObjectAttribute` is a `var`, so Kotlin cannot smart-cast it after the null
        // check; that is why the writes below use `!!`, while `val` lists such as `productPicture`
        // need no `!!`.
        if (productObjectAttribute == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The element count comes before the elements so the reader knows how many records to
            // read. For example, two attributes produce ints 1, 2, followed by two attribute
            // records.
            out.writeInt(productObjectAttribute!!.size)
            productObjectAttribute!!.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (hasSampleProduct == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A present Boolean takes two ints: true is written as 1,1, false as 1,0, and null as
            // a single 0.
            out.writeInt(if (hasSampleProduct!!) 1 else 0)
        }

        if (productPicture == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(productPicture.size)
            for (picture in productPicture) {
                picture.writeToParcel(out, flags)
            }
        }
        // Strings get no presence flag, since `writeString` records null itself and `readString`
        // returns it.
        out.writeString(link)
        if (productReview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The review is written inline in its own format, which only `ProductReview.CREATOR`
            // knows how to read back at this position.
            productReview.writeToParcel(out, flags)
        }
        out.writeString(classTypeName)
        if (defaultPictureZoomEnabled == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (defaultPictureZoomEnabled) 1 else 0)
        }

        if (durationInMilliseconds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The reader must call `readDouble` at exactly this point; reading an int here would
            // misalign every later field.
            out.writeDouble(durationInMilliseconds)
        }

        if (existInLibrary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (existInLibrary!!) 1 else 0)
        }

        // `existInWishlist` defaults to false but is a nullable `var` that can be set to null, so
        // it still needs the flag.
        if (existInWishlist == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (existInWishlist!!) 1 else 0)
        }

        if (existedReview == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            existedReview.writeToParcel(out, flags)
        }

        out.writeString(fullDescription)
        out.writeString(gtin)

        if (hasAccess == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasAccess!!) 1 else 0)
        }

        if (hasContent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (hasContent!!) 1 else 0)
        }

        // The reader stores this value in a local named `url` and passes it positionally into
        // `indexUrl`.
        out.writeString(indexUrl)
        out.writeString(metaDescription)
        out.writeString(metaKeywords)
        out.writeString(metaTitle)
        out.writeString(name)

        if (numberOfPages == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(numberOfPages)
        }

        if (percent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(percent!!)
        }

        out.writeString(shortDescription)

        if (similarProducts == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(similarProducts.size)
            for (similar in similarProducts) {
                similar.writeToParcel(out, flags)
            }
        }

        out.writeString(categoryID)
        out.writeString(token)

        // `lastPosition` defaults to 0L but can be set to null, so a flag precedes the long.
        if (lastPosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(lastPosition!!)
        }

        out.writeString(pictureUrl)
        out.writeString(author)

        if (timeProductInGoal == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(timeProductInGoal!!)
        }

        out.writeString(classTypeId)

        if (displayDiscontinuedMessage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (displayDiscontinuedMessage!!) 1 else 0)
        }

        out.writeString(flag)

        if (goalDurationInMilliseconds == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(goalDurationInMilliseconds!!)
        }

        // `displayOrder` defaults to -1, which is written like any other present long: flag 1,
        // then -1.
        if (displayOrder == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(displayOrder!!)
        }

        if (averageRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(averageRating!!)
        }

        // `publisher` is the last field written and must stay the last field read.
        out.writeString(publisher)
    }

    // Naming the companion `CREATOR` gives `Product` the static field of that name, which Android
    // uses to rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // `!!` throws if the parcel holds a null string here, which `writeToParcel` does not
            // produce because `id` is non-nullable.
            val id = parcel.readString()!!
            var productObjectAttributesLocal: ArrayList<ProductObjectAttribute>? = null
            // A flag of 0 leaves the list null; any other value is followed by a count and that
            // many records.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is created with capacity `size` so the loop's adds do not need to
                // regrow it.
                productObjectAttributesLocal = ArrayList(size)
                for (i in 0 until size) {
                    val productObjectAttributesLocalTemp = ProductObjectAttribute.CREATOR.createFromParcel(parcel)
                    productObjectAttributesLocal.add(productObjectAttributesLocalTemp)
                }
            }
            // The condition's `readInt` consumes the flag first, and only when it is nonzero does
            // the second `readInt` consume the value. For example, ints 1,0 yield false, while a
            // single 0 yields null and consumes just one int.
            val hasSampleProductLocal: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt()!= 0
            var productPictureLocal: ArrayList<Picture>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                productPictureLocal = ArrayList(size)
                for (i in 0 until size) {
                    // The temporary variable's name is reused from the attribute loop, but here it
                    // holds a `Picture`.
                    val productObjectAttributesLocalTemp = Picture.CREATOR.createFromParcel(parcel)
                    productPictureLocal.add(productObjectAttributesLocalTemp)
                }
            }
            val link: String? = parcel.readString()
            // Each nested object is read by its own type's `CREATOR`, which must consume exactly
            // what that type's `writeToParcel` wrote.
            val productReviewLocal: ProductReview? = if (parcel.readInt() == 0) null else ProductReview.CREATOR.createFromParcel(parcel)
            val classTypeNameLocal = parcel.readString()
            val defaultPictureZoomEnabledLocal: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt()!= 0
            val durationInMilliseconds: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val existInLibrary: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt()!= 0
            val existInWishlist: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt()!= 0
            val existReview: ExistedReview? = if (parcel.readInt() == 0) null else ExistedReview.CREATOR.createFromParcel(parcel)
            val fullDescription: String? = parcel.readString()
            val gtin: String? = parcel.readString()
            val hasAccess: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt()!= 0
            val hasContent: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt()!= 0
            // `url` holds the value written from `indexUrl` and becomes the 17th constructor
            // argument.
            val url: String? = parcel.readString()
            val metaDescription: String? = parcel.readString()
            val metaKeywords: String? = parcel.readString()
            val metaTitle: String? = parcel.readString()
            val name: String? = parcel.readString()
            // Ints are read with a flag just like Booleans, but the second `readInt` is kept as
            // the value instead of being compared with 0.
            val numberOfPage: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val percent: Double? = if (parcel.readInt() == 0) null else parcel.readDouble()
            val shortDescription: String? = parcel.readString()

            // `productLocal` rebuilds the `similarProducts` list, using the same flag, count and
            // elements layout as the other lists.
            var productLocal: ArrayList<SimilarProduct>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                productLocal = ArrayList<SimilarProduct>(size)
                for (i in 0 until size) {
                    val productObjectAttributesLocalTemp = SimilarProduct.CREATOR.createFromParcel(parcel)
                    productLocal.add(productObjectAttributesLocalTemp)
                }
            }
            val categoryID: String? = parcel.readString()
            val token: String? = parcel.readString()
            val lastPosition: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val pictureUrl: String? = parcel.readString()
            val author: String? = parcel.readString()
            val timeProductInGoal: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val classTypeId: String? = parcel.readString()
            val displayDiscontinuedMessage: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt()!= 0
            val flag: String? = parcel.readString()
            val goalDurationInMilliseconds: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            // A present `displayOrder` of -1 is restored as -1, and an absent one as null, not the
            // constructor default.
            val displayOrder: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val averageRating: Int? = if (parcel.readInt() == 0) null else parcel.readInt()
            val publisher: String? = parcel.readString()

            // Arguments are passed by position, so their order must match the constructor's
            // declaration order. Every nullable value read above, including null, overrides the
            // constructor default.
            return Product(
                id,
                productObjectAttributesLocal,
                hasSampleProductLocal,
                productPictureLocal,
                link,
                productReviewLocal,
                classTypeNameLocal,
                defaultPictureZoomEnabledLocal,
                durationInMilliseconds,
                existInLibrary,
                existInWishlist,
                existReview,
                fullDescription,
                gtin,
                hasAccess,
                hasContent,
                url,
                metaDescription,
                metaKeywords,
                metaTitle,
                name,
                numberOfPage,
                percent,
                shortDescription,
                productLocal,
                categoryID,
                token,
                lastPosition,
                pictureUrl,
                author,
                timeProductInGoal,
                classTypeId,
                displayDiscontinuedMessage,
                flag,
                goalDurationInMilliseconds,
                displayOrder,
                averageRating,
                publisher
            )
        }

        /**
         * Arrays of `Product` are created filled with nulls, for the Parcel mechanism to fill when
         * it reads arrays.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
