/*
 * Models one bookmark record whose position is a string; defaults mark it as a system, undeleted,
 * unsynced bookmark of pdf type.
 */
package com.elsavik.data.model.pdf

data class PDFBookmark(
    var id: String ,
    var productId: String = "" ,
    var position: String ,
    var isSystemBookMark: Boolean = true,
    var isDelete: Boolean = false,
    var isSync: Boolean = false,
    var currentTime: Long,
    var resourceTitle: String,
    var resourceType: String = "pdf",
    var publicationId: String ,
    var bookmarkId: Long
)
