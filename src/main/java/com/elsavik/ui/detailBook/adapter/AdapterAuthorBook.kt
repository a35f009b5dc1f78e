/*
 * Feeds a RecyclerView with horizontal product cards showing cover, rating, shortened title and
 * shortened author. Callers assign the whole product list, which redraws every row.
 * onBindViewHolder passes the product at each position to ViewHolder.onBind, which fills the card
 * and routes taps to the optional onClick.
 */
package com.elsavik.ui.detailBook.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.databinding.AdapterProductHorizontalBinding

class AdapterAuthorBook(val onClick: ((data: Product) -> Unit)? = null) :
    RecyclerView.Adapter<AdapterAuthorBook.ViewHolder>() {

    /**
     * Only assigning a new list reaches this setter. Adding to or removing from the current list
     * does not, so the view is not told about it.
     */
    var product: ArrayList<Product> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(val binding: AdapterProductHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBind(product: Product) {
            // Holders are recycled, so each text is cleared first. Otherwise a product without a
            // rating would keep the previous row's value.
            binding.tvProductHorizontalRating.text = ""
            // The review's average is shown as-is. The product's own averageRating, passed through
            // toInt(), is used only when the review or its average is null. If both are null the
            // text stays empty.
            product.productReview?.averageRating?.let {
                binding.tvProductHorizontalRating.text = it.toString()
            } ?: product.averageRating?.let {
                binding.tvProductHorizontalRating.text = it.toInt().toString()
            }
            // The listener is reset on each bind so a recycled holder reports its current product.
            // A null onClick makes taps do nothing.
            itemView.setOnClickListener {
                onClick?.invoke(product)
            }
            Glide.with(itemView.context)
                .load(
                    product.pictureUrl ?: product.productPicture?.getOrNull(0)
                        ?.imageUrl
                )
                .apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(20)
                    )
                )
                .placeholder(
                    if (product.isAudio()) R.drawable.headphones_24px
                    else R.drawable.book2
                )
                .into(binding.ivProductHorizontalImageBook)

            binding.tvProductHorizontalNameBook.text = ""
            product.name?.let {
                // Names of 12 or more characters keep their first 12 and gain " ...", so a
                // 12-character name also gets the suffix.
                binding.tvProductHorizontalNameBook.text = if (it.length >= 12) {
                    "${it.subSequence(0, 12)} ..."
                } else {
                    it
                }
            }

            binding.tvProductHorizontalNameWriter.text = ""
            product.author?.let {
                // The same cut applies at 14 characters: a 20-character author shows 14 characters
                // plus " ...".
                binding.tvProductHorizontalNameWriter.text = if (it.length >= 14) {
                    "${it.subSequence(0, 14)} ..."
                } else {
                    it
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            AdapterProductHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.onBind(product[position])
    }

    override fun getItemCount(): Int {
        return product.size
    }


}
