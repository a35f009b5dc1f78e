package com.elsavik.data.model.review

/**
 * Represents the response body containing a list of product reviews.
 *
 * @property productReviews List of [Review] items returned from the server.
 */
data class ReviewResponseBody (
    var productReviews: ArrayList<Review>
)
