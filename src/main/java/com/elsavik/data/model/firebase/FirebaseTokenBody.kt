/*
 * Pairs a token with the device and app identity fields that BaseBody requires it to override.
 */
package com.elsavik.data.model.firebase

import com.elsavik.data.model.baseBody.BaseBody

data class FirebaseTokenBody (
    override var appInstanceId: String?,
    override var deviceModel: String?,
    override var osName: String?,
    override var osVersion: String?,

    var token: String?) : BaseBody
