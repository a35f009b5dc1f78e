/*
 * Feeds each locator the navigator emits to a PageProgressCollector.
 */
package org.readium.r2.testapp.reader

internal suspend fun EpubReaderFragment.collectPageChanges() {
    navigator.currentLocator
        .collect(PageProgressCollector(this))
}
