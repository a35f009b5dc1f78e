/*
 * Enum of plan durations, each with a text label; only monthly exists.
 */
package com.elsavik.data.model.subscription

enum class PlanDurationTimeType(val type:String){
    MONTHLY("Monthly")
}
