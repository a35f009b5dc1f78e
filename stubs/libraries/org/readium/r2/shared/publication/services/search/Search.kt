// Stand-in for the Readium toolkit's search service: full-text search over the reading order, one resource per page.
package org.readium.r2.shared.publication.services.search

import java.text.Normalizer
import org.readium.r2.shared.UserException
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.LocatorCollection
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.util.Try

class SearchException(message: String, cause: Throwable? = null) : UserException(message, cause)

interface SearchIterator {
    suspend fun next(): Try<LocatorCollection?, SearchException>
    suspend fun close() {}
}

/**
 * This stub takes only the query, so case and diacritics are always folded the same way. Readium's
 * search also takes options such as case sensitivity, diacritic sensitivity and exact match.
 */
suspend fun Publication.search(query: String): Try<SearchIterator, SearchException> =
    if (query.isBlank()) Try.failure(SearchException("Empty search query"))
    else Try.success(StringSearchIterator(this, query))

private class StringSearchIterator(private val publication: Publication, query: String) : SearchIterator {

    private val needle = fold(query)
    private var index = 0

    override suspend fun next(): Try<LocatorCollection?, SearchException> {
        while (index < publication.readingOrder.size) {
            val link = publication.readingOrder[index++]
            val text = try {
                publication.textOf(link)
            } catch (e: Exception) {
                return Try.failure(SearchException(e.message ?: "Search failed", e))
            }
            val haystack = fold(text)
            val locators = mutableListOf<Locator>()
            var start = haystack.indexOf(needle)
            while (start >= 0 && needle.isNotEmpty()) {
                val end = start + needle.length
                val locator = publication.locate(link.href, start.toDouble() / text.length.coerceAtLeast(1))
                if (locator != null) {
                    locators += locator.copy(
                        text = Locator.Text(
                            before = text.substring((start - CONTEXT).coerceAtLeast(0), start),
                            highlight = text.substring(start, end),
                            after = text.substring(end, (end + CONTEXT).coerceAtMost(text.length))
                        )
                    )
                }
                start = haystack.indexOf(needle, end)
            }
            if (locators.isNotEmpty()) return Try.success(LocatorCollection(locators = locators))
        }
        return Try.success(null)
    }

    companion object {
        private const val CONTEXT = 50

        /** Lower case, Arabic-script diacritics dropped and Arabic yeh/kaf folded to their Persian forms; keeps the length. */
        fun fold(text: String): String = buildString(text.length) {
            for (c in text.lowercase().let { if (it.length == text.length) it else text }) {
                append(
                    when {
                        c in '\u064B'..'\u065F' || c == '\u0670' -> ' '
                        c == '\u064A' -> '\u06CC'
                        c == '\u0643' -> '\u06A9'
                        else -> Normalizer.normalize(c.toString(), Normalizer.Form.NFD).first()
                    }
                )
            }
        }
    }
}
