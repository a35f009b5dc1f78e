/*
 * Read-only request body pairing a required, non-null email with the nullable device fields from
 * BaseBody.
 */
package com.elsavik.data.model.user

import com.elsavik.data.model.baseBody.BaseBody

data class RecoveryPassBody(
    override val appInstanceId: String?,
    override val deviceModel: String?,
    override val osName: String?,
    override val osVersion: String?,
    val email: String
) : BaseBody
