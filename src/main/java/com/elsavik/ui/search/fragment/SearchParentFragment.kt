/*
 * Shows a search box above a two-tab pager for ebook and audio book results, and sends search
 * actions to an activity-scoped SearchViewModel. The adapter is created in onAttach, and
 * onViewCreated then wires the listeners before attaching the adapter to the pager. A search
 * stores the query, resets the per-tab first-loading flags, starts the search and reveals the
 * tabs. Leaving through the back icon, or destroying the fragment, clears the view model's query
 * and results.
 */
package com.elsavik.ui.search.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.R
import com.elsavik.databinding.SearchParentFragmentBinding
import com.elsavik.ui.search.adapter.SearchViewPageAdapter
import com.elsavik.ui.search.viewModel.SearchViewModel
import com.elsavik.utils.hideKeyboard
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SearchParentFragment : Hilt_SearchParentFragment() {

    /**
     * Throws IllegalStateException if read while _binding is null, so it is only valid after
     * onCreateView has inflated the layout.
     */
    private val binding get() = checkNotNull(_binding)
    private var _binding: SearchParentFragmentBinding? = null


    /**
     * Created in onAttach with this fragment as host, so it already exists when setPagerAdapter
     * hands it to the pager.
     */
    private var searchViewPageAdapter: SearchViewPageAdapter? = null
    /**
     * Scoped to the host activity, so the query and results outlive this fragment's view and must
     * be reset explicitly.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        searchViewPageAdapter = SearchViewPageAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // _binding is never set back to null, so a recreated view reuses the first inflated layout
        // instead of inflating a new one.
        if (_binding == null) {
            _binding =
                SearchParentFragmentBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClick()
        setPagerAdapter()
    }

    private fun onBackPressed() {
        view?.apply {
            isFocusableInTouchMode = true
            this.requestFocus()
            this.setOnKeyListener { view, keyCode, keyEvent ->
                Timber.tag("backPressed").d("keyEvent->$keyEvent")
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Timber.tag("backPressed").d("KEYCODE_BACK")
                    searchViewModel.searchQuery = ""
                    searchViewModel.clearSearch()
                    findNavController().navigateUp()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    private fun setPagerAdapter() {
        // Because the layout is reused across view recreation, the pager may already hold the
        // adapter; returning here avoids setting it twice and attaching a second
        // TabLayoutMediator.
        if (binding.viewPagerHomeProductFilter.adapter != null) return

        binding.viewPagerHomeProductFilter.apply {
            // With user input disabled, pages change only through tab taps, not swipes; saving is
            // disabled so the pager does not restore its own page state.
            isSaveEnabled = false
            isUserInputEnabled = false
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            // set the main adapter which holds the
            // fragment to display
            adapter = searchViewPageAdapter

            // offscreen page limit
            offscreenPageLimit = 2
        }

        // set up the tabLayout with the viewPager
        TabLayoutMediator(
            binding.tabLayoutFragmentHomeProductFilter,
            binding.viewPagerHomeProductFilter
        ) { tab, position ->
            val ebookString = resources?.getString(R.string.ebook)
            val audioBookString = resources?.getString(R.string.audio_book)
            // Position 0 gets the ebook label, and every other position (here only 1) gets the
            // audio book label.
            tab.text = if (position == 0) ebookString else audioBookString

        }.attach()


    }

    private fun onClick() {
        binding.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The query is written before searchProduct so the view model searches the new
                // text, and both flags are reset so each tab treats the results as a fresh load.
                searchViewModel.searchQuery = v.text.toString()
                searchViewModel.isFirstLoadingEbook = true
                searchViewModel.isFirstLoadingAudio = true
                searchViewModel.searchProduct()
                // The tabs stay hidden until the first submitted search.
                showToolBar()
                hideKeyboard(binding.root)
                return@setOnEditorActionListener true
            }
            false
        }
        binding.tvSearchFragmentCancel.setOnClickListener {
            // Only the text field is emptied; the view model's query and results stay until the
            // next search or leaving the screen.
            binding.searchView.setText("")
        }
        binding.ivSearchParentFragmentBack.setOnClickListener {
            // setPackage limits delivery to receivers in this app, and the action string must
            // match their intent filter exactly.
            val searchCancelIntent = Intent()
            searchCancelIntent.action = "click cancel search"
            searchCancelIntent.setPackage(requireContext().packageName)
            requireContext().sendBroadcast(searchCancelIntent)
            searchViewModel.clearSearch()
            searchViewModel.searchQuery = ""
            hideKeyboard(binding.root)
            findNavController().navigateUp()
        }
    }

    private fun showToolBar() {
        // Called on every search; the check makes calls after the first one do nothing.
        if (binding.tabLayoutFragmentHomeProductFilter.visibility != View.VISIBLE) {
            binding.tabLayoutFragmentHomeProductFilter.visibility =
                View.VISIBLE
            binding.view3.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The activity-scoped view model would otherwise keep the old query, so reopening search
        // starts empty.
        searchViewModel.searchQuery = ""
        searchViewModel.clearSearch()
    }

}
