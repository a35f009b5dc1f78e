/*
 * Room converter pair that writes an ArrayList of SimilarProduct as JSON text and reads it back,
 * exposed as static methods on the class.
 */
package com.elsavik.data.database.converters.product

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.SimilarProduct

class SimilarProductConverter {


    companion object {





    @TypeConverter
    @JvmStatic
    fun fromInstant(value: ArrayList<SimilarProduct>?): String {
        return GsonBuilder().create().toJson(value)
    }

    @TypeConverter
    @JvmStatic
    fun toInstant(value: String): ArrayList<SimilarProduct> {
        // The TypeToken fixes the element type, so each array element in the JSON is built as a
        // SimilarProduct.
        val type = object : TypeToken<ArrayList<SimilarProduct>>() {}.type
        return GsonBuilder().create().fromJson<ArrayList<SimilarProduct>>(value, type)
    }

}
}
