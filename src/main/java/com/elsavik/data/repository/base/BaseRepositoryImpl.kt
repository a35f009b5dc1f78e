/*
 * Builds the request bodies, auth header and login state that the app's API calls need, and wraps
 * local storage and a few server calls for device settings. Device identity lives in
 * SharedPreferences: putBaseBody writes it, and the baseBody, baseBodyWithPageSize and
 * paymentBodyRequest getters rebuild request objects from it on every read. The bearer token and
 * guest flag come from the token row in MainDataBase. removeDatabase wipes that state. The server
 * calls catch their own failures, and checkAppUpdate reports its outcome as a stream of Resource
 * states.
 */
package com.elsavik.data.repository.base

import android.app.Application
import android.content.SharedPreferences

import com.elsavik.data.api.main.MainApi
import com.elsavik.data.api.version.VersionApi
import com.elsavik.data.database.MainDataBase
import com.elsavik.data.database.dao.config.AppConfigDao
import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.model.baseBody.BaseBodyImpl
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSize
import com.elsavik.data.model.baseBodyPageSize.BaseBodyWithPageSizeImpl
import com.elsavik.data.model.firebase.FirebaseTokenBody
import com.elsavik.data.model.language.LanguageBody
import com.elsavik.data.model.payment.PaymentBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductBody
import com.elsavik.data.model.product.findWriter
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.user.TimeZoneBody
import com.elsavik.data.model.version.VersionBodyRequest
import com.elsavik.data.model.version.VersionData
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.readium.r2.testapp.db.BookDatabase

import timber.log.Timber

/**
 * Storage, network clients and the error mapper are injected. The Readium book database is opened
 * once, from the Application, when the repository is built.
 */
