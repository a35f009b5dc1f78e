/*
 * Exposes review, user and product data to a review screen as LiveData. Each method turns a
 * repository Flow into LiveData with asLiveData and forwards it through a liveData builder with
 * emitSource. Work starts only once the returned LiveData has an active observer.
 */
package com.elsavik.ui.review

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import com.google.gson.JsonObject
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.review.Review
import com.elsavik.data.model.user.User
import com.elsavik.data.repository.land.DetailBookRepository
import com.elsavik.data.repository.review.ReviewRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.event.Resource
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt builds this ViewModel and injects the three repositories.
 */
@HiltViewModel
class ReviewViewModel @Inject constructor(
    private val reviewRepository: ReviewRepository,
    private val userRepository: UserRepository,
    private val detailBookRepository: DetailBookRepository
): ViewModel() {

    /**
     * Each call returns a fresh LiveData, so callers should observe one result rather than call
     * this repeatedly.
     */
    fun getUserInfo(): LiveData<User?> = liveData {
        userRepository.getUserInfo().asLiveData().also {
            emitSource(it)
        }
    }

    fun getProductReview(productId : String): LiveData<Resource<List<Review>>> = liveData {
        reviewRepository.getReviews(productId).asLiveData().also {
            emitSource(it)
        }
    }

    fun addProductReview(productId : String,
                         rating: Float,
                         reviewText: String?,
                         name: String? = null,
                         parentId : String? = null
    ): LiveData<Resource<JsonObject?>> = liveData {
        // A null reviewText becomes an empty string through orEmpty, while name and parentId pass
        // through as given and default to null.
        reviewRepository.addReview(productId,rating,reviewText.orEmpty(),name,parentId).asLiveData().also {
            emitSource(it)
        }
    }

    /**
     * The repository result is returned directly, without LiveData wrapping.
     */
    fun checkAuthenticated() = reviewRepository.checkAuthenticated()

    fun getProduct(id: String): LiveData<Resource<Product>> = liveData {
        detailBookRepository.getBookById(id).asLiveData().also {
            emitSource(it)
        }
    }

}
