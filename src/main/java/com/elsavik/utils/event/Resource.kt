/*
 * Sealed wrapper that tags a result as Success, Loading or Error. Only Error sets message, and
 * Loading's data defaults to null.
 */
package com.elsavik.utils.event

import com.elsavik.data.model.resultMessage.ResultMessage

sealed class Resource<T>(
    val data: T? = null,
    val message: ResultMessage? = null
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class Error<T>(message: ResultMessage?, data: T? = null) : Resource<T>(data, message)
}
