/*
 * Provides two pages for a ViewPager2, each a CategoryPageFragment. Each page gets a product type
 * name under the "product type" argument key: e-book for page 0, audio book for page 1.
 */
package com.elsavik.ui.category.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.ui.category.fragment.CategoryPageFragment
import com.elsavik.utils.enums.product.ProductTypeName

/**
 * fragment adapter to load [CategoryPageFragment]
 * */
class CategoryViewPage(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * load fragment to filter e-books or audio books
     * */
    override fun createFragment(position: Int): Fragment {
        // Since getItemCount is 2, only position 1 reaches the else branch, which gives the
        // audio-book type.
        return when (position) {
            0 -> CategoryPageFragment().apply {
                arguments = Bundle().apply {
                    putString("product type", ProductTypeName.EBOOK_TYPE.typeName)
                }
            }
            else -> CategoryPageFragment().apply {
                arguments = Bundle().apply {
                    putString("product type", ProductTypeName.AUDIO_BOOK_TYPE.typeName)
                }
            }
        }
    }

    override fun getItemCount(): Int = 2
}
