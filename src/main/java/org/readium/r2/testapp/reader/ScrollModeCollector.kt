/*
 * Watches preferences editors and calls the fragment's onTap with null whenever an EPUB editor
 * reports scroll mode as true.
 */
package org.readium.r2.testapp.reader

import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.navigator.epub.EpubPreferencesEditor
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.PreferencesEditor

internal class ScrollModeCollector(
    private val fragment: EpubReaderFragment
) : FlowCollector<PreferencesEditor<out Configurable.Preferences<*>>> {

    override suspend fun emit(value: PreferencesEditor<out Configurable.Preferences<*>>) {
        // Other editor types, and a scroll value of false or null, are ignored.
        if (value is EpubPreferencesEditor && value.scroll.value == true) {
            fragment.onTap(null)
        }
    }
}
