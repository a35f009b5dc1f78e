/*
 * Shows an explorer page as a vertical list of category rows, using the fragment's "product type"
 * argument to pick the data source: the ebook type observes the shared view model's ebook stream,
 * and any other value, including a missing argument, observes the audio stream. Each emission
 * drives the parent adapter: Loading clears it, Error leaves it as it is, and Success hands it the
 * data list. The adapter's callbacks navigate away from the explorer screen. onResume copies the
 * argument into the view model's productType.
 */
package com.elsavik.ui.exploer.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.databinding.FragmentExplorerPageBinding
import com.elsavik.ui.exploer.ExplorerViewModel
import com.elsavik.ui.exploer.adapter.ExplorerParentAdapter
import com.elsavik.utils.enums.EntityType
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class ExplorerPageFragment : Hilt_ExplorerPageFragment() {
    
    /**
     * Holds the view binding, which is null until onCreateView runs; the getter below throws if
     * the binding is read before then.
     */
    private var _binding: FragmentExplorerPageBinding? = null
    private val binding get() = _binding!!
    /**
     * Built when the fragment is constructed, with four callbacks in order: product click by id,
     * child-category click, the category screen, and the product list. productType is read only
     * when a callback runs, so it holds the value set by onViewCreated or onResume.
     */
    var explorerParentAdapter = ExplorerParentAdapter({ obj ->
        findNavController().safeNavigate(
            ExplorerFragmentDirections.actionExplorerFragmentToProductLandNav(
                obj.id
            )
        )
    }, { obj ->
        findNavController().safeNavigate(
            ExplorerFragmentDirections.actionExplorerFragmentToChildCategoryFragment(
                obj
            )
        )
    }, {
        // Navigates without passing any arguments.
        findNavController().safeNavigate(
            ExplorerFragmentDirections.actionExplorerFragmentToCategoryNav()
        )
    }, { categoryId, categoryId_title ->
        findNavController().safeNavigate(
            ExplorerFragmentDirections.actionExplorerFragmentToFragmentProductsList(
                categoryId,
                productType ?: "",
                categoryId_title
            )
        )
    }, this)
    /**
     * Scoped to the host activity, so this fragment shares its state with the activity's other
     * fragments.
     */
    private val explorerViewModel: ExplorerViewModel by activityViewModels()
    /**
     * Stays null until it is read from the arguments; the product-list callback turns null into an
     * empty string.
     */
    private var productType: String? = null
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated only when none exists, so a later onCreateView returns the root
        // that already exists.
        if (_binding == null) _binding = FragmentExplorerPageBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // The adapter and layout manager are attached before observation begins, so the first
        // emission has a list to fill.
        setRecyclerView()
        
        // The key contains a space. For example, a missing argument gives null, which does not
        // equal the ebook typeName, so the audio path is taken.
        productType = arguments?.getString("product type")
        
        if (productType == ProductTypeName.EBOOK_TYPE.typeName) {
            getListProductEbook()
        } else {
            getListProductAudio()
        }
    }
    
    override fun onResume() {
        super.onResume()
        
        // Read again on each resume, so the shared view model holds the type of the page that
        // resumed most recently.
        productType = arguments?.getString("product type")
        explorerViewModel.productType.value = productType
    }
    
    private fun setRecyclerView() {
        binding.rvExplorerPageFragmentParent.adapter = explorerParentAdapter
        binding.rvExplorerPageFragmentParent.layoutManager = LinearLayoutManager(requireContext())
    }
    
    private fun getListProductEbook() {
        // Observes with the fragment's view as lifecycle owner, so the observer is removed with
        // the view.
        activity?.let { localActivity ->
            explorerViewModel.explorerProductsEbook.observe(viewLifecycleOwner) { resultState ->
                resultState?.let { result ->
                    when (result) {
                        is Resource.Loading -> explorerParentAdapter.clearList()
                        
                        is Resource.Error -> {}
                        
                        is Resource.Success -> {
                            // Each Success emission launches a new coroutine on the activity's
                            // scope. repeatOnLifecycle runs the block straight away, because the
                            // activity is already at least CREATED, and then stays suspended until
                            // the activity is destroyed.
                            localActivity.lifecycleScope.launch(Dispatchers.Main) {
                                localActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                    // Null data does nothing, so the list stays as the last
                                    // Loading emission left it.
                                    result.data?.let { dataList ->
                                        
                                        Timber.tag("explorerItems").d(
                                            "getListProductEbook explorerProductsEbook ->" + dataList.map { category ->
                                                category.entityType
                                            }
                                        )
                                        // Logs the titles of the same rows, after the entity types
                                        // logged above.
                                        Timber.tag("explorerItems").d(
                                            "getListProductEbook explorerProductsEbook ->" + dataList.map { category ->
                                                category.title
                                            }
                                        )
                                        
                                        // Passes the whole unfiltered list to the adapter,
                                        // including rows of every entity type.
                                        explorerParentAdapter.addHomeList(dataList)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    private fun getListProductAudio() {
        // Follows the same path as the ebook observer, but also rebuilds the adapter's tab names
        // from the data.
        activity?.let { localActivity ->
            explorerViewModel.explorerProductsAudio.observe(viewLifecycleOwner) { resultState ->
                resultState?.let { result ->
                    when (result) {
                        is Resource.Loading -> explorerParentAdapter.clearList()
                        
                        is Resource.Error -> {}
                        
                        is Resource.Success -> {
                            localActivity.lifecycleScope.launch(Dispatchers.Main) {
                                localActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                    result.data?.let { dataList ->
                                        
                                        Timber.tag("explorerItems").d(
                                            "getListProductAudio explorerProductsAudio ->" + dataList.map { category ->
                                                category.entityType
                                            }
                                        )
                                        
                                        // Tab names come from the vertical product rows only
                                        val filterList =
                                            dataList.filter { category -> category.entityType == EntityType.PRODUCT_VERTICAL.type }
                                        
                                        // Names from earlier emissions are replaced. A null title
                                        // becomes an empty name, e.g. titles "A" and null give
                                        // ["A", ""].
                                        explorerParentAdapter.tabName.clear()
                                        explorerParentAdapter.tabName.addAll(filterList.map { category -> category.title?.toString() ?: "" })
                                        // The tab names are filled before the rows reach the
                                        // adapter, so they are already in place when addHomeList
                                        // runs.
                                        explorerParentAdapter.addHomeList(dataList)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
