package com.elsavik.data.model.faq

/**
 * A question and its answer; also the row of tbl_faq (primary key answer).
 */
data class Faq(
    var question: String?,
    var answer: String
)
