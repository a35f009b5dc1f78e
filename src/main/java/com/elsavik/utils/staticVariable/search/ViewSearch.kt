/*
 * Groups three integer constants with fixed values, readable without an instance.
 */
package com.elsavik.utils.staticVariable.search

object ViewSearch {
    const val PRODUCT = 0
    const val NOT_RESULT = 1
    const val NOTTING = 6
}