class BaseRepositoryImpl @Inject constructor(
    application: Application,
    private val mainApi: MainApi,
    private val checkError: CheckError,
    private val versionApi: VersionApi,
    private val appConfigDao: AppConfigDao,
    private val sharedPreferences: SharedPreferences,
    private val mainDataBase: MainDataBase,
) : BaseRepository {

    /**
     * User-facing message strings exposed through the BaseRepository interface, kept here as fixed
     * literals.
     */
    override val errorProcess = "در دریافت اطلاعات با مشکل روبرو شده ایم لطفا دوباره امتحان کنید!"
    override val errorNetWork = "لطفا از اتصال خود به اینترنت مطمئن شوید!"
    override val errorSubscription =
        "اشتراک شما به پایان رسیده است! لطفا برای تمدید اشتراک خود اقدام نمایید."
    override val successGoal = "هدف ثبت شد"
    override val successRemoveBookmark = "یادداشت شما با موفقیت حذف شد."
    override val errorLogin = "لطفا ابتدا وارد حساب کاربری خود شوید."
    override val success = "با موفقیت ثبت شد"
    override val errorIsUser = "این موبایل قبلا در سیستم ثبت شده است!"
    override val checkPassword = "گذرواژه اشتباه است!"
    override val notUser = "لطفا ثبت نام بکنید!"
    override val errorRemoveLibrary = "قبلا از کتابخانه حذف شده است"
    override val successInsertBookMarkAudio = "بوکمارک شما با موفقیت ثبت شد!"

    override val successUpdateBookMarkAudio = "بوکمارک شما با موفقیت ویرایش شد!"

    override val successRemoveBookMarkAudio = "بوکمارک شما با موفقیت حذف شد!"
    override val errorRemoveBookMarkAudio = "در حذف بوکمارک با مشکلی روبرو شدیم!"

    override val readiumDatabase: BookDatabase = BookDatabase.getDatabase(application)

    /**
     * Returns null until PREF_INSTANCE_ID has been stored, so callers can tell whether the device
     * was ever registered. Once the ID exists, any other key that is missing becomes an empty
     * string rather than null.
     */
    override val baseBody: BaseBody? get() {
        if (sharedPreferences.getString("PREF_INSTANCE_ID", null) == null) {
            return null
        } else {
            return BaseBodyImpl(
                sharedPreferences.getString("PREF_INSTANCE_ID", "") ?: "",
                sharedPreferences.getString("PREF_DEVICE_NAME", "") ?: "",
                sharedPreferences.getString("PREF_OS_NAME", "") ?: "",
                sharedPreferences.getString("PREF_OS_VERSION", "") ?: ""
            )
        }
    }

    /**
     * Uses the same instance-ID gate and fields as baseBody, and also passes the fixed values 0
     * and 20.
     */
    override val baseBodyWithPageSize: BaseBodyWithPageSize? get() {
        if (sharedPreferences.getString("PREF_INSTANCE_ID", null) == null) {
            return null
        } else {
            return BaseBodyWithPageSizeImpl(
                sharedPreferences.getString("PREF_INSTANCE_ID", "") ?: "",
                sharedPreferences.getString("PREF_DEVICE_NAME", "") ?: "",
                sharedPreferences.getString("PREF_OS_NAME", "") ?: "",
                sharedPreferences.getString("PREF_OS_VERSION", "") ?: "",
                0,
                20
            )
        }
    }

    /**
     * Uses the same gate and the same four preference fields as baseBody, wrapped as a
     * PaymentBody.
     */
    override val paymentBodyRequest: PaymentBody? get() {
        if (sharedPreferences.getString("PREF_INSTANCE_ID", null) == null) {
            return null
        } else {
            return PaymentBody(
                sharedPreferences.getString("PREF_INSTANCE_ID", "") ?: "",
                sharedPreferences.getString("PREF_DEVICE_NAME", "") ?: "",
                sharedPreferences.getString("PREF_OS_NAME", "") ?: "",
                sharedPreferences.getString("PREF_OS_VERSION", "") ?: ""
            )
        }
    }

    /**
     * Reads the token row and prefixes it with "Bearer ". For a stored token "abc" it returns
     * "Bearer abc". With no row, or a row whose token is null, it returns null.
     */
    override val token: String? get() {
        val token =
            if (mainDataBase.tokenDao().getToken() != null)
                mainDataBase.tokenDao().getToken()?.token
            else null
        return if (token != null) "Bearer ${token}" else null
    }

    /**
     * With no token row the user counts as a guest. With a row whose isGuest is null, the user
     * counts as not a guest.
     */
    override val isGuest: Boolean get() {
        return if (mainDataBase.tokenDao().getToken() == null) true
        else mainDataBase.tokenDao().getToken()?.isGuest
            ?: false
    }

    /**
     * Clears every user-scoped table in both the main and the Readium databases, then the customer
     * ID. The device-identity preferences are kept, so baseBody still works after logout.
     */
    override suspend fun removeDatabase() {
        mainDataBase.tokenDao().delete()
        mainDataBase.goalDao().deleteAll()
        mainDataBase.userDao().deleteAll()
        mainDataBase.audioBookMarkDao().deleteAll()
        mainDataBase.bookDao().deleteAll()
        mainDataBase.remoteKeyDao().deleteAll()
        mainDataBase.subscriptionDao().deleteAllSubscription()
        mainDataBase.goalLogDao().removeAll()
        mainDataBase.pdfBookmarkDao().removeAll()
        mainDataBase.chapterDao().removeAll()
        readiumDatabase.booksDao().deleteAllBook()
        readiumDatabase.booksDao().deleteAllBookMark()
        readiumDatabase.booksDao().deleteAllHighlight()
        readiumDatabase.epubPositionDao().removeAll()
        sharedPreferences.edit().remove("PREF_CUSTOMER_ID").apply()
    }

    /**
     * Registers a push token with the server. If no instance ID is stored, the request still goes
     * out, with a null body.
     */
    override suspend fun notificationRegister(token: String) {
        val baseBody = baseBody
        val firebaseBody = if (baseBody != null) {
            FirebaseTokenBody(
                baseBody.appInstanceId,
                baseBody.deviceModel,
                baseBody.osName,
                baseBody.osVersion,
                token
            )
        } else null
        // runCatching swallows any network or server failure, and the result is discarded, so
        // callers get no success or failure signal.
        runCatching {
            mainApi.notificationRegister(this@BaseRepositoryImpl.token, firebaseBody)
        }
    }

    /**
     * Each key is written with its own apply(). PREF_INSTANCE_ID goes first, and it is the key the
     * getters check for null.
     */
    override suspend fun putBaseBody(baseBody: BaseBody) {
        sharedPreferences.edit().putString("PREF_INSTANCE_ID", baseBody.appInstanceId)
            .apply()
        sharedPreferences.edit().putString("PREF_DEVICE_NAME", baseBody.deviceModel).apply()
        sharedPreferences.edit().putString("PREF_OS_VERSION", baseBody.osVersion).apply()
        sharedPreferences.edit().putString("PREF_OS_NAME", baseBody.osName).apply()
    }

    /**
     * True only when a token is stored and the token row is not marked as guest.
     */
    override fun checkAuthenticated(): Boolean {
        return token != null && !isGuest
    }

    override suspend fun changeLanguage() {
        // Returns without a call when the device has no stored instance ID. With the literal
        // shown, contains() is false, so lang is always "fa-IR".
        val baseBody = baseBody ?: return
        // "directDownload" is the build flavor name
        val lang = if ("directDownload".contains("libraCollections")) "en-Us" else "fa-IR"
        val body =
            LanguageBody(
                languageCulture = lang,
                appInstanceId = baseBody.appInstanceId,
                deviceModel = baseBody.deviceModel,
                osName = baseBody.osName,
                osVersion = baseBody.osVersion
            )
        runCatching {
            mainApi.changeLanguage(token, body)
        }
    }

    /**
     * Emits Loading first. Then it emits either Error, if the call threw, or Success with the
     * first VersionData. If the call succeeds but returns an empty or null list, Loading is the
     * only value emitted.
     */
    override suspend fun checkAppUpdate(): Flow<Resource<VersionData>> = flow {
        emit(Resource.Loading())
        val baseBody = baseBody
        // Works out the store name from a fixed literal. "directDownload" does not contain
        // "CafeBazaar" but does contain itself, so the store is "DirectDownload". As in
        // changeLanguage, lang is "fa-IR".
        val body = if (baseBody != null) {
            // "directDownload" is the build flavor name
            val accountType =
                if ("directDownload".contains("CafeBazaar")) "CafeBazaar"
                else if ("directDownload".contains("directDownload")) "DirectDownload"
                else "GooglePlay"
            val lang = if ("directDownload".contains("libraCollections")) "en-Us" else "fa-IR"
            VersionBodyRequest(
                appInstanceId = baseBody.appInstanceId,
                deviceModel = baseBody.deviceModel,
                languageCulture = lang,
                osName = baseBody.osName,
                osVersion = baseBody.osVersion,
                store = accountType
            )
        } else null
        val response = runCatching {
            versionApi.getVersion(
                token,
                body
            )
        }
        // The error mapper's result is cast to ResultMessage. On failure, isSuccess below is
        // false, so nothing follows the Error value.
        if (response.exceptionOrNull() != null) {
            emit(Resource.Error(checkError.checkThrowableErrorType(response.exceptionOrNull()!!) as ResultMessage))
        }
        val result = response.getOrNull()
        if (response.isSuccess) {
            Timber.tag("response").d(result.toString())
            // Only the first entry of versionData is used. Any further entries are ignored.
            if (result != null && !result.versionData.isNullOrEmpty()) {
                emit(Resource.Success(result.versionData.first()))
            }
        }
    }

    /**
     * Sends the time-zone name with the device fields. It sends a null body when no instance ID
     * exists, and failures are swallowed as in notificationRegister.
     */
    override suspend fun changeTimeZone(timeZone: String) {
        val baseBody = baseBody
        val body = if (baseBody != null) {
            TimeZoneBody(
                appInstanceId = baseBody.appInstanceId,
                deviceModel = baseBody.deviceModel,
                osName = baseBody.osName,
                osVersion = baseBody.osVersion,
                timeZoneStandardName = timeZone
            )
        } else null
        runCatching {
            mainApi.changeTimeZone(token, body)
        }
    }

    /**
     * Each read queries the config table again. Nothing is cached.
     */
    override val accessKey get() = appConfigDao.getConfig("ACCESS_KEY")
    override val secretKey get() = appConfigDao.getConfig("SECRET_KEY")

    /**
     * The default of "" means an absent customer ID reads as an empty string, not null.
     */
    override val customerId: String? get() {
        return sharedPreferences.getString("PREF_CUSTOMER_ID", "")
    }

    /**
     * Returns the DAO's flow for the given productId, which is separate from the network path.
     */
    override suspend fun getBookByIdOffline(productBody: ProductBody): Flow<Product?> {
        return mainDataBase.bookDao().getBookByIdFlow(productBody.productId)
    }

    /**
     * Mutates the product passed in before saving it. The author is filled from findWriter, and
     * the local-only fields existInLibrary and displayOrder are copied from any existing row, so
     * refreshing a book does not reset its library state or ordering.
     */
    override suspend fun addBookInLocal(product: Product) {
        val oldProduct = mainDataBase.bookDao().getBookById(product.id)
        product.author = product.findWriter()?.value
        if (oldProduct != null) {
            product.existInLibrary = oldProduct.existInLibrary
            product.displayOrder = oldProduct.displayOrder
        }
        mainDataBase.bookDao().insert(product)
    }

    /**
     * Stored in SharedPreferences and read fresh on each access. Defaults to false.
     */
    override var sleepEndOfTrack: Boolean
        get() = sharedPreferences.getBoolean("PREF_SLEEP_END_OF_TRACK", false)
        set(status) {
            sharedPreferences.edit().putBoolean("PREF_SLEEP_END_OF_TRACK", status).apply()
        }

    /**
     * Returns -1 when no value has ever been stored. A setter write is persisted asynchronously
     * through apply().
     */
    override var sleepTimer: Int
        get() = sharedPreferences.getInt("PREF_SLEEP_TIMER", -1)
        set(status) {
            sharedPreferences.edit().putInt("PREF_SLEEP_TIMER", status).apply()
        }
}
