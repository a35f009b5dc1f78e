/*
 * Stores a single ProductReview as JSON text through Room and parses it back with Gson.
 */
package com.elsavik.data.database.converters.product

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.ProductReview

class ProductReviewConverter {

    @TypeConverter
    fun fromInstant(value: ProductReview?): String {
        return GsonBuilder().create().toJson(value)
    }

    @TypeConverter
    fun toInstant(value: String): ProductReview? {
        val type = object : TypeToken<ProductReview>() {}.type
        // Malformed JSON makes Gson throw a JsonSyntaxException rather than return null.
        return GsonBuilder().create().fromJson<ProductReview>(value, type)
    }

}
