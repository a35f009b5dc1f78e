/*
 * Fills a font face declaration with one TrueType file path plus normal style and weight;
 * NazaninTarFontFamily passes this object to addFontFace.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.navigator.epub.css.FontStyle
import org.readium.r2.navigator.epub.css.FontWeight
import org.readium.r2.navigator.epub.css.MutableFontFaceDeclaration

internal object NazaninTarFontFace : (MutableFontFaceDeclaration) -> Unit {

    override fun invoke(fontFace: MutableFontFaceDeclaration) {
        fontFace.addSource("fonts/nazanintar.ttf")
        fontFace.fontStyle = FontStyle.NORMAL
        fontFace.fontWeight = FontWeight.NORMAL
    }
}
