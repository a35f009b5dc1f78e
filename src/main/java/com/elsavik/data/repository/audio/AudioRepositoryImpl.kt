/*
 * Implements the audio contract using the product DAO for book lookups and a custom
 * shared-preferences wrapper for playback speed. The error checker turns DAO failures into result
 * messages.
 */
package com.elsavik.data.repository.audio

import com.elsavik.data.database.dao.product.ProductDao
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.sharedPreferences.SharedPreferencesCustom

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AudioRepositoryImpl @Inject constructor(
    private val productDao: ProductDao,
    private val checkError: CheckError,
    private val customSharedPreferencesCustom: SharedPreferencesCustom
) : AudioRepository {

    override suspend fun getLocalProduct(productId: String): Flow<Resource<Product>> = flow {
        // Loading is emitted first, so collectors can show progress before the DAO query runs.
        emit(Resource.Loading())

        // Normally each collection emits two values: Loading, then either Success with the DAO
        // result or Error with the checker's message.
        runCatching {
            productDao.getBookById(productId)
        }.onSuccess {
            emit(Resource.Success(it))
        }.onFailure {
            emit(Resource.Error(checkError.checkThrowableErrorType(it) as ResultMessage))
        }
    }

    override suspend fun saveSpeedMedia(speed: Float) {
        customSharedPreferencesCustom.saveSpeed(speed = speed)
    }

    override fun getSpeedMedia(): Float {
        return customSharedPreferencesCustom.getSpeedMedia()
    }

}
