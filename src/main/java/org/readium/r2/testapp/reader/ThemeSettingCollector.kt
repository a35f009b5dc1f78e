/*
 * On every emission, whatever its value, reads the last theme index the user chose from the app's
 * private shared preferences and stores it in the shared Compose state.
 */
package org.readium.r2.testapp.reader

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class ThemeSettingCollector(
    private val fragment: VisualReaderFragment,
    private val theme: Ref.ObjectRef<MutableState<Int>>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        val key = "LAST_USER_SELECTED_THEME"
        val pref =
            fragment.requireContext().getSharedPreferences("com.elsavik.nuance_co.settings", 0)
        // The result is -1 when no theme has ever been saved, and that -1 is stored unchanged.
        val lastThemeIndex: Int = pref.getInt(key, -1)
        theme.element.value = lastThemeIndex
    }
}
