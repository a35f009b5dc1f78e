/*
 * Describes one platform and store entry with its version code, version name and update message.
 */
package com.elsavik.data.model.version

data class VersionData(
    val platformName: String,
    val store: String,
    val updateMessageText: String,
    val versionCode: String,
    val versionName: String
)
