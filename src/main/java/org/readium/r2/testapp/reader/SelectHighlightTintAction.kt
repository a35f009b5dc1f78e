/*
 * Applies a style and tint either by restyling an existing highlight, found by its id, or by
 * turning the navigator's current selection into a new highlight. In both cases it then closes the
 * popup and the action mode.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.navigator.SelectableNavigator
import org.readium.r2.testapp.domain.model.Highlight

internal class SelectHighlightTintAction(
    private val highlightId: Long?,
    private val fragment: VisualReaderFragment,
    private val style: Highlight.Style,
    private val tint: Int,
) {
    suspend fun run() {
        if (highlightId != null) {
            fragment.model.updateHighlightStyle(highlightId, style, tint)
        } else {
            // If the navigator cannot select text, nothing is highlighted and only the popup and
            // the mode are closed.
            val selectableNavigator = fragment.navigator as? SelectableNavigator
            if (selectableNavigator != null) {
                val selection = selectableNavigator.currentSelection()
                if (selection != null) {
                    fragment.model.addHighlight(selection.locator, style, tint)
                }
                // The selection is cleared even when it was null.
                selectableNavigator.clearSelection()
            }
        }

        fragment.popupWindow?.dismiss()
        fragment.mode?.finish()
    }
}
