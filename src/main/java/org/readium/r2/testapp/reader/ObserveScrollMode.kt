/*
 * Feeds settings editor emissions to ScrollModeCollector; returns immediately if settings or
 * editor is null.
 */
package org.readium.r2.testapp.reader

internal suspend fun EpubReaderFragment.observeScrollMode() {
    model.settings?.editor
        ?.collect(ScrollModeCollector(this))
}
