/*
 * Carries a single status string for one insert-or-update entry.
 */
package com.elsavik.data.model.highlightEpub

data class InsertUpdateHighlightEpub(
    val status: String
)
