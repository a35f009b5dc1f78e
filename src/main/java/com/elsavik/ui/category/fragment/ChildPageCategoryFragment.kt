/*
 * Shows a paged product list for the category held in the shared CategoryViewModel, with a
 * horizontal strip of its subcategories above it. When the view is created, it reads the product
 * type argument and starts a new category search only if the category name changed since the last
 * search. It then wires the product list, result count, load-state observer, subcategory observer
 * and paging collection, in that order. The product adapter is fed from either the audio or the
 * ebook paging flow, chosen by productType. Tapping a product or a subcategory navigates through
 * the generated ChildCategoryFragmentDirections.
 */
package com.elsavik.ui.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.R
import com.elsavik.data.model.category.Category
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.searchFilter.SearchFilterX
import com.elsavik.databinding.FragmentChildPageCategoryBinding
import com.elsavik.ui.category.adapter.AdapterCategoryProduct
import com.elsavik.ui.category.adapter.CategoryHorizontalAdapter
import com.elsavik.ui.category.adapter.LoadStateAdapterCategory
import com.elsavik.ui.category.viewModel.CategoryViewModel
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.extenstion.safeNavigate
import com.elsavik.utils.hideErrorLayout
import com.elsavik.utils.paging.PagingComponent
import com.elsavik.utils.showErrorLayout
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ChildPageCategoryFragment : Hilt_ChildPageCategoryFragment() {
    private var _binding: FragmentChildPageCategoryBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private var totalCount: Int? = null
    /**
     * Activity-scoped, so cateGoryName and oldCategoryName are shared with other fragments in the
     * activity and outlive this fragment instance.
     */
    val categoryViewModel: CategoryViewModel by activityViewModels()
    private val subCategoryHorizontalAdapter = CategoryHorizontalAdapter { clickCategory(it) }
    /**
     * Built once per fragment instance rather than per view, so its paging data is kept across
     * view recreation and setProductRecyclerView reattaches it to each new RecyclerView.
     */
    val productCategoryAdapter = AdapterCategoryProduct(PagingComponent) { clickProduct(it) }
    var productType: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentChildPageCategoryBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is absent; then neither branch in getCategoryProducts matches and
        // no data is submitted.
        productType=arguments?.getString("product type")
        // Skips the request when the name is unchanged. For example, old "Poetry" and current
        // "Poetry" reuse the flows already in the ViewModel, while old "Poetry" and current
        // "History" trigger a new search.
        if (categoryViewModel.oldCategoryName != categoryViewModel.cateGoryName) {
            categoryViewModel.oldCategoryName = categoryViewModel.cateGoryName ?: ""
            searchProductCategory()
        }
        setProductRecyclerView()
        setResultCount()
        observeLoading()
        setSubCategory()
        getCategoryProducts()

    }

    /**
     * Sends an empty query with a single category filter, using "" when cateGoryName is null.
     */
    fun searchProductCategory() {
        categoryViewModel.getProductsCategory(
            "",
            arrayListOf(SearchFilterX.CATEGORY_FILTER(categoryViewModel.cateGoryName ?: "")),
            null, null, null
        )
    }

    private fun getCategoryProducts() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to this view being RESUMED. It stops when
            // the view pauses and starts again on resume. collectLatest cancels a pending
            // submitData when a newer value arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Each flow gets its own child coroutine because collectLatest never returns while
                // the flow is active. Only a branch whose type name equals productType collects.
                launch {
                    if (productType== ProductTypeName.AUDIO_BOOK_TYPE.typeName) {
                        categoryViewModel.childCategoryAudio.collectLatest { data ->
                            if (data != null) {
                                Timber.tag("categoryChildPageFragment").d("childCategoryAudio before if")
                                Timber.tag("categoryChildPageFragment").d("childCategoryAudio in if")
                                productCategoryAdapter.submitData(data)
                            }
                        }
                    }
                }
                launch {
                    if (productType== ProductTypeName.EBOOK_TYPE.typeName) {
                        categoryViewModel.childCategoryEbook.collectLatest { data ->
                            if (data != null) {
                                Timber.tag("categoryChildPageFragment").d("childCategoryEbook before if")
                                Timber.tag("categoryChildPageFragment").d("childCategoryEbook in if")
                                productCategoryAdapter.submitData(data)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setSubCategory() {
        // Bound to the view lifecycle, so emissions stop when the view is destroyed.
        categoryViewModel.subCategory.observe(viewLifecycleOwner) {
            it?.let {
                // An empty list hides the strip and leaves the old categories in the adapter.
                if (it.isEmpty()) {
                    showSubCategory(false)
                } else {

                    showSubCategory(true)
                    subCategoryHorizontalAdapter.categorys = it
                }
                // Reassigned on every non-null emission; a null emission only hides the strip.
                binding.rvFragmentCategorySubCategory.adapter = subCategoryHorizontalAdapter
                binding.rvFragmentCategorySubCategory.layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

            } ?: kotlin.run {
                showSubCategory(false)
            }

        }
    }

    fun showSubCategory(isShow: Boolean) {
        binding.rvFragmentCategorySubCategory.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    private fun observeLoading() {
        // Nothing is observed if the fragment is not attached to an activity.
        activity?.let { fragmentActivity ->
            viewLifecycleOwner.lifecycleScope.launch {
                // This stays active while the view is at least CREATED, so load-state changes
                // are still handled when the screen is stopped.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                    productCategoryAdapter.loadStateFlow.collectLatest { loadState ->
                        when (loadState.refresh) {
                            is LoadState.Loading -> {
                                showProgressBarCoordinateLayout(true, isBackground = false)
                            }
                            is LoadState.NotLoading -> {
                                showProgressBarCoordinateLayout(false)
                                // The refresh has finished. Zero items means the search returned
                                // nothing, so the "no results" text is shown instead of an empty
                                // list.
                                if (productCategoryAdapter.itemCount == 0) {
                                    showError(
                                        resources.getString(R.string.no_results_found),
                                        true
                                    )
                                } else {
                                    showError("", false)
                                }
                            }
                            is LoadState.Error -> {
                                showProgressBarCoordinateLayout(false)
                                // An IOException maps to the network message; any other error maps
                                // to the generic processing message.
                                val message =
                                    if ((loadState.refresh as LoadState.Error).error is IOException) {
                                        resources.getString(R.string.error_network)
                                    } else {
                                        resources.getString(R.string.error_process)
                                    }
                                showSubCategory(false)
                                // Retry goes through the ViewModel search instead of
                                // adapter.retry, so a failed refresh requests fresh data for the
                                // current category.
                                showErrorLayout(message) {
                                    hideErrorLayout()
                                    showSubCategory(true)
                                    searchProductCategory()
                                }


                            }
                        }
                    }
                }
            }
        }

    }

    private fun setResultCount() {
        // Does nothing while totalCount is null, leaving the result text view unchanged.
        totalCount?.apply {
            binding.tvFragmentCategoryResultNumber.text =
                resources.getString(R.string.result_number, this.toString())
        }
    }


    /**
     * Passing false hides the text and clears it.
     */
    fun showError(message: String, isShow: Boolean) {
        binding.apply {
            textError.visibility = if (isShow) View.VISIBLE else View.GONE
            textError.text = message
        }
    }

    private fun setProductRecyclerView() {
        // The footer's retry reruns only the failed page load through the paging adapter, unlike
        // the full-screen retry in observeLoading.
        val loadStateAdapter = LoadStateAdapterCategory { productCategoryAdapter.retry() }
        binding.rvFragmentCategoryProductCategory.adapter =
            productCategoryAdapter.withLoadStateFooter(loadStateAdapter)
        binding.rvFragmentCategoryProductCategory.layoutManager =
            LinearLayoutManager(requireContext())

    }

    private fun clickProduct(product: Product) {
        // Only the product id is passed to the product destination.
        findNavController().safeNavigate(
            ChildCategoryFragmentDirections.actionCategoryFragmentToProductLandNav(
                product.id
            )
        )
    }

    /**
     * Opens this same category screen for the tapped subcategory. Any exception thrown while
     * navigating is caught and ignored, so the tap then has no effect.
     */
    private fun clickCategory(category: Category) {
        try {
            findNavController().safeNavigate(
                ChildCategoryFragmentDirections.actionCategoryFragmentSelf(category)
            )
        } catch (e: Exception) {

        }
    }

}
