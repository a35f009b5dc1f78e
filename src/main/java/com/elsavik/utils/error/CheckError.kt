/*
 * Contract for turning throwables, mainly Retrofit HTTP errors, into ResultMessageImpl values,
 * plus two fixed error texts.
 */
package com.elsavik.utils.error

import com.elsavik.data.model.resultMessage.ResultMessageImpl
import retrofit2.HttpException

interface CheckError {
    fun checkThrowableErrorType(throwable: Throwable): ResultMessageImpl
    fun convertErrorResponse(httpException: HttpException): ResultMessageImpl?
    fun getErrorNetWork(): String
    fun getErrorProcess(): String
}
