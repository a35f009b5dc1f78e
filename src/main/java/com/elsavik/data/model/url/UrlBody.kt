/*
 * Request body that pairs a required, non-null url with the four nullable device fields declared
 * by BaseBody.
 */
package com.elsavik.data.model.url

import com.elsavik.data.model.baseBody.BaseBody

data class UrlBody(
    override var appInstanceId: String?,
    override var osName: String?,
    override var osVersion: String?,
    override var deviceModel: String?,
    var url: String
) : BaseBody
