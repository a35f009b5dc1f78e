// Stand-in for the Readium toolkit's Link: a resource of a publication (reading order, table of contents).
package org.readium.r2.shared.publication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Link(
    val href: String,
    val type: String? = null,
    val title: String? = null,
    val rels: Set<String> = emptySet(),
    val properties: Map<String, String> = emptyMap(),
    val children: List<Link> = emptyList()
) : Parcelable {

    /** A locator pointing at this link, the fragment of the href (if any) kept as a location. */
    fun toLocator(): Locator {
        val parts = href.split("#", limit = 2)
        return Locator(
            href = parts[0],
            type = type ?: "",
            title = title,
            locations = Locator.Locations(fragments = listOfNotNull(parts.getOrNull(1)))
        )
    }
}

/** Index of the first link whose href, without fragment, is [href]. */
fun List<Link>.indexOfFirstWithHref(href: String): Int? =
    indexOfFirst { it.href.substringBefore("#") == href.substringBefore("#") }.takeIf { it >= 0 }

fun List<Link>.firstWithHref(href: String): Link? = indexOfFirstWithHref(href)?.let { get(it) }
