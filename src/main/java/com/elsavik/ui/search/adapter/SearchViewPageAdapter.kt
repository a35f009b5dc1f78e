/*
 * Supplies the two pages of a ViewPager2 search screen. Each page is a new SearchFragment whose
 * arguments hold a product type name under the key "product type": ebook at position 0 and audio
 * book at position 1.
 */
package com.elsavik.ui.search.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.elsavik.ui.search.fragment.SearchFragment
import com.elsavik.utils.enums.product.ProductTypeName

class SearchViewPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                val mFragment = SearchFragment()
                val mBundle = Bundle()
                mBundle.putString("product type", ProductTypeName.EBOOK_TYPE.typeName)
                mFragment.arguments = mBundle
                mFragment
            }
            else -> {
                val mFragment = SearchFragment()
                val mBundle = Bundle()
                mBundle.putString("product type", ProductTypeName.AUDIO_BOOK_TYPE.typeName)
                mFragment.arguments = mBundle
                mFragment
            }

        }
    }
}
