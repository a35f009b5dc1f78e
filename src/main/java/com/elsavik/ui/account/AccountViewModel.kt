/*
 * Gives the account screen its data and actions by passing work to the repositories. Most methods
 * wrap a repository Flow in a new LiveData through the liveData builder and emitSource, so the
 * repository work starts only once that LiveData has an active observer, and each call gives a
 * separate LiveData. The one exception is saveFragmentPayment, which launches its write in
 * viewModelScope and returns nothing.
 */
package com.elsavik.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.subscription.Subscription
import com.elsavik.data.model.support.EmailSupport
import com.elsavik.data.model.user.User
import com.elsavik.data.repository.account.AccountRepository
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.data.repository.register.RegisterRepository
import com.elsavik.data.repository.report.SupportRepository
import com.elsavik.data.repository.subscription.SubscriptionRepository
import com.elsavik.data.repository.user.UserRepository
import com.elsavik.utils.error.CheckError
import com.elsavik.utils.event.Resource
import com.elsavik.utils.viewmodel.main.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class AccountViewModel @Inject constructor(
    checkError: CheckError,
    baseRepository: BaseRepository,
    private val accountRepository: AccountRepository,
    private val supportRepository: SupportRepository,
    private val subscriptionRepository: SubscriptionRepository,
    private val registerRepository: RegisterRepository,
    private val userRepository: UserRepository,
) : BaseViewModel(
    baseRepository,
    checkError
) {

    // Clears the local database before requesting a fresh guest token
    fun getGuestToken(): LiveData<Resource<String>> = liveData {
        // This runs inside the liveData block, so the database is cleared only when the returned
        // LiveData is observed, not when getGuestToken is called.
        baseRepository.removeDatabase()
        Timber.tag("callTokenGust").d("AccountViewModel")
        emitSource(registerRepository.getGuestToken().asLiveData())
    }

    /**
     * Omitting contentType sends "jpg"; passing null explicitly forwards null to the repository.
     */
    fun changeAvatar(pictureStream: String, contentType: String? = "jpg"): LiveData<Resource<User?>> = liveData {
        emitSource(userRepository.changeAvatar(pictureStream, contentType).asLiveData())
    }

    fun editProfile(email: String, name: String, birthDate: Long, nikeName: String): LiveData<Resource<User?>> =
        liveData {
            emitSource(
                userRepository.editProfile(
                    email,
                    name,
                    birthDate,
                    nikeName
                ).asLiveData()
            )
        }

    /**
     * Asks for support emails using a one-element key list, so only the account-screen key is
     * requested.
     */
    fun getSupportEmail(): LiveData<Resource<List<EmailSupport>>> =
        liveData {
            emitSource(
                supportRepository.getSupportEmail(
                    listOf(KeyName.SUPPORT_EMAIL_IN_ACCOUNT.key)
                ).asLiveData()
            )
        }

    /**
     * Unlike the Resource-wrapped methods, this emits a bare Subscription?, so observers see no
     * loading or error state.
     */
    fun getSubscription(): LiveData<Subscription?> = liveData {
        emitSource(
            subscriptionRepository.getSubscription()
                .asLiveData()
        )
    }

    fun saveFragmentPayment(idFragment: String, productId: String?) {
        // The launch is tied to viewModelScope, so the save is cancelled if the ViewModel is
        // cleared first, and callers get no result or error back.
        viewModelScope.launch {
            accountRepository.saveFragmentPayment(idFragment, productId)
        }
    }

    /**
     * Emits a bare User? with no Resource wrapper.
     */
    fun getUserInfo(): LiveData<User?> = liveData { emitSource(userRepository.getUserInfo().asLiveData()) }
}
