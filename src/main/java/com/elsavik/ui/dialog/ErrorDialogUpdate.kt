/*
 * Shows a version-update error prompt as a DialogFragment. onCreateDialog inflates the error
 * layout into an AlertDialog with a transparent theme and fills in the title and detail text. The
 * OK button is relabelled and turned green, and clicking it runs rateUs on the context before
 * dismissing. The cancel button is forced visible and only dismisses.
 */
package com.elsavik.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.elsavik.R
import com.elsavik.databinding.DialogErrorBinding
import com.elsavik.utils.extenstion.rateUs

class ErrorDialogUpdate (
    private val title: String = "",
    private val content: String? = "",
    var onClickListener: (() -> Unit)? = null,
    var canelable: Boolean = true,
    ) : DialogFragment () {

    var _binding: DialogErrorBinding? = null
    val binding get() = _binding!!

        /**
         * The inflater and the builder both need an attached activity; without one this throws
         * IllegalStateException instead of returning a dialog.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            return activity?.let {
                _binding = DialogErrorBinding.inflate(LayoutInflater.from(it))
                val builder = AlertDialog.Builder(it, R.style.DialogTheme_transparent)
                builder.setView(binding.root)
                binding.apply {
                    btnCancell.visibility = View.VISIBLE
                    buttonOk.text = it.getString(R.string.error_update_version)
                    textTitle.text = title
                    textDetailSuccess.text = content
                    buttonOk.setTextColor(it.getColor(R.color.colorGreen))
                    buttonOk.setOnClickListener { requireContext().rateUs() ; dismiss()  }
                    btnCancell.setOnClickListener { dismiss() }
                }
                builder.create()
             } ?: throw IllegalStateException("Activity cannot be null")
        }
    }
