/*
 * Shows paged Product items in a vertical list. PagingDataAdapter receives the pages and compares
 * items with the searchComponent passed to its constructor. onCreateViewHolder inflates one row
 * layout for each holder. onBindViewHolder looks up the item and hands it to ViewHolder.bind,
 * which fills the texts, the image and a 1-based rank. bind also sets the click handler, which
 * passes the product to onClickProductAdapter.
 */
package com.elsavik.ui.category.adapter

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

/**
 * adapter that shows product vertical
 * @param onClickProductAdapter callBack for product item
 * @param searchComponent diff callback of products
 * */
class AdapterCategoryProduct(
    val searchComponent: PagingComponent,
    var onClickProductAdapter: (Product) -> Unit,
) :
    PagingDataAdapter<Product, AdapterCategoryProduct.ViewHolder>(
        searchComponent,
    ) {

    /**
     * attachToRoot is false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AdapterProductVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a placeholder that has not loaded yet, and then the holder
        // keeps whatever it showed before.
        getItem(position)?.let { holder.bind(it, position) }
    }

    inner class ViewHolder(val binding: AdapterProductVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * set fields of product
         * @param product product
         * @param position index
         * */
        fun bind(product: Product, position: Int) {
            // text alignment for layout product view
            binding.tvAdapterProductVerticalNameProduct.textAlignment =
                if ("directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            binding.tvAdapterProductVerticalNameAutor.textAlignment =
                if ("directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            binding.tvAdapterVerticalProductAmountStudy.textAlignment =
                if ("directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            binding.tvAdapterProductVerticalNameTranslator.textAlignment =
                if ("directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START
            // The listener is set again on every bind so it captures this product and not one from
            // a recycled row.
            itemView.setOnClickListener {
                onClickProductAdapter(product)
            }
            // pictureUrl wins; otherwise the first productPicture entry is used, if there is one.
            // CenterCrop runs before RoundedCorners(20), so the corners
            // are rounded on the cropped image. The placeholder icon depends on whether the
            // product is audio.
            Glide
                .with(itemView.context)
                .load(product.pictureUrl ?: product.productPicture?.firstOrNull()?.imageUrl)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCorners(20),
                        ),
                )
                .placeholder(if (product.isAudio()) R.drawable.headphones_24px else R.drawable.book2)
                .into(binding.ivAdapterProductVerticalImageProduct)
            // The text is cleared before the optional assignment because holders are recycled;
            // without this, a product with a null name would show the previous product's name.
            binding.tvAdapterProductVerticalNameProduct.text = ""
            product.name?.let {
                binding.tvAdapterProductVerticalNameProduct.text = it
            }
            // The author is cleared for the same reason, so a null author leaves the field empty.
            binding.tvAdapterProductVerticalNameAutor.text = ""
            product.author?.let {
                binding.tvAdapterProductVerticalNameAutor.text = it
            }
            // The study-amount field is hidden on every bind, whatever the product.
            binding.tvAdapterVerticalProductAmountStudy.visibility = View.GONE
            // The number shown is the adapter position plus one, so position 0 is shown as "1" and
            // position 9 as "10".
            binding.tvAdapterProductVerticalNumberProduct.text = position.plus(1).toString()
            binding.tvAdapterProductVerticalNumberProduct.visibility = View.VISIBLE
        }
    }
}
