/*
 * Holds one stored bookmark. The locator is kept flattened into href, type and title, plus two
 * JSON strings, and locator rebuilds a Readium Locator from them on each read. uuid gets a fresh
 * random value unless one is passed in.
 */
package org.readium.r2.testapp.domain.model

import org.json.JSONObject
import org.readium.r2.shared.publication.Locator

/**
 * Database entity for a bookmark (table BOOKMARKS). location and locatorText hold the JSON of the
 * locator's locations and text.
 */
data class BookMark(
    var id: Long? = null,
    var creation: Long? = null,
    val bookId: Long,
    val publicationId: String,
    val resourceIndex: Long,
    val resourceHref: String,
    val resourceType: String,
    val resourceTitle: String,
    val location: String,
    val locatorText: String,
    var isDeleted: Boolean = false,
    @get:JvmName("isSync") @set:JvmName("setSync")
    var sync: Boolean = false,
    var isSystemBookmark: Boolean = false,
    val productId: String = "",
    val uuid: String = java.util.UUID.randomUUID().toString()
) {

    /**
     * Parses location and locatorText on every access; if either string is not a JSON object,
     * JSONObject throws.
     */
    val locator
        get() = Locator(
            href = resourceHref,
            type = resourceType,
            title = resourceTitle,
            locations = Locator.Locations.fromJSON(JSONObject(location)),
            text = Locator.Text.fromJSON(JSONObject(locatorText))
        )
}
