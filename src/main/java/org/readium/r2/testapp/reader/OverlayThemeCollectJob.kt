/*
 * Collects the settings' isSetting flow with a ThemeSettingCollector that writes the stored theme
 * into the shared state, and returns at once if either one is null.
 */
package org.readium.r2.testapp.reader

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

internal class OverlayThemeCollectJob(
    private val fragment: VisualReaderFragment,
    private val theme: Ref.ObjectRef<MutableState<Int>>,
) {
    suspend fun run() {
        val settings = fragment.model.settings ?: return
        val isSettingFlow = settings.isSetting ?: return
        // Collecting a state flow never completes.
        isSettingFlow.collect(ThemeSettingCollector(fragment, theme))
    }
}
