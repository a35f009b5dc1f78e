// Stand-in for the Readium toolkit's FileAsset: a publication file on disk, with its media type.
package org.readium.r2.shared.publication.asset

import java.io.File
import org.readium.r2.shared.util.mediatype.MediaType

class FileAsset(val file: File, mediaType: MediaType? = null) {
    val name: String get() = file.name
    val mediaType: MediaType = mediaType ?: MediaType.ofFile(file)
}
