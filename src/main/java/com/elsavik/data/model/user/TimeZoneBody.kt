/*
 * Every property defaults to null, so TimeZoneBody() with no arguments is valid and any field can
 * be assigned afterwards.
 */
package com.elsavik.data.model.user

import com.elsavik.data.model.baseBody.BaseBody

data class TimeZoneBody(
    override var appInstanceId: String? = null,
    override var deviceModel: String? = null,
    override var osName: String? = null,
    override var osVersion: String? = null,
    var timeZoneStandardName: String? = null
) : BaseBody
