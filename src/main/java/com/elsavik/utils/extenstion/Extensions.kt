/*
 * Extension helpers shared across the app for navigation, digit conversion, email and store
 * intents, error dialogs, JSON mapping, chapter quality selection, URI extensions and day
 * distances. Each function stands alone. Several wrap platform calls in try/catch so that a
 * missing activity, action or package is logged or ignored instead of thrown.
 */
package com.elsavik.utils.extenstion

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.widget.Toast

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.navigation.NavDirections

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elsavik.R
import com.elsavik.data.model.chapter.ChapterUrls
import com.elsavik.utils.DateTimeUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.abs

import timber.log.Timber

fun NavController.safeNavigate(direction: NavDirections) {
    try {
        // Navigation happens only when the current destination declares this action, so a repeated
        // tap after the screen has already changed is a no-op rather than an
        // IllegalArgumentException.
        currentDestination?.getAction(direction.actionId)?.let { navigate(direction) }
    } catch (exception: Exception) {
        Timber.tag("navigationException").d(exception.message)
    }
}

fun NavController.safeNavigate(deepLink: Uri) {
    try {
        navigate(deepLink)
    } catch (exception: Exception) {
        Timber.tag("navigationException").d(exception.message)
    }
}

//Convert Function
fun String.convertPersianNumberToEnglishNumber(): String {

    var input = this
    val persianNumbers =
        charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
    // Each Persian digit at index j is replaced everywhere by the ASCII digit j, so "۱۲" becomes
    // "12". Replacing a char keeps the length, so the inner index stays in range.
    for (j in persianNumbers.indices)
        for (i in 0 until input.length)
            if (input[i] == persianNumbers[j]) input = input.replace(input[i], j.toString()[0])
    return input
}

fun String.convertEnglishNumberToArabicNumber(): String {

    var input = this
    val persianNumbers =
        charArrayOf('۰', '۱', '۲', '۳', '۴', '۵', '۶', '۷', '۸', '۹')
    for (j in persianNumbers.indices)
        for (i in 0 until input.length)
            // Comparing the char's text to j's text matches only the ASCII digit j, which is then
            // swapped for the Persian digit at the same index, so "12" becomes "۱۲".
            if (input[i].toString() == j.toString()) input = input.replace(input[i], persianNumbers[j])
    return input
}

fun Context.sendEmail(listEmail: List<String>) {
    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps.
    val intent = Intent(Intent.ACTION_SENDTO)
    val emailContent = String.format(getString(R.string.report_email_body), Build.MODEL,
        Build.VERSION.RELEASE.toString(),"3.1.2-d")

    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, listEmail.toTypedArray())
    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.report_email_subject))
    intent.putExtra(Intent.EXTRA_TEXT, emailContent)
    try {
        // Without an email app, startActivity throws, and a toast is shown instead.
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.email_client_not_install), Toast.LENGTH_SHORT)
            .show()
    }
}

/**
 * function for open market or store advertisement
 */
fun Context.rateUs() {
    val flavor: String = "directDownload"
    val uri: Uri = if (flavor.contains("nuance")) {
        Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
    } else { // bazaar
        Uri.parse("https://cafebazaar.ir/app/com.elsavik.nuance_co/")
    }
    val goToMarket = Intent(Intent.ACTION_VIEW, uri)
    // These flags open the store page as its own document and task, without keeping it in the back
    // stack.
    goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
    try {
        startActivity(goToMarket)
    } catch (e: ActivityNotFoundException) {
    }
}

