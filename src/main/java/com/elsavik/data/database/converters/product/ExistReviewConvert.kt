/*
 * Lets Room keep an ExistedReview in one text column by writing it to JSON with Gson and parsing
 * that text back into the object.
 */
package com.elsavik.data.database.converters.product

import androidx.room.TypeConverter
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elsavik.data.model.product.ExistedReview

class ExistReviewConvert {


    companion object{
        @TypeConverter
        @JvmStatic
        fun fromInstant(value: ExistedReview?): String {
            // A null review becomes the text "null", which toInstant reads back as null.
            return GsonBuilder().create().toJson(value)
        }
        @TypeConverter
        @JvmStatic
        fun toInstant(value: String): ExistedReview? {
            val type = object : TypeToken<ExistedReview>() {}.type
            return GsonBuilder().create().fromJson<ExistedReview>(value, type)
        }
    }
}
