// Stand-in for the Readium toolkit's Locator: a precise location in a publication, with its JSON form.
package org.readium.r2.shared.publication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.json.JSONArray
import org.json.JSONObject

@Parcelize
data class Locator(
    val href: String,
    val type: String,
    val title: String? = null,
    val locations: Locations = Locations(),
    val text: Text = Text()
) : Parcelable {

    @Parcelize
    data class Locations(
        val fragments: List<String> = emptyList(),
        val progression: Double? = null,
        val position: Int? = null,
        val totalProgression: Double? = null,
        val otherLocations: @RawValue Map<String, Any> = emptyMap()
    ) : Parcelable {

        fun toJSON(): JSONObject = JSONObject().apply {
            if (fragments.isNotEmpty()) put("fragments", JSONArray(fragments))
            progression?.let { put("progression", it) }
            position?.let { put("position", it) }
            totalProgression?.let { put("totalProgression", it) }
            otherLocations.forEach { (key, value) -> put(key, value) }
        }

        companion object {
            private val KEYS = setOf("fragments", "fragment", "progression", "position", "totalProgression")

            fun fromJSON(json: JSONObject?): Locations {
                if (json == null) return Locations()
                val fragments = json.optJSONArray("fragments")?.let { array -> (0 until array.length()).map { array.getString(it) } }
                    ?: json.optString("fragment").takeIf { it.isNotEmpty() }?.let { listOf(it) }
                    ?: emptyList()
                val others = json.keys().asSequence().filter { it !in KEYS }.associateWith { json.get(it) }
                return Locations(
                    fragments = fragments,
                    progression = json.optDouble("progression").takeIf { !it.isNaN() && it in 0.0..1.0 },
                    position = json.optInt("position", 0).takeIf { it > 0 },
                    totalProgression = json.optDouble("totalProgression").takeIf { !it.isNaN() && it in 0.0..1.0 },
                    otherLocations = others
                )
            }
        }
    }

    @Parcelize
    data class Text(
        val before: String? = null,
        val highlight: String? = null,
        val after: String? = null
    ) : Parcelable {

        fun toJSON(): JSONObject = JSONObject().apply {
            before?.let { put("before", it) }
            highlight?.let { put("highlight", it) }
            after?.let { put("after", it) }
        }

        companion object {
            fun fromJSON(json: JSONObject?): Text = Text(
                before = json?.optString("before")?.takeIf { json.has("before") },
                highlight = json?.optString("highlight")?.takeIf { json.has("highlight") },
                after = json?.optString("after")?.takeIf { json.has("after") }
            )
        }
    }

    fun toJSON(): JSONObject = JSONObject().apply {
        put("href", href)
        put("type", type)
        title?.let { put("title", it) }
        val locationsJson = locations.toJSON()
        if (locationsJson.length() > 0) put("locations", locationsJson)
        val textJson = text.toJSON()
        if (textJson.length() > 0) put("text", textJson)
    }

    fun copyWithLocations(
        fragments: List<String> = locations.fragments,
        progression: Double? = locations.progression,
        position: Int? = locations.position,
        totalProgression: Double? = locations.totalProgression
    ): Locator = copy(locations = locations.copy(fragments = fragments, progression = progression, position = position, totalProgression = totalProgression))

    companion object {
        /** Null when [json] lacks an href or a type. */
        fun fromJSON(json: JSONObject?): Locator? {
            val href = json?.optString("href")?.takeIf { it.isNotEmpty() } ?: return null
            val type = json.optString("type").takeIf { it.isNotEmpty() } ?: return null
            return Locator(
                href = href,
                type = type,
                title = json.optString("title").takeIf { json.has("title") },
                locations = Locations.fromJSON(json.optJSONObject("locations")),
                text = Text.fromJSON(json.optJSONObject("text"))
            )
        }
    }
}

/** One page of locators, such as search results. */
data class LocatorCollection(
    val metadata: Map<String, Any> = emptyMap(),
    val links: List<Link> = emptyList(),
    val locators: List<Locator> = emptyList()
)
