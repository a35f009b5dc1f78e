/*
 * Response model for one author: id, name, description, picture and products, plus the result code
 * and messages required by ResultMessage.
 */
package com.elsavik.data.model.author

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessages

/**
 * productList is read from the JSON key "products" and starts as an empty list; id defaults to an
 * empty string, every other field to null.
 */
data class AuthorResult(
    var id: String = "",
    var name: String? = null,
    var description: String? = null,
    var pictureUrl: String? = null,
    @SerializedName("products")
    var productList: List<Product> = mutableListOf(),
    override var resultCode: Int? = null,
    override var resultMessages: List<ResultMessages>? = null

): ResultMessage
