/*
 * Shows an error dialog from a chosen layout, filling the title, detail text and OK label from
 * constructor values. All wiring happens in onCreate: it sets the content view, looks up the
 * views, and makes OK run the optional callback and then dismiss. A cancel button is wired only
 * for the dialog_error_canelable layout, where canelable decides whether it is shown and whether a
 * click dismisses.
 */
package com.elsavik.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import com.elsavik.R

class ErrorDialog(
    context: Context,
    private val title: String,
    private val content: String? = "",
    var onClickListener: (() -> Unit)? = null,
    var canelable: Boolean = true,
    var layout: Int? = R.layout.dialog_error,
    val textBtn: String? = null,
    var onCancelClickListener: (() -> Unit)? = null,
) : Dialog(context, R.style.DialogStyle) {


    /**
     * These are found in onCreate and stay null before then, or when the layout lacks the id, so
     * every use goes through a safe call.
     */
    var tvTitle: TextView? = null
    var tvDetailSuccess: TextView? = null
    var buttonOk: Button? = null
    var buttonCancel: Button? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        layout?.let { setContentView(it) }
        setCancelable(canelable)

        tvTitle = findViewById(R.id.text_title)
        tvDetailSuccess = findViewById(R.id.text_detail_success)
        buttonOk = findViewById(R.id.button_ok)
        buttonCancel = findViewById(R.id.button_cancel)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        tvTitle?.text = title
        tvDetailSuccess?.text = content

        textBtn?.let {
            buttonOk?.let { tv ->
                tv.text = it
            }
        }

        buttonOk?.setOnClickListener {
            onClickListener?.let { click -> click() }
            dismiss()
        }

        // Only this layout gets cancel handling. With canelable false the button is hidden, and a
        // click would still run the cancel callback without dismissing.
        if (layout == R.layout.dialog_error_canelable) {

            if (!canelable) {
                buttonCancel?.visibility = View.GONE
            }

            buttonCancel?.setOnClickListener {
                onCancelClickListener?.let { click -> click() }
                if (canelable) dismiss()
            }
        }
    }

}
