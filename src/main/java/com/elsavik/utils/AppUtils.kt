/*
 * Turns the Base64 text in BaseApplication.accessKey and secretKey back into plain strings,
 * decoding again on every call.
 */
package com.elsavik.utils

import android.util.Base64
import com.elsavik.utils.base.BaseApplication

class AppUtils {

    fun getAccessKey(): String {
        val bytes = Base64.decode(BaseApplication.accessKey, Base64.DEFAULT)
        return String(bytes)
    }

    fun getSecretKey(): String {
        val bytes = Base64.decode(BaseApplication.secretKey, Base64.DEFAULT)
        return String(bytes)
    }
}
