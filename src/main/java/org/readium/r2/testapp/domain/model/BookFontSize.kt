/*
 * Holds a book's current and previous font sizes and its font index.
 */
package org.readium.r2.testapp.domain.model

data class BookFontSize(
    var previousFont: Float,
    var fontSize: Float,
    val bookId: String,
    var font: Int
)
