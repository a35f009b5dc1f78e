/*
 * Recolors the search view's text, search icon and close icon to match the saved reader theme each
 * time the flow emits; the emitted Boolean itself is never read. The dark theme gets white, and
 * every other stored value, including the default, gets black.
 */
package org.readium.r2.testapp.reader

import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.R
import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.testapp.develop.ReaderTheme

internal class ThemeBackgroundCollector(
    private val fragment: EpubReaderFragment
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The theme is re-read from private shared preferences on every emission, and a missing
        // key yields -1.
        val currentTheme = fragment.requireContext()
            .getSharedPreferences("com.elsavik.nuance_co.settings", 0)
            .getInt("LAST_USER_SELECTED_THEME", -1)

        // Any exception thrown during lookup or recoloring is swallowed, leaving whatever colors
        // were already applied.
        try {
            // The children are found by AppCompat's SearchView ids; findViewById can return null,
            // hence the safe calls below.
            val searchEditText = fragment.menuSearchView
                .findViewById<EditText>(R.id.search_src_text)

            val closeIcon = fragment.menuSearchView
                .findViewById<ImageView>(R.id.search_close_btn)

            val searchIcon = fragment.menuSearchView
                .findViewById<ImageView>(R.id.search_button)

            val isDark = currentTheme == ReaderTheme.DARK.value

            if (isDark) {
                searchEditText?.setTextColor(Color.WHITE)

                // Icons are tinted through a color filter taken from app resources, while the text
                // uses the framework color constant.
                closeIcon?.setColorFilter(
                    fragment.resources.getColor(org.readium.r2.testapp.R.color.white, null)
                )
                searchIcon?.setColorFilter(
                    fragment.resources.getColor(org.readium.r2.testapp.R.color.white, null)
                )
            } else {
                searchEditText?.setTextColor(Color.BLACK)

                closeIcon?.setColorFilter(
                    fragment.resources.getColor(org.readium.r2.testapp.R.color.black, null)
                )
                searchIcon?.setColorFilter(
                    fragment.resources.getColor(org.readium.r2.testapp.R.color.black, null)
                )
            }

        } catch (e: Exception) {
            // Ignore
        }
    }
}
