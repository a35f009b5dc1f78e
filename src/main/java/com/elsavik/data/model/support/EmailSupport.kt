/*
 * Pairs an email name with a message key; both are required.
 */
package com.elsavik.data.model.support

data class EmailSupport(
    val nameEmail: String ,
    val massageKey: String,
)
