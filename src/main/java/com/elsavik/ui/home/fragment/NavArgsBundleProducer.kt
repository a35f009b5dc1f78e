package com.elsavik.ui.home.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Returns a `Bundle` of all the arguments that were passed to this Fragment.
 */
internal class NavArgsBundleProducer(
    private val fragment: Fragment
) : Function0<Bundle> {
    override fun invoke(): Bundle {
        val result = fragment.arguments
        // Null arguments throw here instead of being replaced with an empty Bundle.
        return result ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
