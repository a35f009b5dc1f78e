/*
 * Applies playback broadcasts to the book detail screen. handle() checks the intent's action and
 * does its work on the main dispatcher. A stop action resets the player UI and stops media. A
 * time-changed action moves the slider and updates the time labels. Any other action is only
 * logged.
 */
package com.elsavik.ui.detailBook.ui

import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import com.elsavik.utils.DateTimeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

internal class OnReceiverAction
    (private val intent: Intent, private val book: FragmentDetailBook) {
    suspend fun handle() {
        run {
            when (intent.action) {
                "com.google.android.exoplayer.stop" -> {
                    // Views and screen state are touched here, so the work switches to the main
                    // dispatcher whatever context the caller runs on.
                    withContext(Dispatchers.Main) {
                        book.setPlayBtnState(state = PlaybackStateCompat.STATE_PAUSED)
                        book.mediaNotificationIsStop = true
                        // The slider and current-time label go back to the start before stopMedia
                        // is called.
                        book.binding.sliderPlayer.setPosition(0)
                        book.binding.tvDetailCurrentTimeBook.text = "۰۰:۰۰"
                        book.stopMedia()
                    }
                }
                "ACTION_PLAYBACK_TIME_CHANGED" -> {
                    withContext(Dispatchers.Main) {
                        // Missing extras read as 0, so a broadcast without them moves the slider
                        // to 0 with a zero duration and zero buffer.
                        val position = intent.getLongExtra("PLAYBACK_POSITION", 0)
                        val duration = intent.getLongExtra("PLAYBACK_DURATION", 0)
                        val buffered = intent.getLongExtra("PLAYBACK_BUFFERED", 0)

                        // The button switches to playing only when the position is past 0 and the
                        // screen still reports playing. At position 0 the button is left as it
                        // was.
                        if (position > 0 && book.isPlaying)
                            book.setPlayBtnState(state = PlaybackStateCompat.STATE_PLAYING)
                        // A negative duration resets the slider and leaves the time labels as
                        // they were.
                        if (duration < 0) {
                            book.binding.sliderPlayer.setPosition(0)
                        } else {
                            book.binding.sliderPlayer.setPosition(position)
                            book.binding.sliderPlayer.setDuration(duration)
                            book.binding.sliderPlayer.setBufferedPosition(buffered)
                            // Both labels are formatted with the screen's shared formatBuilder and
                            // formatter, so position and duration are shown in the same style.
                            book.binding.tvDetailCurrentTimeBook.text =
                                DateTimeUtils().getStringForTime(
                                    book.formatBuilder,
                                    book.formatter,
                                    position
                                )
                            book.binding.tvDetailAllTimeBook.text =
                                DateTimeUtils().getStringForTime(
                                    book.formatBuilder,
                                    book.formatter,
                                    duration
                                )
                        }
                    }
                }
                else -> {
                    // Any other action only writes a debug log entry.
                    Timber.tag("t").d("yes")
                }
            }
        }
    }
}
