// Stand-in for the Readium preferences API: settings of a navigator, preferences the user submits and editors of them.
package org.readium.r2.navigator.preferences

import kotlinx.coroutines.flow.StateFlow

interface Configurable<S : Configurable.Settings, P : Configurable.Preferences<P>> {

    interface Settings {
        /** These settings with [preferences] applied over them. */
        fun <T : Settings> update(preferences: Preferences<*>): T
    }

    interface Preferences<P : Preferences<P>> {
        operator fun plus(other: P): P
    }

    val settings: StateFlow<S>

    fun updateSettings(settings: S)
}

interface PreferencesEditor<P : Configurable.Preferences<P>> {
    val preferences: P
    fun clear()
}

/**
 * Readium's Preference also tells whether its value currently takes effect; this stub has no such
 * member.
 */
interface Preference<T> {
    /** The user's explicit choice, null for the default. */
    val value: T?
    val effectiveValue: T
    fun set(value: T?)
}

fun <T> Preference<T>.clear() = set(null)

interface EnumPreference<T> : Preference<T> {
    val supportedValues: List<T>
}

interface RangePreference<T : Comparable<T>> : Preference<T> {
    val supportedRange: ClosedRange<T>
    fun increment()
    fun decrement()
    fun formatValue(value: T): String
}

/** A preference read from and written to a preferences value through [get] and [put]. */
open class PreferenceDelegate<T>(
    private val get: () -> T?,
    private val put: (T?) -> Unit,
    private val default: () -> T
) : Preference<T> {
    override val value: T? get() = get()
    override val effectiveValue: T get() = value ?: default()
    override fun set(value: T?) = put(value)
}

class EnumPreferenceDelegate<T>(
    get: () -> T?,
    put: (T?) -> Unit,
    default: () -> T,
    override val supportedValues: List<T>
) : PreferenceDelegate<T>(get, put, default), EnumPreference<T> {
    override fun set(value: T?) = super.set(value?.takeIf { it in supportedValues })
}

class DoubleRangePreference(
    get: () -> Double?,
    put: (Double?) -> Unit,
    default: () -> Double,
    override val supportedRange: ClosedRange<Double>,
    private val step: Double
) : PreferenceDelegate<Double>(get, put, default), RangePreference<Double> {
    override fun set(value: Double?) = super.set(value?.coerceIn(supportedRange))
    override fun increment() = set(((effectiveValue + step) * 100).toLong() / 100.0)
    override fun decrement() = set(((effectiveValue - step) * 100).toLong() / 100.0)
    override fun formatValue(value: Double): String = "${(value * 100).toInt()}%"
}

enum class Theme { LIGHT, DARK, SEPIA }

enum class TextAlign { START, LEFT, RIGHT, CENTER, JUSTIFY, END }

@JvmInline
value class FontFamily(val name: String) {
    override fun toString(): String = name

    companion object {
        val DANA = FontFamily("DanaFaNum")
        val IRAN_SANS = FontFamily("IranSans")
        val NAZANIN = FontFamily("NazaninTar")
    }
}
