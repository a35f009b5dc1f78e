/*
 * One suspending call that saves a show percentage, sample flag and paragraph.
 */
package com.elsavik.data.sampleBook

interface SampleBook {
    suspend fun saveRangeBook(
        showPercentage: Int = 0,
        isSample: Boolean = false,
        showParagraph: Int
    )
}
