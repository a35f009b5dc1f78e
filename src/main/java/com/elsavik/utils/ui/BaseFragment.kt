package com.elsavik.utils.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Patterns
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.elsavik.data.model.resultMessage.ResultMessage
import com.elsavik.ui.dialog.LoadingDialog

@Suppress("UNREACHABLE_CODE")

open class BaseFragment : Fragment(), ContentView {
    private var dialogIsShow = false

    val dialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    override fun getRootViewConstraintLayout(): ConstraintLayout {
        // Throws if the root view is null or another type; the ContentView helpers catch this and
        // do nothing.
        return view as ConstraintLayout
    }

    override fun getRootViewCoordinateLayout(): CoordinatorLayout {
        return view as CoordinatorLayout
    }

    override fun getViewContext(): Context?{
        return context
    }

    fun showProgressDialog(isShow: Boolean,isCancelable: Boolean = false){
        try {
            if (isShow){
                // The flag makes repeat show calls a no-op, so the same dialog fragment is never
                // added twice.
                if (dialogIsShow)
                    return
                dialog.show(childFragmentManager,null)
                dialog.isCancelable = isCancelable
                dialogIsShow = true
            }else{
                // The flag is cleared before dismissing, so a failed dismiss still lets a later
                // show go through.
                dialogIsShow = false
                dialog.dismiss()
            }
        }catch (ex: Exception){

        }
    }

    /**
     * Only the empty string is rejected; a password of spaces passes.
     */
    fun isValidPassword(password: String): Boolean {
        return password.isNotEmpty()
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean {
        // Accepts 11 digits starting "09" or 10 starting "9", e.g. 0912xxxxxxx or 912xxxxxxx;
        // other characters are not checked.
        return ((phoneNumber.length == 11) && phoneNumber.startsWith("09"))
                || ((phoneNumber.length == 10) && phoneNumber.startsWith("9"))
    }

    fun isValidEmail(target: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun checkForInternet(context: Context): Boolean {

        // register activity with the connectivity manager service
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Returns a Network object corresponding to
        // the currently active default data network.
        val network = connectivityManager.activeNetwork ?: return false

        // Representation of the capabilities of an active network.
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false

        // Only Wi-Fi and cellular transports count, so Ethernet returns false. A matching
        // transport does not prove the internet is reachable.
        return when {
            // Indicates this network uses a Wi-Fi transport,
            // or WiFi has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true

            // Indicates this network uses a Cellular transport. or
            // Cellular has network connectivity
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true

            // else return false
            else -> false
        }
    }

    override fun convertMessageError(resultMessage: ResultMessage?): String {
        // Only the first message is used. A null anywhere in the chain gives the text "null", and
        // so does an empty list.
        return resultMessage?.resultMessages?.firstOrNull()?.message.toString()
    }
}
