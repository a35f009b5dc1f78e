/*
 * Fetches and posts product reviews through ReviewApi, and wraps each call in a cold flow that
 * emits Loading followed by either Success or Error. Both calls build a ReviewBody from the app
 * and device fields held in baseRepository.baseBodyWithPageSize, and they send
 * baseRepository.token with the request. Fetched reviews pass through the local review table
 * before they reach the collector, so callers receive what the DAO returns rather than the raw
 * response. The authentication check comes entirely from baseRepository.
 */
package com.elsavik.data.repository.review

import com.google.gson.JsonObject
import com.elsavik.data.api.review.ReviewApi
import com.elsavik.data.database.MainDataBase
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.resultMessage.ResultMessages
import com.elsavik.data.model.review.Review
import com.elsavik.data.model.review.ReviewBody
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ReviewRepositoryImpl @Inject constructor(
    private val reviewApi: ReviewApi,
    val baseRepository: BaseRepository,
    private val mainDataBase: MainDataBase,
    private val checkError: CheckError
) : ReviewRepository {
    override suspend fun getReviews(
        productId: String,
        pageIndex: Int,
        pageSize: Int
    ): Flow<Resource<List<Review>>> = flow {
        // When baseBodyWithPageSize is null, the flow completes without emitting anything, not
        // even Loading, so collectors must handle an empty flow.
        baseRepository.baseBodyWithPageSize?.let { baseBodyWithPageSize->
            emit(Resource.Loading())
            val body = ReviewBody(productId,
                pageSize = pageSize,
                pageIndex = pageIndex,
                appInstanceId = baseBodyWithPageSize.appInstanceId,
                deviceModel = baseBodyWithPageSize.deviceModel,
                osName = baseBodyWithPageSize.osName,
                osVersion = baseBodyWithPageSize.osVersion)
            // runCatching sends an exception from the network call to onFailure instead of letting
            // it escape the flow builder.
            runCatching {
                reviewApi.getProductReviewsById(baseRepository.token,body)
            }.onSuccess {response->
                mainDataBase.reviewDao().deleteAllReviews()
                mainDataBase.reviewDao().insert(response.productReviews)

                // collect suspends until the DAO flow completes, so every value that flow produces
                // is re-emitted as a new Success for as long as it keeps running.
                mainDataBase.reviewDao().getReviewByProductIdFlow(body.productId.toString())
                    .catch {
                        // Errors from the local cache are reported to the outer flow collector
                        emit(Resource.Error(ResultMessageImpl(
                            resultMessages = listOf(
                                ResultMessages(
                                    message = baseRepository.errorProcess
                                )
                            )
                        )))
                    }.collect{
                    emit(Resource.Success(it))
                }
            }.onFailure {throwable->
                throwable.let {
                    // checkError maps the throwable, and the result, cast to ResultMessage,
                    // becomes the Error payload.
                    emit(Resource.Error(checkError.checkThrowableErrorType(it) as ResultMessage))
                }
            }
        }

    }

    override suspend fun addReview(
        productId: String,
        rating: Float,
        reviewText: String,
        name: String?,
        parentId: String?
    ): Flow<Resource<JsonObject?>> = flow {
        baseRepository.baseBodyWithPageSize?.let { baseBodyWithPageSize ->
            emit(Resource.Loading())
            // rating.toInt() truncates, so a rating of 4.7 is sent as 4. The title is always the
            // literal "title".
            val body = ReviewBody(productId,"title",reviewText,rating.toInt(),appInstanceId = baseBodyWithPageSize.appInstanceId,deviceModel = baseBodyWithPageSize.deviceModel,osName = baseBodyWithPageSize.osName ,osVersion = baseBodyWithPageSize.osVersion, parentId = parentId)
            runCatching {
                reviewApi.addProductReview(baseRepository.token,body)
            }.onSuccess {
                // The JsonObject response is emitted unchanged and is not written to the local
                // database.
                emit(Resource.Success(it))
            }.onFailure {throwable->
                throwable.let {
                    emit(Resource.Error(checkError.checkThrowableErrorType(it) as ResultMessage))
                }
            }
        }
    }


    override fun checkAuthenticated(): Boolean {
        return baseRepository.checkAuthenticated()
    }

}
