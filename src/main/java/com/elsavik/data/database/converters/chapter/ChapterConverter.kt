/*
 * Lets Room store a single Chapter as a JSON string using Gson and read it back.
 */
package com.elsavik.data.database.converters.chapter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.chapter.Chapter

class ChapterConverter {

    @TypeConverter
    fun fromInstant(value: Chapter?): String {
        return GsonBuilder().create().toJson(value)
    }

    @TypeConverter
    fun toInstant(value: String): Chapter? {
        val listType = object : TypeToken<Chapter>() {}.type
        return GsonBuilder().create().fromJson(value, listType)
    }
}
