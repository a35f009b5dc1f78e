/*
 * Response body for one library page, holding paging counters and the returned products.
 */
package com.elsavik.data.model.library

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.product.Product

/**
 * The JSON key products maps to libraryProducts, which has no default; the counters are nullable
 * and default to 0.
 */
data class LibraryResultBody(
    var totalPage: Int? = 0,
    var nextPage: Int? = 0,
    var totalCount: Int? = 0,
    @Expose
    @SerializedName("products")
    var libraryProducts:ArrayList<Product>?
)
