/*
 * Converts throwables into a ResultMessageImpl that holds a single message text.
 * checkThrowableErrorType picks a branch by the throwable's type. An HttpException goes through
 * convertErrorResponse, which reads the response's error body and parses it as JSON into
 * ResultMessageImpl. An IOException gets the fixed network text, and any other throwable gets its
 * own message. getErrorProcess supplies the fallback text whenever the error body is empty or no
 * message can be built from it.
 */
package com.elsavik.utils.error

import android.text.TextUtils
import com.google.gson.Gson
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import java.io.IOException
import javax.inject.Inject
import retrofit2.HttpException
import timber.log.Timber

class CheckErrorImpl @Inject constructor() : CheckError {
  /**
   * Fallback text for HTTP errors whose body is empty, missing or unparseable.
   */
  override  fun getErrorProcess() = "در دریافت اطلاعات با مشکل روبرو شده ایم لطفا دوباره امتحان کنید!"
  /**
   * Used for every IOException thrown by a call.
   */
  override  fun getErrorNetWork() =
        "لطفا از اتصال خود به اینترنت مطمئن شوید!"

    /**
     * Every branch returns a non-null result, so callers always get a message.
     */
    override fun checkThrowableErrorType(throwable: Throwable): ResultMessageImpl {
        Timber.tag("errorServer").d("throwable->${throwable}")

        Timber.tag("errorServer").d("throwable message->${throwable.message}")
        return when (throwable) {
            is HttpException -> {
                // A null from convertErrorResponse comes from no response, no error body or a read
                // or parse failure, and falls back to the process text.
                convertErrorResponse(throwable) ?: ResultMessageImpl(
                    resultMessages = listOf(
                        ResultMessages(
                            message = getErrorProcess()
                        )
                    )
                )
            }
            is IOException -> {
                ResultMessageImpl(
                    resultMessages = listOf(
                        ResultMessages(
                            message = getErrorNetWork()
                        )
                    )
                )
            }
            else -> {
                // toString() on a null message gives the literal text "null".
                ResultMessageImpl(
                    resultMessages = listOf(
                        ResultMessages(
                            message = throwable.message.toString()
                        )
                    )
                )
            }
        }


    }

  override  fun convertErrorResponse(httpException: HttpException): ResultMessageImpl? {
        var detail: ResultMessageImpl? = null
        // update respond errorBody to ResultMessage
        if (httpException.response() != null) {

            // The null check above guards this !!, and response() is called a second time here.
            val responseErrorBody = httpException.response()!!.errorBody()
            Timber.tag("errorServer").d("responseErrorBody->${responseErrorBody}")
            if (responseErrorBody != null) {
                detail = try {


                    // get error message string
                    val errorMessage: String? = responseErrorBody.string()
                    // string() consumes the one-shot body. A null or empty result yields the
                    // process message without any parse attempt.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        val gson = Gson()
                        gson.fromJson(
                            errorMessage,
                            ResultMessageImpl::class.java
                        )
                    } else {
                        ResultMessageImpl(
                            resultMessages = listOf(
                                ResultMessages(
                                    message = getErrorProcess()
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any read or JSON failure becomes null, so checkThrowableErrorType
                    // substitutes the process message.
                    null
                }

            }
        }
        Timber.tag("errorServer").d("detail->${detail}")
        return detail
    }
}
