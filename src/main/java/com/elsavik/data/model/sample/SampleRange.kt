/*
 * Sample display limits; callers must supply showParagraph, while percentage defaults to zero and
 * isSample to true.
 */
package com.elsavik.data.model.sample

data class SampleRange(
    val showPercentage: Int = 0,
    val showParagraph: Int,
    val isSample: Boolean = true
)
