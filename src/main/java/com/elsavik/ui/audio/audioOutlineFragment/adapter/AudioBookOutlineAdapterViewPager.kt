/*
 * Builds a two-page ViewPager2 for one product. Page 0 is a table-of-contents fragment and page 1
 * is a bookmark fragment. Each new fragment gets the same product in its arguments under the key
 * "Product", so both pages read the data they show from there.
 */
package com.elsavik.ui.audio.audioOutlineFragment.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.data.model.product.Product
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioBookmarkFragment
import com.elsavik.ui.audio.audioOutlineFragment.fragment.AudioTocFragment

class AudioBookOutlineAdapterViewPager(fragment : Fragment,private   var product : Product?) : FragmentStateAdapter(fragment){


    override fun createFragment(position: Int): Fragment {
        val fragment : Fragment
        if (position == 0){
            fragment =  AudioTocFragment()
            val bundle = Bundle()
            bundle.putParcelable("Product",product)
            fragment.arguments =bundle
        }else{
            fragment =  AudioBookmarkFragment()
            val bundle = Bundle()
            bundle.putParcelable("Product",product)
            fragment.arguments =bundle
        }
        return  fragment

    }

    /**
     * With the count fixed at two, only positions 0 and 1 are ever requested, so the else branch
     * in createFragment serves only the bookmark page.
     */
    override fun getItemCount(): Int =  2

}
