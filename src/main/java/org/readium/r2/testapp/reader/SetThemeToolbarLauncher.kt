/*
 * Starts SetThemeToolbarCheckAction in a new coroutine in the given scope, so the caller does not
 * wait for it. Cancelling the scope cancels the action.
 */
package org.readium.r2.testapp.reader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetThemeToolbarLauncher(
    private val fragment: VisualReaderFragment,
) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch {
            SetThemeToolbarCheckAction(fragment).run()
        }
    }
}
