// Stand-in for the Readium toolkit's MediaType: a media type string, guessed from a file's name or content.
package org.readium.r2.shared.util.mediatype

import java.io.File
import java.util.zip.ZipFile

class MediaType(val string: String) {

    override fun toString(): String = string
    override fun equals(other: Any?): Boolean = other is MediaType && other.string == string
    override fun hashCode(): Int = string.hashCode()

    companion object {
        val EPUB = MediaType("application/epub+zip")
        val PDF = MediaType("application/pdf")
        val XHTML = MediaType("application/xhtml+xml")
        val HTML = MediaType("text/html")
        val ZIP = MediaType("application/zip")
        val BINARY = MediaType("application/octet-stream")

        /** An EPUB is a zip whose "mimetype" entry says so; otherwise the extension decides. */
        fun ofFile(file: File): MediaType {
            runCatching {
                ZipFile(file).use { zip ->
                    val entry = zip.getEntry("mimetype")
                    if (entry != null) {
                        val type = zip.getInputStream(entry).readBytes().toString(Charsets.US_ASCII).trim()
                        return if (type == EPUB.string) EPUB else MediaType(type)
                    }
                    if (zip.getEntry("META-INF/container.xml") != null) return EPUB
                    return ZIP
                }
            }
            return when (file.extension.lowercase()) {
                "epub" -> EPUB
                "pdf" -> PDF
                "xhtml" -> XHTML
                "html", "htm" -> HTML
                else -> BINARY
            }
        }
    }
}
