/*
 * Runs the same JSON round trip for SimilarProduct values, typed here as List, with Room calling
 * the methods on an instance.
 */
package com.elsavik.data.database.converters.product

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.SimilarProduct

class SimilarProductConvertor {

    @TypeConverter
    fun fromInstant(value: List<SimilarProduct>?): String {
        // A null list is stored as the text "null", not as a database NULL.
        return GsonBuilder().create().toJson(value)
    }

    @TypeConverter
    fun toInstant(value: String): List<SimilarProduct>? {
        val type = object : TypeToken<List<SimilarProduct>>() {}.type
        return GsonBuilder().create().fromJson<List<SimilarProduct>>(value, type)
    }

}
