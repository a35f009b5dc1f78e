/*
 * Holds a product id with a boolean state as an immutable value.
 */
package com.elsavik.data.model.wish

data class WishList(
    val productId:String,
    val state: Boolean
)
