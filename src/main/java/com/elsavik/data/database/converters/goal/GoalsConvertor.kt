/*
 * Stores a List of Goal as a Gson JSON string for Room and parses it back. Unlike the chapter list
 * converters, these are instance methods, so Room creates the converter object itself.
 */
package com.elsavik.data.database.converters.goal

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.goal.Goal

class GoalsConvertor {

    @TypeConverter
    fun fromInstant(value: List<Goal>?): String {
        return GsonBuilder().create().toJson(value)
    }

    @TypeConverter
    fun toInstant(value: String): List<Goal>? {
        val listType = object : TypeToken<List<Goal>>() {}.type
        return GsonBuilder().create().fromJson(value, listType)
    }
}
