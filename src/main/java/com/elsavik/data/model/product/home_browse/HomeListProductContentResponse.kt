/*
 * Gson maps a JSON object's title and contents keys onto one titled home list of products.
 */
package com.elsavik.data.model.product.home_browse

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.product.ProductContent

data class HomeListProductContentResponse(

    @SerializedName("title")
    var title: String?,

    @SerializedName("contents")
    var products: ProductContent?,
)
