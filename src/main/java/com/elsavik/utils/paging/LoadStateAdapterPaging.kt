/*
 * Shows one footer row driven by Paging's load state: LoadStateAdapter creates and binds the row,
 * the holder toggles a spinner, error text and retry button, and the button calls the retry lambda
 * given to the adapter.
 */
package com.elsavik.utils.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elsavik.databinding.LoadStateItemBinding

/** Footer of a paging list: a spinner while loading, the error and a retry button on failure. */
class LoadStateAdapterPaging(private val retry: () -> Unit) :
    LoadStateAdapter<LoadStateAdapterPaging.LoadStateViewHolder>() {

    inner class LoadStateViewHolder(private val binding: LoadStateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.btnItemLoadPagingRetry.setOnClickListener { retry() }
        }

        fun bind(loadState: LoadState) {
            // The error text is set only on Error; after a later Loading the old text stays but is
            // hidden by the visibility lines below.
            if (loadState is LoadState.Error) {
                binding.tvItemLoadPagingError.text = loadState.error.localizedMessage
            }
            binding.pbItemLoadPagingLoading.isVisible = loadState is LoadState.Loading
            binding.btnItemLoadPagingRetry.isVisible = loadState is LoadState.Error
            binding.tvItemLoadPagingError.isVisible = loadState is LoadState.Error
        }
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    /**
     * attachToParent is false because RecyclerView adds the row to the list itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder =
        LoadStateViewHolder(
            LoadStateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
