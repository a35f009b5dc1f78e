// Stand-in for the Readium toolkit's Streamer: opens an EPUB file (zip, container.xml, OPF, nav document or NCX) as a Publication.
package org.readium.r2.streamer

import android.content.Context
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.nodes.Element
import org.jsoup.parser.Parser
import org.readium.r2.shared.fetcher.Fetcher
import org.readium.r2.shared.fetcher.ZipFetcher
import org.readium.r2.shared.publication.ContentProtection
import org.readium.r2.shared.publication.Contributor
import org.readium.r2.shared.publication.Link
import org.readium.r2.shared.publication.Metadata
import org.readium.r2.shared.publication.Presentation
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.asset.FileAsset
import org.readium.r2.shared.publication.epub.EpubLayout
import org.readium.r2.shared.util.Try
import org.readium.r2.shared.util.mediatype.MediaType

/**
 * The content protections passed in are stored but never used. Readium's Streamer uses them to
 * unlock protected publications.
 */
class Streamer(
    context: Context,
    private val contentProtections: List<ContentProtection> = emptyList()
) {

    /**
     * The allowUserInteraction and sender arguments are ignored here. In Readium they are handed
     * to the content protections, so they can ask the user for credentials.
     */
    suspend fun open(
        asset: FileAsset,
        allowUserInteraction: Boolean = false,
        sender: Any? = null
    ): Try<Publication, Publication.OpeningException> = withContext(Dispatchers.IO) {
        // Every asset other than EPUB fails here. Readium's Streamer also opens other formats,
        // such as PDF (given a PDF factory), audiobooks, comic archives and Readium Web
        // Publications.
        if (asset.mediaType != MediaType.EPUB) {
            return@withContext Try.failure(Publication.OpeningException("Unsupported format: ${asset.mediaType}"))
        }
        try {
            val fetcher = ZipFetcher(asset.file)
            Try.success(parseEpub(fetcher))
        } catch (e: Exception) {
            Try.failure(Publication.OpeningException("Cannot open ${asset.name}: ${e.message}", e))
        }
    }

    private suspend fun Fetcher.xml(href: String): Document {
        val bytes = get(Link(href)).read().getOrThrow()
        return Jsoup.parse(String(bytes), "", Parser.xmlParser())
    }

    private suspend fun parseEpub(fetcher: Fetcher): Publication {
        val opfHref = "/" + fetcher.xml("/META-INF/container.xml").byTag("rootfile").first().attr("full-path").removePrefix("/")
        val opf = fetcher.xml(opfHref)

        val manifest = opf.byTag("item").associate { item ->
            item.attr("id") to Link(
                href = resolve(opfHref, item.attr("href")),
                type = item.attr("media-type"),
                properties = mapOf("properties" to item.attr("properties"))
            )
        }
        val spine = opf.byTag("spine").firstOrNull()
        val readingOrder = opf.byTag("itemref").filter { it.attr("linear") != "no" }.mapNotNull { manifest[it.attr("idref")] }

        val uniqueId = opf.byTag("package").firstOrNull()?.attr("unique-identifier")
        val identifiers = opf.byTag("dc:identifier")
        val metadata = Metadata(
            identifier = (identifiers.firstOrNull { it.attr("id") == uniqueId } ?: identifiers.firstOrNull())?.text()?.trim(),
            title = opf.byTag("dc:title").firstOrNull()?.text()?.trim() ?: "",
            authors = opf.byTag("dc:creator").map { Contributor(it.text().trim()) },
            languages = opf.byTag("dc:language").map { it.text().trim() },
            readingProgression = spine?.attr("page-progression-direction")?.takeIf { it.isNotEmpty() },
            presentation = Presentation(
                layout = if (opf.byTag("meta").any { it.attr("property") == "rendition:layout" && it.text().trim() == "pre-paginated" })
                    EpubLayout.FIXED else EpubLayout.REFLOWABLE
            )
        )

        val navLink = manifest.values.firstOrNull { it.properties["properties"]?.split(" ")?.contains("nav") == true }
        val ncxLink = spine?.attr("toc")?.takeIf { it.isNotEmpty() }?.let { manifest[it] }
            ?: manifest.values.firstOrNull { it.type == "application/x-dtbncx+xml" }
        val toc = navLink?.let { parseNav(fetcher, it.href) }?.takeIf { it.isNotEmpty() }
            ?: ncxLink?.let { parseNcx(fetcher, it.href) }
            ?: emptyList()

        val titles = mutableMapOf<String, String>()
        fun collect(links: List<Link>) = links.forEach { link ->
            link.title?.let { titles.putIfAbsent(link.href.substringBefore("#"), it) }
        }
        fun walk(links: List<Link>) { collect(links); links.forEach { walk(it.children) } }
        walk(toc)

        return Publication(
            metadata = metadata,
            readingOrder = readingOrder.map { it.copy(title = titles[it.href]) },
            tableOfContents = toc,
            resources = manifest.values.filter { it !in readingOrder },
            fetcher = fetcher
        )
    }

    private suspend fun parseNav(fetcher: Fetcher, href: String): List<Link> {
        val doc = fetcher.xml(href)
        val nav = doc.byTag("nav").firstOrNull { it.attr("epub:type").split(" ").contains("toc") } ?: doc.byTag("nav").firstOrNull()
            ?: return emptyList()
        fun items(ol: Element?): List<Link> = ol?.children()?.filter { it.normalName() == "li" }?.map { li ->
            val anchor = li.children().firstOrNull { it.normalName() == "a" || it.normalName() == "span" }
            Link(
                href = anchor?.attr("href")?.takeIf { it.isNotEmpty() }?.let { resolve(href, it) } ?: "#",
                title = anchor?.text()?.trim(),
                children = items(li.children().firstOrNull { it.normalName() == "ol" })
            )
        } ?: emptyList()
        return items(nav.children().firstOrNull { it.normalName() == "ol" })
    }

    private suspend fun parseNcx(fetcher: Fetcher, href: String): List<Link> {
        val doc = fetcher.xml(href)
        fun points(parent: Element?): List<Link> = parent?.children()?.filter { it.normalName() == "navpoint" }?.map { point ->
            Link(
                href = resolve(href, point.byTag("content").first().attr("src")),
                title = point.children().firstOrNull { it.normalName() == "navlabel" }?.text()?.trim(),
                children = points(point)
            )
        } ?: emptyList()
        return points(doc.byTag("navMap").firstOrNull())
    }

    private fun Element.byTag(name: String): List<Element> = getElementsByTag(name).toList()

    /** [href] relative to the resource [base], as an absolute path in the container. */
    private fun resolve(base: String, href: String): String =
        URI("file", null, base, null).resolve(URI(null, null, href.substringBefore("#"), null)).path +
            (href.substringAfter("#", "").takeIf { it.isNotEmpty() }?.let { "#$it" } ?: "")
}
