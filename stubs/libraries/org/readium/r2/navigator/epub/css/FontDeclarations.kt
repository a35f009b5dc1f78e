// Stand-in for the Readium EPUB CSS font declarations: @font-face rules of the fonts the app serves to the renderer.
package org.readium.r2.navigator.epub.css

import org.readium.r2.navigator.preferences.FontFamily

enum class FontStyle(val css: String) { NORMAL("normal"), ITALIC("italic") }

enum class FontWeight(val value: Int) { THIN(100), LIGHT(300), NORMAL(400), MEDIUM(500), BOLD(700), BLACK(900) }

class MutableFontFaceDeclaration(val fontFamily: String) {
    val sources = mutableListOf<String>()
    var fontStyle: FontStyle? = null
    var fontWeight: FontWeight? = null

    fun addSource(href: String) {
        sources += href
    }

    fun toCss(): String = buildString {
        append("@font-face { font-family: \"").append(fontFamily).append("\"; ")
        append("src: ").append(sources.joinToString(", ") { "url(\"$it\")" }).append("; ")
        fontStyle?.let { append("font-style: ").append(it.css).append("; ") }
        fontWeight?.let { append("font-weight: ").append(it.value).append("; ") }
        append("}")
    }
}

class MutableFontFamilyDeclaration(val fontFamily: FontFamily) {
    val fontFaces = mutableListOf<MutableFontFaceDeclaration>()

    fun addFontFace(builder: (MutableFontFaceDeclaration) -> Unit) {
        fontFaces += MutableFontFaceDeclaration(fontFamily.name).apply(builder)
    }

    fun toCss(): String = fontFaces.joinToString("\n") { it.toCss() }
}
