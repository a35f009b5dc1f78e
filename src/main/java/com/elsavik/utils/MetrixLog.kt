/*
 * Sends analytics to the Metrix SDK. Each method reports one event under a fixed slug string,
 * passing the given id along with it.
 */
package com.elsavik.utils

import ir.metrix.Metrix
import ir.metrix.messaging.RevenueCurrency

class MetrixLog {
    private val SLUG_SIGN_IN = "tmuep"
    private val SLUG_SIGN_UP = "qegxc"
    private val SLUG_VIEW_ITEM = "wgnps"
    private val SLUG_ADD_TO_WISH_LIST = "npsry"
    private val ADD_BOOK_LIBRARY = "eqinc"

    private val COPY_REFERRAL = "krabo"

    fun signInLog(customerId: String) {
        // A fresh map is built on every call and holds only the customerId key.
        val attr: MutableMap<String, String> = HashMap()
        attr["customerId"] = customerId
        Metrix.newEvent(SLUG_SIGN_IN, attr)
    }

    fun signUpLog(customerId: String) {
        val attr: MutableMap<String, String> = HashMap()
        attr["customerId"] = customerId
        Metrix.newEvent(SLUG_SIGN_UP, attr)
    }

    fun viewItemLog(subscriptionResponseId: String) {
        // Unlike the other methods, this one records a revenue of 0.0 IRR. The id is passed as a
        // direct argument rather than in an attribute map.
        Metrix.newRevenue(SLUG_VIEW_ITEM, 0.0, RevenueCurrency.IRR, subscriptionResponseId)
    }


    /**
     * Sends the productId as the only attribute.
     */
    fun addToWishListLog(productId: String) {
        val attr: MutableMap<String, String> = HashMap()
        attr["productId"] = productId
        Metrix.newEvent(SLUG_ADD_TO_WISH_LIST, attr)
    }


    fun addToLibraryLog(productId: String) {
        val attr: MutableMap<String, String> = HashMap()
        attr["productId"] = productId
        Metrix.newEvent(ADD_BOOK_LIBRARY, attr)
    }


}
