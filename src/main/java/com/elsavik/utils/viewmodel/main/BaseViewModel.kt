/*
 * Base view model that gives subclasses a repository and an error checker and forwards account and
 * device calls to that repository. Token registration and time-zone changes are launched in
 * viewModelScope. Each call returns at once, gives no result back, and is cancelled if the model
 * is cleared before it finishes.
 */
package com.elsavik.utils.viewmodel.main

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elsavik.data.model.baseBody.BaseBody
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.readium.r2.testapp.utils.SaveHref

open class BaseViewModel @Inject constructor(
    val baseRepository: BaseRepository,
    val checkError: CheckError
) : ViewModel() {

    /**
     * Fixed Persian message for a failed data fetch, public so subclasses and screens can show it.
     */
    val errorProcess = "در دریافت اطلاعات با مشکل روبرو شده ایم لطفا دوباره امتحان کنید!"

    /*---------------------------------- Logic Base Request -----------------------------------*/

    fun getBaseBody(): BaseBody? = baseRepository.baseBody

    /*---------------------------------- Logic Check Authenitcate -----------------------------------*/

    fun checkAuthenticated(): Boolean {
        return baseRepository.checkAuthenticated()
    }

    /*---------------------------------- Logic Notification -----------------------------------*/

    fun notificationRegister(token: String) {
        viewModelScope.launch {
            baseRepository.notificationRegister(token)
        }
    }

    /*---------------------------------- Logic Change Time Zone -----------------------------------*/

    fun changeTimeZone(timeZone: String) {
        viewModelScope.launch {
            baseRepository.changeTimeZone(timeZone)
        }
    }

    /*---------------------------------- Logic Link Href -----------------------------------*/

    private fun setLinksHref(listLink: List<String>, context: Context) {
        // Builds a new SaveHref on the passed context for each call and hands it the whole list.
        SaveHref(context).apply {
            saveHref(listLink)
        }
    }
}
