/*
 * Supplies the fragment's argument bundle and fails with IllegalStateException when the fragment
 * has no arguments set.
 */
package com.elsavik.ui.detailBook.ui

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProducer(
    private val fragment: Fragment,
) : () -> Bundle {
    override fun invoke(): Bundle =
        fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
