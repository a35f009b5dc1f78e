/*
 * Room type converter that keeps a list of Picture values in one text column as a JSON array,
 * written and parsed by Gson.
 */
package com.elsavik.data.database.converters.product

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.Picture

class PictureConverter {
    companion object {

        @TypeConverter
        @JvmStatic
        fun fromInstant(value: List<Picture>?): String {
            return GsonBuilder().create().toJson(value)
        }

        @TypeConverter
        @JvmStatic
        fun toInstant(value: String): List<Picture>? {
            // The anonymous TypeToken subclass keeps the List<Picture> element type, which erasure
            // would drop, so Gson builds Picture objects rather than plain maps.
            val type = object : TypeToken<List<Picture>>() {}.type
            return GsonBuilder().create().fromJson<List<Picture>>(value, type)
        }
    }
}
