/*
 * Shows an explorer screen of products split into ebook and audio-book tabs, with a profile avatar
 * and a search bar that navigate elsewhere. Data comes from an activity-scoped ExplorerViewModel:
 * its UI state drives the shimmer, the tab/pager block, the search bar and an error layout with
 * retry, while pull-to-refresh and retry both call getExplorerProducts. The pager must be set up
 * before observers start toggling its visibility, and the binding is created once and reused
 * across view recreations.
 */
package com.elsavik.ui.exploer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.R
import com.elsavik.databinding.FragmentExplorerBinding
import com.elsavik.ui.exploer.ExplorerViewModel
import com.elsavik.ui.exploer.adapter.ExplorerViewPage
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.showErrorLayout
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ExplorerFragment : Hilt_ExplorerFragment() {

    /**
     * Set only in onCreateView and never cleared, so a later view creation reuses the same
     * inflated hierarchy.
     */
    private var _binding: FragmentExplorerBinding? = null
    /**
     * Throws if read before onCreateView has run.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so the same instance and its state are shared with other
     * fragments of that activity.
     */
    internal val explorerViewModel: ExplorerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only on the first call; later calls return the root that was kept from before.
        if (_binding == null)
            _binding = FragmentExplorerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The pager and tabs are attached first, because the state observer below shows and hides
        // them.
        setPagerAdapter()
        getUserInfo()
        getListProduct()
        swipeRefresh()
        onClick()
    }

    private fun onClick() {
        binding.ivExplorerFragmentUserImage.setOnClickListener {
            findNavController().safeNavigate(
                ExplorerFragmentDirections.actionExplorerFragmentToAccountGraph()
            )
        }

        binding.etExplorerFragmentSearch.setOnClickListener {
            findNavController().safeNavigate(ExplorerFragmentDirections.actionExplorerFragmentToSearchGraph())
        }
    }

    private fun swipeRefresh() {
        // Pull-to-refresh only triggers a new load; the spinner is turned off by the Loading
        // branch, not here.
        binding.swpRefreshExplorer.setOnRefreshListener {
            explorerViewModel.getExplorerProducts()
        }
    }

    private fun getListProduct() {
        // The view's lifecycle is the owner, so updates arrive only while this view exists
        // and is started.
        activity?.let { it ->
            explorerViewModel.explorerUiState.observe(viewLifecycleOwner) { result ->
                result?.let {
                    when (result) {
                        is Resource.Loading -> {
                            // Stops the pull-to-refresh spinner so the shimmer is the only loading
                            // indicator while tabs and search are hidden.
                            showSwipeRefresh(false)
                            Timber.tag("homeError").d("Loading")
                            showShimmer(true)
                            showItems(false)
                            showSearchBar(false)
                        }

                        is Resource.Success -> {
                            // The pager's pages load their own content; this branch only reveals
                            // the tab block and search bar.
                            Timber.tag("homeError").d("Success")
                            showShimmer(false)
                            showItems(true)
                            showSearchBar(true)
                        }

                        is Resource.Error -> {
                            Timber.tag("homeError").d("error")
                            showShimmer(false)
                            showItems(false)
                            // Search stays usable on failure even though the product tabs stay
                            // hidden.
                            showSearchBar(true)
                            // Skips the error layout if the view is already gone; the retry hides
                            // it and then requests products again.
                            view?.let {
                                showErrorLayout(
                                    convertMessageError(result.message),
                                    onClickListener = {
                                        hideErrorLayout()
                                        explorerViewModel.getExplorerProducts()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showSwipeRefresh(isShow: Boolean) {
        binding.swpRefreshExplorer.isRefreshing = isShow
    }

    private fun setPagerAdapter() {
        val pageAdapter = ExplorerViewPage(this)
        binding.viewPagerExplorerFragmentProductFilter.apply {
            // Swiping is disabled, so pages change only when a tab is selected.
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = pageAdapter
        }
        // Position 0 is titled ebook and every other position audio book, so a third page would
        // also read audio book.
        TabLayoutMediator(
            binding.tabLayoutExplorerFragmentProductFilter, binding.viewPagerExplorerFragmentProductFilter
        ) { tab, position ->
            tab.text = if (position == 0) {
                getString(R.string.ebook)
            } else {
                getString(R.string.audio_book)
            }
        }.attach()
    }

    private fun showShimmer(isShow: Boolean) {
        binding.mShimmerViewContainer.apply {
            if (isShow) startShimmer()
            else stopShimmer()
            // GONE removes the shimmer from layout, unlike the INVISIBLE used for the other
            // blocks.
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    private fun showItems(isShow: Boolean) {
        // INVISIBLE keeps the tab, divider and pager space reserved, so the layout does not jump
        // when they reappear.
        if (!isShow) {
            binding.tabLayoutExplorerFragmentProductFilter.visibility = View.INVISIBLE
            binding.view3.visibility = View.INVISIBLE
            binding.viewPagerExplorerFragmentProductFilter.visibility = View.INVISIBLE
        } else {
            binding.tabLayoutExplorerFragmentProductFilter.visibility = View.VISIBLE
            binding.view3.visibility = View.VISIBLE
            binding.viewPagerExplorerFragmentProductFilter.visibility = View.VISIBLE
        }
    }

    private fun showSearchBar(isShow: Boolean) {
        if (isShow) binding.llExplorerFragmentSearchBar.visibility = View.VISIBLE
        else binding.llExplorerFragmentSearchBar.visibility = View.INVISIBLE
    }

    private fun getUserInfo() {
        activity?.let {
            // Each session update refreshes the avatar; a null session falls back to the default
            // icon.
            explorerViewModel.getUserInfo().observe(viewLifecycleOwner) { session ->
                setProfileImage(session?.avatarUrl)
            }
        }
    }

    private fun setProfileImage(imageUrl: String?) {
        // Loads the URL as a circle-cropped bitmap with a 300 ms cross-fade, caching both original
        // and transformed images on disk, and shows the person icon until loading completes.
        if (imageUrl != null) {
            Glide.with(requireContext())
                .asBitmap()
                .load(imageUrl)
                .apply(RequestOptions.circleCropTransform())
                .transition(BitmapTransitionOptions.withCrossFade(300))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(resources.getDrawable(R.drawable.ic_round_person_24, null))
                .into(binding.ivExplorerFragmentUserImage)
        } else {
            binding.ivExplorerFragmentUserImage.setImageDrawable(
                resources.getDrawable(
                    R.drawable.ic_round_person_24,
                    null
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the pager at view teardown; the binding itself is kept for
        // reuse by onCreateView.
        binding.viewPagerExplorerFragmentProductFilter.adapter = null
    }
}
