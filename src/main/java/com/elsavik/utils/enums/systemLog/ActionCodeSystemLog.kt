package com.elsavik.utils.enums.systemLog

/**
 * Log action codes run from 101 to 107, one per entry, each unique.
 */
enum class ActionCodeSystemLog(val code: Int) {
    VIEW_ACTION_PRODUCT_LAND(101),
    VIEW_ACTION_OTHER_ACTION(102),
    VIEW_ACTION_PRODUCT_SHARED(103),
    VIEW_ACTION_CATEGORY_LAND(104),
    VIEW_ACTION_AUTHORITY_LAND(105),
    VIEW_ACTION_PRODUCT_SAMPLE_VIEW(106), // مشاهده صفحه تبلیغات کتاب
    VIEW_ACTION_PRODUCT_SAMPLE_PLAYED(107) // تبلیغات کتاب با پخش نمونه صوتی
}
