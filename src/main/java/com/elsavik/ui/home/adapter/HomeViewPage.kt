/*
 * Supplies the two home pager pages, creating a fresh HomePageFragment for each position. The
 * fragment's arguments carry a product type name under the "product type" key: ebook for position
 * 0, audio book for any other position.
 */
package com.elsavik.ui.home.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.ui.home.fragment.HomePageFragment
import com.elsavik.utils.enums.product.ProductTypeName

class HomeViewPage(fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomePageFragment().apply{
                val args = Bundle().apply {
                    putString("product type", ProductTypeName.EBOOK_TYPE.typeName)
                }
                arguments = args
            }
            else -> {
                HomePageFragment().apply {
                    val args = Bundle().apply {
                        putString("product type", ProductTypeName.AUDIO_BOOK_TYPE.typeName)
                    }
                    arguments = args
                }
            }
        }
    }

    /**
     * The count is fixed at two and must match the two tab titles built in HomeParentAdapter.
     */
    override fun getItemCount(): Int = 2
}
