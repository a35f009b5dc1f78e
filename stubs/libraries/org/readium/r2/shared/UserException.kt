// Stand-in for the Readium toolkit's UserException: an error with a message for the user.
package org.readium.r2.shared

import android.content.Context

open class UserException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {

    open fun getUserMessage(context: Context): String = message ?: cause?.message ?: javaClass.simpleName
}
