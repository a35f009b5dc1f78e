/*
 * Starts background syncing of locally stored reading data when the screen's view model is
 * created. This covers audio, EPUB and PDF bookmarks and positions, highlights, goal and product
 * logs, system actions and the subscription, and it also loads user info, language and dynamic
 * strings. Every step is its own coroutine on viewModelScope, so they run at once, are never
 * awaited, and are cancelled when the view model is cleared. The public methods turn repository
 * flows into LiveData for the screen to observe. setGuestToken stores device details only when no
 * base body exists yet.
 */
package com.elsavik.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elsavik.data.model.appConfig.AppConfig
import com.elsavik.data.model.baseBody.BaseBodyImpl
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.version.VersionData
import com.elsavik.data.repository.audioPosition.AudioPositionRepository
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.bookMarkAudio.AudioBookMarkRepository
import com.elsavik.data.repository.bookMarkEpub.BookMarkRepositoryEpub
import com.elsavik.data.repository.dynamicString.DynamicStringRepository
import com.elsavik.data.repository.goal.GoalRepository
import com.elsavik.data.repository.highlightEpub.HighlightEpubRepository
import com.elsavik.data.repository.pdf.PdfPositionRepository
import com.elsavik.data.repository.positionEpub.EpubPositionRepository
import com.elsavik.data.repository.productLog.ProductLogStatusRepository
import com.elsavik.data.repository.subscription.SubscriptionRepository
import com.elsavik.data.repository.systemLog.SystemLogRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.viewmodel.main.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * baseRepository and checkError are plain parameters handed to BaseViewModel, and the methods
 * below reach baseRepository through the base class.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    baseRepository: BaseRepository,
    checkError: CheckError,
    internal val audioBookMarkRepository: AudioBookMarkRepository,
    internal val bookMarkRepositoryEpub: BookMarkRepositoryEpub,
    internal val epubPositionRepository: EpubPositionRepository,
    internal val audioPositionRepository: AudioPositionRepository,
    internal val highlightRepository: HighlightEpubRepository,
    internal val goalRepository: GoalRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val systemLogRepository: SystemLogRepository,
    internal val productLogStatusRepository: ProductLogStatusRepository,
    internal val pdfPositionRepository: PdfPositionRepository,
    private val userRepository: UserRepository,
    private val dynamicStringRepository: DynamicStringRepository,
) : BaseViewModel(baseRepository, checkError) {

    /**
     * Each call only launches coroutines, so init returns at once. The order here sets the launch
     * order, not the order in which the work finishes.
     */
    init {
        syncBookMarksAudio()
        syncLastPositionAudio()
        syncBookMarks()
        syncHighlightEpub()
        syncLocalLogGoal()
        syncLocalSystemAction()
        syncGoalLogEpub()
        syncProductLog()
        syncSubscription()

        changeLanguage()
        setUserInfo()
        setDynamicString()
    }

    private fun setUserInfo() {
        viewModelScope.launch {
            userRepository.setUserInfo()
        }
    }

    private fun setDynamicString() {
        viewModelScope.launch {
            dynamicStringRepository.getListDynamicString()
        }
    }

    /**
     * Delegates to the repository without passing lang.
     */
    private fun changeLanguage(lang: String? = null) {
        viewModelScope.launch {
            baseRepository.changeLanguage()
        }
    }

    /**
     * The liveData block starts when first observed, and emitSource forwards each flow value while
     * an observer is active.
     */
    fun getAccessKey(): LiveData<AppConfig?> = liveData {
        emitSource(baseRepository.accessKey.asLiveData())
    }

    fun getSecretKey(): LiveData<AppConfig?> = liveData {
        emitSource(baseRepository.secretKey.asLiveData())
    }

    fun setGuestToken(
        appInstanceId: String,
        osVersion: String,
        osName: String,
        deviceModel: String
    ) {
        viewModelScope.launch {
            // Checking first means an existing base body is never overwritten on later calls. Both
            // calls are suspending, so they sit inside the coroutine.
            if (getBaseBody() == null) {
                // BaseBodyImpl takes deviceModel before osName and osVersion, unlike this method's
                // parameter order.
                baseRepository.putBaseBody(
                    BaseBodyImpl(
                        appInstanceId, deviceModel, osName, osVersion
                    )
                )
            }
        }
    }

    private fun syncSubscription() {
        // This is a separate launch from checkSubscription, so that check does not wait for
        // setPlanInLocal to finish.
        viewModelScope.launch {
            subscriptionRepository.setPlanInLocal(0, 10, true)
        }
        viewModelScope.launch {
            subscriptionRepository.checkSubscription()
        }
    }

    private fun syncBookMarksAudio() {
        viewModelScope.launch {
            launch {
                audioBookMarkRepository.syncAudioBookMarksWhenUserLogin()
            }
        }
    }

    private fun syncLastPositionAudio() {
        // The child launches run concurrently. Under the parent's ordinary Job, an exception in
        // one child cancels its sibling and the parent.
        viewModelScope.launch {
            launch {
                audioPositionRepository.syncLastPosition()
            }
            launch {
                audioPositionRepository.syncPositionRemove()
            }
        }
    }

    private fun syncBookMarks() {
        // Six independent jobs are started with no ordering, so the login fetch, the upload of
        // local bookmarks and the removal syncs may interleave.
        viewModelScope.launch {
            launch {
                bookMarkRepositoryEpub.getBookMarkWhenLoginUser()
            }
            launch {
                epubPositionRepository.syncLastPositionEpub()
            }
            launch {
                bookMarkRepositoryEpub.syncBookmarksLocalInApi()
            }

            launch {
                pdfPositionRepository.syncLastPositionPdf()
            }
            launch {
                pdfPositionRepository.syncPositionRemove()
            }
            launch {
                epubPositionRepository.syncPositionRemove()
            }
        }
    }

    private fun syncHighlightEpub() {
        viewModelScope.launch {
            // Uploading local highlights and deleting highlights run side by side, with neither
            // waiting for the other.
            launch {
                highlightRepository.syncHighlightsLocalInApi()
            }
            launch {
                highlightRepository.deleteHighlight()
            }
        }
    }

    private fun syncLocalLogGoal() {
        viewModelScope.launch {
            launch {
                goalRepository.sendNotSyncLogGoal()
            }
        }
    }

    private fun syncLocalSystemAction() {
        viewModelScope.launch {
            systemLogRepository.syncLogActionSystem()
        }
    }

    private fun syncGoalLogEpub() {
        viewModelScope.launch {
            goalRepository.syncGoalLogEpub()
        }
    }

    private fun syncProductLog() {
        viewModelScope.launch {
            launch {
                productLogStatusRepository.syncNotSendLog()
            }
            launch {
                productLogStatusRepository.syncNotSendLogEpub()
            }
        }
    }

    /**
     * Each call builds a new LiveData, so every new observer source starts its own update check.
     */
    fun checkAppUpdate(): LiveData<Resource<VersionData>> = liveData {
        emitSource(baseRepository.checkAppUpdate().asLiveData())
    }

    /**
     * The key goes to the repository unchanged, and its Resource states reach the observer as they
     * are emitted.
     */
    fun getLinkDownload(key: String): LiveData<Resource<KeyValue>> = liveData {
        emitSource(dynamicStringRepository.getString(key).asLiveData())
    }
}
