/*
 * Supplies a two-page pager of LibraryChildFragment instances, each told which product type to
 * list through a "product type" argument. Position 1 gets the audiobook type, and every other
 * position gets the ebook type.
 */
package com.elsavik.ui.library.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.ui.library.childFragment.LibraryChildFragment
import com.elsavik.utils.enums.product.ProductTypeName

class ViewPagerAdapterLibrary(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        // Fixed at two pages, so createFragment is only asked for positions 0 and 1.
        return 2
    }

    //position is the index of fragment
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = LibraryChildFragment()
        val bundle = Bundle()
        when (position) {
            1 -> {
                // The key "product type" must match the one the child fragment reads its type
                // from.
                bundle.putString("product type", ProductTypeName.AUDIO_BOOK_TYPE.typeName)
            }
            else -> {
                bundle.putString("product type", ProductTypeName.EBOOK_TYPE.typeName)

            }
        }

        fragment.arguments = bundle
        return fragment
    }
}
