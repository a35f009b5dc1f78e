// Stand-in for the Readium toolkit's Publication: metadata, reading order, table of contents and resources of a book.
package org.readium.r2.shared.publication

import kotlin.math.ceil
import kotlinx.coroutines.runBlocking
import org.jsoup.Jsoup
import org.readium.r2.shared.UserException
import org.readium.r2.shared.fetcher.Fetcher
import org.readium.r2.shared.fetcher.Resource
import org.readium.r2.shared.publication.epub.EpubLayout

data class Contributor(val name: String)

data class Presentation(val layout: EpubLayout? = null)

data class Metadata(
    val identifier: String? = null,
    val title: String,
    val authors: List<Contributor> = emptyList(),
    val languages: List<String> = emptyList(),
    val presentation: Presentation = Presentation(),
    /** "rtl" when pages turn from right to left. */
    val readingProgression: String? = null
)

/** A content protection technology the streamer can unlock publications with. */
interface ContentProtection

class Publication(
    val metadata: Metadata,
    val readingOrder: List<Link>,
    val tableOfContents: List<Link> = emptyList(),
    val resources: List<Link> = emptyList(),
    val fetcher: Fetcher,
    val protectionName: String? = null
) {

    class OpeningException(message: String, cause: Throwable? = null) : UserException(message, cause)

    fun get(link: Link): Resource = fetcher.get(link)

    fun linkWithHref(href: String): Link? =
        readingOrder.firstWithHref(href) ?: resources.firstWithHref(href)

    private var positionsCache: List<List<Locator>>? = null

    /** Positions of each reading-order resource: one per started 1024 bytes, like pages. */
    suspend fun positionsByReadingOrder(): List<List<Locator>> {
        positionsCache?.let { return it }
        // Every reading-order resource is split into one position per started 1024 bytes here,
        // whatever its layout. Readium's EPUB positions give a fixed-layout resource a single
        // position.
        val counts = readingOrder.map { link ->
            val length = get(link).length().getOrNull() ?: 0L
            ceil(length / 1024.0).toInt().coerceAtLeast(1)
        }
        val total = counts.sum()
        var position = 1
        val result = readingOrder.mapIndexed { index, link ->
            (0 until counts[index]).map { page ->
                Locator(
                    href = link.href,
                    type = link.type ?: "",
                    title = link.title,
                    locations = Locator.Locations(
                        progression = page.toDouble() / counts[index],
                        position = position,
                        totalProgression = (position - 1).toDouble() / total
                    )
                ).also { position++ }
            }
        }
        positionsCache = result
        return result
    }

    suspend fun positions(): List<Locator> = positionsByReadingOrder().flatten()

    /** The locator of [progression] (0..1) inside the reading-order resource [href], with position and totalProgression. */
    suspend fun locate(href: String, progression: Double): Locator? {
        val index = readingOrder.indexOfFirstWithHref(href) ?: return null
        val pages = positionsByReadingOrder()[index]
        val page = (progression * pages.size).toInt().coerceIn(0, pages.size - 1)
        val total = positionsByReadingOrder().sumOf { it.size }
        val start = pages.first().locations.position!! - 1
        return pages[page].copy(
            title = tableOfContentsTitle(href) ?: readingOrder[index].title,
            locations = pages[page].locations.copy(
                progression = progression,
                totalProgression = (start + progression * pages.size) / total
            )
        )
    }

    /** Title of the table-of-contents entry that points at [href]. */
    fun tableOfContentsTitle(href: String): String? {
        fun find(links: List<Link>): String? {
            for (link in links) {
                if (link.href.substringBefore("#") == href.substringBefore("#") && link.title != null) return link.title
                find(link.children)?.let { return it }
            }
            return null
        }
        return find(tableOfContents)
    }

    /** Plain text of a resource's body. */
    suspend fun textOf(link: Link): String =
        get(link).read().getOrNull()?.let { Jsoup.parse(String(it)).body().text() } ?: ""

    fun close() {
        runBlocking { fetcher.close() }
    }
}
