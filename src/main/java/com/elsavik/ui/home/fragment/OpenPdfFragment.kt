/*
 * Hides the progress overlay, then navigates from the home screen to the PDF screen, passing the
 * book id, file Uri and product.
 */
package com.elsavik.ui.home.fragment

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.elsavik.data.model.product.Product
import com.elsavik.utils.extenstion.safeNavigate

fun HomeFragment.openPdfFragment(bookId :String, file : Uri, product : Product) {
    showProgressBarConstraintLayout(false)
    findNavController().safeNavigate(
        HomeFragmentDirections.actionHomeFragmentToPdfFragment(bookId, file, product)
    )
}
