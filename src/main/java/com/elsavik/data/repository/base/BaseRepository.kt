/*
 * Declares app-wide state and operations that other repositories share. It covers session values
 * such as the token, guest flag and customer id, and app config flows for the keys. It also covers
 * sleep-timer settings, a readium book database, request bodies, local book storage, update checks
 * and result message strings.
 */
package com.elsavik.data.repository.base

import com.elsavik.data.model.appConfig.AppConfig
import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize
import com.elsavik.data.model.payment.PaymentBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductBody
import com.elsavik.data.model.version.VersionData
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.Flow

import org.readium.r2.testapp.db.BookDatabase

interface BaseRepository {

    val token: String?

    val isGuest: Boolean

    val customerId: String?

    val checkPassword: String

    /**
     * The access and secret keys are flows of nullable AppConfig, so collectors must handle an
     * absent config.
     */
    val accessKey: Flow<AppConfig?>

    val secretKey: Flow<AppConfig?>

    /**
     * The two sleep settings are the only writable properties here, so callers assign them
     * directly rather than through a suspend call.
     */
    var sleepTimer : Int

    var sleepEndOfTrack : Boolean


    val readiumDatabase: BookDatabase

    suspend fun changeTimeZone(timeZone: String)

    fun checkAuthenticated(): Boolean


    val baseBodyWithPageSize: BaseBodyWithPageSize?

    suspend fun changeLanguage()

    suspend fun notificationRegister(token: String)

    suspend fun putBaseBody(baseBody: BaseBody)

    val baseBody: BaseBody?

    suspend fun addBookInLocal(product: Product)

    suspend fun checkAppUpdate(): Flow<Resource<VersionData>>

    val paymentBodyRequest: PaymentBody?

    suspend fun getBookByIdOffline(
        productBody: ProductBody
    ): Flow<Product?>

    /**
     * Result Message
     */
    val errorSubscription: String

    val errorLogin: String

    val errorProcess: String

    val errorIsUser: String

    val notUser: String

    val errorRemoveLibrary: String

    val errorNetWork: String

    val success: String

    val successGoal: String

    val successRemoveBookmark: String

    val successInsertBookMarkAudio: String

    val successRemoveBookMarkAudio: String

    val successUpdateBookMarkAudio: String

    val errorRemoveBookMarkAudio: String



    suspend fun removeDatabase()


}
