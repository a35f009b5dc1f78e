package com.elsavik.ui.exploer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.elsavik.data.model.category.Category
import com.elsavik.data.model.category.ExplorerCategory
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductContent
import com.elsavik.databinding.AdapterCategoryBinding
import com.elsavik.databinding.AdapterHomeProductBinding
import com.elsavik.databinding.ExplorerAdapterTablayoutBinding
import com.elsavik.utils.enums.EntityType
import com.elsavik.utils.enums.product.ProductAdapterType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * in this class we  creating different kinds of adapter [products, categories] and also using fragment adapter  for vertical tab  item in recyclerView
 *
 * @param onClickProduct use for click on product
 * @param onClickCategory use for click on category
 * @param onClickTitleCategory use for click on main title of categories
 * @param onClickTitle use for click on main of product
 */
class ExplorerParentAdapter(
    private val onClickProduct: (Product) -> Unit,
    private val onClickCategory: (Category) -> Unit,
    private val onClickTitleCategory: () -> Unit,
    private val onClickTitle: (String, String) -> Unit,
    private val fragment: Fragment
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listProduct: ArrayList<HomeModel> = ArrayList()
    var tabName: ArrayList<String> = arrayListOf()
        set(list) {
            field = list
            // The tab row is the first PRODUCT_VERTICAL item, so only that row is rebound to pick
            // up the new tab titles. If no such item exists, indexOfFirst gives -1.
            val index = listProduct.indexOfFirst { modal ->  modal.entityType == EntityType.PRODUCT_VERTICAL.type }
            notifyItemChanged(index)
        }

    /**
     * in this function we add data in different kinds of list
     * @param productsModels use for add all different items [products, categories]
     */
    suspend fun addHomeList(productsModels: List<HomeModel>) {
        try {
            val filterSet: MutableSet<String?> = HashSet()
            val uniqueValues: MutableList<HomeModel> = java.util.ArrayList()

            for (homeModal in productsModels) {
                // HashSet.add returns false for an id already seen, so only the first model with
                // each id is kept. All null ids count as one id.
                if (filterSet.add(homeModal.id)) {
                    uniqueValues.add(homeModal)
                }
            }

            withContext(Dispatchers.Main) {
                uniqueValues.filter { modal ->
                    modal.entityType == EntityType.PRODUCT_VERTICAL.type
                }.forEachIndexed { index: Int, homeModel: HomeModel ->
                    tabName.add(homeModel.title.toString())
                    // Only the first vertical item gets a row. The others only supply tab names.
                    // For example, vertical items A, B and C give tabName [A, B, C] and a single
                    // tab row for A.
                    if (index < 1) {
                        addProduct(homeModel)
                    }
                }
            }

            // Non-vertical items are added after the tab row. Their final position comes from
            // displayOrder, not from the order in which they are added.
            withContext(Dispatchers.IO) {
                uniqueValues.filter { modal ->
                    modal.entityType != EntityType.PRODUCT_VERTICAL.type
                }.forEachIndexed { _: Int, homeModal: HomeModel ->
                    addProduct(homeModal)
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e

            Timber.tag("exceptionHomeListAdapter").d("error message-> %s", e.message)
            Timber.tag("exceptionHomeListAdapter").d("error -> %s", e)
        }
    }

    /**
     * in this function we add products different different homeModel [ProductContent,ExplorerCategory]
     *  @param homeModel
     */
    private suspend fun addProduct(homeModel: HomeModel) = withContext(Dispatchers.Main) {
        // Each add removes duplicates from the whole list again and keeps the earliest entry for
        // each id. An item whose id is already present is therefore dropped.
        listProduct.add(homeModel)
        val filterSet: MutableSet<String?> = HashSet()
        val uniqueValues2: MutableList<HomeModel> = ArrayList()
        for (homeModal in listProduct) {
            if (filterSet.add(homeModal.id)) {
                uniqueValues2.add(homeModal)
            }
        }
        // This is a new list, so any earlier reference to listProduct no longer sees later
        // changes.
        listProduct= java.util.ArrayList(uniqueValues2)
        // sortBy is stable, so items with equal displayOrder keep the order in which they were
        // added.
        listProduct.sortBy { models -> models.displayOrder }
        // The list is replaced and reported on the main thread, so no layout sees it before its
        // notification. The dedupe and sort above can move any row, so the whole list is reported.
        notifyDataSetChanged()
    }

    /**
     * in this function we clean this adapter
     */
    fun clearList() {
        listProduct.clear()
        tabName.clear()
        // The whole list is removed at once, so every position is invalidated.
        notifyDataSetChanged()
    }


    /**
     * here we create view holder
     *  @param  parent :ViewGroup
     *  @param viewType:Int
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder = if (viewType == ProductAdapterType.PRODUCT.type) {
            val binding: AdapterHomeProductBinding =
                AdapterHomeProductBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ViewHolderProduct(binding)
        } else if (viewType == ProductAdapterType.PRODUCT_VERTICAL.type) {
            val binding =
                ExplorerAdapterTablayoutBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            ViewHolderProductVertical(binding)
        } else {
            val binding = AdapterCategoryBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ViewHolderCateGory(binding)

        }
        return holder
    }


    /**
     * here we getting itemViewType from listProduct
     *  @param position :Int
     */
    override fun getItemViewType(position: Int): Int {
        // Any entity type other than PRODUCT or PRODUCT_VERTICAL is shown with the category
        // holder.
        return when (listProduct[position].entityType) {
            EntityType.PRODUCT.type -> ProductAdapterType.PRODUCT.type
            EntityType.PRODUCT_VERTICAL.type -> ProductAdapterType.PRODUCT_VERTICAL.type
            else -> ProductAdapterType.CATEGORY.type
        }
    }

    /** Binding Product adapter  Or Category Adapter
     *  @param holder : RecyclerView.ViewHolder
     *  @param position :Int
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below depend on getItemViewType having created the matching holder type. An
        // entity type matched by no branch is left unbound.
        when (listProduct[position].entityType) {
            "Product" -> {
                holder as ViewHolderProduct
                holder.bind(listProduct[position])
            }

            "Category" -> {
                holder as ViewHolderCateGory
                holder.bind(listProduct[position])
            }

            EntityType.PRODUCT_VERTICAL.type -> {
                holder as ViewHolderProductVertical
                holder.bind(listProduct[position])
            }
        }
    }

    /**
     * here we getting list size
     */
    override fun getItemCount(): Int {
        return listProduct.size
    }


    /**
     * Inner class for binding data
     * here we will setup the view-items and their events
     * and viewholder ui
     */
    inner class ViewHolderProductVertical(val binding: ExplorerAdapterTablayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * One nested pager adapter is created per holder and reused on every bind.
         */
        private val explorerNestedViewPagerAdapter = ExplorerNestedViewPagerAdapter(fragment)
        private var tabLayoutMediator: TabLayoutMediator? = null
        fun bind(homeModel: HomeModel) {
            if (homeModel.entityType == EntityType.PRODUCT_VERTICAL.type) {
                binding.view3.visibility = View.VISIBLE
                binding.viewPagerExplorerPageFragmentProductFilter.apply {
                    // This stops the pager from saving and restoring its own state, which is keyed
                    // to a view id that every copy of this layout shares.
                    isSaveEnabled = false
                    // Swiping is disabled, so pages change only through the tabs.
                    isUserInputEnabled = false
                    this.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    adapter = explorerNestedViewPagerAdapter
                }
                // The tab text falls back to "" when tabName has fewer entries than the pager has
                // pages.
                tabLayoutMediator?.detach()
                tabLayoutMediator = TabLayoutMediator(
                    binding.tabLayoutExplorerPageFragmentProductFilter,
                    binding.viewPagerExplorerPageFragmentProductFilter
                ) { tab, position -> // Set the tab text from tabName at this position
                    tab.text = if (tabName.size > position) tabName[position] else ""
                }.also { it.attach() }
            }
        }
    }

    /**
     * Inner class for binding data
     * here we will setup the view-items and their events
     * and viewholder ui
     */
    inner class ViewHolderCateGory(val binding: AdapterCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val explorerChildAdapter = ExplorerChildAdapter(
            onClickProduct, onClickCategory, ProductAdapterType.CATEGORY
        )
        fun bind(homeModel: HomeModel) {

            if (!homeModel.title.isNullOrEmpty()) {
                binding.homeListTitle.text = homeModel.title
                binding.homeListTitle.visibility = View.VISIBLE
            } else {
                binding.homeListTitle.visibility = View.GONE
            }
            binding.header.setOnClickListener {
                onClickTitleCategory()

            }

            if (homeModel is ExplorerCategory) {
                val context = itemView.context
                // The layout is a two-column vertical grid. It is typed as LinearLayoutManager,
                // which GridLayoutManager extends.
                val layoutManager: LinearLayoutManager = object : GridLayoutManager(
                    context, 2, RecyclerView.VERTICAL, false
                ){
                    override fun canScrollHorizontally(): Boolean = false
                }
                homeModel.arrayList?.let {
                    // This is an unchecked cast. The list must actually hold Category items.
                    explorerChildAdapter.category = it as ArrayList<Category>
                }
                binding.rvProducts.apply {
                    adapter = explorerChildAdapter
                    this.layoutManager = layoutManager
                    // Nested scrolling is turned off so that scrolling stays with the outer list.
                    isNestedScrollingEnabled = false
                }
            }
        }
    }

    /**
     * Inner class for binding data
     * here we will setup the view-items and their events
     * and viewholder ui
     */
    inner class ViewHolderProduct(val binding: AdapterHomeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val explorerChildAdapter = ExplorerChildAdapter(
            onClickProduct, onClickCategory, ProductAdapterType.PRODUCT
        )
        fun bind(homeModel: HomeModel) {
            if (!homeModel.title.isNullOrEmpty()) {
                binding.homeListTitle.text = homeModel.title
                binding.homeListTitle.visibility = View.VISIBLE
            } else {
                binding.homeListTitle.visibility = View.GONE
            }
            binding.header.setOnClickListener {
                // A null id or title is passed on as "".
                onClickTitle(
                    homeModel.id.orEmpty(), homeModel.title.orEmpty()
                )
            }
            if (homeModel is ProductContent) {
                explorerChildAdapter.products = homeModel.products
                binding.rvProducts.apply {
                    adapter = explorerChildAdapter
                    layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayout.HORIZONTAL, false)
                }
            }
        }
    }


}
