/*
 * Request body carrying BaseBody's device fields plus an optional single messageKey and an
 * optional messageKeys list, both null by default.
 */
package com.elsavik.data.model.keyValue

import com.elsavik.data.model.baseBody.BaseBody

data class KeyValueRequest(
    override val appInstanceId: String?,
    override val deviceModel: String?,
    override val osName: String?,
    override val osVersion: String?,
    var messageKey: String? = null,
    var messageKeys: List<String>? = null
) : BaseBody{

}
