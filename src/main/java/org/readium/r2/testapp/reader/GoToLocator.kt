/*
 * Sends the fragment's navigator to the given locator without animation.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.shared.publication.Locator

internal fun EpubReaderFragment.goToLocator(locator: Locator) {
    navigator.go(locator, false)
}
