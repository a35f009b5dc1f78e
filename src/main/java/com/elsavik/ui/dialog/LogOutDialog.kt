/*
 * Builds a log-out confirmation as an AlertDialog around the inflated layout. Its two buttons
 * report ClickType.OK or ClickType.CANCEL to the click callback.
 */
package com.elsavik.ui.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.elsavik.R
import com.elsavik.databinding.LogOutDialogBinding
import com.elsavik.utils.enums.state.click.ClickType

class LogOutDialog(
var click : ((ClickType)->Unit)? = null
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = LogOutDialogBinding.inflate(layoutInflater)
        val builder = AlertDialog.Builder(
            requireContext(),R.style.DialogLogOut
        )
        builder.apply {
            setView(binding.root)
        }

        binding.apply {
            // Neither button dismisses the dialog, so whoever owns the callback must close it.
            // With no callback set, a click does nothing.
            btnLogOutDialogOk.setOnClickListener {
                click?.invoke(ClickType.OK)
            }

            btnLogOutDialogCancel.setOnClickListener {
                click?.invoke(ClickType.CANCEL)
            }
        }

        return builder.create()
    }
}
