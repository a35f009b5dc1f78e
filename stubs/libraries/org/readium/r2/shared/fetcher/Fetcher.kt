// Stand-in for the Readium toolkit's Fetcher/Resource: reads the resources of a publication from its zip container.
package org.readium.r2.shared.fetcher

import java.io.File
import java.net.URLDecoder
import java.util.zip.ZipFile
import org.readium.r2.shared.UserException
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.util.Try

typealias ResourceTry<S> = Try<S, Resource.Exception>

interface Resource {
    val link: Link
    suspend fun read(range: LongRange? = null): ResourceTry<ByteArray>
    suspend fun length(): ResourceTry<Long> = read().map { it.size.toLong() }
    suspend fun readAsString(): ResourceTry<String> = read().map { String(it) }
    suspend fun close() {}

    class Exception(message: String, cause: Throwable? = null) : UserException(message, cause)
}

inline fun <S, R> ResourceTry<S>.mapCatching(transform: (S) -> R): ResourceTry<R> = when (this) {
    is Try.Success -> try {
        Try.success(transform(value))
    } catch (e: java.lang.Exception) {
        Try.failure(e as? Resource.Exception ?: Resource.Exception(e.message ?: "", e))
    }
    is Try.Failure -> this
}

interface Fetcher {
    val links: List<Link>
    fun get(link: Link): Resource
    suspend fun close() {}
}

/** Serves the entries of a zip file; a link's href is the entry path with a leading "/". */
class ZipFetcher(file: File) : Fetcher {

    private val zip = ZipFile(file)

    override val links: List<Link> =
        zip.entries().asSequence().filterNot { it.isDirectory }.map { Link(href = "/" + it.name) }.toList()

    override fun get(link: Link): Resource = object : Resource {
        override val link: Link = link

        override suspend fun read(range: LongRange?): ResourceTry<ByteArray> {
            val path = URLDecoder.decode(link.href.substringBefore("#").removePrefix("/").replace("+", "%2B"), "UTF-8")
            // A missing entry fails here with the single generic Resource.Exception. In Readium,
            // Resource.Exception is a sealed class, and a missing resource gives its NotFound
            // case.
            val entry = zip.getEntry(path) ?: return Try.failure(Resource.Exception("Resource not found: ${link.href}"))
            return try {
                val bytes = zip.getInputStream(entry).use { it.readBytes() }
                Try.success(if (range == null) bytes else bytes.copyOfRange(range.first.toInt().coerceIn(0, bytes.size), (range.last.toInt() + 1).coerceIn(0, bytes.size)))
            } catch (e: java.io.IOException) {
                Try.failure(Resource.Exception(e.message ?: "", e))
            }
        }
    }

    override suspend fun close() {
        zip.close()
    }
}
