/*
 * Non-cancelable loading dialog fragment, colored by the reader theme saved in preferences.
 * onCreateView inflates the binding, and onViewCreated disables cancelling and applies the colors.
 * onResume installs a key listener, so a back press calls stopDialog and dismisses the dialog.
 */
package org.readium.r2.testapp.develop

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import org.readium.r2.testapp.R
import org.readium.r2.testapp.databinding.DialogLoadingReadiumBinding

/**
 * stopDialog defaults to a no-op and runs before dismiss when back is pressed.
 */
class LoadingDialogTts(
    val stopDialog: () -> Unit = {},
) : DialogFragment() {

    private var _viewBinding: DialogLoadingReadiumBinding? = null
    // Throws while _viewBinding is null, for example if read before onCreateView.
    private val viewBinding get() = _viewBinding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _viewBinding = DialogLoadingReadiumBinding.inflate(inflater, container, false)
        return viewBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stops back presses and outside touches from cancelling the dialog, so back is handled
        // manually in onResume.
        isCancelable = false
        setTheme()

    }
    private fun setTheme() {
        val pref =
            requireContext().getSharedPreferences(Constants.PREF_NAME, Context.MODE_PRIVATE)
        // A missing key yields -1, ReaderTheme.NONE, which falls through to the white branch
        // below.
        val themeMode = pref.getInt(Constants.LAST_USER_SELECTED_THEME, -1)
        val mainConstraint = viewBinding.cvLoadingTtsParent

        if (themeMode == ReaderTheme.DARK.value) {
            mainConstraint.setBackgroundColor(mainConstraint.resources.getColor(R.color.darkLight, null))
            viewBinding.txtMaterialProgressBar.setTextColor(mainConstraint.resources.getColor(R.color.white, null))
        } else if (themeMode == ReaderTheme.SEPIA.value) {
            mainConstraint.setBackgroundColor(mainConstraint.resources.getColor(R.color.colorSepia, null))
            viewBinding.txtMaterialProgressBar.setTextColor(mainConstraint.resources.getColor(R.color.black, null))
        } else {
            mainConstraint.setBackgroundColor(mainConstraint.resources.getColor(R.color.white, null))
            viewBinding.txtMaterialProgressBar.setTextColor(mainConstraint.resources.getColor(R.color.black, null))

        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {

                // Checking ACTION_DOWN runs stopDialog once per press instead of again on
                // ACTION_UP.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.action == KeyEvent.ACTION_DOWN)) {
                    stopDialog.invoke()
                    this@LoadingDialogTts.dismiss()
                    childFragmentManager.popBackStack()

                }
                // The event is left unconsumed, but because the dialog is not cancelable, the
                // default back handling does not cancel it.
                return false
            }
        })
    }

}
