/*
 * Builds a retry action that reloads the product with this id.
 */
package com.elsavik.ui.detailBook.ui

internal fun FragmentDetailBook.getProductRetryCallback(id: String): () -> Unit = { getProduct(id) }
