/*
 * Exposes the friend screen's repository data as LiveData and drives a short-lived flag for a
 * toast. Each getter wraps a repository flow in a liveData builder through emitSource, so every
 * call builds a new LiveData whose flow is collected only while it is observed. countTimerToast
 * sets timeFinished to true at once, then sets it back to false when a timer ends.
 */
package com.elsavik.ui.friend

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elsavik.data.model.friend.FriendListResult
import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.data.model.user.User
import com.elsavik.data.repository.account.AccountRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.event.Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class FriendViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val userRepository: UserRepository
) : ViewModel() {



    /**
     * Calling this again from the UI creates a second, independent LiveData and collection rather
     * than reusing the first.
     */
    fun getReferralDescriptionAccount(): LiveData<Resource<KeyValue>> = liveData {
        emitSource(accountRepository.getReferralDescriptionAccount().asLiveData())
    }



    fun getFriendList(): LiveData<Resource<FriendListResult>> = liveData {
        emitSource(accountRepository.getFriendsList().asLiveData())

    }




    /**
     * Holds no value until countTimerToast first runs, so observers receive nothing before then.
     */
    val timeFinished = MutableLiveData<Boolean>()

    fun countTimerToast() {
        viewModelScope.launch {
            // Assigning value needs the main thread; viewModelScope launches on the main
            // dispatcher, which also gives the CountDownTimer the Looper it needs for its
            // callbacks.
            timeFinished.value = true
            // Resets the flag once three seconds have passed
            object : CountDownTimer(3000, 1000) {
                override fun onFinish() {
                    timeFinished.value = false
                }

                /**
                 * Only the end of the countdown matters, so the one-second ticks are ignored.
                 */
                override fun onTick(p0: Long) {}
            }.start()
        }
    }


    /**
     * Passes the repository result through unchanged, without wrapping it in LiveData.
     */
    fun checkAuthenticated() = accountRepository.checkAuthenticated()
    fun getUserInfo(): LiveData<User?> = liveData {
        emitSource(userRepository.getUserInfo().asLiveData())
    }

}
