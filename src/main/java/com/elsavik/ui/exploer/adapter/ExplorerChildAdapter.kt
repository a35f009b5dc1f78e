/*
 * Fills one horizontal explorer row with either product cards or category items, chosen once by
 * productTypeName when the adapter is built. The same value drives the item count, the layout that
 * onCreateViewHolder inflates and the holder that onBindViewHolder casts to, so the three switches
 * must stay in step or the casts fail. Callers push data by assigning products or category, and
 * each assignment redraws the whole row. Taps hand the tapped item to the callback passed in.
 */
package com.elsavik.ui.exploer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.category.Category
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.AdapterHorizontalSubCategoriesBinding
import com.elsavik.databinding.AdapterProductHorizontalBinding
import com.elsavik.utils.enums.product.ProductAdapterType

class ExplorerChildAdapter(
    private val onClickProduct: ((Product) -> Unit)? = null,
    private val onClickCategory: (Category) -> Unit,
    private val productTypeName: ProductAdapterType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only assigning a new list triggers a redraw; adding to or removing from the current list in
     * place is not reported to the RecyclerView.
     */
    var products: ArrayList<Product> = arrayListOf<Product>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Read only when the type is CATEGORY; in every other mode the adapter shows products and
     * ignores this list.
     */
    var category: ArrayList<Category> = arrayListOf<Category>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        // Any type other than CATEGORY, including values besides PRODUCT, counts products. With
        // seven categories the count is 4, so only positions 0 to 3 are ever bound.
        return when (productTypeName) {
            ProductAdapterType.PRODUCT -> products.size
            // show at most four categories
            ProductAdapterType.CATEGORY -> if(category.size > 4) 4 else category.size
            else -> products.size
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (productTypeName) {
            // The cast holds because onCreateViewHolder built a ViewHolderProduct for this same
            // type; viewType is ignored since each adapter uses only one layout.
            ProductAdapterType.PRODUCT -> (holder as ViewHolderProduct).bind(
                products[position]
            )

            ProductAdapterType.CATEGORY -> (holder as ViewHolderCateGory).bind(
                category[position]
            )
            else -> (holder as ViewHolderProduct).bind(
                products[position]
            )
        }
    }


    // inflate the child view based on the adapter's product type
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (productTypeName) {
            ProductAdapterType.PRODUCT -> {
                val binding = AdapterProductHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderProduct(binding)
            }

            ProductAdapterType.CATEGORY -> {
                val binding = AdapterHorizontalSubCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderCateGory(binding)
            }
            else -> {
                val binding = AdapterProductHorizontalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ViewHolderProduct(binding)
            }
        }
    }


    inner class ViewHolderCateGory(val binding: AdapterHorizontalSubCategoriesBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(category: Category) {
            // The listener is set again on every bind so that a recycled row reports the item it
            // now shows, not an earlier one.
            itemView.setOnClickListener {
                this@ExplorerChildAdapter.onClickCategory.invoke(category)
            }
            // A name over 20 characters is cut to its first 20 with no ellipsis, so a 25-character
            // name shows 20 characters; a null name shows an empty title.
            binding.textCategoryTitle.text = if ((category.name?.length ?: 0) > 20) category.name?.subSequence(
                0,
                20
            ) ?: "" else {
                category.name ?: ""
            }
        }
    }

    inner class ViewHolderProduct(val binding: AdapterProductHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            itemView.setOnClickListener {
                // When no product callback was given, tapping a card does nothing.
                this@ExplorerChildAdapter.onClickProduct?.invoke(product)
            }
            // A review rating wins over averageRating. averageRating is truncated, so 4.7 shows
            // "4". If both are null, the text is cleared.
            binding.tvProductHorizontalRating.text = ""
            if (product.productReview != null) {
                binding.tvProductHorizontalRating.text = product.productReview.averageRating.toString()
            } else if (product.averageRating != null) {
                binding.tvProductHorizontalRating.text = product.averageRating?.toInt().toString()
            }
            // Clearing first matters because rows are recycled: a product with a null name would
            // otherwise keep the previous product's title.
            binding.tvProductHorizontalNameBook.text = ""
            // For example, a 20-character name shows its first 18 characters followed by " ...".
            product.name?.let {
                binding.tvProductHorizontalNameBook.text =
                    if (it.length >= 18) "${it.subSequence(0, 18)} ..." else product.name
            }
            // The image URL is pictureUrl when present, otherwise the first entry of
            // productPicture. The corner radius is the radius_above_small dimension in pixels,
            // truncated to an int. book2 shows while the image loads, and DiskCacheStrategy.ALL
            // caches both the source image and the rounded result.
            Glide
                .with(itemView.context)
                .asBitmap()
                .load(
                    if (product.pictureUrl == null) {
                        product.productPicture?.firstOrNull()?.imageUrl
                    } else {
                        product.pictureUrl
                    }
                )
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            itemView.context.resources.getDimension(R.dimen.radius_above_small)
                                .toInt()
                        )
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.book2)
                .into(binding.ivProductHorizontalImageBook)
            // Authors follow the same 18-character rule as names, and a null author leaves the
            // text empty.
            binding.tvProductHorizontalNameWriter.text = ""
            product.author?.let {
                binding.tvProductHorizontalNameWriter.text =
                    if (it.length >= 18) "${it.subSequence(0, 18)} ..." else it
            }
        }
    }
}
