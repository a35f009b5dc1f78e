/*
 * Fills a font face declaration with one TrueType file path plus normal style and weight;
 * DanaFaNumFontFamily passes this object to addFontFace.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.navigator.epub.css.FontStyle
import org.readium.r2.navigator.epub.css.FontWeight
import org.readium.r2.navigator.epub.css.MutableFontFaceDeclaration

internal object DanaFaNumFontFace : (MutableFontFaceDeclaration) -> Unit {

    override fun invoke(fontFace: MutableFontFaceDeclaration) {
        fontFace.addSource("fonts/dana_fa_num_regular.ttf")
        fontFace.fontStyle = FontStyle.NORMAL
        fontFace.fontWeight = FontWeight.NORMAL
    }
}
