/*
 * Lists the outline tabs, each with the string resource used as its label.
 */
package org.readium.r2.testapp.outline

import androidx.annotation.StringRes
import org.readium.r2.testapp.R

enum class Outline(@StringRes val label: Int) {
    Contents(R.string.contents_tab_label),
    Bookmarks(R.string.bookmarks_tab_label),
    Highlights(R.string.highlights_tab_label),
}
