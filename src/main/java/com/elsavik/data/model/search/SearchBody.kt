/*
 * Request payload for a paged search, with the device fields and paging values required by
 * BaseBodyWithPageSize, plus the query, filters and sorts; Gson serializes it.
 */
package com.elsavik.data.model.search

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.sortSearch.SortSearch

data class SearchBody(
    override var appInstanceId: String,
    override var deviceModel: String,
    override var osName: String,
    override var osVersion: String,
    override var pageIndex: Int?,
    override var pageSize: Int?,
    var query: String?,
    var filters: ArrayList<SearchFilterX>?,
    var searchSpecificIds: ArrayList<String>? = null,
    @SerializedName("sorts")
    var sortSearches: ArrayList<SortSearch>? = null,
    var searchSpecificName: String? = null,
    var productType: String? = null
): BaseBodyWithPageSize
