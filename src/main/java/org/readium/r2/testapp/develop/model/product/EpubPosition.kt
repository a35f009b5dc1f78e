/*
 * Holds a position within a publication, with progression stored as text, nullable currentTime and
 * bookId, and isDelete and isSync both defaulting to false.
 */
package org.readium.r2.testapp.develop.model.product

data class EpubPosition(
    val id: String,
    var progression: String,
    val identifier: String,
    val href: String,
    val type: String,
    val title: String,
    val publicationId: String,
    val readerBookId: Long,
    var currentTime: Long?,
    val bookId: Long?,
    val productId: String,
    var isDelete:Boolean = false,
    var isSync: Boolean = false
)
