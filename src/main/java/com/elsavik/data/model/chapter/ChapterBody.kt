/*
 * Implements BaseBody's four device fields and adds a non-null productId.
 */
package com.elsavik.data.model.chapter

import com.elsavik.data.model.baseBody.BaseBody

data class ChapterBody(
    override val appInstanceId: String?,
    override val osName: String?,
    override val osVersion: String?,
    override val deviceModel: String?,
    val productId: String
) : BaseBody
