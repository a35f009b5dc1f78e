/*
 * Carries a paged purchase request: device fields and paging from BaseBodyWithPageSize, plus an
 * optional completed-purchase filter.
 */
package com.elsavik.data.model.purchase

import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize

/**
 * Device fields are non-null here, while paging and the filter may be null.
 */
data class PurchaseBody(
    override var appInstanceId: String,
    override var deviceModel: String,
    var onlyCompletedPurchase: Boolean?,
    override var osName: String,
    override var osVersion: String,
    override var pageIndex: Int?,
    override var pageSize: Int?
) : BaseBodyWithPageSize
