/*
 * Request body for library queries, combining device fields with paging fields from
 * BaseBodyWithPageSize and optional filters.
 */
package com.elsavik.data.model.library

import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize

/**
 * query and productType default to null, so callers can leave them out, and pageIndex and pageSize
 * are nullable.
 */
data class LibraryBody(
    override var appInstanceId: String,
    override var deviceModel: String,
    override var osName: String,
    override var osVersion: String,
    override var pageIndex: Int?,
    override var pageSize: Int?,
    var query: String?=null,
    var productType: String?=null
):BaseBodyWithPageSize
