package org.readium.r2.testapp.reader.preferences

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the reader preferences of one format and writes each change through [store].
 */
class PreferencesManager<P>(
    initialPreferences: P,
    private val store: suspend (P) -> Unit
) {
    private val _preferences = MutableStateFlow(initialPreferences)
    val preferences: StateFlow<P> get() = _preferences

    suspend fun setPreferences(preferences: P) {
        _preferences.value = preferences
        store(preferences)
    }
}
