/*
 * Provides two pages for a ViewPager2, each a ChildPageCategoryFragment. The "product type"
 * argument is set to the e-book type name for page 0 and to the audio-book type name for page 1.
 */
package com.elsavik.ui.category.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.ui.category.fragment.ChildPageCategoryFragment
import com.elsavik.utils.enums.product.ProductTypeName

/**
 * fragment adapter to load e-book and audio book pages of [ChildPageCategoryFragment]
 * */
class ChildCategoryViewPage(fragment: Fragment): FragmentStateAdapter(fragment)  {

    /**
     * to load [ChildPageCategoryFragment]
     * */
    override fun createFragment(position: Int): Fragment {
        // Since getItemCount is 2, only position 1 falls through to else, which selects the
        // audio-book type.
        return when(position){
            0 -> ChildPageCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("product type",ProductTypeName.EBOOK_TYPE.typeName)
                }
            }
            else -> ChildPageCategoryFragment().apply {
                arguments = Bundle().apply {
                    putString("product type",ProductTypeName.AUDIO_BOOK_TYPE.typeName)
                }
            }
        }
    }
    override fun getItemCount(): Int = 2
}
