/*
 * Holds one product's start and end times; isSync defaults to false.
 */
package org.readium.r2.testapp.develop.model.goal

data class GoalLogEpub(
    var productId: String,
    var startTime: Long,
    var endTime: Long,
    var isSync: Boolean = false
)
