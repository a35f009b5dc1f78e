/*
 * Creates an LcpService, wrapped as a failure when unavailable, and a Streamer that uses its
 * content protection.
 */
package org.readium.r2.testapp

import android.content.Context
import org.readium.r2.lcp.LcpService
import org.readium.r2.shared.util.Try
import org.readium.r2.streamer.Streamer

class Readium(context: Context) {

    val lcpService: Try<LcpService, Exception> =
        LcpService(context)
            ?.let { Try.success(it) }
            ?: Try.failure(Exception("liblcp is missing on the classpath"))

    /**
     * When there is no LCP service, the protection list is empty.
     */
    val streamer: Streamer = Streamer(context, contentProtections = listOfNotNull(lcpService.getOrNull()?.contentProtection()))

}
