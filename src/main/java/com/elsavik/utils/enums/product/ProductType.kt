/*
 * Product type codes; the sequence skips 2, so ALL is 3 and PDF 4.
 */
package com.elsavik.utils.enums.product

enum class ProductType(val type: Int) {
    AUDIO(0),
    EBOOK(1),
    ALL(3),
    PDF(4)
}
