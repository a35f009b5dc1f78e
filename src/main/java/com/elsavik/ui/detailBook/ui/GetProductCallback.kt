package com.elsavik.ui.detailBook.ui

//Callbacks
internal fun FragmentDetailBook.getProductCallback(id: String): () -> Unit = { getProduct(id) }
