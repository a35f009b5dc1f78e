/*
 * Mutable holder for a product id, sample flag and file Uri.
 */
package com.elsavik.data.model.product

import android.net.Uri

data class ImportingBookSpecs(
    var productId: String? = null,
    var isSample: Boolean = false,
    var fileUri: Uri?= null
)
