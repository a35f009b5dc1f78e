/*
 * Enumerates click kinds, each carrying a distinct integer code from 1 to 5.
 */
package com.elsavik.utils.enums.state.click

enum class ClickType(val clickTypeName:Int) {
    REMOVE_FROM_LIBRARY(1),
    OK(2),
    CANCEL(3),
    REMOVE_DATA(4),
    PRODUCT_LAND(5)
}
