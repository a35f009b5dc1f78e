// Stand-in for the Readium LCP service: liblcp is not available here, so no service is created.
package org.readium.r2.lcp

import android.content.Context
import org.readium.r2.shared.publication.ContentProtection

interface LcpService {

    fun contentProtection(): ContentProtection

    companion object {
        /** Null when liblcp is not on the classpath, which is always the case in this build. */
        operator fun invoke(context: Context): LcpService? = null
    }
}
