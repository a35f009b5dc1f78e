/*
 * Request body for author lookups, carrying the device details and paging fields required by
 * BaseBodyWithPageSize, plus an optional id.
 */
package com.elsavik.data.model.author

import com.google.gson.annotations.SerializedName
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize

/**
 * Gson sends specificationId under the key "authorityId" and it defaults to null, while pageIndex
 * and pageSize have no defaults and must be passed, even as null.
 */
data class AuthorBody(
    override val appInstanceId: String,
    override val osName: String,
    override val osVersion: String,
    override val deviceModel: String,
    @SerializedName("authorityId")
    var specificationId: String? = null,
    override var pageIndex: Int?,
    override var pageSize: Int?
) : BaseBodyWithPageSize
