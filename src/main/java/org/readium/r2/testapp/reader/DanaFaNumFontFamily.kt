/*
 * Adds DanaFaNumFontFace as the only face of a font family declaration.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration

internal object DanaFaNumFontFamily : (MutableFontFamilyDeclaration) -> Unit {

    override fun invoke(declaration: MutableFontFamilyDeclaration) {
        declaration.addFontFace(DanaFaNumFontFace)
    }
}
