/*
 * Holds one stored highlight: its Readium locator split into columns, plus style, tint, note and
 * sync flags. The secondary constructor flattens a Locator into those columns, and locator puts it
 * back together. HighlightConverters turns style, locations and text into strings and back, with
 * fallbacks for null or unknown values.
 */
package org.readium.r2.testapp.domain.model

import org.readium.r2.shared.publication.Locator

/**
 * Database entity for a highlight (table highlights). locations and text are stored as JSON
 * through [HighlightConverters].
 */
data class Highlight(
    val id: Long = 0,
    var creation: Long? = null,
    val bookId: Long,
    var style: Style,
    var tint: Int,
    val href: String,
    val type: String,
    val title: String? = null,
    val totalProgression: Double = 0.0,
    val locations: Locator.Locations = Locator.Locations(),
    val text: Locator.Text = Locator.Text(),
    var annotation: String = "",
    var isDeleted: Boolean = false,
    @get:JvmName("isSync") @set:JvmName("setSync")
    var sync: Boolean = false,
    val uuid: String = "",
    val productId: String = "",
    val createdOnUtc: String? = null
) {

    /**
     * Copies totalProgression out of the locator's locations, using 0.0 when it is absent, so the
     * value is kept as its own column; id stays at its default 0.
     */
    constructor(
        bookId: Long,
        style: Style,
        tint: Int,
        locator: Locator,
        annotation: String,
        creation: Long,
        uuid: String,
        isDeleted: Boolean,
        sync: Boolean,
        productId: String,
        createdOnUtc: String?
    ) : this(
        creation = creation,
        bookId = bookId,
        style = style,
        tint = tint,
        href = locator.href,
        type = locator.type,
        title = locator.title,
        totalProgression = locator.locations.totalProgression ?: 0.0,
        locations = locator.locations,
        text = locator.text,
        annotation = annotation,
        isDeleted = isDeleted,
        sync = sync,
        uuid = uuid,
        productId = productId,
        createdOnUtc = createdOnUtc
    )

    val locator: Locator
        get() = Locator(href = href, type = type, title = title, locations = locations, text = text)

    /**
     * value is the stored string form, written and read by HighlightConverters.
     */
    enum class Style(val value: String) {
        HIGHLIGHT("highlight"), UNDERLINE("underline");
    }
}

class HighlightConverters {

    fun styleToString(style: Highlight.Style): String = style.value

    /**
     * A null or unknown string falls back to HIGHLIGHT, so a stored "strikethrough" loads as a
     * plain highlight instead of failing.
     */
    fun styleFromString(value: String?): Highlight.Style =
        Highlight.Style.values().firstOrNull { it.value == value } ?: Highlight.Style.HIGHLIGHT

    fun locationsToString(locations: Locator.Locations): String = locations.toJSON().toString()

    /**
     * A null value passes null to fromJSON without parsing; a non-null string that is not a JSON
     * object throws from JSONObject.
     */
    fun locationsFromString(value: String?): Locator.Locations =
        Locator.Locations.fromJSON(value?.let { org.json.JSONObject(it) })

    fun textToString(text: Locator.Text): String = text.toJSON().toString()

    fun textFromString(value: String?): Locator.Text =
        Locator.Text.fromJSON(value?.let { org.json.JSONObject(it) })
}
