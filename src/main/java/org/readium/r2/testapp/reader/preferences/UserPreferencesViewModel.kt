/*
 * Wraps a PreferencesManager so the UI can observe and edit one book's preferences. The manager's
 * preferences flow feeds two paths: editor turns each emitted value into a new PreferencesEditor,
 * and bind pushes each value into a navigator's settings while its lifecycle is active. commit
 * saves the current editor's preferences back through the manager.
 */
package org.readium.r2.testapp.reader.preferences

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.navigator.epub.EpubSettings
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.testapp.reader.EpubReaderInitData
import org.readium.r2.testapp.reader.ReaderInitData
import org.readium.r2.testapp.utils.extensions.mapStateIn

/**
 * A decorator for [PreferencesEditor] that is easily observable from the user
 * interface.
 *
 * A change to the preferences produces a new [editor].
 * Committing changes is done through [commit].
 */
class UserPreferencesViewModel<S : Configurable.Settings, P : Configurable.Preferences<P>> (
    private val bookId: Long,
    private val viewModelScope: CoroutineScope,
    private val preferencesManager: PreferencesManager<P>,
    private val createPreferencesEditor: (P) -> PreferencesEditor<P>,
) {

    /**
     * Rebuilt in viewModelScope whenever the manager emits, so UI code should read editor.value at
     * the time of use rather than hold on to an older editor.
     */
    val editor: StateFlow<PreferencesEditor<P>> =
        preferencesManager.preferences
            .mapStateIn(viewModelScope, createPreferencesEditor)

    /**
     * Starts as true, and commit sets it to true again only after the save and a 50 ms pause.
     */
    val isSetting: MutableStateFlow<Boolean> =
        MutableStateFlow(true)

    /**
     * Collects only while lifecycleOwner is at least STARTED and stops when its lifecycleScope
     * ends. Each value is merged into the configurable's current settings with update before it is
     * applied.
     */
    fun bind(configurable: Configurable<S, P>, lifecycleOwner: LifecycleOwner) {
        preferencesManager.preferences
            .flowWithLifecycle(lifecycleOwner.lifecycle)
            .onEach { preferences ->
                configurable.updateSettings(
                    configurable.settings.value.update(preferences)
                )
            }
            .launchIn(lifecycleOwner.lifecycleScope)
    }

    /**
     * Commits changes made to [editor].
     */
    fun commit() {
        // Runs on the IO dispatcher so the save stays off the main thread, which means commit
        // returns before anything is stored.
        viewModelScope.launch(Dispatchers.IO) {
            preferencesManager.setPreferences(editor.value.preferences)
            delay(50)
            isSetting.value = true
        }
    }

    companion object {
        /**
         * Creates a new instance of [UserPreferencesViewModel] if [readerInitData] type
         * is supported, null otherwise.
         */
        operator fun invoke(
            viewModelScope: CoroutineScope,
            readerInitData: ReaderInitData
        ): UserPreferencesViewModel<*, *>? =
            if (readerInitData is EpubReaderInitData) {
                // Only EPUB init data is supported. Its editor factory comes from the book's
                // navigator factory.
                UserPreferencesViewModel<EpubSettings, EpubPreferences>(
                    readerInitData.bookId,
                    viewModelScope,
                    readerInitData.preferencesManager,
                    readerInitData.navigatorFactory::createPreferencesEditor
                )
            } else {
                // Any other reader type gets no preferences view model, so callers must handle
                // null.
                null
            }
    }
}
