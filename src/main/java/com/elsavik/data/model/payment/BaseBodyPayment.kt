/*
 * Payment query body combining non-null device identifiers, mutable nullable paging fields from
 * BaseBodyWithPageSize, and includeFamilyPlan, which defaults to true.
 */
package com.elsavik.data.model.payment

import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize

data class BaseBodyPayment(
    override val appInstanceId: String,
    override val deviceModel: String,
    override val osName: String,
    override val osVersion: String,
    override var pageSize: Int?,
    override var pageIndex: Int?,
    val includeFamilyPlan: Boolean = true
) : BaseBodyWithPageSize
