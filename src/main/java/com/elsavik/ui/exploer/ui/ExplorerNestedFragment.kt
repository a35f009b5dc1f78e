/*
 * Shows one vertical product section on the explorer screen: up to three product cards and a
 * "more" button. The section is chosen by the "position" argument from lists held in the
 * activity-scoped ExplorerViewModel. On each resume, the fragment picks the ebook or audio list by
 * the model's productType and observes it. From each result it keeps only PRODUCT_VERTICAL
 * entries, takes the one at that position, and stores its id and title for the "more" button. It
 * then hands the first three products to setItemsView, which fills the fixed card slots and
 * records the list that the card click handlers read.
 */
package com.elsavik.ui.exploer.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductContent
import com.elsavik.data.model.product.isAudio
import com.elsavik.databinding.ExplorerNestedFragmentBinding
import com.elsavik.ui.exploer.ExplorerViewModel
import com.elsavik.utils.enums.EntityType
import com.elsavik.utils.enums.product.ProductTypeName
import com.elsavik.utils.event.Resource
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ExplorerNestedFragment : Hilt_ExplorerNestedFragment() {
    /**
     * Shared with the activity, so every nested fragment and the parent explorer screen read the
     * same product type and lists.
     */
    private val explorerViewModel: ExplorerViewModel by activityViewModels()
    /**
     * Starts empty, so taps on the cards before any data arrives find no product and do nothing.
     */
    private lateinit var products: ArrayList<Product>
    /**
     * modelId and title stay null until a matching section is found, which keeps the "more" button
     * inert until then.
     */
    private var modelId: String? = null
    private var position: Int? = null
    private var title: String? = null
    private var _binding: ExplorerNestedFragmentBinding? = null
    private val binding get() = _binding!!

    init {
        products = ArrayList()
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so a fragment without arguments
            // shows the first vertical section.
            position = it.getInt("position")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is inflated only once, and a later onCreateView returns the same root view.
        if (_binding == null) {
            _binding = ExplorerNestedFragmentBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onClick()
    }

    private fun onClick() {

        binding.btnExplorerNestedFragmentMore.setOnClickListener {
            // Navigation happens only when the section id, the current product type and the title
            // are all non-null.
            modelId?.let { id ->
                explorerViewModel.productType.value?.let { productType ->
                    title?.let { title ->
                        ExplorerFragmentDirections.actionExplorerFragmentToFragmentProductsList(
                            id.toString(), productType.toString(), title.toString()
                        ).also {
                            findNavController().navigate(it)
                        }
                    }
                }
            }
        }

        /**
         * navigate to product details
         */
        binding.clExplorerNested1.setOnClickListener {
            // getOrNull makes a tap on a card with no product, for example when the section has
            // fewer than three, a no-op.
            val product = products.getOrNull(0) ?: return@setOnClickListener
            findNavController().navigate(
                ExplorerFragmentDirections.actionExplorerFragmentToProductLandNav(
                    product.id
                )
            )
        }
        binding.clExplorerNested2.setOnClickListener {
            val product = products.getOrNull(1) ?: return@setOnClickListener
            findNavController().navigate(
                ExplorerFragmentDirections.actionExplorerFragmentToProductLandNav(
                    product.id
                )
            )
        }
        binding.clExplorerNested3.setOnClickListener {
            val product = products.getOrNull(2) ?: return@setOnClickListener
            findNavController().navigate(
                ExplorerFragmentDirections.actionExplorerFragmentToProductLandNav(
                    product.id
                )
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Any product type other than the ebook type, including null, falls through to the audio
        // list.
        if (explorerViewModel.productType.value == ProductTypeName.EBOOK_TYPE.typeName)
            getListProductEbook()
        else
            getListProductAudio()
    }

    private fun getListProductEbook() {
        activity?.let {
            // The observer is bound to the fragment's view lifecycle and replaces any earlier
            // one from this view.
            explorerViewModel.explorerProductsEbook.removeObservers(viewLifecycleOwner)
            // Only Success results are rendered, while Error and Loading leave the cards as they
            // were.
            explorerViewModel.explorerProductsEbook.observe(viewLifecycleOwner) { explorer ->
                when (explorer) {
                    is Resource.Error -> {
                        //todo error get products ebook
                    }
                    is Resource.Loading -> {
                        //todo add Loading get products ebook
                    }
                    is Resource.Success -> {
                        explorer.data?.let { homes ->
                            val productContentItems =
                                ArrayList<HomeModel>()
                            // Keeps only vertical product sections. For example, if homes holds
                            // [banner, vertical A, vertical B] and position is 1, vertical B is
                            // used.
                            for (i in homes.indices) {
                                if (homes[i].entityType == EntityType.PRODUCT_VERTICAL.type) productContentItems.add(
                                    homes[i]
                                )
                            }
                            position?.let { position ->
                                if (position < productContentItems.size) {
                                    val homeModel = productContentItems[position]
                                    modelId = homeModel.id
                                    this.title = homeModel.title
                                    Timber.tag("productTypeExplorerNested").d("position->$position")
                                    Timber.tag("productTypeExplorerNested")
                                        .d("homeModel->${productContentItems[position]}")
                                    // Sections that are not ProductContent still set the id and
                                    // title for the "more" button, but they fill no cards.
                                    if (productContentItems[position] is ProductContent) {
                                        val productContent =
                                            productContentItems[position] as ProductContent
                                        // The upper bound is capped at 3. Five products give
                                        // indices 0 to 2, and two products give both. The subList
                                        // view is copied into a new ArrayList.
                                        setItemsView(
                                            ArrayList(
                                                productContent.products.subList(
                                                    0,
                                                    if (productContent.products.size < 3) productContent.products.size else 3
                                                )
                                            )
                                        )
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
        activity?.let {
            // onResume runs again on every return to the screen, so without this removal each
            // resume would stack one more observer on the same view.
            explorerViewModel.explorerProductsAudio.removeObservers(viewLifecycleOwner)
            explorerViewModel.explorerProductsAudio.observe(viewLifecycleOwner) {
                // This path reads data from every emission without checking its state, so any
                // emission that carries data is rendered.
                it.data?.let { homes ->
                    val productContentItems =
                        ArrayList<HomeModel>()
                    for (i in homes.indices) {
                        // The same vertical-section filter and position lookup as the ebook path.
                        if (homes[i].entityType == EntityType.PRODUCT_VERTICAL.type) productContentItems.add(
                            homes[i]
                        )
                    }
                    position?.let { position ->
                        if (position < productContentItems.size) {
                            val homeModel = productContentItems[position]
                            modelId = homeModel.id
                            this.title = homeModel.title
                            Timber.tag("productTypeExplorerNested").d("position->$position")
                            Timber.tag("productTypeExplorerNested")
                                .d("homeModel->${productContentItems[position]}")
                            if (productContentItems[position] is ProductContent) {
                                val productContent =
                                    productContentItems[position] as ProductContent
                                // Takes at most the first three products, the same way as the
                                // ebook path.
                                setItemsView(
                                    ArrayList(
                                        productContent.products.subList(
                                            0,
                                            if (productContent.products.size < 3) productContent.products.size else 3
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }


    }

    /**
     * Card slots whose index is not below products.size are not touched and keep whatever they
     * last showed.
     */
    private fun setItemsView(products: ArrayList<Product>) {
        // Replaced before binding, so the card click handlers always match the products that were
        // just shown.
        this.products = products
        for (i in products.indices) {
            // The image uses pictureUrl and falls back to the first productPicture imageUrl when
            // pictureUrl is null. A headphones or book placeholder is chosen by isAudio while it
            // loads or if the URL is null.
            Glide.with(requireContext()).asBitmap()
                .load(
                    if (products[i].pictureUrl == null) products[i].productPicture?.firstOrNull()?.imageUrl
                    else products[i].pictureUrl
                )
                .transition(BitmapTransitionOptions.withCrossFade(300))
                .apply(RequestOptions.bitmapTransform(RoundedCorners(8)))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(if (products[i].isAudio()) R.drawable.headphones_24px else R.drawable.book2)
                .into(
                    when (i) {
                        0 -> binding.ivAdapterProductsVerticalProductImg1
                        1 -> binding.ivAdapterProductsVerticalProductImg2
                        else -> binding.ivAdapterProductsVerticalProductImg3
                    }
                )
            // Because callers cap the list at three, the else branch here and in the image target
            // only ever handles index 2.
            when (i) {
                0 -> {
                    binding.tvAdapterProductsVerticalNameProduct1.text = products[i].name
                    binding.tvAdapterProductsVerticalWriter1.text = products[i].author
                    binding.tvAdapterProductsVerticalPublishers1.text = products[i].publisher
                }
                1 -> {
                    binding.tvAdapterProductsVerticalNameProduct2.text = products[i].name
                    binding.tvAdapterProductsVerticalWriter2.text = products[i].author
                    binding.tvAdapterProductsVerticalPublishers2.text = products[i].publisher
                }
                else -> {
                    binding.tvAdapterProductsVerticalNameProduct3.text = products[i].name
                    binding.tvAdapterProductsVerticalWriter3.text = products[i].author
                    binding.tvAdapterProductsVerticalPublishers3.text = products[i].publisher
                }
            }
        }

    }
}
