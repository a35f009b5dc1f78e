/*
 * Describes one EPUB bookmark as a data class, combining the device fields that BaseBody requires
 * with the bookmark's location, text, resource and book identifiers.
 */
package com.elsavik.data.model.bookMarkEpub

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBody.BaseBody

/**
 * Callers may omit any field that has a default, and platform defaults to Android. Gson writes
 * currentTime under the JSON key bookmarkCreatedInMilliseconds.
 */
data class EpubBookMark(
    override val osVersion: String?,
    override val appInstanceId: String?,
    override val deviceModel: String?,
    override val osName: String?,
    val bookmarkId: Long? = null,
    val bookmarkIdStr: String,
    val chapterId: String? = null,
    val creationDate: Long?,
    val isDeleted: Boolean = false,
    val isSystemBookmark: Boolean = false,
    val location: String,
    val locatorText: String,
    val note: String? = null,
    val platform: String = "Android",
    val position: Int = 0,
    val productId: String,
    val publicationId: String,
    val readerBookId: Long,
    val resourceHref: String,
    val resourceIndex: Long,
    val resourceTitle: String,
    val resourceType: String,
    val updateDate: Long? = null,
    val uuid: String,
    @SerializedName("bookmarkCreatedInMilliseconds")
    val currentTime: Long?,

    ) : BaseBody
