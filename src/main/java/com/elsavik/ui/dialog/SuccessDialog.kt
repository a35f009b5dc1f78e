/*
 * Builds a styled AlertDialog around an inflated layout, fills its title and content text, and on
 * OK runs onClickListener and then closes.
 */
package com.elsavik.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.elsavik.R
import com.elsavik.databinding.DialogSuccessBinding

/**
 * UI dialog that is displayed when the operation is done successfully.
 */
class SuccessDialog(
    private val title: String = "",
    private val content: String = "",
    var onClickListener: (() -> Unit)? = null
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSuccessBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(context, R.style.DialogStyle)
            .setView(binding.root)

        binding.apply {
            textTitle.text = title
            textDetailSuccess.text = content

            // OK is a button from the layout, not an AlertDialog button, so the dialog only closes
            // because dismiss is called here.
            buttonOk.setOnClickListener {
                onClickListener?.invoke()
                dismiss()
            }

        }

        return builder.create()
    }
}
