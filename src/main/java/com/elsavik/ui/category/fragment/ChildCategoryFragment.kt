/*
 * Shows one category in a two-tab pager, under a header that holds the category name and a back
 * button that navigates up. On view creation it copies the category from the navigation arguments
 * into the activity-scoped CategoryViewModel. Only after that does it attach the pager adapter and
 * the tab mediator. The binding exists only between onCreateView and onDestroyView.
 */
package com.elsavik.ui.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.R
import com.elsavik.databinding.FragmentChildCategoryBinding
import com.elsavik.ui.category.adapter.ChildCategoryViewPage
import com.elsavik.ui.category.viewModel.CategoryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Products of one category in an ebook/audio pager; the pages read the category name and its
 * sub-categories from the shared [CategoryViewModel].
 */
@AndroidEntryPoint
class ChildCategoryFragment : Hilt_ChildCategoryFragment() {
    private var _binding: FragmentChildCategoryBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, for example from a callback that
     * fires once the view is gone.
     */
    private val binding get() = _binding!!
    /**
     * Activity scope means every fragment of the host activity that asks for CategoryViewModel
     * gets this same instance.
     */
    private val categoryViewModel by activityViewModels<CategoryViewModel>()
    private val args by navArgs<ChildCategoryFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChildCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        categoryViewModel.cateGoryName = args.category.name
        // A null sub-category list is stored as an empty list, so this write never sets null.
        categoryViewModel.subCategory.value = args.category.subCategories ?: ArrayList()
        binding.tvFragmentCateGoryCategoryName.text = args.category.name
        binding.ivFragmentCategoryBack.setOnClickListener {
            findNavController().navigateUp()
        }
        setPagerAdapter()
    }

    private fun setPagerAdapter() {
        binding.viewPagerFragmentChildCategoryProductFilter.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = ChildCategoryViewPage(this@ChildCategoryFragment)
        }
        // Position 0 gets R.string.ebook and every other position gets R.string.audio_book.
        // attach() builds the tabs from the adapter's page count.
        TabLayoutMediator(
            binding.tabLayoutFragmentChildCategoryProductFilter,
            binding.viewPagerFragmentChildCategoryProductFilter
        ) { tab, position ->
            tab.text = resources.getString(if (position == 0) R.string.ebook else R.string.audio_book)
        }.attach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so they are not kept while the fragment outlives its view, for
        // example on the back stack.
        _binding = null
    }
}
