/*
 * Passes events from a sending scope to a lifecycle-bound receiver through a channel. send returns
 * at once, and receive drains the channel only while the owner is at least started, so events wait
 * in the channel meanwhile.
 */
package org.readium.r2.testapp.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * One-shot events sent from a view model and received by a lifecycle owner while it is started.
 */
class EventChannel<T>(private val channel: Channel<T>, private val sendScope: CoroutineScope) {

    fun send(event: T) {
        sendScope.launch {
            channel.send(event)
        }
    }

    fun receive(lifecycleOwner: LifecycleOwner, callback: suspend (T) -> Unit) {
        lifecycleOwner.lifecycleScope.launch {
            // Leaving STARTED cancels the loop, and the next start restarts it from the first
            // event not yet received.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                for (event in channel) {
                    callback(event)
                }
            }
        }
    }
}
