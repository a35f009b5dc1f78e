/*
 * Turns an ArrayList of Product into JSON text for a Room column and back, creating a new Gson
 * instance on each call.
 */
package com.elsavik.data.database.converters.product

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.Product

class ProductConverter {

    companion object {

        @TypeConverter
        @JvmStatic
        fun fromInstant(value: ArrayList<Product>?): String {
            return GsonBuilder().create().toJson(value)
        }
        @TypeConverter
        @JvmStatic
        fun toInstant(value: String): ArrayList<Product>? {
            val type = object : TypeToken<ArrayList<Product>>() {}.type
            return GsonBuilder().create().fromJson<ArrayList<Product>>(value, type)
        }

    }
}
