/*
 * Request body for one page of a home list: it names the list, the product type and the search
 * filters, and fills the device and paging fields that BaseBodyWithPageSize requires.
 */
package com.elsavik.data.model.product.home_browse

import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize
import com.elsavik.data.model.searchFilter.SearchFilterX

data class HomeListContentBody(
    var listId: String?,
    var productType: String?,
    var filters: List<SearchFilterX>?,
    override var osName: String,
    override var osVersion: String,
    override var pageIndex: Int?,
    override var pageSize: Int?,
    override var appInstanceId: String,
    override var deviceModel: String,
) : BaseBodyWithPageSize
