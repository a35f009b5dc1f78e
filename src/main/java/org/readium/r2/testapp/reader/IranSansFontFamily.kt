/*
 * Adds IranSansFontFace as the only face of a font family declaration.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration

internal object IranSansFontFamily : (MutableFontFamilyDeclaration) -> Unit {

    override fun invoke(declaration: MutableFontFamilyDeclaration) {
        declaration.addFontFace(IranSansFontFace)
    }
}
