/*
 * Pairs a nullable receipt string list with BaseBody's four device fields, all nullable and
 * mutable.
 */
package com.elsavik.data.model.paymentBody

import com.elsavik.data.model.baseBody.BaseBody

data class ReceiptsBody(
    override var appInstanceId: String?,
    override var deviceModel: String?,
    override var osName: String?,
    override var osVersion: String?,
    var receipts: List<String>?
) : BaseBody
