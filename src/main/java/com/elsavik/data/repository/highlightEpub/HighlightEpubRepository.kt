/*
 * Declares suspending highlight operations: saving one from its model and reader form, fetching,
 * deleting, and syncing local highlights to the API.
 */
package com.elsavik.data.repository.highlightEpub

import com.elsavik.data.model.highlightEpub.HighlightEpub
import org.readium.r2.testapp.domain.model.Highlight

interface HighlightEpubRepository {
    suspend fun setHighlight(
        highlightEpub: HighlightEpub,
        highlight: Highlight
    )

    suspend fun getHighlight()

    suspend fun syncHighlightsLocalInApi()

    suspend fun deleteHighlight()
}
