/*
 * Shows paged search results as numbered product rows. The PagingComponent is passed to
 * PagingDataAdapter as the item callback it uses to compare Product items. onBindViewHolder asks
 * getItem for the product at a position and hands it, with that position, to ViewHolder.bind. bind
 * loads the cover image with Glide, fills in the name and author, and shows the row number.
 */
package com.elsavik.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.databinding.AdapterProductVerticalBinding
import com.elsavik.utils.paging.PagingComponent

class SearchAdapterProduct(
    searchComponent: PagingComponent,
    val onClick: ((Product) -> Unit)? = null) :
    PagingDataAdapter<Product, SearchAdapterProduct.ViewHolder>(searchComponent) {

    inner class ViewHolder(val binding: AdapterProductVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product, position: Int) {
            binding.tvAdapterProductVerticalNumberProduct.visibility = View.VISIBLE
            // The listener is set again on each bind, so a recycled row reports its current
            // product. With no onClick given, a tap does nothing.
            itemView.setOnClickListener {
                onClick?.invoke(product)
            }


            // The image comes from pictureUrl when it is non-null, otherwise from the first
            // productPicture's imageUrl. A null or empty picture list passes null to load. The
            // image is center-cropped with 20-pixel rounded corners, and the placeholder is a
            // headphones icon for audio products and a book icon otherwise.
            Glide.with(itemView.context)
                .load(
                    if (product.pictureUrl == null) product.productPicture?.getOrNull(0)?.imageUrl
                    else product.pictureUrl
                )
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(20)
                        )
                )
                .placeholder(if (product.isAudio()) R.drawable.headphones_24px else R.drawable.book2)
                .into(binding.ivAdapterProductVerticalImageProduct)

            // Name and author are shown empty when null.
            binding.tvAdapterProductVerticalNameProduct.text = product.name ?: ""
            binding.tvAdapterProductVerticalNameAutor.text = product.author ?: ""
            binding.tvAdapterVerticalProductAmountStudy.visibility = View.GONE
            // The row number is one-based, so position 0 shows "1".
            binding.tvAdapterProductVerticalNumberProduct.text = (position + 1).toString()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAdapterProduct.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterProductVerticalBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchAdapterProduct.ViewHolder, position: Int) {
        // getItem can return null for an item that is not loaded yet, and such a row is not bound.
        getItem(position)?.let { holder.bind(it, position) }
    }
}
