/*
 * Maps a list of ResultMessages to JSON text for Room and back, with nullable text on both sides.
 */
package com.elsavik.data.database.converters.resultMessage

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.resultMessage.ResultMessages

class ResultMessageConverter {

    @TypeConverter
    fun fromInstant(value: List<ResultMessages>?): String?{
        return GsonBuilder().create().toJson(value)
    }

    @TypeConverter
    fun toInstant(value: String?): List<ResultMessages>?{
        val type = object : TypeToken<List<ResultMessages>>() {}.type
        // Gson returns null when value itself is null, so a NULL column reads back as a null list.
        return GsonBuilder().create().fromJson(value, type)
    }

}
