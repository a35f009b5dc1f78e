/*
 * Performs the same JSON round trip as ChapterUrlsConverter, but for a List of Chapter stored in
 * one Room text column.
 */
package com.elsavik.data.database.converters.chapter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.chapter.Chapter

class ChaptersConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromInstant(value: List<Chapter>?): String {
            // A null list becomes the text null, and a new Gson instance is built on every call.
            return GsonBuilder().create().toJson(value)
        }

        @JvmStatic
        @TypeConverter
        fun toInstant(value: String): List<Chapter>? {
            // Without the anonymous TypeToken subclass, erasure would leave Gson only List, and
            // the elements would come back as maps.
            val listType = object : TypeToken<List<Chapter>>() {}.type
            return GsonBuilder().create().fromJson(value, listType)
        }
    }
}
