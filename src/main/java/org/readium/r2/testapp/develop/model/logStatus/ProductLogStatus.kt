/*
 * Pairs a product's percent with a millisecond Unix timestamp; isSync starts false.
 */
package org.readium.r2.testapp.develop.model.logStatus

data class ProductLogStatus(
    var percent: Double,
    var productId: String,
    var unixTimeInMilliseconds: Long,
    var isSync: Boolean = false
)
