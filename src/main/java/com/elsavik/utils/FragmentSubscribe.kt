/*
 * Names three fragments, each carrying a fixed key string.
 */
package com.elsavik.utils

enum class FragmentSubscribe(val nameFragment: String) {
    ACCOUNT("account"),
    LIBRARY("library"),
    DETAIL_BOOK("detailBook"),
}
