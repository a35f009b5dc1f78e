/*
 * Groups audio and ebook goal durations, which default to zero, with their summaries.
 */
package com.elsavik.data.model.goal

data class GoalReportBody(
    var audioGoalDuration: Long = 0L,
    var ebookGoalDuration: Long = 0L,
    var summaries: List<Goal>
)
