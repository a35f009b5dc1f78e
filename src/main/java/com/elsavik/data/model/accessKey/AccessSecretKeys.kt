/*
 * Holds one access key and its secret key, and either may be null.
 */
package com.elsavik.data.model.accessKey

data class AccessSecretKeys(
    var accessKey: String?,
    var secretKey: String?
)
