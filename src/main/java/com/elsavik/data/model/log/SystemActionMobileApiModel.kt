/*
 * Describes one recorded action with its code, time in Unix milliseconds, controller, customer and
 * entity.
 */
package com.elsavik.data.model.log

data class SystemActionMobileApiModel (
    var id: Int? = null,
    var action: String?,
    var actionCode: Int?,
    var actionTimeInUnixMilliseconds: Long?,
    var controller: String?,
    var customerId: String?,
    var entityId: String?,
    var entityName: String?,
    var ignoreEntity: Boolean,
    var isSync: Boolean = false
)
