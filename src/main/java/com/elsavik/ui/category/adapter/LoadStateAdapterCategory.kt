/*
 * Shows the load state of a paged list as a single row, using LoadStateAdapter. The row shows a
 * progress bar while loading. On an error it shows a message and a retry button that calls the
 * retry callback passed to the constructor.
 */
package com.elsavik.ui.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.R
import com.elsavik.databinding.LoadStateItemBinding
import java.io.IOException

/**
 * adapter to load Category paging item
 * @param retry callBack to retry loading paging data
 * */
class LoadStateAdapterCategory(private val retry: () -> Unit) :
    LoadStateAdapter<LoadStateAdapterCategory.LoadStateViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): LoadStateViewHolder {
        // The holder inflates its own layout, so only the parent and the callback are passed in.
        return LoadStateViewHolder(parent, retry)
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    class LoadStateViewHolder(parent: ViewGroup, val retry: () -> Unit) :
        RecyclerView.ViewHolder(
            LoadStateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        ) {

        /**
         * The layout is inflated inside the superclass constructor call, so the binding is
         * recovered from itemView here.
         */
        private val binding = LoadStateItemBinding.bind(itemView)

        fun bind(loadState: LoadState) {
            // rerun loading of paging data after it failed
            binding.btnItemLoadPagingRetry.setOnClickListener { retry() }
            // While loading, only the progress bar is visible, and the retry button and error text
            // are hidden.
            if (loadState is LoadState.Loading) {
                binding.pbItemLoadPagingLoading.visibility = View.VISIBLE
                binding.btnItemLoadPagingRetry.visibility = View.GONE
                binding.tvItemLoadPagingError.visibility = View.GONE
            } else if (loadState is LoadState.Error) {
                binding.pbItemLoadPagingLoading.visibility = View.GONE
                binding.btnItemLoadPagingRetry.visibility = View.VISIBLE
                binding.tvItemLoadPagingError.visibility = View.VISIBLE
                // An IOException gets the connectivity message; any other error gets the generic
                // processing message.
                if (loadState.error is IOException)
                    binding.tvItemLoadPagingError.text =
                        itemView.resources.getString(R.string.error_internet_connectivity)
                else
                    binding.tvItemLoadPagingError.text =
                        itemView.resources.getString(R.string.error_process)
            } else if (loadState is LoadState.NotLoading) {
                // NotLoading only hides the progress bar, so the retry button and error text keep
                // the visibility set by the previous state.
                binding.pbItemLoadPagingLoading.visibility = View.GONE
            }
        }

    }
}
