/*
 * Wraps the list of purchased plans returned in one response body.
 */
package com.elsavik.data.model.purchase

data class PurchasedResponse(
    var plans: ArrayList<PurchasedPlan>
)
