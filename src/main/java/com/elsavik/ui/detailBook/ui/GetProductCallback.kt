package com.elsavik.ui.detailBook.ui

//Callbacks
private fun FragmentDetailBook.getProductCallback(id: String): () -> Unit = { getProduct(id) }
