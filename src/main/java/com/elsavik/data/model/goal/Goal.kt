/*
 * Holds one goal summary for a date: target and total durations in milliseconds, an optional id
 * and type, and linked products; only summaryDate is required and non-null.
 */
package com.elsavik.data.model.goal

import com.elsavik.data.model.product.Product

data class Goal (
    var summaryDate: String,
    var goalDurationInMilliseconds: Long?,
    var summaryDay: String?,
    var totalDurationInMilliseconds: Long?,
    val type: String? = null,
    var summaryDateUnixMilliseconds: Long? = null,
    var id: String? = null,
    var products: ArrayList<Product>? = null
)
