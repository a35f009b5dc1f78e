package com.elsavik.utils.player

import java.io.EOFException
import java.io.InputStream

/**
 * Skips exactly bytesToSkip bytes: skip() may skip fewer (a CipherInputStream does), so it reads
 * when skip() makes no progress. Throws EOFException when the stream ends first.
 */
fun InputStream.forceSkip(bytesToSkip: Long): Long {
    var remaining = bytesToSkip
    while (remaining > 0) {
        val skipped = skip(remaining)
        if (skipped > 0) {
            remaining -= skipped
        } else if (read() == -1) {
            throw EOFException()
        } else {
            remaining--
        }
    }
    return bytesToSkip
}
