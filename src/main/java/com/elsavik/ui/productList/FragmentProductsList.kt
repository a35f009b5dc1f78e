/*
 * Shows a paged list of products for the model id and type passed in the navigation arguments, and
 * opens a product screen when an item is tapped. onViewCreated starts feeding paging data from the
 * view model into the adapter and watches the adapter's refresh state to show a progress overlay
 * or an error layout. It then sets up the list, the title and the back button. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.elsavik.ui.productList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.R
import com.elsavik.databinding.FragmentProductListBinding
import com.elsavik.ui.search.adapter.SearchAdapterProduct
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.showErrorLayout
import com.elsavik.utils.paging.LoadStateAdapterPaging
import com.elsavik.utils.paging.PagingComponent
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FragmentProductsList : Hilt_FragmentProductsList() {
    private var _binding: FragmentProductListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Holds the running collector so getProducts can cancel it before starting another, keeping
     * one stream feeding the adapter.
     */
    private var productsJob: Job? = null

    internal val viewModel by viewModels<ViewModelProductsList>()
   internal val args by navArgs<FragmentProductsListArgs>()

    /**
     * Built once per fragment instance, so it outlives each view; a tapped item's id becomes the
     * navigation argument for the product screen.
     */
    internal val adapterHome = SearchAdapterProduct(PagingComponent){
        findNavController().safeNavigate(
            FragmentProductsListDirections.actionFragmentProductsListToProductLandNav(it.id)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProductListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be released while the fragment
        // stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getProducts()
        observeLoadingProduct()
        setRecyclerView()
        setProductName()
        onClick()
    }

    private fun onClick() = with(binding){
        ivProductListBack.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun setProductName() = with(binding){
        tvProductListNameProduct.text = args.title
    }

    private fun setRecyclerView() = with(binding) {
        // The footer's retry calls adapterHome.retry, which re-requests only the failed page on
        // the current flow.
        val adapterItemLoading = LoadStateAdapterPaging(adapterHome::retry)
        rvHomeChildItemsFragmentProducts.adapter = adapterHome.withLoadStateFooter(adapterItemLoading)
        rvHomeChildItemsFragmentProducts.layoutManager = LinearLayoutManager(requireContext())
    }

    internal fun getProducts(){
        productsJob?.cancel()
        // Tied to the view lifecycle scope, so collection stops when the view is destroyed.
        productsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
               // collectLatest hands each new PagingData to the adapter, dropping any submit still
               // in progress.
               viewModel.getProducts(args.modelId,args.type)
                    .catch {  }
                    .collectLatest {  adapterHome.submitData(it) }
            }
        }
    }

    private fun observeLoadingProduct() {
        activity?.let {
            viewLifecycleOwner.lifecycleScope.launch {
                // Only the refresh state is handled: Loading shows the overlay without background,
                // NotLoading hides it, and Error hides it and shows a network message for
                // IOException or a processing message otherwise.
                adapterHome.loadStateFlow.collectLatest { state ->
                    when(state.refresh){
                        is LoadState.Loading -> showProgressBarConstraintLayout(true, isBackground = false)
                        is LoadState.NotLoading -> showProgressBarConstraintLayout(false)
                        is LoadState.Error -> {
                            showProgressBarConstraintLayout(false)
                            showErrorLayout(
                                if ((state.refresh as LoadState.Error).error is IOException) resources.getString(
                                    R.string.error_network
                                ) else resources.getString(R.string.error_process)
                            ) {
                                // The retry action calls getProducts again, which replaces the
                                // collector with one on a freshly requested flow rather than
                                // calling adapterHome.retry.
                                getProducts()
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }



}
