/*
 * Counts down a sleep timer once per second, storing the remaining millis on the service and
 * sending a remaining-time label through the media session; on finish it pauses playback and
 * clears the service's timer state.
 */
package com.elsavik.service.media

import android.os.Bundle
import android.os.CountDownTimer
import com.elsavik.utils.staticVariable.base.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * @param millisInFuture     The number of millis in the future from the call
 */
class SleepTimer(millisInFuture: Long, private val service: MediaPlaybackService) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millis: Long) {

        service.lastTime = millis
        Timber.tag("audioBook").d("onTick->%s", millis)
        // The label and the session event are built on the IO dispatcher inside the service's
        // coroutine scope.
        service.launch(Dispatchers.IO) {
            // Whole minutes left: for 150000 ms, 150000 / 1000 = 150 seconds, then 150 / 60 = 2.
            var secondNumber: Int = (millis / 1000).toInt() / 60

            // Under one minute the label counts seconds with one backtick; otherwise it counts
            // minutes with two backticks.
            if (millis < 60000) {
                secondNumber = (millis.toInt() / 1000)

                service.untilFinish= "$secondNumber`"

                if (service.mediaSessionConnector != null) {

                    val extras = Bundle()
                    extras.putString(Constants.TIMER_UNTILL_FINISH, service.untilFinish)

                    service.mediaSessionConnector?.mediaSession?.sendSessionEvent(
                        "org.khanaapp.khanalibrary.ACTION_UPDATE_SLEEP_TIMER",
                        extras
                    )
                }
            } else {
                service.untilFinish = "$secondNumber``"
                if (service.mediaSessionConnector != null) {
                    val extras = Bundle()
                    extras.putString(Constants.TIMER_UNTILL_FINISH, service.untilFinish)

                    service.mediaSessionConnector?.mediaSession?.sendSessionEvent(
                        "org.khanaapp.khanalibrary.ACTION_UPDATE_SLEEP_TIMER",
                        extras
                    )
                }
            }
        }
    }


    override fun onFinish() {
        Timber.tag("audioBook").d("onFinish-> true")
        // Pauses playback first, then resets the remaining time and the timer flag before calling
        // the service's finish task.
        service.pauseMedia()
        service.lastTime = 0
        service.haveSleepTimer = false
        service.timerFinishTask()


    }

}
