/*
 * Converts a ProductObjectAttribute list to and from one JSON string so Room can store it in a
 * text column.
 */
package com.elsavik.data.database.converters.product

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.ProductObjectAttribute

/**
 * These are instance methods with no companion, so Room creates this class itself through its
 * no-argument constructor.
 */
class ProductObjectAttributeConverter {

    @TypeConverter
    fun fromInstant(value: ArrayList<ProductObjectAttribute>?): String {
        return GsonBuilder().create().toJson(value)
    }

    @TypeConverter
    fun toInstant(value: String): ArrayList<ProductObjectAttribute>? {
        val type = object : TypeToken<ArrayList<ProductObjectAttribute>>() {}.type
        return GsonBuilder().create().fromJson<ArrayList<ProductObjectAttribute>>(value, type)
    }

}
