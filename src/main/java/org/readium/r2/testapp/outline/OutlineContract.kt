/*
 * Gives outline results one Bundle format: a Locator stored under a private key and sent with
 * REQUEST_KEY.
 */
package org.readium.r2.testapp.outline

import android.os.Bundle
import android.os.Parcelable
import org.readium.r2.shared.publication.Locator

/**
 * Defines the shared agreement between the Outline caller and the Outline results.
 */
object OutlineContract {
    private const val DESTINATION_KEY = "locator"
    val REQUEST_KEY = OutlineContract::class.java.name

    data class Result(val destination: Locator)

    fun parseResult(result: Bundle): Result =
        Result(destination = requireNotNull(result.getParcelable(DESTINATION_KEY)))

    fun createResult(locator: Locator): Bundle =
        Bundle().apply {
            putParcelable(DESTINATION_KEY, locator as Parcelable)
        }
}
