/*
 * Keeps a local subscription record in step with the user's purchased plans from the payment API,
 * and revokes library access once a stored expiry passes. setPlanInLocal watches the token stream
 * and, for signed-in non-guest users, fetches purchased plans and hands them to checkIsPlan.
 * checkIsPlan picks the latest ebook and audio plans, turns their remaining days into absolute
 * expiry times and writes one record through addSubscription. Every path that finds no usable plan
 * clears the stored records instead. checkSubscription separately watches the stored record and
 * zeroes each expiry that lies before the current time, after revoking the matching library
 * access.
 */
package com.elsavik.data.repository.subscription

import com.elsavik.data.api.payment.PaymentApi
import com.elsavik.data.database.dao.library.LibraryDao
import com.elsavik.data.database.dao.subscription.SubscriptionDao
import com.elsavik.data.database.dao.user.TokenDao
import com.elsavik.data.model.purchase.PurchaseBody
import com.elsavik.data.model.purchase.PurchasedPlan
import com.elsavik.data.model.subscription.Subscription
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.DateTimeUtils
import com.elsavik.utils.enums.product.ProductType
import com.elsavik.utils.enums.product.ProductTypeName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

class SubscriptionRepositoryImpl @Inject constructor(
    private val tokenDao: TokenDao,
    private val subscriptionDao: SubscriptionDao,
    private val baseRepository: BaseRepository,
    private val paymentApi: PaymentApi,
    private val libraryDao: LibraryDao
) : SubscriptionRepository {

    override suspend fun setPlanInLocal(pageIndex: Int, pageSize: Int, onlyCompletePurchase: Boolean) {
        // Runs for as long as the token stream emits, and each emission repeats the fetch; stream
        // errors end collection silently.
        tokenDao.getTokenStream().catch {}.collect { token ->
            if (token?.token.isNullOrEmpty()) return@collect
            // Skips when the token row is null or isGuest is true or null; only an explicit false
            // goes on to the fetch.
            if (token?.isGuest != false) return@collect

            // body is null when the base body is null, and it is still sent in that case.
            val body = baseRepository.baseBodyWithPageSize?.let { base ->

                PurchaseBody(
                    appInstanceId = base.appInstanceId,
                    deviceModel = base.deviceModel,
                    onlyCompletedPurchase = onlyCompletePurchase,
                    osVersion = base.osVersion,
                    osName = base.osName,
                    pageIndex = pageIndex,
                    pageSize = pageSize
                )
            }
            // Request failures are dropped and leave the stored data unchanged. A successful null
            // response reaches checkIsPlan as null and clears the records.
            runCatching {
                paymentApi.getPurchasedPlanList(baseRepository.token, body)
            }.onSuccess {
                checkIsPlan(it?.plans)
            }
        }
    }

    override suspend fun checkIsPlan(planList: List<PurchasedPlan>?) {
        if (planList.isNullOrEmpty()) {
            deleteExpiration()
            return
        }
        val ebookList = ArrayList<PurchasedPlan>()
        val audioList = ArrayList<PurchasedPlan>()
        // Drops plans whose store name contains "freeplan" in any letter case; a null store name
        // counts as paid.
        val isNotAddFreePlan = planList.filter {
            it.purchaseStore?.lowercase()?.contains("freeplan") != true
        }
        // Read from the first entry of the unfiltered list, so it can come from a free plan.
        val planDurationType = planList[0].planDurationType

        if (isNotAddFreePlan.isEmpty()) {
            deleteExpiration()
            return
        }

        // Latest plans first, so the first match per product type is the most recent one
        val sortedPlans = isNotAddFreePlan.sortedByDescending { it.endDateTime }
        sortedPlans.forEach { item ->
            item.providedClassTypeIds.forEach {
                // Any type id other than the ebook one files the plan as audio. Each list keeps
                // only its first match, so each holds at most one plan: the one sorted first among
                // those offering that type.
                when (it) {
                    ProductTypeName.EBOOK_TYPE.typeName -> {
                        if (ebookList.isEmpty()) ebookList.add(item)
                    }
                    else -> if (audioList.isEmpty()) {
                        audioList.add(item)
                    }
                }
            }
        }

        if (ebookList.isEmpty() && audioList.isEmpty()) {
            deleteExpiration()
            return
        }

        // Remaining whole days per product. A plan with a null end date adds nothing, so its
        // expiry becomes the current time.
        var safeAudioExpiration = 0
        var safeEbookExpiration = 0

        // A single plan listing both type ids can fill both lists and is stored as ALL.
        if (ebookList.isNotEmpty() && audioList.isNotEmpty()) {
            audioList.forEach {
                it.endDateTime?.let { endDateTime ->
                    safeAudioExpiration += getDistanceBetweenTime(endDateTime)
                }
            }
            ebookList.forEach {
                it.endDateTime?.let { endDateTime ->
                    safeEbookExpiration += getDistanceBetweenTime(endDateTime)
                }
            }
            addSubscription(
                convertTime(safeAudioExpiration),
                convertTime(safeEbookExpiration),
                ProductType.ALL.type,
                planDurationType
            )
            return
        }

        if (audioList.isNotEmpty()) {
            audioList.forEach {
                it.endDateTime?.let { endDateTime ->
                    safeAudioExpiration += getDistanceBetweenTime(endDateTime)
                }
            }
            addSubscription(
                convertTime(safeAudioExpiration),
                0,
                ProductType.AUDIO.type,
                planDurationType
            )
            return
        }

        if (ebookList.isNotEmpty()) {
            ebookList.forEach {
                it.endDateTime?.let { endDateTime ->
                    safeEbookExpiration += getDistanceBetweenTime(endDateTime)
                }
            }
            addSubscription(
                0,
                convertTime(safeEbookExpiration),
                ProductType.EBOOK.type,
                planDurationType
            )
            return
        }
    }

    /**
     * Adds the days to the current time and returns epoch millis. For example, 3 gives now plus
     * three calendar days, and 0 gives now.
     */
    private fun convertTime(day: Int): Long {
        val date = Calendar.getInstance()
        date.add(Calendar.DAY_OF_YEAR, day)
        return date.time.time
    }

    private fun getDistanceBetweenTime(endDateTime: Long): Int {
        val dateTimeUtils = DateTimeUtils()
        // The end time is formatted by DateTimeUtils and parsed back with this pattern, so the
        // result depends on formatDate producing that layout; parse throws if it cannot read the
        // text.
        val sdfDate = SimpleDateFormat("MM/dd/yyyy")
        val now = Calendar.getInstance().time
        // Days from now to the plan end, rounded up: a gap of 1.5 days gives 2. An end date that
        // has passed gives 0 days.
        val diff = sdfDate.parse(dateTimeUtils.formatDate(Date(endDateTime))).time - now.time
        if (diff <= 0) return 0
        var diffDays = (diff / (24 * 60 * 60 * 1000))
        // Takes the fraction digits from the Double's string form. A whole-day gap such as 2.0
        // gives a remainder of 0 and stays at 2.
        val exactDays = (diff.toDouble() / (24 * 60 * 60 * 1000)).toString()
        val int = exactDays.indexOf(".")
        val remainder = exactDays.subSequence(int + 1, exactDays.length).toString().toLong()

        // A partial day, or less than one day, counts as a full day
        if (remainder > 0 || diffDays < 1) {
            diffDays += 1
        }
        return diffDays.toInt()
    }

    suspend fun addSubscription(
        expirationAudio: Long,
        expirationEbook: Long,
        type: Int,
        planDurationType: String?
    ) {
        // Clears earlier rows first, so the stored record reflects only this call. A failed delete
        // is only logged, and the insert still runs.
        deleteExpiration()
        // Any type other than AUDIO or EBOOK, including ALL, stores both expiries.
        val subscription = when (type) {
            ProductType.AUDIO.type -> {
                Subscription(
                    expirationAudio = expirationAudio,
                    planDurationType = planDurationType
                )
            }
            ProductType.EBOOK.type -> {
                Subscription(
                    expirationEbook = expirationEbook,
                    planDurationType = planDurationType
                )
            }
            else -> {
                Subscription(
                    expirationEbook = expirationEbook,
                    expirationAudio = expirationAudio,
                    planDurationType = planDurationType
                )
            }
        }
        subscriptionDao.addSubscription(subscription)
    }

    /**
     * DAO errors are logged under a tag and never rethrown, so callers carry on.
     */
    override suspend fun deleteExpiration() {
        runCatching {
            subscriptionDao.deleteAllSubscription()
        }.onSuccess {
            Timber.tag("deleteExpiration").d("isSuccess")
        }.onFailure {
            Timber.tag("deleteExpiration").d("isFailure")
        }
    }

    override suspend fun checkSubscription() {
        // Collects until cancelled. Identical consecutive records are skipped, and stream errors
        // end collection silently.
        subscriptionDao.getSubscriptionStream().distinctUntilChanged().catch {}.collect { subscription ->
            // Read on each emission, so a plan stored as ending now is already over.
            val now = System.currentTimeMillis()
            subscription?.let {
                // Zero counts as expired here as well, so an expiry zeroed below keeps that
                // product marked as without access.
                if (it.expirationAudio < now) {
                    libraryDao.updateHasAccessAudio()
                    it.expirationAudio = 0
                    subscriptionDao.updateSubscription(it)
                }

                // Checked independently of audio. Both expiries can be zeroed in one emission,
                // each followed by its own update call.
                if (it.expirationEbook < now) {
                    libraryDao.updateHasAccessEbook()
                    it.expirationEbook = 0
                    subscriptionDao.updateSubscription(it)
                }
            }
        }
    }

    /**
     * Returns the stream without collecting it; callers receive each distinct stored record.
     */
    override suspend fun getSubscription(): Flow<Subscription> {
        return subscriptionDao.getSubscriptionStream().distinctUntilChanged()
    }
}
