/*
 * Builds a callback that requests the product link for this id.
 */
package com.elsavik.ui.detailBook.ui

internal fun FragmentDetailBook.productLinkCallback(id: String): () -> Unit =
    { getProductLink(id) }
