/*
 * Wraps a single status string returned for an EPUB bookmark insert or update.
 */
package com.elsavik.data.model.bookMarkEpub

data class InsertUpdateEBookMarkMobileApiModel(
    val status: String
)
