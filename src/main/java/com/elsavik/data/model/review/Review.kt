package com.elsavik.data.model.review

/**
 * A product review; also the row of tbl_reviews (primary key id).
 */
data class Review(
    var productId: String?,
    var customerId: String?,
    var customerName: String?,
    var parentId: String?,
    var allowViewingProfiles: Boolean?,
    var title: String?,
    var reviewText: String?,
    var rating: Int?,
    var helpfulYesTotal: Int?,
    var helpfulNoTotal: Int?,
    var writtenOnStr: String?,
    var id: String,
    var isHelpful: Boolean? = null,
    var writtenInMillis: Long? = null,
    var replayCount: Int = 0,
    var rote: Int? = null,
    var answerText: String? = null
)
