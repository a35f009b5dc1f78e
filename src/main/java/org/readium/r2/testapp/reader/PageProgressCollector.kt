/*
 * Maps each locator's total progression to a seek bar value in tenths of a percent and a
 * whole-percent label.
 */
package org.readium.r2.testapp.reader

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import org.readium.r2.shared.publication.Locator

internal class PageProgressCollector(
    private val fragment: EpubReaderFragment
) : FlowCollector<Locator> {

    override suspend fun emit(value: Locator) {
        // A missing progression is shown as the start.
        val pos = value.locations.totalProgression ?: 0.0

        // Example: 0.4567 becomes 456.7 and rounds to 457 for the seek bar, and 457 / 10 truncates
        // to 45 for the label.
        val raw = pos * 1000
        val rounded = kotlin.math.round(raw).toInt()
        val percent = rounded / 10

        // The view updates are switched to the main thread, whichever dispatcher the flow emits
        // on.
        withContext(Dispatchers.Main) {
            fragment.binding.seekBar.progress = rounded
            fragment.binding.txtPage.text = "$percent %"
        }
    }
}
