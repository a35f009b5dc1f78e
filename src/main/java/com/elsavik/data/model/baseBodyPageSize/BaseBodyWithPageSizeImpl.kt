/*
 * Data class implementing the paged-body contract; its constructor lists deviceModel before
 * osName, so positional arguments must follow this order.
 */
package com.elsavik.data.model.baseBodyPageSize

data class BaseBodyWithPageSizeImpl(
    override val appInstanceId: String,
    override val deviceModel: String,
    override val osName: String,
    override val osVersion: String,
    override var pageIndex: Int?,
    override var pageSize: Int?,
) : BaseBodyWithPageSize
