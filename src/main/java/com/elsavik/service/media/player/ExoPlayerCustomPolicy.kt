/*
 * Supplies an ExoPlayer load error policy that keeps retrying network or HTTP failures and reports
 * each failure to an optional callback. Every retry-delay query invokes the callback once: with
 * true when the error matched the retry case, and with false otherwise.
 */
package com.elsavik.service.media.player

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy

import java.io.IOException
import java.net.ConnectException
import java.net.UnknownHostException

import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

import timber.log.Timber

class ExoPlayerCustomPolicy(val callback: ((isOnline: Boolean) -> Unit)? = null) : DefaultLoadErrorHandlingPolicy() {

    // Loads are retried without limit; getRetryDelayMsFor decides when to stop.
    override fun getMinimumLoadableRetryCount(dataType: Int): Int {
        return Integer.MAX_VALUE
    }

    // Network and HTTP failures are retried every 5 seconds; any other error is not retried.
    override fun getRetryDelayMsFor(loadErrorInfo: LoadErrorHandlingPolicy.LoadErrorInfo): Long {
        // The cause may be null when the exception wraps nothing, and a null cause fails every
        // `is` test below.
        Timber.tag("TAG").d("getRetryDelayMsFor: handler: ${loadErrorInfo.exception.cause}")
        val retryDelay: Long
        retryDelay = when {
            // ConnectException, UnknownHostException and SSLException all extend IOException, so
            // the IOException test alone already matches any cause of those types.
            loadErrorInfo.exception.cause is ConnectException
                    || loadErrorInfo.exception.cause is UnknownHostException
                    || loadErrorInfo.exception.cause is SSLHandshakeException
                    || loadErrorInfo.exception.cause is SSLException
                    || loadErrorInfo.exception.cause is IOException
                    || loadErrorInfo.exception is HttpDataSource.InvalidResponseCodeException -> {
                callback?.invoke(true)
                5000
            }
            else -> {
                callback?.invoke(false)
                // C.TIME_UNSET tells ExoPlayer not to retry, so the load error becomes fatal.
                C.TIME_UNSET
            }
        }

        return retryDelay
    }

}
