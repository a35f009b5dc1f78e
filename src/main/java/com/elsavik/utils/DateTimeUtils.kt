package com.elsavik.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import kotlin.math.abs
import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat
import timber.log.Timber

class DateTimeUtils {
    private val TAG = DateTimeUtils::class.simpleName.toString()


    /**
     * Convert millis to date
     */
    fun millisToDate(millis: Long): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return calendar.time
    }

    /**
     * Convert date to millis
     */
    fun dateToMillis(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val timeInMills = calendar.timeInMillis
        // Zero or negative results, including the epoch itself, become 1, so the result is always
        // positive.
        return if (timeInMills > 0) timeInMills else 1
    }

    fun formatDate(
        date: Date,
        format: String = "MM/dd/yyyy",
        locale: Locale = Locale("us")
    ): String {
        // A formatter is built per call, so no instance is shared across threads.
        return SimpleDateFormat(format, locale).format(date)
    }

    fun formatPersianDate(date: PersianDate, format: String? = null): String {
        // A null format falls back to the pattern "Y/m/d".
        return PersianDateFormat(format ?: "Y/m/d").format(date)
    }

    fun formatTime(timeInMillis: Long): String {
        val timeInSeconds = timeInMillis / 1000
        // Hours are dropped, e.g. 3,725,000 ms (1h 2m 5s) yields "02:05".
        val seconds = timeInSeconds % 3600 % 60
        val minutes = timeInSeconds % 3600 / 60
        val time = String.format(
            "%02d:%02d",
            minutes,
            seconds,
        )

        Timber.tag(TAG).i(time)

        return time
    }

    fun formatAudioDuration(timeInMillis: Long): String {
        // e.g. 3,725,000 ms gives "01:02:05"; hours are not capped at 24.
        val timeInSeconds = timeInMillis / 1000
        val hours = timeInSeconds / 3600
        val minutes = timeInSeconds % 3600 / 60
        val seconds = timeInSeconds % 60

        val time = String.format(
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds,
        )

        Timber.tag(TAG).i(time)

        return time
    }

    /**
     * increase the given date by given number of hours and return new date time
     * @param hours this is the number of hours
     * @return return date
     */
    fun addHour(date: Date, hours: Int): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar carries the change over into the day, month and year as needed.
        calendar.add(Calendar.HOUR, hours)
        return calendar.time
    }

    /**
     * convert the read duration in millis to hour:minute
     * @param goalInMillis is the duration of book user have set as goal (not used)
     * @param readingInMillis is the duration of book that user has read
     * @return string hour:minute of the read duration
     */
    fun getRemainingGoalTime(readingInMillis: Long, goalInMillis: Long): String {
        // Seconds are truncated, not rounded, e.g. 5,400,000 ms gives "01:30".
        val readingInSeconds = (readingInMillis / 1000).toInt()
        val totalSeconds = readingInSeconds % 3600
        val minutes = totalSeconds / 60
        val hours = readingInSeconds / 3600
        return String.format("%02d:%02d", hours, minutes)
    }


    /**
     * function to create string of audio current time
     * @param builder the builder like StringBuilder() to append audio time in it
     * @param formatter the formatter like Formatter(builder, Locale.getDefault()) to format audio time
     * @param timeMs is the raw millisecond of book current time
     * @return string of audio current time
     */
    fun getStringForTime(builder: java.lang.StringBuilder, formatter: Formatter, timeMs: Long): String {
        var timeMs = timeMs
        val prefix = if (timeMs < 0) "-" else ""
        timeMs = abs(timeMs)
        // Adding 500 ms rounds to the nearest second, e.g. 59,500 ms shows as "01:00".
        val totalSeconds = (timeMs + 500) / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        // The builder must be the formatter's destination; clearing it drops text from earlier
        // calls.
        builder.setLength(0)
        // Hours appear only when nonzero, and a negative time keeps its minus, e.g. -65,000 ms
        // gives "-01:05".
        return (if (hours > 0) formatter.format(
            "%s%d:%02d:%02d",
            prefix,
            hours,
            minutes,
            seconds
        ) else formatter.format("%s%02d:%02d", prefix, minutes, seconds)).toString()
    }

}
