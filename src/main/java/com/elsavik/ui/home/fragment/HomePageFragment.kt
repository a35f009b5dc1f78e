/*
 * Shows a home list of products for the book type passed in the fragment's arguments, using the
 * ebook type unless the argument names the audio type. On each resume the type is written to the
 * shared view model, and the matching LiveData is observed against the view lifecycle. Each
 * Success result is filtered on a background dispatcher and passed to the parent adapter on the
 * main thread. Adapter clicks open a product page by id, or a product list for a section using the
 * stored type.
 */
package com.elsavik.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.elsavik.data.model.home.HomeModel
import com.elsavik.databinding.FragmentHomePageBinding
import com.elsavik.ui.home.adapter.HomePageParentAdapterProducts
import com.elsavik.ui.home.viewModel.HomeViewModel
import com.elsavik.utils.enums.EntityType
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource
import com.elsavik.utils.extenstion.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment() {
    private var _binding: FragmentHomePageBinding? = null
    /**
     * Throws if read while no binding exists, so it is only safe between onCreateView and the end
     * of the view's life.
     */
    private val binding get() = _binding!!
    /**
     * Built once per fragment instance; the lambdas read productType at click time, so a missing
     * argument falls back to the ebook type.
     */
    val homePageParentAdapterProducts : HomePageParentAdapterProducts = HomePageParentAdapterProducts (
            onClickProduct = { product ->

                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToProductLandNav(product.id)
                )
            },
            titleId = { id, title ->
                findNavController().safeNavigate(
                    HomeFragmentDirections.actionHomeFragmentToFragmentProductsList(id,
                        productType ?: ProductTypeName.EBOOK_TYPE.typeName, title))
            }
        )
    /**
     * Scoped to the host activity, so other fragments in it see the same homeProductsType and
     * LiveData.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private var productType: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        if (_binding?.root == null) _binding = FragmentHomePageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        // Read here, before onResume, which is where the value is first used.
        productType = arguments?.getString("product type")
        Timber.tag("productType").d("onViewCreated")
    }



    override fun onResume() {
        super.onResume()
        // A null argument still takes the ebook branch, since only an exact match with the audio
        // type name selects audio.
        homeViewModel.homeProductsType.value = productType
        if (homeViewModel.homeProductsType.value == ProductTypeName.AUDIO_BOOK_TYPE.typeName) getListProductAudio()
        else getListProductEbook()
    }

    private fun setRecyclerView(){
        binding.rvHomePageFragmentRvProducts.apply {
            // The adapter must be attached before data arrives, because setProducts feeds this
            // same adapter instance.
            adapter = homePageParentAdapterProducts
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    // Keeps only product entries that are not library features, then hands them to the adapter on the main thread
    private fun setProducts(homeModels: List<HomeModel>){
        // Skips the work when the fragment is not attached to an activity.
        activity?.let { activity ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                // The block runs once and is cancelled when the fragment's view is
                // destroyed; the filter runs off the main thread.
                run {
                    val list = homeModels.filter { it.featureType != "Library" &&
                            it.entityType == EntityType.PRODUCT.type }
                    withContext(Dispatchers.Main){
                        // Switching back to Main is required because adapter updates touch the
                        // RecyclerView.
                        homePageParentAdapterProducts.addHomeList(list)
                    }

                }
            }
        }
    }

    /**
     * The observer is tied to the fragment's view lifecycle rather than the activity's.
     */
    private fun getListProductEbook() = activity?.let { activity ->
        homeViewModel.homeProductsEbook.removeObservers(viewLifecycleOwner)
        // Removing this owner's observers first leaves a single observer after repeated resumes,
        // so each emission reaches setProducts once; a LiveData already holding a value delivers
        // it again to the new observer.
        homeViewModel.homeProductsEbook.observe(viewLifecycleOwner){ resource ->
            when(resource){
                is Resource.Loading ->{
                }
                is Resource.Success ->{
                    Timber.tag("homeError").d("Success")
                    // Null data is ignored; Loading and Error leave the list as it was.
                    resource.data?.let { setProducts(it) }
                }
                is Resource.Error ->{
                }
                else ->{
                    Unit
                }
            }
        }
    }
    /**
     * Same flow as the ebook path, but reads the audio LiveData.
     */
    private fun getListProductAudio() = activity?.let { activity ->
        homeViewModel.homeProductsAudio.removeObservers(viewLifecycleOwner)
        homeViewModel.homeProductsAudio.observe(viewLifecycleOwner){ resource ->
            when(resource){
                is Resource.Loading ->{
                }
                is Resource.Success ->{
                    resource.data?.let { setProducts(it) }
                }
                is Resource.Error ->{
                }
                else ->{
                    Unit
                }
            }

        }
    }

}
