/*
 * Device fields are read-only, while mobile and confirmCode default to null and stay mutable, so
 * callers can construct first and fill them later.
 */
package com.elsavik.data.model.user

import com.elsavik.data.model.baseBody.BaseBody

data class SignUpWithCodeParams(
    override val appInstanceId: String?,
    override val osName: String?,
    override val osVersion: String?,
    override val deviceModel: String?,
    var mobile: String? = null,
    var confirmCode: String? = null
) : BaseBody
