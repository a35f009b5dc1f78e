/*
 * Calls the fragment's checkThemeToolbar from a coroutine and adds nothing else.
 */
package org.readium.r2.testapp.reader

internal class SetThemeToolbarCheckAction(
    private val fragment: VisualReaderFragment,
) {
    suspend fun run() {
        fragment.checkThemeToolbar()
    }
}
