/*
 * Builds the home screen's vertical list of sections, each with an optional title header and a
 * horizontal strip of products. Sections arrive through addHomeList, which skips ids already
 * present. It inserts each new section on the main thread and keeps the list sorted by
 * displayOrder. Each row's holder owns a HomePageChildAdapterProduct that receives the section's
 * products and forwards card taps to onClickProduct. Header taps report the section id and title
 * through titleId.
 */
package com.elsavik.ui.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.data.model.home.HomeModel
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.ProductContent
import com.elsavik.databinding.AdapterHomeProductBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomePageParentAdapterProducts(
    val onClickProduct: ((productContent: Product) -> Unit),
    val titleId: ((id: String, title: String) -> Unit)
) : RecyclerView.Adapter<HomePageParentAdapterProducts.ViewHolderProduct>() {
    /**
     * Kept sorted by displayOrder. Entries added through addHomeList have distinct ids.
     */
    private var homeListProduct: ArrayList<HomeModel> = arrayListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderProduct {
        val view = AdapterHomeProductBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolderProduct(view)
    }

    override fun onBindViewHolder(holder: ViewHolderProduct, position: Int) {
        val homeModel = homeListProduct[position]
        holder.bind(homeModel)
    }

    override fun getItemCount(): Int = homeListProduct.size

    /**
     * Must be called from a coroutine. A section whose id is already listed is skipped, not
     * replaced. Each new section gets its own switch to the main thread.
     */
    suspend fun addHomeList(homeModels: List<HomeModel>) {
        try {
            for (item in homeModels) {
                // بررسی وجود id در homeListProduct
                val existingItem = homeListProduct.find { it.id == item.id }
                if (existingItem == null) {
                    // اگر id وجود نداشت، اضافه شود
                    // The list changes with its notification on the main thread, so no layout
                    // pass sees a row the adapter has not been told of.
                    withContext(Dispatchers.Main) {
                        homeListProduct.add(item)
                        // مرتب‌سازی دوباره بر اساس displayOrder
                        homeListProduct.sortBy { it.displayOrder }
                        // اطلاع RecyclerView از تغییرات
                        notifyItemInserted(homeListProduct.indexOf(item))
                    }
                }
            }

        } catch (e: Exception) {
            // An exception ends the loop, and sections added before it stay in the list.
            Timber.tag("exceptionHomeListAdapter").d("error message-> ${e.message}")
            Timber.tag("exceptionHomeListAdapter").d("error -> $e")
        }
    }

    inner class ViewHolderProduct(val binding: AdapterHomeProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Created once per holder and reused across binds, so a rebind only replaces its products.
         */
        private val childAdapter =
            HomePageChildAdapterProduct(onClickProduct)

        fun bind(homeModel: HomeModel) {
            // A null or empty title hides the title view entirely.
            if (homeModel.title.isNullOrEmpty()) {
                binding.homeListTitle.visibility = View.GONE
            } else {
                binding.homeListTitle.text = homeModel.title
                binding.homeListTitle.visibility = View.VISIBLE
            }
            binding.header.setOnClickListener {
                // A null title is passed on as an empty string.
                titleId(homeModel.id.toString(), homeModel.title ?: "")
            }
            // Only ProductContent sections fill the product strip, and other HomeModel types set
            // nothing here.
            when (homeModel) {
                is ProductContent -> {
                    childAdapter.products = homeModel.products
                    binding.rvProducts.apply {
                        adapter = childAdapter
                        // A new horizontal, non-reversed layout manager is attached on every bind.
                        layoutManager = LinearLayoutManager(
                            itemView.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    }
                }
            }
        }
    }
}
