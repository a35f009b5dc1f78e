package org.readium.r2.testapp.reader

import androidx.annotation.ColorInt
import org.readium.r2.navigator.Decoration

/**
 * Decoration style of the mark shown beside a highlight that has a note.
 */
data class DecorationStyleAnnotationMark(@ColorInt val tint: Int) : Decoration.Style
