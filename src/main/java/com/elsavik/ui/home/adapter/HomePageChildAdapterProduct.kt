/*
 * Shows a horizontal strip of product cards and sends a tapped card's Product back through
 * onClickProduct. The parent section adapter sets products, which rebinds every row. bind fills
 * the rating, the title, the author and the cover image. It clears each text view before filling
 * it, because a recycled holder still holds the last product's text.
 */
package com.elsavik.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.databinding.AdapterProductHorizontalBinding

class HomePageChildAdapterProduct(
    val onClickProduct: ((productContent: Product) -> Unit)
) : RecyclerView.Adapter<HomePageChildAdapterProduct.ViewHolderProduct>() {
    /**
     * Assigning a list swaps the reference and calls notifyDataSetChanged, so every row is
     * rebound. Changing the list in place without assigning it again sends no notification.
     */
    var products: ArrayList<Product> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolderProduct(val binding: AdapterProductHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: Product) {
            // The listener is set again on each bind so that it captures this product and not one
            // from an earlier bind of a recycled holder.
            itemView.setOnClickListener {
                onClickProduct(product)
            }
            // The review's averageRating wins; product.averageRating is used only when
            // productReview is null. If both are null the rating view is cleared.
            binding.tvProductHorizontalRating.text = ""
            product.productReview?.let {
                binding.tvProductHorizontalRating.text = it.averageRating.toString()
            } ?: run {
                product.averageRating?.let {
                    binding.tvProductHorizontalRating.text = it.toString()
                }
            }
            // When name is null the title stays blank rather than showing the previous row's
            // title.
            binding.tvProductHorizontalNameBook.text = ""
            product.name?.let {
                binding.tvProductHorizontalNameBook.apply {
                    // A name of 18 or more characters keeps its first 18 characters plus " ...". A
                    // 25-character name shows 18 characters followed by " ...". A name of exactly
                    // 18 characters also gets the suffix, and a 17-character name is shown whole.
                    text = if (it.length >= 18) {
                        "${it.subSequence(0, 18)} ..."
                    } else product.name
                }
            }
            // pictureUrl is preferred, and the first productPicture's imageUrl is the fallback.
            // Corners are rounded by radius_above_small, truncated to whole pixels by toInt. The
            // book2 placeholder shows until the load finishes.
            Glide.with(itemView.context).load(product.pictureUrl ?: product.productPicture?.getOrNull(0)?.imageUrl)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(
                            itemView.context.resources.getDimension(
                                R.dimen.radius_above_small
                            ).toInt()
                        )
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.book2)
                .into(binding.ivProductHorizontalImageBook)

            // The author uses the same 18-character cut as the title and is left blank when null.
            binding.tvProductHorizontalNameWriter.text = ""
            product.author?.let {
                binding.tvProductHorizontalNameWriter.text = if (it.length >= 18) {
                    "${it.subSequence(0, 18)} ..."
                } else it
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderProduct {
        // attachToRoot is false because RecyclerView adds the row view itself.
        val binding = AdapterProductHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolderProduct(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: ViewHolderProduct, position: Int) {
        val item = products[position]
        holder.bind(item)
    }
}
