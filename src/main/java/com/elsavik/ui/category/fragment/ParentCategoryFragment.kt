/*
 * Hosts a two-tab pager (ebook and audio book) under a swipe-to-refresh layout, and drives its
 * loading, success and error display from the categoryEbook stream of an activity-scoped
 * CategoryViewModel. onViewCreated registers the refresh listener and the observer before building
 * the pager. A pull-to-refresh and the error layout's retry both call getCategory, and its result
 * comes back through that same observer. The binding is usable only between onCreateView and
 * onDestroyView.
 */
package com.elsavik.ui.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.R
import com.elsavik.databinding.ParentCategoryFragmentBinding
import com.elsavik.ui.category.adapter.CategoryViewPage
import com.elsavik.ui.category.viewModel.CategoryViewModel
import com.elsavik.utils.event.Resource
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.showErrorLayout
import com.elsavik.utils.ui.ContentView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParentCategoryFragment : Hilt_ParentCategoryFragment(), ContentView {

    /**
     * Reading binding before onCreateView or after onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: ParentCategoryFragmentBinding? = null

    /**
     * Scoped to the hosting activity, so the loaded categories outlive this fragment's view and
     * are shared with other fragments of that activity that ask for the same type.
     */
    internal val categoryViewModel by activityViewModels<CategoryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ParentCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        swipeRefresh()
        updateUiState()

        setPagerAdapter()
        showBackBtn()
        onClick()
    }

    private fun onClick() {
        binding.imgButtonBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    // The back button is only shown when this screen was opened from the explorer.
    private fun showBackBtn() {
        // This is null when nothing sits below this screen on the back stack, and then the button
        // keeps the visibility set by the layout.
        val previousDestinationId = findNavController().previousBackStackEntry?.destination?.id
        if (previousDestinationId == R.id.explorerFragment) {
            binding.imgButtonBack.visibility = View.VISIBLE
        }
    }

    private fun setPagerAdapter() {

        val categoryViewPage = CategoryViewPage(this)
        binding.viewPagerFragmentParentCategoryProductFilter.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = categoryViewPage
        }

        TabLayoutMediator(
            binding.tabLayoutFragmentParentCategoryProductFilter,
            binding.viewPagerFragmentParentCategoryProductFilter
        ) { tab, position ->
            tab.text = resources.getString(if (position == 0) R.string.ebook else R.string.audio_book)
        }.attach()
    }

    private fun isRefreshingSwipeRefresh(isShow: Boolean) {
        binding.swipeRefreshParentCategory.isRefreshing = isShow
    }

    private fun swipeRefresh() {
        binding.swipeRefreshParentCategory.setOnRefreshListener {
            categoryViewModel.getCategory()
        }
    }

    private fun updateUiState() {
        // Using viewLifecycleOwner stops delivery at onDestroyView, before _binding is cleared, so
        // these callbacks never read a released binding.
        categoryViewModel.categoryEbook.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Loading -> {
                    // The pull spinner is stopped because the progress layout shows the load
                    // instead, and the swipe layout is made visible again in case an earlier error
                    // hid it.
                    showProgressBarConstraintLayout(true, isBackground = false)
                    isRefreshingSwipeRefresh(false)
                    showSwipeRefresh(true)
                }

                is Resource.Success -> {
                    // Success only hides the progress layout and leaves the swipe layout as the
                    // Loading state set it.
                    showProgressBarConstraintLayout(false)
                }

                is Resource.Error -> {
                    isRefreshingSwipeRefresh(false)
                    showProgressBarConstraintLayout(false)
                    // The swipe layout is hidden while the error layout shows. The retry removes
                    // the error layout and reloads, and the Loading state that follows restores
                    // the swipe layout.
                    showSwipeRefresh(false)
                    showErrorLayout(convertMessageError(result.message)) {
                        hideErrorLayout()
                        categoryViewModel.getCategory()
                    }
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The pager's adapter is cleared here because the fragment can stay on the back stack
        // after its view is destroyed.
        binding.viewPagerFragmentParentCategoryProductFilter.adapter = null
        _binding = null
    }

    private fun showSwipeRefresh(isShow : Boolean){
        binding.swipeRefreshParentCategory.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
