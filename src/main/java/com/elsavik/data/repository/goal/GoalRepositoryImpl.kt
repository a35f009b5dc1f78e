/*
 * Fetches and stores daily listening or reading goals by combining the remote GoalApi with local
 * DAOs. The Flow-returning calls first emit Loading and then either Success or Error. Setting a
 * goal posts it to the server and, only when that succeeds, saves it locally under today's
 * yyyy-MM-dd key. Reading today's report caches the server response and falls back to the local
 * goals when the network or login fails. Session logs are stored as unsynced, sent, and then
 * flagged synced, while the two sync methods resend pending rows. Every request takes its token
 * and device fields from baseRepository.
 */
package com.elsavik.data.repository.goal

import com.elsavik.data.api.goal.GoalApi
import com.elsavik.data.database.dao.goal.GoalDao
import com.elsavik.data.database.dao.goal.GoalLogDao
import com.elsavik.data.database.dao.goal.GoalReportDao
import com.elsavik.data.model.goal.Goal
import com.elsavik.data.model.goal.GoalBody
import com.elsavik.data.model.goal.LogGoalBody
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.enums.error.ServerError
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.convertPersianNumberToEnglishNumber
import com.elsavik.utils.goal.CalculatorTime
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import timber.log.Timber

class GoalRepositoryImpl @Inject constructor(
    internal var goalApi: GoalApi,
    internal val checkError: CheckError,
    internal val baseRepository: BaseRepository,
    private val goalReportDao: GoalReportDao,
    private val goalDao: GoalDao,
    internal val goalLogDao: GoalLogDao,
    val ioDispatcher: CoroutineDispatcher
) : GoalRepository {

    /**
     * The goal is written locally only after the API call returns without throwing, so a failed
     * request leaves the local goal unchanged and the flow emits Error instead.
     */
    override suspend fun setGoal(goalTime: Long): Flow<Resource<String>> = flow {
        emit(Resource.Loading())
        runCatching {
            // Only the goal duration is set here, so createGoalBody leaves the start and end times
            // at their default of 0.
            goalApi.setCustomerGoal(baseRepository.token, createGoalBody(goalTime))
        }.onSuccess {
            setGoalInLocal(goalTime, getCurrentDay())
            emit(Resource.Success(baseRepository.successGoal))
        }.onFailure {
            emit(Resource.Error(checkError.checkThrowableErrorType(it)))
        }
    }


    override suspend fun getProductsGoalWeekReport(): Flow<Resource<List<Product>>> =
        flow<Resource<List<Product>>> {

            emit(Resource.Loading())
            // The returned pair gives the week's start in first and its end in second, and these
            // become the report's time range.
            val calculateTime = CalculatorTime.firstAndLastDayOfThisWeek()

            runCatching {
                goalApi.getCustomerGoalReport(
                    baseRepository.token,
                    createGoalBody(
                        startTimeUnixMilliseconds = calculateTime.first,
                        endTimeUnixMilliseconds = calculateTime.second
                    )
                )
            }.onSuccess { result ->
                val productResult = mutableListOf<Product>()
                // Flattens the products of every daily summary into one list and stamps each
                // product with its day's timestamp. For example, summaries holding 2 and 1
                // products give 3 products, and the first two carry the first day's time. A
                // summary with null products adds nothing.
                result.summaries.forEach { goal ->
                    goal.products?.forEach { it.timeProductInGoal = goal.summaryDateUnixMilliseconds }
                    goal.products?.let { list ->
                        productResult.addAll(list)
                    }
                }
                emit(Resource.Success(data = productResult))
            }.onFailure {
                emit(Resource.Error(checkError.checkThrowableErrorType(it)))
            }

        }.flowOn(ioDispatcher)


    override suspend fun getGoalReportToday(): Flow<Resource<Goal?>> = flow {
        emit(Resource.Loading())
        runCatching {
            // The start time is left at its default of 0, so the range runs from 0 up to now.
            goalApi.getCustomerGoalReport(
                baseRepository.token,
                createGoalBody(endTimeUnixMilliseconds = Calendar.getInstance().timeInMillis)
            )
        }.onSuccess {
            // Clearing the cache before adding keeps a single cached report, and getGoalDuration
            // reads that report.
            goalReportDao.removeAll()
            goalReportDao.add(it)
            val goalReport = calculateTodayGoal(it.summaries)
            emit(Resource.Success(data = goalReport))
        }.onFailure {
            // fall back to the locally stored goals
            val goalReport = goalDao.getGoals()?.let { goals -> calculateTodayGoal(goals) }
            val message = checkError.checkThrowableErrorType(it)
            // A network IOException and the server's NOT_LOGIN code both emit Success with the
            // locally computed goal, which may be null. Every other failure emits Error.
            if (it is IOException) {
                emit(Resource.Success(data = goalReport))
            } else if (message.resultMessages?.firstOrNull()?.code != null && message.resultMessages?.firstOrNull()?.code == ServerError.NOT_LOGIN.code
            ) {
                emit(Resource.Success(data = goalReport))
            } else emit(Resource.Error(message))
        }

    }


    /**
     * Prefers the audio duration, then the ebook duration, and otherwise returns 0. For example,
     * audio 0 and ebook 1800000 return 1800000. The result is also 0 when no report is cached.
     */
    override suspend fun getGoalDuration(): Long {
        return goalReportDao.getGoalReport()?.let {
            if (it.audioGoalDuration != 0L) it.audioGoalDuration else if (it.ebookGoalDuration != 0L) it.ebookGoalDuration else 0L
        } ?: 0L
    }


    /**
     * Returns the summary whose date is today, or null if there is none. When several match, the
     * last one in the list wins because goal is overwritten on each match.
     */
    private suspend fun calculateTodayGoal(summaries: List<Goal>) = withContext(Dispatchers.IO) {
        var goal: Goal? = null
        summaries.forEach {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(it.summaryDate)
            date?.let { dateAsDate ->
                val today = Calendar.getInstance().apply {
                    time = Date()
                }

                val userCalender = Calendar.getInstance().apply {
                    time = dateAsDate
                }
                // Both the year and the day of year are compared, so the same calendar day in
                // another year does not match.
                if (today.get(Calendar.DAY_OF_YEAR) == userCalender.get(Calendar.DAY_OF_YEAR) &&
                    today.get(Calendar.YEAR) == userCalender.get(Calendar.YEAR)
                ) {
                    it.summaryDateUnixMilliseconds = dateAsDate.time
                    goal = it
                }
            }
        }
        goal
    }


    /**
     * Updates the row for today if one exists and writes it back through insert. Otherwise it
     * creates a row with no total and a zero timestamp, which calculateTodayGoal fills in later.
     */
    private suspend fun setGoalInLocal(
        goalDurationInMilliseconds: Long?,
        today: String
    ) {
        val todayGoal = goalDao.getTodayGoal(today)
        // The "EE" pattern with an English locale yields a short weekday name such as "Mon",
        // whatever the device locale is.
        val currentDay =
            SimpleDateFormat("EE", Locale.ENGLISH).format(Calendar.getInstance().time.time)

        todayGoal?.let {
            it.goalDurationInMilliseconds = goalDurationInMilliseconds
            it.summaryDay = currentDay
            goalDao.insert(it)

        } ?: goalDao.insert(
            Goal(
                summaryDate = today,
                goalDurationInMilliseconds = goalDurationInMilliseconds,
                summaryDay = currentDay,
                totalDurationInMilliseconds = null,
                summaryDateUnixMilliseconds = 0L
            )
        )
    }


    /**
     * The result is the date key used by goalDao.getTodayGoal and stored as summaryDate. It uses
     * the same yyyy-MM-dd pattern that calculateTodayGoal parses.
     */
    private fun getCurrentDay(): String {
        val calender = Calendar.getInstance()
        val formatters = SimpleDateFormat("yyyy-MM-dd")
        return formatters.format(calender.time).convertPersianNumberToEnglishNumber()
    }

    override suspend fun setGoalLog(
        startTime: Long,
        endTime: Long,
        productId: String
    ) {
        Timber.tag("errorGoal").d("setGoalLog")
        // When baseBody is null, no log is stored and the API receives a null body.
        val body = baseRepository.baseBody?.let {
            LogGoalBody(
                appInstanceId = it.appInstanceId,
                osName = it.osName,
                osVersion = it.osVersion,
                deviceModel = it.deviceModel,
                startUnixTimeInMilliseconds = startTime,
                endUnixTimeInMilliseconds = endTime,
                productId = productId
            )
        }
        // The log is saved as unsynced before sending, so a failed send still leaves a row for
        // sendNotSyncLogGoal to retry.
        body?.isSync = false
        body?.let { goalLogDao.insert(it) }


        runCatching {
            Timber.tag("errorGoal").d("setGoalLog->runCatching")

            goalApi.logGoal(baseRepository.token, body)
        }.onSuccess {
            Timber.tag("errorGoal").d("setGoalLog ->success")
            // The same object is flagged and updated, so the stored row changes from unsynced to
            // synced.
            body?.isSync = true
            body?.let { goalLogDao.update(it) }
        }.onFailure {
            Timber.tag("errorGoal").d("setGoalLog fail->${checkError.checkThrowableErrorType(it)}")
        }

    }

    /**
     * Each list emitted by the DAO flow is resent item by item. A failure is only logged and
     * leaves that row unsynced for a later emission. collect returns only when the DAO flow
     * completes.
     */
    override suspend fun sendNotSyncLogGoal() {
        goalLogDao.getNotSyncAll().collect {
            withContext(ioDispatcher) {
                it?.let { list ->
                    list.forEach { body ->
                        runCatching {
                            goalApi.logGoal(baseRepository.token, body)

                        }.onSuccess {
                            body.isSync = true
                            goalLogDao.update(body)
                        }.onFailure { throwable ->
                            Timber.tag("errorGoal").d("sendNotSyncLogGoal->${checkError.checkThrowableErrorType(throwable)}")

                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null when baseBody is missing. Any parameter the caller omits is sent as 0.
     */
    private fun createGoalBody(
        goalDurationInMilliseconds: Long? = 0,
        startTimeUnixMilliseconds: Long? = 0,
        endTimeUnixMilliseconds: Long? = 0,
    ): GoalBody? {
        return baseRepository.baseBody?.let {
            GoalBody(
                appInstanceId = it.appInstanceId,
                osName = it.osName,
                osVersion = it.osVersion,
                deviceModel = it.deviceModel,
                goalDurationInMilliseconds = goalDurationInMilliseconds,
                startTimeUnixMilliseconds = startTimeUnixMilliseconds,
                endTimeUnixMilliseconds = endTimeUnixMilliseconds
            )
        }
    }

    override suspend fun syncGoalLogEpub() {

        // distinctUntilChanged skips a list equal to the previous one. The empty catch ends
        // collection silently if the upstream fails.
        baseRepository.readiumDatabase.goalLogEpubDao().getGoalLog()
            .distinctUntilChanged()
            .catch {}
            .collect {
                it.forEach { goalLogEpub ->
                    goalLogEpub?.let { log ->
                        val body = baseRepository.baseBody?.let { baseBody ->
                            LogGoalBody(
                                appInstanceId = baseBody.appInstanceId,
                                osName = baseBody.osName,
                                osVersion = baseBody.osVersion,
                                deviceModel = baseBody.deviceModel,
                                startUnixTimeInMilliseconds = log.startTime,
                                endUnixTimeInMilliseconds = log.endTime,
                                productId = log.productId
                            )
                        }

                        // A failed send is ignored here, so the log keeps its unsynced state. Only
                        // a successful send marks it isSync and writes it back.
                        runCatching {
                            goalApi.logGoal(baseRepository.token, body)
                        }.onSuccess {
                            baseRepository.readiumDatabase.goalLogEpubDao()
                                .update(log.apply { isSync = true })
                        }
                    }
                }
            }

    }
}
