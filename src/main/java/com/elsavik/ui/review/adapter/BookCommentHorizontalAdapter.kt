/*
 * Shows reviews in a RecyclerView, one row per Review, built from a generated view binding. The
 * bookComments property is the only data source. Assigning a new list rebinds every row.
 * onBindViewHolder takes the Review at the row's position and passes it to ViewHolder.bind, which
 * fills in the answer count, the writer's name, the review text, the date and the rating.
 */
package com.elsavik.ui.review.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elsavik.R
import com.elsavik.data.model.review.Review
import com.elsavik.databinding.AdapterBookCommentHorizontalBinding
import com.elsavik.utils.DateTimeUtils

import saman.zamani.persiandate.PersianDate

class BookCommentHorizontalAdapter : RecyclerView.Adapter<BookCommentHorizontalAdapter.ViewHolder>() {

    inner class ViewHolder(val item: AdapterBookCommentHorizontalBinding) :
        RecyclerView.ViewHolder(item.root) {
        private var dateTimeUtils = DateTimeUtils()
        fun bind(bookComment: Review) {
            // The answer-count label shows only for a positive replayCount, as the number followed
            // by the answer string, so 3 gives "3" plus that string. Zero or a negative count
            // hides it with GONE, so it takes no space.
            if (bookComment.replayCount > 0) {
                item.tvAnswerCount.apply {
                    visibility = View.VISIBLE
                    text =
                        bookComment.replayCount.toString() + itemView.context.getString(R.string.answer)
                }
            } else item.tvAnswerCount.apply { visibility = View.GONE }
            // A null or empty customerName shows the anonymous-user string instead.
            item.textWriter.text =
                if (bookComment.customerName.isNullOrEmpty()) itemView.resources.getString(R.string.anonymous_user)
                else bookComment.customerName
            item.textComment.text = bookComment.reviewText

            // When writtenInMillis is null, the date text is not set by this bind.
            bookComment.writtenInMillis?.let {
                item.textDate.text =
                    dateTimeUtils.formatPersianDate(PersianDate(it))
            }
            // A null rating shows as zero stars.
            item.ratBarComment.rating = bookComment.rating?.toFloat() ?: 0f
            if (!"directDownload".contains("libraCollections")) {
                item.textWriter.gravity = Gravity.RIGHT
            } else item.textWriter.gravity = Gravity.START
        }
    }

    /**
     * The setter keeps the given list by reference and calls notifyDataSetChanged, so every
     * visible row is bound again.
     */
    var bookComments = ArrayList<Review>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AdapterBookCommentHorizontalBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return bookComments.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bookComments[position].apply {
            holder.bind(this)

        }
    }
}
