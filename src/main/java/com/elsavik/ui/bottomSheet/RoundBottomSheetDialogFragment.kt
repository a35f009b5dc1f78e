/*
 * Shows a dialog fragment as a bottom sheet using the theme given to the constructor, which
 * defaults to BottomSheetDialogTheme. onCreate records that theme with setStyle. onCreateDialog
 * then builds the dialog from it and, once the dialog is shown, closes the dialog when the sheet
 * reaches the hidden state.
 */
package com.elsavik.ui.bottomSheet

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elsavik.R
import android.view.View

/**
 * RoundBottomSheetDialogFragment is a custom [BottomSheetDialogFragment] with rounded shape.
 */
open class RoundBottomSheetDialogFragment(
    var style: Int = R.style.BottomSheetDialogTheme
) : BottomSheetDialogFragment() {

    /**
     * setStyle must run here because onCreateDialog runs after onCreate and reads the resulting
     * theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, style)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        // The callback is attached when the dialog is shown, so a sheet dragged fully down
        // dismisses the dialog.
        bottomSheetDialog.setOnShowListener {
            bottomSheetDialog.behavior.setBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> bottomSheetDialog.dismiss()

                    }
                }

                // This override is required by the abstract callback and does nothing on purpose.
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            })
        }

        return bottomSheetDialog
    }
}
