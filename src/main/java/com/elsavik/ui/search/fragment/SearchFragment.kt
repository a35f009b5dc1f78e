/*
 * Shows paged search results for one product type, ebook or audio book, chosen by the "product
 * type" argument. Both result flows come from a view model shared at activity scope, and only the
 * flow that matches this fragment's type is submitted to the adapter. The adapter's refresh load
 * state drives the progress, empty-result and error views, and the error retry re-runs the search
 * in the view model. A broadcast with the action "click cancel search" empties the list.
 * First-load flags on the view model make the first finished load of a search scroll to the top,
 * and onStop clears those flags.
 */
package com.elsavik.ui.search.fragment

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.FragmentSearchBinding
import com.elsavik.ui.search.adapter.SearchAdapterProduct
import com.elsavik.ui.search.viewModel.SearchViewModel
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.brodcast.ContextBroadcastReceiver
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.hideKeyboard
import com.elsavik.utils.paging.LoadStateAdapterPaging
import com.elsavik.utils.paging.PagingComponent
import com.elsavik.utils.showErrorLayout
import com.elsavik.utils.ui.ContentView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.IOException

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment(), ContextBroadcastReceiver.ReceiveBroadcast, ContentView {

    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws a NullPointerException if used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Stays null until onViewCreated reads the argument. While it is null, neither product flow is
     * submitted and neither first-load branch runs.
     */
    private var searchType: String? = null
    /**
     * Passes this fragment as the callback, so received intents arrive in onReceiver.
     */
    private val contextBroadcastReceiver = ContextBroadcastReceiver(this)
    private val searchFilter = IntentFilter()

    private lateinit var searchAdapterProduct: SearchAdapterProduct

    /**
     * The adapter is built once per fragment instance, so it keeps its data when the view is
     * recreated. Row clicks go to clickProductSearch.
     */
    init {
        searchAdapterProduct = SearchAdapterProduct(PagingComponent) {
            clickProductSearch(it)
        }
    }

    private val searchViewModel: SearchViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated only the first time. Later calls return the same root, which keeps
        // the RecyclerView and its adapter.
        if (_binding == null) {
            _binding = FragmentSearchBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setRecyclerView()

        observeRecyclerViewScroll()

        setIntentFilterBroadcastReceiver()

        setOfBroadcast()

        observeLoadingProduct()

        // This is assigned before getProducts so the collectors filter by the right type.
        // observeLoadingProduct reads it only inside its collector.
        searchType = arguments?.getString("product type")

        getProducts()
    }

    private fun getProducts() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view is started, so the tab beside the shown one takes a
            // new search too. collectLatest drops an earlier submitData as soon as a newer
            // PagingData arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    searchViewModel.ebookProducts.collectLatest {
                        // Null PagingData values are skipped, and the adapter keeps what it
                        // already shows.
                        it?.let {
                            // For example, a fragment of the ebook type ignores every emission of
                            // audioProduct.
                            if (searchType == ProductTypeName.EBOOK_TYPE.typeName) {
                                searchAdapterProduct.submitData(it)
                            }
                        }
                    }
                }
                launch {
                    searchViewModel.audioProduct.collectLatest {
                        it?.let {
                            if (searchType == ProductTypeName.AUDIO_BOOK_TYPE.typeName) {
                                searchAdapterProduct.submitData(it)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setIntentFilterBroadcastReceiver() {
        // This string must match the action checked in onReceiver.
        searchFilter.addAction("click cancel search")
    }

    private fun setOfBroadcast() {
        context?.let {
            // With RECEIVER_NOT_EXPORTED, the receiver gets only broadcasts sent from this app.
            ContextCompat.registerReceiver(
                it,
                contextBroadcastReceiver,
                searchFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs the registration in setOfBroadcast, which runs on every view creation.
        context?.unregisterReceiver(contextBroadcastReceiver)
    }

    private fun observeLoadingProduct() {
        viewLifecycleOwner.lifecycleScope.launch {
            searchAdapterProduct.loadStateFlow.collectLatest {
                // Only the refresh state drives these views. Append loading and append errors are
                // shown by the footer set up in setRecyclerView.
                when (it.refresh) {
                    is LoadState.Loading -> {
                        hideErrorLayout()
                        showNotResultImage(false)
                        showProgressBarConstraintLayout(true, false)
                    }

                    is LoadState.NotLoading -> {
                        Timber.tag("searchCash").d("NotLoading SearchFragment")
                        showProgressBarConstraintLayout(false)
                        // The flag lives in the shared view model. This branch runs once while the
                        // flag is true, clears it, then jumps to the top and redraws every row.
                        if (searchViewModel.isFirstLoadingEbook
                            && searchType == ProductTypeName.EBOOK_TYPE.typeName
                        ) {
                            searchViewModel.isFirstLoadingEbook = false
                            binding.recyclerSearchResult.scrollToPosition(0)
                            searchAdapterProduct.notifyDataSetChanged()
                        }
                        if (searchViewModel.isFirstLoadingAudio
                            && searchType == ProductTypeName.AUDIO_BOOK_TYPE.typeName
                        ) {
                            searchViewModel.isFirstLoadingAudio = false
                            binding.recyclerSearchResult.scrollToPosition(0)
                            searchAdapterProduct.notifyDataSetChanged()
                        }
                        // itemCount counts product rows only, not the footer. For example, a
                        // search that returns nothing reaches 0 here and shows the no-result view.
                        if (searchAdapterProduct.itemCount == 0) {
                            showNotResultImage(true)
                        } else showNotResultImage(false)
                    }

                    is LoadState.Error -> {
                        Timber.tag("searchCash").d("errorSearchFragment")
                        showProgressBarConstraintLayout(false)
                        // An IOException gets the network message, and any other throwable gets
                        // the process message.
                        val error =
                            if ((it.refresh as LoadState.Error).error is IOException) resources.getString(
                                R.string.error_network
                            )
                            else resources.getString(R.string.error_process)

                        // Retry starts the search again in the view model instead of calling
                        // adapter.retry, so fresh PagingData reaches the adapter through
                        // getProducts.
                        showErrorLayout(error) {
                            hideErrorLayout()
                            searchViewModel.searchProduct()
                        }

                    }
                }
            }
        }
    }

    private fun setRecyclerView() {

        // The RecyclerView survives view recreation along with the binding. This check keeps it
        // from wrapping the adapter in another footer.
        if (binding.recyclerSearchResult.adapter == null) {

            binding.recyclerSearchResult.apply {

                // The footer's retry retries only the failed loads of this product adapter.
                adapter = searchAdapterProduct.withLoadStateFooter(
                    LoadStateAdapterPaging { searchAdapterProduct.retry() }
                )
                layoutManager = LinearLayoutManager(requireContext())

            }
        }
    }

    private fun showNotResultImage(isShow: Boolean) {

        binding.clSearchFragmentNotResult.isVisible = isShow
    }

    private fun observeRecyclerViewScroll() {

        // Clearing first stops listeners from stacking when onViewCreated runs again on the same
        // RecyclerView.
        binding.recyclerSearchResult.clearOnScrollListeners()
        binding.recyclerSearchResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    // Only the start of a finger drag hides the keyboard. Fling and settle states
                    // do nothing.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        hideKeyboard(binding.root)
                    }
                }
            }
        })
    }

    private fun clearAdapterProductSearch() {
        // This non-suspending overload ties the submission to the fragment lifecycle. The empty
        // PagingData brings itemCount to 0.
        searchAdapterProduct.submitData(lifecycle, PagingData.empty())
    }

    private fun clickProductSearch(product: Product) {

        // Only the clicked product's id is passed to the destination.
        findNavController().safeNavigate(
            SearchParentFragmentDirections.actionSearchFragmentToProductLandNav(
                product.id
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // If a search's first load finishes after the fragment has stopped, the list does not jump
        // to the top on return.
        searchViewModel.isFirstLoadingEbook = false
        searchViewModel.isFirstLoadingAudio = false
    }

    override fun onReceiver(intent: Intent) {
        // Other actions can arrive only if they are added to searchFilter. They are ignored here.
        if (intent.action == "click cancel search") {
            clearAdapterProductSearch()
        }
    }
}
