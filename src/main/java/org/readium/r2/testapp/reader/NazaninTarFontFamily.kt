/*
 * Adds NazaninTarFontFace as the only face of a font family declaration.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.navigator.epub.css.MutableFontFamilyDeclaration

internal object NazaninTarFontFamily : (MutableFontFamilyDeclaration) -> Unit {

    override fun invoke(declaration: MutableFontFamilyDeclaration) {
        declaration.addFontFace(NazaninTarFontFace)
    }
}