fun Context.getAppVersion(): String {
    try {
        val pInfo = packageManager.getPackageInfo(packageName, 0)
        return pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    // An empty string means the package lookup failed.
    return ""
}

fun Activity.showErrorDialog(
    errorBody: String,
    cancelable: Boolean = true,
    onClickListener: (() -> Unit)? = null
) {
    com.elsavik.ui.dialog.ErrorDialog(this,getString(R.string.opps),errorBody,onClickListener,cancelable).show()
}

fun Activity.showErrorDialog(
    content: String,
    title: String,
    cancelable: Boolean = true,
    fragmentManager: FragmentManager,
    layout: Int = R.layout.dialog_error,
    onClickListener: (() -> Unit)? = null
) {
    com.elsavik.ui.dialog.ErrorDialog(this,title,content,onClickListener,cancelable,layout).show()
}

fun Activity.showErrorDialog(
    content: String,
    title: String,
    cancelable: Boolean = true,
    layout: Int = R.layout.dialog_error,
    fragmentManager: FragmentManager,
    onCancelListener: () -> Unit,
    onClickListener: (() -> Unit)? = null
) {
    com.elsavik.ui.dialog.ErrorDialog(this,title,content,onClickListener,cancelable,layout,onCancelClickListener = onCancelListener).show()
}

inline fun <reified T : Any> JsonObject.toInstant(): T {
    // The anonymous TypeToken keeps T's generic arguments, so a type such as List<Foo>
    // deserializes correctly. The object is turned into text and then parsed again by a new
    // default Gson.
    return GsonBuilder().create().fromJson(this.toString(), object : TypeToken<T>() {}.type)
}

fun ArrayList<ChapterUrls>.getUrlByQualityRate(qualityRate: Int): ChapterUrls? {
    var url: ChapterUrls? = null
    // An empty list returns null. Otherwise the chapter whose rate matches is returned, or failing
    // that the first one.
    if (this.size > 0) {
        url = this.find {
            try {
                it.qualityRate?.toInt() == qualityRate
            } catch (e: NumberFormatException) {
                // A rate that cannot be parsed as an integer counts as 64. A null rate never
                // matches.
                64 == qualityRate
            }
        }
        if (url == null) {
            url = this[0]
        }
    }
    return url
}

fun String.getUriExtension(): String? {
    var fileExtension: String? = null
    if (this.isEmpty().not()) {
        val filePath = Uri.parse(this).lastPathSegment

        fileExtension = filePath?.let {
            // The result keeps the dot. For example, "a/b.tar.gz" gives ".gz", and a last segment
            // without a dot gives null.
            if (it.contains(".")) it.substring(it.lastIndexOf(".")) else null
        }
    }

    return fileExtension
}

fun Long.getDistanceBetweenTime(): Int {
    val dateTimeUtils = DateTimeUtils()
    val dateFormat = SimpleDateFormat("MM/dd/yyyy")
    val todayDate = Calendar.getInstance().time

    val timeTask = Date(this)

    // formatDate's output must follow MM/dd/yyyy, or parse throws. Parsing gives midnight of the
    // task's day.
    val endDate = dateFormat.parse(dateTimeUtils.formatDate(timeTask))
    val diff = todayDate.time - endDate.time
    val distanceMilli = abs(diff)
    val distanceDay = distanceMilli / (24 * 60 * 60 * 1000)
    val distanceHour = distanceMilli.toDouble() / (24 * 60 * 60 * 1000)
    val decimalIndex = distanceHour.toString().indexOf(".")
    val decimalStr = distanceHour.toString().subSequence(decimalIndex + 1, distanceHour.toString().length)
    // Partial days round up, and a zero distance still counts as 1. For example, 1.5 days gives
    // distanceDay 1 with a remainder, so the result is 2, while exactly 2 days gives 2.
    val isRemainder = distanceMilli % (24 * 60 * 60 * 1000) > 0 || distanceDay < 1
    return if (isRemainder) (distanceDay + 1).toInt() else distanceDay.toInt()
}

fun ViewModel.getErrorProcess(): String {
    return "در دریافت اطلاعات با مشکل روبرو شده ایم لطفا دوباره امتحان کنید!"
}

/**
 * Without this name, the getter would compile to getErrorProcess(ViewModel). That clashes with the
 * function above on the JVM.
 */
@get:JvmName("errorProcessText")
val ViewModel.errorProcess: String
    get() = getErrorProcess()
