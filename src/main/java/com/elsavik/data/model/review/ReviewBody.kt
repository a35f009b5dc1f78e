package com.elsavik.data.model.review

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize

/**
 * Represents the request body for submitting or updating a product review.
 *
 * Implements [BaseBodyWithPageSize] for optional pagination support.
 *
 * @property productId ID of the product being reviewed.
 * @property title Optional review title.
 * @property reviewText The review text or comment.
 * @property rating Numeric rating.
 * @property parentId Optional ID of a parent review.
 */
class ReviewBody(
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("reviewText")
    var reviewText: String? = null,
    @SerializedName("rating")
    var rating: Int? = null,
    override var pageSize: Int? = null,
    override var pageIndex: Int? = null,
    override val appInstanceId: String,
    override val deviceModel: String,
    override val osName: String,
    override val osVersion: String,
    val parentId: String? = null

) : BaseBodyWithPageSize
