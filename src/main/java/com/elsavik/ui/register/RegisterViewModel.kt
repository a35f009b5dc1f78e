/*
 * Backs a sign-up and sign-in screen. Creating it starts a two-minute countdown and loads two
 * promotions and a referral description into read-only LiveData. Registration results go into one
 * shared LiveData that the screen observes. Login, password recovery and sign-up with a code each
 * return a new LiveData on every call. onCleared stops the countdown so it does not outlive the
 * ViewModel.
 */
package com.elsavik.ui.register

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.data.model.token.Token
import com.elsavik.data.repository.dynamicString.DynamicStringRepository
import com.elsavik.data.repository.register.RegisterRepository
import com.elsavik.utils.DateTimeUtils
import com.elsavik.utils.event.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val registerRepository: RegisterRepository,
    private val dynamicStringRepository: DynamicStringRepository
) :
    ViewModel() {
    /**
     * Holds the remaining countdown time as text from DateTimeUtils. It stays empty until the
     * first tick.
     */
    val timerLiveData by lazy { MutableLiveData<String>() }
    private var countDownTimer: CountDownTimer? = null
    /**
     * Starts as false and becomes true only in the timer's onFinish; startTimer does not set it
     * back.
     */
    val finishTimeLiveData by lazy { MutableLiveData(false) }
    val token by lazy { MutableLiveData<Resource<Token>>() }


    /**
     * Private mutable holder, exposed as the read-only registerResponse below so only this class
     * can post results.
     */
    private val _registerResponse: MutableLiveData<Resource<ResultMessage>> by lazy { MutableLiveData() }
    val registerResponse: LiveData<Resource<ResultMessage>> by lazy { _registerResponse }

    private val _signUpPromotion: MutableLiveData<Resource<KeyValue>> by lazy { MutableLiveData() }
    val signUpPromotion: LiveData<Resource<KeyValue>> by lazy { _signUpPromotion }

    private val _signInPromotion: MutableLiveData<Resource<KeyValue>> by lazy { MutableLiveData() }
    val signInPromotion: LiveData<Resource<KeyValue>> by lazy { _signInPromotion }

    private val _signUpReferralDescription: MutableLiveData<Resource<KeyValue>> by lazy { MutableLiveData() }
    val signUpReferralDescription: LiveData<Resource<KeyValue>> by lazy { _signUpReferralDescription }

    /**
     * Each call launches its own coroutine and returns at once, so the three fetches run side by
     * side on the main dispatcher and may finish in any order.
     */
    init {
        startTimer()
        fetchSignUpPromotion()
        getReferralDescriptionSignUp()
        fetchSignInPromotion()
    }

    fun isLogin() = registerRepository.checkAuthenticated()

    /**
     * Each emission from the repository flow, such as loading then success, replaces the value.
     * Calling this again starts another collector, and its results can interleave with the earlier
     * one.
     */
    fun register(email: String, password: String, confirmPassword: String, name: String, referralCode: String) {
        viewModelScope.launch {
            registerRepository.register(email, password, confirmPassword, name, referralCode).collect {
                _registerResponse.value = it
            }
        }
    }

    /**
     * The repository flow is collected only while the returned LiveData has an active observer,
     * and emitSource forwards every value it emits.
     */
    fun login(email: String, password: String) = liveData {
        val result = registerRepository.login(email, password).asLiveData()
        emitSource(result)
    }

    fun passwordRecovery(email: String) = liveData {
        val result = registerRepository.passwordRecovery(email).asLiveData()
        emitSource(result)
    }

    // flow errors are swallowed by the empty catch blocks below
    private fun fetchSignUpPromotion() {
        viewModelScope.launch {
            // After an error the collection stops, so _signUpPromotion keeps whatever value it
            // last received, or none.
            registerRepository.getSignUpPromotion().catch {  }.collect {
                _signUpPromotion.value = it
            }
        }
    }

    private fun fetchSignInPromotion() {
        viewModelScope.launch {
            registerRepository.getSignInPromotion().catch {  }.collect {
                _signInPromotion.value = it
            }
        }
    }

    private fun getReferralDescriptionSignUp() {
        viewModelScope.launch {
            registerRepository.getReferralDescriptionSignUp().catch {  }.collect {
                _signUpReferralDescription.value = it
            }
        }
    }

    /**
     * Runs once from init and may be called again to restart the full 120-second countdown.
     */
    fun startTimer() {
        viewModelScope.launch {
            // This counts down 120000 ms and ticks about every 1000 ms. It is created inside a
            // main-thread coroutine, so its callbacks run on the main thread, where setting
            // LiveData.value is allowed. Each call cancels the previous countdown before starting
            // a new one.
            countDownTimer?.cancel()
            countDownTimer = object : CountDownTimer(120000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timerLiveData.value = DateTimeUtils().formatTime(millisUntilFinished)
                }

                override fun onFinish() {
                    finishTimeLiveData.value = true
                }

            }.start()
        }
    }

    fun getSignUpWithCodeResult(phoneNumber: String, confirmCode: String) = liveData {
        val result = registerRepository.signUpWithCode(phoneNumber, confirmCode).asLiveData()
        emitSource(result)
    }

    fun isFirstOpen() = registerRepository.isFirstOpen()

    fun setFirstOpen() = registerRepository.setFirstOpen()

    /**
     * The intro string is fetched only when the returned LiveData is first observed.
     */
    fun getIntroString() = liveData { emit(dynamicStringRepository.getIntroString()) }

    /**
     * Cancelling here keeps the timer's callbacks from writing LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

}
