/*
 * Fills the home screen list with two kinds of rows: library rows, each showing a horizontal
 * product list through one shared child adapter, and a single pager row hosting two tabbed
 * fragment pages. Models arrive one at a time through addHomeList from a coroutine. Each new model
 * first makes sure the pager row exists, then is inserted and the list is re-sorted by
 * displayOrder. These list changes and their notifications run on the main thread. Setting
 * listChapter rebinds every row, which pushes the chapters into the shared child adapter.
 */
package com.elsavik.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.R
import com.elsavik.data.model.chapter.Chapter
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductContent
import com.elsavik.databinding.AdapterHomeLibraryBinding
import com.elsavik.databinding.AdapterItemViewPagerBinding
import com.elsavik.utils.enums.EntityType
import com.elsavik.utils.enums.product.ProductAdapterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeParentAdapter
    (
    val onClickProduct: (product: Product) -> Unit,
    val onMoreClick: (product: Product) -> Unit,
    val clickProductLibrary: (product: Product) -> Unit,
    val fragment: Fragment,
    val checkFileExist: (Chapter?) -> Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var homeListProduct = ArrayList<HomeModel>()

    // One instance is shared by every library row, and each bind replaces its chapters and
    // products.
    val childAdapter = HomeLibraryAdapter(
        clickProductLibrary, onMoreClick, clickProductLibrary, checkFileExist
    )

    // The full change notification makes each library row rebind and hand the new chapters to
    // childAdapter.
    var listChapter = arrayListOf<Chapter>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The viewType comes from getItemViewType, and any type other than PRODUCT_VERTICAL gets
        // the library layout.
        val viewHolder = if (viewType == ProductAdapterType.PRODUCT_VERTICAL.type) {
            val binding = AdapterItemViewPagerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderViewPager(binding)
        } else {
            val binding = AdapterHomeLibraryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderProduct(binding)
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            // This check must agree with onCreateViewHolder, or the holder cast fails.
            if (getItemViewType(position) == ProductAdapterType.LIBRARY.type) {
                (holder as ViewHolderProduct).bind(homeListProduct[position])
            } else {
                (holder as ViewHolderViewPager).setPagerAdapter()
            }
        } catch (e: Exception) {

        }
    }

    // Only a featureType equal to EntityType.LIBRARY.type maps to LIBRARY. Every other
    // featureType, PRODUCT_VERTICAL included, maps to the pager row.
    override fun getItemViewType(position: Int) =
        if (homeListProduct[position].featureType == EntityType.LIBRARY.type) ProductAdapterType.LIBRARY.type else ProductAdapterType.PRODUCT_VERTICAL.type

    override fun getItemCount(): Int = homeListProduct.size

    private suspend fun addVerticalProduct(homeModel: HomeModel? = null) {
        // The search by featureType limits the list to a single pager row.
        val existingHomeModel =
            homeListProduct.firstOrNull { it.featureType == EntityType.PRODUCT_VERTICAL.type }
        if (existingHomeModel == null) {
            // The pager row takes the triggering model's displayOrder plus one, so after sorting
            // it sits right after that model. For example, 5 gives 6. With no model it gets 0.
            val vertical = HomeModel(
                id = "1",
                title = null,
                displayOrder = if (homeModel != null) homeModel.displayOrder + 1 else 0,
                featureType = EntityType.PRODUCT_VERTICAL.type
            )
            // The list changes together with its notification on the main thread, so no layout
            // pass sees a row the adapter has not been told of.
            withContext(Dispatchers.Main) {
                homeListProduct.add(vertical)
                notifyItemInserted(homeListProduct.indexOf(vertical))
            }
        }
    }

    // A null model only ensures the pager row exists. A model whose id is already present is
    // ignored.
    suspend fun addHomeList(homeModel: HomeModel?) {

        try {
            if (homeModel == null) {
                addVerticalProduct()
                return
            }
            val existingHomeModel = homeListProduct.firstOrNull { it.id == homeModel.id }
            if (existingHomeModel == null) {
                // The pager row is created before this model is added, so the first model to
                // arrive decides where the pager row goes.
                addVerticalProduct(homeModel)
                withContext(Dispatchers.Main) {
                    homeListProduct.add(homeModel)
                    // Sorting happens before the notify, so the reported index is the model's
                    // final position. Equal displayOrder values keep their arrival order.
                    homeListProduct.sortBy { it.displayOrder }
                    notifyItemInserted(homeListProduct.indexOf(homeModel))
                }
            }
        } catch (e: Exception) {
            Timber.tag("exceptionHomeListAdapter").d("error message-> " + e.message)
            Timber.tag("exceptionHomeListAdapter").d("error -> " + e)
        }
    }

    fun clearList() {
        homeListProduct.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolderProduct(val binding: AdapterHomeLibraryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(homeModel: HomeModel) {
            childAdapter.listChapter = listChapter
            // Products are replaced only for ProductContent models. Other models leave
            // childAdapter's products as they were.
            if (homeModel is ProductContent) {
                childAdapter.products = homeModel.products
                binding.rvProducts.adapter = childAdapter
                binding.rvProducts.layoutManager = LinearLayoutManager(
                    itemView.context, LinearLayoutManager.HORIZONTAL, false
                )
            }
        }
    }

    inner class ViewHolderViewPager(val binding: AdapterItemViewPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The tab titles are indexed by page position and must match HomeViewPage, with ebook at 0
         * and audio book at 1.
         */
        private val productFilterName =
            listOf(
                itemView.resources.getString(R.string.ebook),
                itemView.resources.getString(R.string.audio_book)
            )
        val homeViewPage = HomeViewPage(fragment)

        fun setPagerAdapter() {
            // The null check means the pager and its tab mediator are set up once per holder, and
            // later binds do nothing here.
            if (binding.viewPagerHomeProductFilter.adapter == null) {
                binding.viewPagerHomeProductFilter.apply {
                    isSaveEnabled = false
                    // Swiping is turned off, so the page changes only through tab taps. A limit of
                    // 2 keeps both pages alive.
                    isUserInputEnabled = false
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    adapter = homeViewPage
                    offscreenPageLimit = 2
                }

                TabLayoutMediator(
                    binding.tabLayoutFragmentHomeProductFilter,
                    binding.viewPagerHomeProductFilter
                ) { tab, position ->
                    tab.text = productFilterName[position]
                }.attach()
            }
        }
    }
}
