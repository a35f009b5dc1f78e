/*
 * Reacts to a true value on the settings flow by restyling the reader toolbar for the model's
 * current theme. It first updates the toolbar icons, then picks a background color from the theme,
 * and finally writes false back to the flag. That last write makes each true value act as a
 * one-shot trigger.
 */
package org.readium.r2.testapp.reader

import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.testapp.R
import org.readium.r2.testapp.develop.ReaderTheme

internal class CheckThemeToolbarCollector(
    private val fragment: VisualReaderFragment,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values do nothing, and that includes skipping the reset at the end, so the flag
        // stays false.
        if (!value) return
        val themeIndex = fragment.model.getThemeIndex()
        // Icons are updated before the background, using the same theme index that the switch
        // below reads again.
        fragment.setIconToolbarColor(themeIndex)

        // An index that fromInt does not map to LIGHT, DARK or SEPIA falls to the else branch,
        // which uses the same light background as LIGHT.
        when (ReaderTheme.fromInt(fragment.model.getThemeIndex())) {
            ReaderTheme.LIGHT ->
                fragment.binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.background_light,
                    ),
                )

            ReaderTheme.DARK ->
                fragment.binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.dark,
                    ),
                )

            ReaderTheme.SEPIA ->
                fragment.binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        R.color.colorSepia,
                    ),
                )

            else ->
                fragment.binding.toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        fragment.requireContext(),
                        android.R.color.background_light,
                    ),
                )
        }
        fragment.model.settings?.isSetting?.value = false
    }
}
