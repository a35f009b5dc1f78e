/*
 * Shows a vertical list of category names for one product type, taken from the "product type"
 * argument. It observes either the ebook or the audio category LiveData from a CategoryViewModel
 * shared with the activity. The list is hidden while loading or after an error, and the adapter is
 * filled on success. Tapping a category clears the view model's oldCategoryName and navigates to
 * the category screen with that category.
 */
package com.elsavik.ui.category.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.data.model.category.Category
import com.elsavik.databinding.PageCategoryFragmentBinding
import com.elsavik.ui.category.adapter.ParentAdapterCategory
import com.elsavik.ui.category.viewModel.CategoryViewModel
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryPageFragment : Hilt_CategoryPageFragment() {
    private var _binding: PageCategoryFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var productType: String? = null
    /**
     * Scoped to the activity, so category data already loaded is kept when this fragment's view is
     * recreated.
     */
    private val categoryViewModel by activityViewModels<CategoryViewModel>()

    /**
     * Created once per fragment instance, so it outlives each view; onDestroyView detaches it from
     * the old RecyclerView.
     */
    private val categoryAdapter = ParentAdapterCategory { category ->
        categoryViewModel.oldCategoryName = ""
        findNavController().safeNavigate(
            ParentCategoryFragmentDirections.actionParentCategoryFragmentToCategoryFragment(
                category
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PageCategoryFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaching the adapter first means the adapter, which outlives the view, no longer keeps
        // the destroyed RecyclerView reachable.
        binding.rvPageCategoryAdapterNameCategory.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productType = arguments?.getString("product type")
        // Any other value, including a missing argument (null), takes the audio path.
        if (productType == ProductTypeName.EBOOK_TYPE.typeName) {
            getCategoryEbook()
        } else {
            getCategoryAudio()
        }
        // Observing before attaching the adapter is fine, because LiveData delivers values to
        // viewLifecycleOwner only once it is started, which is after this method returns.
        setRecyclerView()
    }

    private fun getCategoryEbook() {
        // Tied to the view lifecycle, so the observer is removed with the view, and a new view
        // gets the latest value again.
        categoryViewModel.categoryEbook.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showRecyclerView(false)
                }

                is Resource.Success -> {
                    showRecyclerView(true)
                    resource.data?.let {
                        // A success with null data leaves the previous list on screen.
                        categoryAdapter.category = it as ArrayList<Category>
                    }
                }

                is Resource.Error -> {
                    showRecyclerView(false)
                }

                else -> Unit
            }
        }
    }

    /**
     * Mirrors getCategoryEbook but reads the audio category LiveData.
     */
    private fun getCategoryAudio() {
        categoryViewModel.categoryAudio.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    showRecyclerView(false)
                }

                is Resource.Success -> {
                    showRecyclerView(true)
                    resource.data?.let {
                        categoryAdapter.category = it as ArrayList<Category>
                    }
                }

                is Resource.Error -> {
                    showRecyclerView(false)
                }

                else -> Unit
            }
        }
    }

    private fun showRecyclerView(isShow: Boolean) {
        binding.rvPageCategoryAdapterNameCategory.visibility =
            if (isShow) View.VISIBLE else View.GONE
    }

    private fun setRecyclerView() {
        binding.rvPageCategoryAdapterNameCategory.apply {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
    }
}
