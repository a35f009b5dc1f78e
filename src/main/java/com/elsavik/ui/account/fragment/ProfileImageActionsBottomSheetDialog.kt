/*
 * Shows a rounded bottom sheet of profile image actions and reports a tap on change image to the
 * optional itemClickListener, while the close button only dismisses the sheet. The binding lives
 * from onCreateView until onDestroyView sets it to null, so no view outlives the sheet's view.
 */
package com.elsavik.ui.account.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsavik.databinding.BottomSheetDialogProfileImageActionsBinding
import com.elsavik.ui.bottomSheet.RoundBottomSheetDialogFragment

class ProfileImageActionsBottomSheetDialog(
    var itemClickListener : ((Int) -> Unit)? = null
): RoundBottomSheetDialogFragment() {

    var binding : BottomSheetDialogProfileImageActionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuse the existing binding if one was already inflated
        if(binding?.root == null)
            binding = BottomSheetDialogProfileImageActionsBinding.inflate(inflater, container, false)

        binding?.btnClose?.setOnClickListener {
            dismiss()
        }

        binding?.btnChangeImage?.setOnClickListener {
            // Sends 0, the only code this sheet emits, and does not dismiss the sheet.
            itemClickListener?.invoke(0)
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
