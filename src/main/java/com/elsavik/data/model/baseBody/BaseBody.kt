package com.elsavik.data.model.baseBody

/**
 * Device and install details.
 */
interface BaseBody {
    val appInstanceId: String?
    val deviceModel: String?
    val osName: String?
    val osVersion: String?
}
