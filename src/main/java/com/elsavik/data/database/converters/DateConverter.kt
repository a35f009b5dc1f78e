/*
 * Converts between Date and epoch-millisecond Long for Room and passes null through unchanged in
 * both directions.
 */
package com.elsavik.data.database.converters

import androidx.room.TypeConverter
import java.util.Date

class DateConverter {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time?.toLong()
    }
}
