/*
 * Builds a retry action that requests the product link for this id again.
 */
package com.elsavik.ui.detailBook.ui

internal fun FragmentDetailBook.productLinkRetryCallback(id: String): (() -> Unit) =
    { getProductLink(id) }
