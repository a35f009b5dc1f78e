/*
 * Converts between a JSON array string and a List<String> with Gson, so Room can keep the list in
 * one text column and rebuild it when reading.
 */
package com.elsavik.data.database.converters.subscription

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class PurchasePlanConverter {
    @TypeConverter
    fun fromString(value: String): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return GsonBuilder().create().fromJson(value, listType)
    }

    @TypeConverter
    fun fromArrayList(list: List<String>): String {
        return Gson().toJson(list)
    }
}
