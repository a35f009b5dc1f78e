/*
 * Sends the book detail screen to the subscription flow when invoked as a click callback.
 */
package com.elsavik.ui.detailBook.ui

internal class OnClickSubscriptionCallback(private val book: FragmentDetailBook) : () -> Unit {
    override fun invoke() {
        book.goToSubscription()
    }

}
