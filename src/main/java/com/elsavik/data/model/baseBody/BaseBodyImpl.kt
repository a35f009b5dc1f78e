/*
 * Concrete BaseBody whose four device and install fields cannot be null.
 */
package com.elsavik.data.model.baseBody

data class BaseBodyImpl(
    override val appInstanceId: String,
    override val deviceModel: String,
    override val osName: String,
    override val osVersion: String
): BaseBody
