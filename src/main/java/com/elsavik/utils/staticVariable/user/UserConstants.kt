/*
 * Holds five string constants whose values equal their own names, usable as fixed lookup keys.
 */
package com.elsavik.utils.staticVariable.user

object UserConstants {
    const val PREF_CUSTOMER_ID = "PREF_CUSTOMER_ID"
    const val PREF_INSTANCE_ID = "PREF_INSTANCE_ID"
    const val PREF_DEVICE_NAME = "PREF_DEVICE_NAME"
    const val PREF_OS_VERSION = "PREF_OS_VERSION"
    const val PREF_OS_NAME = "PREF_OS_NAME"
}
