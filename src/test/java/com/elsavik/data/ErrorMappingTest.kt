/*
 * Checks how CheckErrorImpl turns a thrown exception into a result. A Retrofit HttpException
 * carrying a JSON error body yields the body's first message, and an IOException yields the
 * implementation's own network error text.
 */
package com.elsavik.data

import com.elsavik.utils.error.CheckErrorImpl
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class ErrorMappingTest {
    private val checkError = CheckErrorImpl()

    @Test
    fun serverErrorBodyBecomesItsMessage() {
        val body = """{"resultCode":401,"resultMessages":[{"code":401,"message":"login first"}]}"""
            .toResponseBody("application/json".toMediaType())
        // Response.error wraps the body in a 401 response, and HttpException carries it the way a
        // refused call reaches the app.
        val result = checkError.checkThrowableErrorType(HttpException(Response.error<Any>(401, body)))
        assertEquals("login first", result.resultMessages?.first()?.message)
    }

    @Test
    fun connectionFailureBecomesNetworkMessage() {
        val result = checkError.checkThrowableErrorType(IOException("reset"))
        assertEquals(checkError.getErrorNetWork(), result.resultMessages?.first()?.message)
    }
}
