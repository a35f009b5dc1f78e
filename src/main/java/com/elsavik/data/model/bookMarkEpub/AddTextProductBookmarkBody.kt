/*
 * Request body for creating a bookmark: nullable device fields plus the locator, resource and
 * product identifiers of a text product.
 */
package com.elsavik.data.model.bookMarkEpub

import com.elsavik.data.model.baseBody.BaseBody

/**
 * Only bookmarkId is mutable; isDeleted, isSystemBookMark and platform have defaults, so callers
 * may omit them.
 */
data class AddTextProductBookmarkBody(
    override val appInstanceId: String?,
    override val osName: String?,
    override val osVersion: String?,
    override val deviceModel: String?,
    val bookmarkCreatedInMilliseconds: Long?,
    val bookmarkIdStr: String,
    val isDeleted: Boolean = false,
    val isSystemBookMark: Boolean = false,
    val location: String,
    val locatorText: String,
    val platform: String = "Android",
    val productId: String,
    val publicationId: String,
    val readerBookId: Long?,
    val resourceHref: String,
    val resourceIndex: Long,
    val resourceTitle: String,
    val resourceType: String,
    val uuid: String,
    var bookmarkId: Long?,
    ): BaseBody
