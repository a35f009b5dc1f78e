/*
 * Supplies two nested explorer pages. Each page is a new ExplorerNestedFragment whose arguments
 * hold its page index, 0 or 1, under the key "position", so one fragment class serves both pages.
 */
package com.elsavik.ui.exploer.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.ui.exploer.ui.ExplorerNestedFragment

class ExplorerNestedViewPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val explorerNestedFragment = ExplorerNestedFragment()

        val args = Bundle().apply {
            putInt("position", position)
        }
        explorerNestedFragment.arguments = args
        return explorerNestedFragment
    }

}
