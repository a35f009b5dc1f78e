/*
 * Carries a book id to ReaderActivity in an intent extra and reads it back, both from a result
 * intent and from the launching intent.
 */
package org.readium.r2.testapp.reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Starts [ReaderActivity] on a book; the result hands the same arguments back.
 */
class ReaderActivityContract : ActivityResultContract<ReaderActivityContract.Arguments, ReaderActivityContract.Arguments?>() {

    data class Arguments(val bookId: Long)

    override fun createIntent(context: Context, input: Arguments): Intent =
        Intent(context, ReaderActivity::class.java).putExtra(EXTRA_BOOK_ID, input.bookId)

    /**
     * Returns null when there is no intent or the intent lacks the extra. The result code is
     * ignored, so a cancelled result that carries the id still yields arguments.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Arguments? =
        intent?.takeIf { it.hasExtra(EXTRA_BOOK_ID) }?.let { Arguments(it.getLongExtra(EXTRA_BOOK_ID, -1)) }

    companion object {
        private const val EXTRA_BOOK_ID = "bookId"

        /**
         * Unlike parseResult, a missing id throws IllegalArgumentException here. The -1 default is
         * never returned, because the extra's presence is checked first.
         */
        fun parseIntent(activity: Activity): Arguments {
            val intent = activity.intent
            require(intent.hasExtra(EXTRA_BOOK_ID)) { "No book id passed to ${activity.javaClass.simpleName}" }
            return Arguments(intent.getLongExtra(EXTRA_BOOK_ID, -1))
        }
    }
}
