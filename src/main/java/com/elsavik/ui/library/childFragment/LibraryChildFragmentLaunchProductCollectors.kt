/*
 * Both collectors run as sibling coroutines, so they collect at the same time and both end when
 * the scope is cancelled.
 */
package com.elsavik.ui.library.childFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches product and audio-product collectors inside [scope]. */
internal fun LibraryChildFragment.launchProductCollectors(scope: CoroutineScope) {
    scope.launch { collectEbookProducts(this@launchProductCollectors) }
    scope.launch { collectAudioProducts() }
}
