/*
 * Shows a list of products with their cover, name, author and reading percentage in a
 * RecyclerView, and reports taps through a callback that receives the product id. Rows are built
 * from AdapterProductVerticalBinding, and ViewHolder.bind fills them in from the product at each
 * position. Replacing weekGoals redraws the whole list.
 */
package com.elsavik.ui.goal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.elsavik.R
import com.elsavik.data.model.product.Product
import com.elsavik.data.model.product.isAudio
import com.elsavik.databinding.AdapterProductVerticalBinding

class ReadingGoalAdapter(
    val itemClick: (bookId: String) -> Unit
) : RecyclerView.Adapter<ReadingGoalAdapter.ViewHolder>() {

    /**
     * Only assigning a new list goes through this setter, so adding to or removing from the
     * current list in place does not refresh the rows.
     */
    var weekGoals: ArrayList<Product> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class ViewHolder(val binding: AdapterProductVerticalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(product: Product) {
            binding.apply {
                // The condition tests two fixed literals, and the first does not contain the
                // second, so it is false and this text view is aligned TEXT_ALIGNMENT_TEXT_START.
                tvAdapterProductVerticalNameProduct.textAlignment =
                    (if ("directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START)
                tvAdapterProductVerticalNameAutor.textAlignment =
                    (if ("directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START)
                tvAdapterVerticalProductAmountStudy.textAlignment =
                    (if ("directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_END else View.TEXT_ALIGNMENT_TEXT_START)
                // This condition is negated and its branches are swapped, so it also gives
                // TEXT_ALIGNMENT_TEXT_START, the same as the three views above.
                tvAdapterProductVerticalNameTranslator.textAlignment =
                    (if (!"directDownload".contains("libraCollections")) View.TEXT_ALIGNMENT_TEXT_START else View.TEXT_ALIGNMENT_TEXT_END)
            }
            // The listener is set again on every bind, so a recycled row reports the id of the
            // product it now shows.
            itemView.setOnClickListener {
                itemClick.invoke(product.id)
            }
            // pictureUrl is used first and the first productPicture imageUrl only when it is null;
            // the image is centre-cropped, rounded by 16, faded in over 300 ms, its source data is
            // cached on disk, and the placeholder depends on whether the product is audio.
            Glide.with(itemView.context)
                .asBitmap()
                .load(if (product.pictureUrl == null) product.productPicture?.firstOrNull()?.imageUrl else product.pictureUrl)
                .transition(BitmapTransitionOptions.withCrossFade(300))
                .apply(
                    RequestOptions().transform(CenterCrop(), RoundedCorners(16))
                )
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(if (product.isAudio()) R.drawable.default_image_audio_item else R.drawable.default_image_book_item)
                .into(binding.ivAdapterProductVerticalImageProduct)
            binding.tvAdapterProductVerticalNameProduct.text =
                product.name
            // A null percent leaves the text empty.
            binding.tvAdapterVerticalProductAmountStudy.text =
                product.percent?.let { "${it.toInt()}${"%"}" } ?: ""
            binding.tvAdapterProductVerticalNameAutor.text =
                product.author
        }
    }

    /**
     * attachToParent is false because the RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterProductVerticalBinding
                .inflate(LayoutInflater.from(parent.context) , parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // position indexes weekGoals directly, and this stays in range because getItemCount
        // returns the size of the same list.
        holder.bind(weekGoals[position])
    }

    override fun getItemCount(): Int {
        return weekGoals.size
    }
}
