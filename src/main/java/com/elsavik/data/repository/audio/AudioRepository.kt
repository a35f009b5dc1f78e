/*
 * Declares the contract for loading one stored product as a loading-then-result flow, and for
 * saving and reading playback speed.
 */
package com.elsavik.data.repository.audio

import com.elsavik.data.model.product.Product
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.Flow

interface AudioRepository {

    suspend fun getLocalProduct(productId: String): Flow<Resource<Product>>

    suspend fun saveSpeedMedia(speed: Float)

    fun getSpeedMedia(): Float
}
