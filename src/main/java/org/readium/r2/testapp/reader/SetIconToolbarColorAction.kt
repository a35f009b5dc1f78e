/*
 * Refreshes the bookmark icon for the current locator, then swaps the back, search, setting, TOC
 * and TTS icons as a set. They get white drawables for the dark theme and black ones for every
 * other index. The drawables are loaded without a theme, so theme attributes are not applied to
 * them.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.shared.publication.Locator
import org.readium.r2.testapp.R
import org.readium.r2.testapp.develop.ReaderTheme

internal class SetIconToolbarColorAction(
    private val fragment: VisualReaderFragment,
    private val lastSelectedThemeIndex: Int,
) {
    suspend fun run() {
        fragment.setBookMarkIcon(fragment.navigator.currentLocator.value as Locator)
        // Only an exact match with DARK's value picks white, so LIGHT, SEPIA and unknown values
        // such as -1 all get black icons.
        if (lastSelectedThemeIndex == ReaderTheme.DARK.value) {
            fragment.binding.ivReaderTestAppBack.setImageDrawable(
                fragment.requireContext().resources.getDrawable(
                    R.drawable.ic_back_whith,
                    null,
                ),
            )
            // Each menu item is optional, and a null item is skipped without affecting the others.
            fragment.search?.icon =
                fragment.requireContext().resources.getDrawable(R.drawable.ic_search_white, null)
            fragment.setting?.icon =
                fragment.requireContext().resources.getDrawable(R.drawable.ic_setting_white, null)
            fragment.toc?.icon = fragment.requireContext().resources.getDrawable(R.drawable.ic_toc_white, null)
            fragment.tts?.icon = fragment.requireContext().resources.getDrawable(R.drawable.ic_baseline_headphones_white, null)
        } else {
            // This branch mirrors the dark one item for item, and changing one branch means
            // changing the other to keep the icon set matched.
            fragment.binding.ivReaderTestAppBack.setImageDrawable(
                fragment.requireContext().resources.getDrawable(
                    R.drawable.ic_back_black,
                    null,
                ),
            )
            fragment.search?.icon = fragment.requireContext().resources.getDrawable(R.drawable.ic_search_black, null)
            fragment.setting?.icon = fragment.requireContext().resources.getDrawable(R.drawable.ic_setting_black, null)
            fragment.toc?.icon = fragment.requireContext().resources.getDrawable(R.drawable.ic_toc_black, null)
            fragment.tts?.icon = fragment.requireContext().resources.getDrawable(R.drawable.ic_baseline_headphones_black, null)
        }
    }
}
