// Stand-in for the Readium EPUB preferences, settings and preferences editor.
package org.readium.r2.navigator.epub

import org.json.JSONObject
import org.readium.r2.navigator.preferences.Configurable
import org.readium.r2.navigator.preferences.DoubleRangePreference
import org.readium.r2.navigator.preferences.EnumPreference
import org.readium.r2.navigator.preferences.EnumPreferenceDelegate
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.Preference
import org.readium.r2.navigator.preferences.PreferenceDelegate
import org.readium.r2.navigator.preferences.PreferencesEditor
import org.readium.r2.navigator.preferences.RangePreference
import org.readium.r2.navigator.preferences.TextAlign
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.shared.publication.epub.EpubLayout

data class EpubPreferences(
    val fontFamily: FontFamily? = null,
    val fontSize: Double? = null,
    val lineHeight: Double? = null,
    val publisherStyles: Boolean? = null,
    val textAlign: TextAlign? = null,
    val scroll: Boolean? = null,
    val theme: Theme? = null
) : Configurable.Preferences<EpubPreferences> {

    override fun plus(other: EpubPreferences): EpubPreferences = EpubPreferences(
        fontFamily = other.fontFamily ?: fontFamily,
        fontSize = other.fontSize ?: fontSize,
        lineHeight = other.lineHeight ?: lineHeight,
        publisherStyles = other.publisherStyles ?: publisherStyles,
        textAlign = other.textAlign ?: textAlign,
        scroll = other.scroll ?: scroll,
        theme = other.theme ?: theme
    )

    fun toJSON(): JSONObject = JSONObject().apply {
        fontFamily?.let { put("fontFamily", it.name) }
        fontSize?.let { put("fontSize", it) }
        lineHeight?.let { put("lineHeight", it) }
        publisherStyles?.let { put("publisherStyles", it) }
        textAlign?.let { put("textAlign", it.name) }
        scroll?.let { put("scroll", it) }
        theme?.let { put("theme", it.name) }
    }

    companion object {
        fun fromJSON(json: JSONObject?): EpubPreferences = if (json == null) EpubPreferences() else EpubPreferences(
            fontFamily = json.optString("fontFamily").takeIf { it.isNotEmpty() }?.let { FontFamily(it) },
            fontSize = json.optDouble("fontSize").takeIf { !it.isNaN() },
            lineHeight = json.optDouble("lineHeight").takeIf { !it.isNaN() },
            publisherStyles = if (json.has("publisherStyles")) json.getBoolean("publisherStyles") else null,
            textAlign = json.optString("textAlign").let { name -> TextAlign.values().firstOrNull { it.name == name } },
            scroll = if (json.has("scroll")) json.getBoolean("scroll") else null,
            theme = json.optString("theme").let { name -> Theme.values().firstOrNull { it.name == name } }
        )
    }
}

/** The effective values the renderer applies. */
data class EpubSettings(
    val fontFamily: FontFamily? = null,
    val fontSize: Double = 1.0,
    val lineHeight: Double = 1.2,
    val publisherStyles: Boolean = true,
    val textAlign: TextAlign = TextAlign.START,
    val scroll: Boolean = false,
    val theme: Theme = Theme.LIGHT
) : Configurable.Settings {

    @Suppress("UNCHECKED_CAST")
    override fun <T : Configurable.Settings> update(preferences: Configurable.Preferences<*>): T {
        val p = preferences as? EpubPreferences ?: return this as T
        val defaults = EpubSettings()
        return EpubSettings(
            fontFamily = p.fontFamily,
            fontSize = p.fontSize ?: defaults.fontSize,
            lineHeight = p.lineHeight ?: defaults.lineHeight,
            publisherStyles = p.publisherStyles ?: defaults.publisherStyles,
            textAlign = p.textAlign ?: defaults.textAlign,
            scroll = p.scroll ?: defaults.scroll,
            theme = p.theme ?: defaults.theme
        ) as T
    }
}

class EpubPreferencesEditor(
    initialPreferences: EpubPreferences,
    val layout: EpubLayout,
    fontFamilies: List<FontFamily>
) : PreferencesEditor<EpubPreferences> {

    override var preferences: EpubPreferences = initialPreferences
        private set

    private val defaults = EpubSettings()

    override fun clear() {
        preferences = EpubPreferences()
    }

    /**
     * Readium's editor offers the font family as a nullable preference that takes any family. This
     * one takes only the listed families, clears the choice for any other, and reports the first
     * listed family while unset.
     */
    val fontFamily: EnumPreference<FontFamily> = EnumPreferenceDelegate(
        { preferences.fontFamily }, { preferences = preferences.copy(fontFamily = it) },
        { fontFamilies.first() }, fontFamilies
    )

    val fontSize: RangePreference<Double> = DoubleRangePreference(
        { preferences.fontSize }, { preferences = preferences.copy(fontSize = it) },
        { defaults.fontSize }, 0.4..5.0, 0.1
    )

    val lineHeight: RangePreference<Double> = DoubleRangePreference(
        { preferences.lineHeight }, { preferences = preferences.copy(lineHeight = it) },
        { defaults.lineHeight }, 1.0..2.0, 0.1
    )

    val publisherStyles: Preference<Boolean> = PreferenceDelegate(
        { preferences.publisherStyles }, { preferences = preferences.copy(publisherStyles = it) },
        { defaults.publisherStyles }
    )

    val textAlign: EnumPreference<TextAlign> = EnumPreferenceDelegate(
        { preferences.textAlign }, { preferences = preferences.copy(textAlign = it) },
        { defaults.textAlign }, listOf(TextAlign.START, TextAlign.LEFT, TextAlign.RIGHT, TextAlign.JUSTIFY)
    )

    val scroll: Preference<Boolean> = PreferenceDelegate(
        { preferences.scroll }, { preferences = preferences.copy(scroll = it) },
        { defaults.scroll }
    )

    val theme: EnumPreference<Theme> = EnumPreferenceDelegate(
        { preferences.theme }, { preferences = preferences.copy(theme = it) },
        { defaults.theme }, Theme.values().toList()
    )
}
