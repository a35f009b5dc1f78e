package com.elsavik.utils.goal

import java.util.Calendar
import java.util.Locale

object CalculatorTime {

    /** "HH:MM:SS", zero-padded. */
    fun convertSecondTo3PartHour(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** "HH:MM", zero-padded. */
    fun convertSecondToHour(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d", seconds / 3600, seconds % 3600 / 60)

    /** (hours, minutes) of a duration. */
    fun convertMillisecondTo2PartTime(ms: Long): Pair<Int, Int> {
        val minutes = ms / 60000
        return Pair((minutes / 60).toInt(), (minutes % 60).toInt())
    }

    /** "MM:SS", or "HH:MM:SS" from one hour on. */
    fun milliSecondToString(ms: Long): String {
        val seconds = ms / 1000
        return if (seconds >= 3600) convertSecondTo3PartHour(seconds.toInt())
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    /** Epoch milliseconds of the start of this week and of the end of its last day. */
    fun firstAndLastDayOfThisWeek(): Pair<Long, Long> {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        if (calendar.timeInMillis > System.currentTimeMillis()) calendar.add(Calendar.WEEK_OF_YEAR, -1)
        val first = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_YEAR, 7)
        return Pair(first, calendar.timeInMillis - 1)
    }
}
