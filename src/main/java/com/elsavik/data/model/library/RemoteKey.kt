/*
 * Pairs one product and its product type with nullable previous and next page keys.
 */
package com.elsavik.data.model.library

data class RemoteKey(
    val productId: String,
    val prevKey: Int?,
    val nextKey: Int?,
    val productType: String
)
