/*
 * Fulfils SampleBook by passing the three values unchanged to a new SaveBook built from the
 * Application on each call. Omitted arguments take the interface defaults, 0 and false.
 */
package com.elsavik.data.sampleBook

import android.app.Application
import javax.inject.Inject
import org.readium.r2.streamer.sampleBook.SaveBook

class SampleEbookImpl @Inject constructor(
    val application: Application
) : SampleBook {
    override suspend fun saveRangeBook(
        showPercentage: Int,
        isSample: Boolean,
        showParagraph: Int
    ) {
        SaveBook(application).saveShow(showPercentage, isSample, showParagraph)
    }
}
