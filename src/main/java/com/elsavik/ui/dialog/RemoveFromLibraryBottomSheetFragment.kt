/*
 * Shows a rounded bottom sheet asking the user to confirm removing a product from the library.
 * onCreateView inflates the binding. onViewCreated fills the description and a title built from a
 * format string with productName. Close and cancel only dismiss, while confirm runs
 * removeProductListener first and then dismisses.
 */
package com.elsavik.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elsavik.R
import com.elsavik.databinding.BottomSheetFragmentRemoveFromLibraryBinding
import com.elsavik.ui.bottomSheet.RoundBottomSheetDialogFragment

class RemoveFromLibraryBottomSheetFragment(
    var productName: String = "",
    val textDescription:String = "",
    var removeProductListener: (() -> Unit)? = null,
) : RoundBottomSheetDialogFragment() {
    private var _binding: BottomSheetFragmentRemoveFromLibraryBinding? = null
    /**
     * Reading this before onCreateView has set _binding throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = BottomSheetFragmentRemoveFromLibraryBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.apply {
            textContent.text = textDescription
            textTitle.text = getString(R.string.remove_from_library_productName,productName)
            imgButtonClose.setOnClickListener {
                dismiss()
            }
            buttonCancel.setOnClickListener { dismiss() }
            // The listener runs before dismiss, so it is called while the sheet is still attached.
            // A null listener just closes the sheet.
            buttonConfirm.setOnClickListener { removeProductListener?.let { it() }; dismiss() }
        }
    }

}
