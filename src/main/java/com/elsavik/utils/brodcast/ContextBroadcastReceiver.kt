/*
 * Bridges a platform BroadcastReceiver to a plain callback interface: onReceive drops the Context
 * and passes only the intent on.
 */
package com.elsavik.utils.brodcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Hands every received intent to its listener. */
class ContextBroadcastReceiver(private val listener: ReceiveBroadcast) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        listener.onReceiver(intent)
    }

    interface ReceiveBroadcast {
        fun onReceiver(intent: Intent)
    }
}
