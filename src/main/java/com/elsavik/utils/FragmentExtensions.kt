package com.elsavik.utils

import android.content.Context.INPUT_METHOD_SERVICE
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.elsavik.R
import com.elsavik.ui.dialog.ErrorDialog
import com.elsavik.ui.dialog.SuccessDialog

/**
 * this is the fun that is responsible for the actions that are done when opening the page.
 */
fun Fragment.initial() {
    // Does nothing if the view is not created yet or has no back button.
    view?.findViewById<ImageButton>(R.id.img_button_back)?.setOnClickListener {
        findNavController().navigateUp()
    }
}

/** showErrorDialog(
 * @param title enter title of the dialog
 * @param content enter content of the dialog
 * @param buttonText enter  string for button text to show multiple dialog with same layout
   @param layout enter layout of the dialog
   @param onClickListener set any function to do after click on button like navigate user to other fragment
 */
fun Fragment.showErrorDialog(
    title: String,
    content: String,
    buttonText: String? = null,
    layout: Int = R.layout.dialog_error,
    onClickListener: (() -> Unit)? = null
) {
    // requireContext throws if the fragment is not attached.
    val errorDialog = ErrorDialog(
        requireContext(),
        title,
        content,
        onClickListener,
        layout = layout,
        textBtn = buttonText
    )

    errorDialog.show()
}

/**
 * @param title enter title of the dialog
 * @param content enter content of the dialog
 * @param onClickListener set any function to do after click on button like navigate user to other fragment
 */
fun Fragment.showSuccessDialog(
    title: String,
    content: String,
    onClickListener: (() -> Unit)? = null
) {
    val successDialog =
        SuccessDialog(
            title, content, onClickListener
        )
    // Back press and touches outside cannot dismiss this dialog.
    successDialog.isCancelable = false
    // Shown through the parent fragment manager with no tag.
    successDialog.show(parentFragmentManager, null)


}

/**
 * TIRAMISU is API level 33.
 */
fun Fragment.isAndroid13() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU


/** showErrorLayout(
 * @param title enter title of the text show on error layout
 * @param button enter text of the button show on error layout for example =  Try Again, Go Back ,...
 * @param onClickListener set any function to do after click on button like navigate user to other fragment
 */

fun Fragment.showErrorLayout(
    title: String = "متاسفانه ارتباط با سرور قطعه اما فعلا میتونی از ویژگی های آفلاین استفاده کنی",
    button: String = "تلاش مجدد",
    onClickListener: (() -> Unit)? = null
) {

    // The layout must contain the error group, text and button; if one is missing, the exception
    // is caught and the remaining updates are skipped.
    view?.let {
        try {
            val  titleView = it.findViewById<TextView>(R.id.text_error)
            val actionButton = it.findViewById<MaterialButton>(R.id.button_action)

            val group_serverError = it.findViewById<Group>(R.id.gp_server_error)
            group_serverError.visibility = View.VISIBLE

            titleView?.apply {
                // The two known default messages are replaced by string resources, and any other
                // title is shown as given.
                text = if (title == "متاسفانه ارتباط با سرور قطعه اما فعلا میتونی از ویژگی های آفلاین استفاده کنی"){
                    this@showErrorLayout.getString(R.string.service_not_available)
                }else if (title == "از اتصال دستگاه خود به اینترنت مطمئن شوید"){
                    this@showErrorLayout.getString(R.string.error_internet_connectivity)
                }else{
                    title
                }

            }

            actionButton.text = button
            // With a null listener the button stays clickable but does nothing.
            actionButton.setOnClickListener {
                onClickListener?.invoke()
            }

        } catch (e: Exception) {

        }

    }


}

fun Fragment.hideErrorLayout() {
    // Does nothing when the view or the group is absent.
    view?.findViewById<Group>(R.id.gp_server_error)?.let {
        try {
            it.visibility = View.GONE
        } catch (e: Exception) {

        }

    }
}

/**
 * function to show keyboard for the given view
 */
fun Fragment.showKeyboard(view: View) {
    val imm = requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    // The view should hold input focus for this request to take effect.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * function to hide keyboard
 */
fun Fragment.hideKeyboard(view: View) {
    val imm = requireContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    // Only the view's window token is used, so any view in the same window works.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
