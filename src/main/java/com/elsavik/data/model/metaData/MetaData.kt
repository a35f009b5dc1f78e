/*
 * Holds app-instance and device identifiers required by BaseBody, each nullable, plus a browse
 * flag defaulting to false.
 */
package com.elsavik.data.model.metaData

import com.elsavik.data.model.baseBody.BaseBody

data class MetaData(
    override val appInstanceId: String?,
    override val deviceModel: String?,
    override val osName: String?,
    override val osVersion: String?,
    var useForBrowse: Boolean = false
) : BaseBody
