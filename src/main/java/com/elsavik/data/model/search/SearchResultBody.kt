/*
 * Search response model holding an optional total count and product list, plus filters, sorts and
 * specific-search fields named like those in SearchBody.
 */
package com.elsavik.data.model.search

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.data.model.sortSearch.SortSearch

data class SearchResultBody(
    var totalCount: Int? = null ,
    var products: List<Product>? = null,
    var filters: List<SearchFilterX>?,
    @SerializedName("sorts")
    var sortSearches: List<SortSearch>? = null,
    var searchSpecificIds: List<String>? = null,
    var searchSpecificName: String? = null
)
