// Stand-in for the Readium Decoration: a style drawn over a located range of the publication (highlight, underline...).
package org.readium.r2.navigator

import org.readium.r2.shared.publication.Locator

data class Decoration(
    val id: String,
    val locator: Locator,
    val style: Style,
    val extras: Map<String, Any> = emptyMap()
) {
    interface Style {
        data class Highlight(val tint: Int, val isActive: Boolean = false) : Style
        data class Underline(val tint: Int, val isActive: Boolean = false) : Style
    }
}
