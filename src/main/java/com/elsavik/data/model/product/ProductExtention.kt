/*
 * Extension helpers that read a Product's type and its specification attributes. Attribute lookups
 * match names against an English and a Persian label and take the values, returning null when the
 * product has no attribute list. Type checks compare classTypeName exactly with ProductTypeName
 * values.
 */
package com.elsavik.data.model.product

import android.content.Context
import com.elsavik.R
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.extenstion.convertPersianNumberToEnglishNumber
import com.elsavik.utils.goal.CalculatorTime

/**
 * Returns the first matching attribute; both sides are lowercased, so any casing of Creator
 * matches, while the Persian label must match exactly.
 */
fun Product.findWriter(): ProductObjectAttribute? = productObjectAttribute?.find {
    it.specificationAttributeName?.lowercase()?.equals(
        "Creator".lowercase(),
        ignoreCase = false
    ) == true
            || it.specificationAttributeName.equals("پدیدآورنده", ignoreCase = false)
}

fun Product.typeIs(type: String): Boolean =
    this.classTypeName?.equals(type, ignoreCase = false)
        ?: false

fun Product.isAudio(): Boolean =
    this.typeIs(ProductTypeName.AUDIO_BOOK_TYPE.typeName)

fun Product.isVideo(): Boolean =
    this.typeIs(ProductTypeName.VIDEO_TYPE.typeName)

fun Product.isEbook(): Boolean =
    this.typeIs(ProductTypeName.EBOOK_TYPE.typeName)

fun Product.isTextBook(): Boolean =
    this.typeIs(ProductTypeName.PRINT_TYPE.typeName)
            || this.typeIs(ProductTypeName.EBOOK_TYPE.typeName)


fun Product.getProductAudioTime(context: Context): String {
    var time: String
    // A missing duration counts as zero, and milliseconds are cut to whole seconds, so 90500.0
    // becomes 90.
    val dTime = this.durationInMilliseconds ?: 0.0
    val tempTime = dTime.toInt() / 1000
    CalculatorTime.convertSecondTo3PartHour(tempTime).apply {
        this.convertPersianNumberToEnglishNumber().let {
            // Expects the converted text to hold two hour digits at 0-1 and minutes at 3-4; a
            // shorter text throws.
            var hour = it.subSequence(0, 2)
            val minutes = it.subSequence(3, 5)
            // A leading zero is dropped, so "05" becomes "5" and "00" becomes "0", which counts as
            // no hours; text starting "00:45" yields the minutes string with "45".
            if (hour.subSequence(0, 1).contains("0"))
                hour = hour.subSequence(1, 2)
            time = if (hour.isNotEmpty() && hour.toString() != "0") {
                context.resources.getString(R.string.time_in_hours).format(hour.toString())
            } else if (minutes.isNotEmpty()) {
                context.resources.getString(R.string.time_in_minutes).format(minutes.toString())
            } else {
                ""
            }
        }
    }
    return time
}


fun Product.getTranslate(): List<String>? = productObjectAttribute?.filter {
    it.specificationAttributeName.equals("مترجم", ignoreCase = false)
            || it.specificationAttributeName.equals("Translator", ignoreCase = false)
}?.mapNotNull { it.value }


fun Product.getCountBook(): String? = productObjectAttribute?.find {
    it.specificationAttributeName.equals("تعداد صفحات", ignoreCase = false)
            || it.specificationAttributeName.equals("numberOfPages", ignoreCase = false)
}?.value

/**
 * Audio products list narrators and all others list publishers; attributes with null values are
 * dropped.
 */
fun Product.getSpeakersOrWriter(): List<String>? {
    return if (this.isAudio())
        productObjectAttribute?.filter {
            it.specificationAttributeName.equals("Narrator", ignoreCase = false)
                    || it.specificationAttributeName.equals("گوینده", ignoreCase = false)
        }?.mapNotNull { it.value }
    else
        productObjectAttribute?.filter {
            it.specificationAttributeName.equals("Publisher", ignoreCase = false)
                    || it.specificationAttributeName.equals("ناشر", ignoreCase = false)
        }?.mapNotNull { it.value }


}

fun Product.getNameAuthor(): List<String>? = productObjectAttribute?.filter {
    (it.specificationAttributeName.equals("Creator", ignoreCase = false)
            || it.specificationAttributeName.equals("پدیدآورنده", ignoreCase = false))
}?.mapNotNull { it.value }


/**
 * Gives count as a whole percentage of total reviews, so 3 of 12 gives 25; a missing count, or a
 * zero or missing total, gives 0 without dividing.
 */
fun Product.calculateRating(productRatingCount: ProductRatingCount?): Int {
    val min = productRatingCount?.count?.let { count ->
        if ((this.productReview?.totalReviews ?: 0) == 0) return 0
        (count * 100) / (this.productReview?.totalReviews ?: 0)
    } ?: 0
    return min
}
