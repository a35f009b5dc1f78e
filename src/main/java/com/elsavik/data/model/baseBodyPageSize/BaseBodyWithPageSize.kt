/*
 * Device identity fields plus mutable, nullable page index and size for paged request bodies.
 */
package com.elsavik.data.model.baseBodyPageSize

interface BaseBodyWithPageSize {
    val appInstanceId: String
    val osName: String
    val osVersion: String
    val deviceModel: String
    var pageIndex: Int?
    var pageSize: Int?
}
