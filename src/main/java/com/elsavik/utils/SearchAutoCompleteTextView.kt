package com.elsavik.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * The three constructors let this view be inflated from XML, with or without a style.
 */
class SearchAutoCompleteTextView : AppCompatAutoCompleteTextView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}

    // picking a suggestion keeps the typed text instead of replacing it
    override fun replaceText(text: CharSequence?) {}
}
