/*
 * Describes one highlight record that combines the device fields BaseBody requires with the
 * highlighted text, location, color, style and content identifiers.
 */
package com.elsavik.data.model.highlightEpub

import com.elsavik.data.model.baseBody.BaseBody

/**
 * Unless given, createdOnUtc is null, isDeleted is false and platform is "Android", while
 * createdInMilliseconds must be passed but may be null.
 */
data class HighlightEpub(
    override val appInstanceId: String?,
    override val osName: String?,
    override val osVersion: String?,
    override val deviceModel: String?,
    val annotation: String,
    val colorHexString: String,
    val contentId: String,
    val createdInMilliseconds: Long?,
    val createdOnUtc: String? = null,
    val highlightDetail: String,
    val highlightId: String,
    val isDeleted: Boolean = false,
    val location: String,
    val platform: String = "Android",
    val productId: String,
    val readerBookId: String,
    val style: Int,
    val text: String,
    val title: String,
    val totlaProgression: Double,
    val type: String,
    val uuid: String
) : BaseBody
