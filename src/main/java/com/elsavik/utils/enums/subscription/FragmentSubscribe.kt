/*
 * Gives each of three fragment identifiers a fixed lowercase string name.
 */
package com.elsavik.utils.enums.subscription

enum class FragmentSubscribe(val nameFragment:String){
    ACCOUNT("account"),
    LIBRARY("library"),
    DETAIL_BOOK("detailBook")

}
