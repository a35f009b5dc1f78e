/*
 * Supplies the two top explorer pages as ExplorerPageFragment instances that differ only in the
 * "product type" string argument. Page 0 gets the e-book type name. Every other position gets the
 * audio-book type name, and with a count of 2 that means only page 1.
 */
package com.elsavik.ui.exploer.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.ui.exploer.ui.ExplorerPageFragment
import com.elsavik.utils.enums.product.ProductTypeName

class ExplorerViewPage(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int  = 2

    override fun createFragment(position: Int): Fragment {
        val explorerFragment = ExplorerPageFragment()
       val args = Bundle().apply {
               when (position) {
                   0 -> putString("product type", ProductTypeName.EBOOK_TYPE.typeName)
                   else -> putString("product type", ProductTypeName.AUDIO_BOOK_TYPE.typeName)
               }
       }
        explorerFragment.arguments = args
        return explorerFragment
    }
}
