/*
 * Holds one download's product, chapter and download IDs with mutable progress; isSample defaults
 * to false.
 */
package com.elsavik.data.model.download

data class DownloadBody(
    val productId: String,
    val chapterId: String,
    val downloadId: Long,
    var progress: Int,
    var isSample: Boolean = false,
    var productType: String
) {
}
