/*
 * Entity kinds with string labels; only PRODUCT_VERTICAL's label is lowercase.
 */
package com.elsavik.utils.enums

enum class EntityType(val type: String) {
    PRODUCT("Product"),
    CATEGORY("Category"),
    LIBRARY("Library"),
    PRODUCT_VERTICAL( "product vertical")
}
