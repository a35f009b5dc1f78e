/*
 * Supplies three introduction pages to a ViewPager2, each with a title, a description and an
 * image. Each text comes from the KeyValue list when a matching key exists, and otherwise from
 * string resources, so an empty list still shows all pages with default text.
 */
package com.elsavik.ui.register.introduce

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.elsavik.R
import com.elsavik.data.model.keyValue.KeyValue

class IntroduceAdapter(
    val fragment: Fragment,
    val listString: List<KeyValue>
) : FragmentStateAdapter(fragment) {
    /**
     * The page count stays at three no matter how many entries listString holds.
     */
    override fun getItemCount() = 3

    /**
     * Keys match by substring, so page 0 takes the first key containing both "title" and "first".
     * When several keys match, only the earliest in list order is used.
     */
    override fun createFragment(position: Int): Fragment {
        // Positions 0 and 1 build the first and second pages, and any other position builds the
        // third page.
        when (position) {
            // requireContext throws if the host fragment is not attached, so pages that fall back
            // to resources must be created while it is attached.
            0 -> return IntroducePageFragment.newInstance(
                listString.firstOrNull { it.key.contains("title") && it.key.contains("first") }?.value
                    ?: fragment.requireContext().resources.getString(R.string.intro_title_page1),
                listString.firstOrNull { it.key.contains("description") && it.key.contains("first") }?.value
                    ?: fragment.requireContext().resources.getString(R.string.intro_description_page1),
                R.drawable.intro_light_1
            )
            1 -> return IntroducePageFragment.newInstance(
                listString.firstOrNull { it.key.contains("title") && it.key.contains("second") }?.value
                    ?: fragment.requireContext().resources.getString(R.string.intro_title_page2),
                listString.firstOrNull { it.key.contains("description") && it.key.contains("second") }?.value
                    ?: fragment.requireContext().resources.getString(R.string.intro_description_page2),
                R.drawable.intro_light_2
            )
            else -> return IntroducePageFragment.newInstance(
                listString.firstOrNull { it.key.contains("title") && it.key.contains("third") }?.value
                    ?: fragment.requireContext().resources.getString(R.string.intro_title_page3),
                listString.firstOrNull { it.key.contains("description") && it.key.contains("third") }?.value
                    ?: fragment.requireContext().resources.getString(R.string.intro_description_page3),
                R.drawable.intro_light_3
            )
        }
    }
}
