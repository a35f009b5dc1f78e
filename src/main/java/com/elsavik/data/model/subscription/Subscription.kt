/*
 * Holds audio and ebook expiration values and a nullable plan duration label.
 */
package com.elsavik.data.model.subscription

data class Subscription(
    var id: Int = 1,
    var expirationAudio: Long = 0L,
    var expirationEbook: Long = 0L,
    var planDurationType: String?
)
