/*
 * Carries device details and paging values for an FAQ request, which Gson serializes under the
 * names given in each annotation.
 */
package com.elsavik.data.model.faq

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * pageIndex defaults to 0 and pageSize to 500 unless a caller passes other values.
 */
data class FaqBody(
    @Expose
    @SerializedName("appInstanceId")
    var appInstanceId: String?,
    @Expose
    @SerializedName("deviceModel")
    var deviceModel: String?,
    @Expose
    @SerializedName("osName")
    var osName: String?,
    @Expose
    @SerializedName("osVersion")
    var osVersion: String?,
    @Expose
    @SerializedName("pageIndex")
    var pageIndex: Int? = 0,
    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = 500
) {

}
