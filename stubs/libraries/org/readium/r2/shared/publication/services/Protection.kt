// Stand-in for the Readium toolkit's content protection service accessor.
package org.readium.r2.shared.publication.services

import org.readium.r2.shared.publication.Publication

/** Name of the protection the publication is locked with, null when it is not protected. */
fun Publication.getProtectionName(): String? = protectionName
