/*
 * Builds a version request from the BaseBody device fields plus an optional language culture and
 * store, both null unless set.
 */
package com.elsavik.data.model.version

import com.elsavik.data.model.baseBody.BaseBody

data class VersionBodyRequest(
    override val appInstanceId: String?,
    override val deviceModel: String?,
    var languageCulture: String? = null,
    override val osName: String?,
    override val osVersion: String?,
    var store: String? = null
) : BaseBody
