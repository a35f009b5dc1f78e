/*
 * Groups device and OS details with a nullable list of recorded system actions.
 */
package com.elsavik.data.model.log

data class LogSystemBody (
    var appInstanceId: String?,
    var deviceModel: String?,
    var osName: String?,
    var osVersion: String?,
    var systemActionMobileApiModels: List<SystemActionMobileApiModel>?
)
