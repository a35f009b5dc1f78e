/*
 * Wraps a list of AccessSecretKeys pairs in the single property valuesArray.
 */
package com.elsavik.data.model.accessKey

data class AccessSecretKeysResult(
    var valuesArray: List<AccessSecretKeys>
)
