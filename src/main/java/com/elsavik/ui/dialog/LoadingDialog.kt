/*
 * Shows the loading layout inside an AlertDialog with a transparent theme. It has no buttons or
 * callbacks, so callers must show and dismiss it themselves.
 */
package com.elsavik.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.elsavik.R
import com.elsavik.databinding.DialogLoadingBinding

class LoadingDialog : DialogFragment() {

    private var _viewBinding: DialogLoadingBinding?=null

    /**
     * Throws if read while _viewBinding is null, that is, before onCreateDialog or after
     * onDestroyView clears it.
     */
    private val viewBinding
        get() = _viewBinding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val builder = AlertDialog.Builder(requireContext(),R.style.DialogTheme_transparent)
      _viewBinding = DialogLoadingBinding.inflate(layoutInflater)
        builder.apply {
            setView(viewBinding.root)
        }

        return builder.create()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _viewBinding = null
    }


}
