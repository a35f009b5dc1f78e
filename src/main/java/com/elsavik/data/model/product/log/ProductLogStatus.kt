/*
 * Holds one progress record for a product: the device fields BaseBody requires, plus a chapter,
 * percent and millisecond timestamp.
 */
package com.elsavik.data.model.product.log

import com.elsavik.data.model.baseBody.BaseBody

/**
 * productId is the only argument that must be given non-null; isSync starts false unless passed.
 */
data class ProductLogStatus(
    override var appInstanceId: String?,
    override var deviceModel: String?,
    override var osName: String?,
    override var osVersion: String?,
    var chapterId: String?,
    var percent: Double?,
    var productId: String,
    var unixTimeInMilliseconds: Long?,
    var isSync: Boolean = false
) : BaseBody
