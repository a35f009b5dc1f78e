/*
 * Serializes an ArrayList of ChapterUrls to a Gson JSON string for a Room column and back. The
 * functions sit in a companion object marked JvmStatic so they compile to static methods.
 */
package com.elsavik.data.database.converters.chapter

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.chapter.ChapterUrls

class ChapterUrlsConverter {
    companion object {
        @JvmStatic
        @TypeConverter
        fun fromInstant(value: ArrayList<ChapterUrls>?): String {
            return GsonBuilder().create().toJson(value)
        }

        @JvmStatic
        @TypeConverter
        fun toInstant(value: String): ArrayList<ChapterUrls>? {
            // The TypeToken keeps the element type, so Gson builds ChapterUrls objects rather than
            // generic maps.
            val listType = object : TypeToken<ArrayList<ChapterUrls>>() {}.type
            return GsonBuilder().create().fromJson(value, listType)
        }
    }
}
