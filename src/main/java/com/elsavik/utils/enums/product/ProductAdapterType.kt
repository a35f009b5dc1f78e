/*
 * Integer codes 0 to 3 for the same four kinds EntityType names.
 */
package com.elsavik.utils.enums.product

enum class ProductAdapterType(val type: Int) {
    LIBRARY(0),
    PRODUCT(1),
    PRODUCT_VERTICAL(2),
    CATEGORY(3)
}
