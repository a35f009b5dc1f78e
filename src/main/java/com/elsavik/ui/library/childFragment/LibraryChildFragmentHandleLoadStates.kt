/*
 * Turns the adapter's refresh load state into UI: a progress overlay, empty or empty-search
 * messages, and an error toast. Fragment flags carry state between calls, so repeated states do no
 * repeat work: the spinner hides only if it was shown, and the toast appears once until a
 * qualifying Loading clears haveError. Only states.refresh is read; append and prepend states are
 * ignored.
 */
package com.elsavik.ui.library.childFragment

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.elsavik.R
import timber.log.Timber
import java.io.IOException

internal fun LibraryChildFragment.handleLoadStates(
    states: CombinedLoadStates,
    activity: FragmentActivity
) {
    when (states.refresh) {
        is LoadState.Loading -> {
            // The spinner shows only on an empty list or the first load, so a refresh of a filled
            // list keeps its items visible; clearing haveError here lets the next failure show a
            // toast again.
            if (libraryAdapterPaging.itemCount == 0 || isFirstLoading) {
                haveError = false
                isFirstLoading = false
                showLoading = true
                showProgressBarConstraintLayout(true, false)
                showEmptyMassage(false)
                Timber.tag("pagingLoading").d("loading->")
                Timber.tag("pagingLoading").d("observeLoadingProduct count->${libraryAdapterPaging.itemCount}")
                Timber.tag("pagingLoading").d("observeLoadingProduct isFirstLoading->$isFirstLoading")
                Timber.tag("pagingLoading").d("progress->true")
            }
        }

        is LoadState.NotLoading -> {
            if (showLoading) {
                showProgressBarConstraintLayout(false)
                isFirstLoading = false
                showLoading = false
                Timber.tag("pagingLoading").d("notLoading->")
                Timber.tag("pagingLoading").d("observeLoadingProduct count->${libraryAdapterPaging.itemCount}")
                Timber.tag("pagingLoading").d("observeLoadingProduct isFirstLoading->$isFirstLoading")
                Timber.tag("pagingLoading").d("progress->false")
            }
            // An empty result with a query shows the search message; without a query, the empty
            // message is skipped on the first NotLoading, so the initial idle state does not flash
            // it.
            if (viewModel.searchQuery.isNotEmpty() && libraryAdapterPaging.itemCount <= 0) {
                haveErrorLayout = true
                showEmptySearchMassage(true)
            } else if (viewModel.searchQuery.isEmpty() && libraryAdapterPaging.itemCount <= 0 && !isFirstNotLoading) {
                haveErrorLayout = true
                showEmptyMassage(true)
            } else if (haveErrorLayout) {
                haveErrorLayout = false
                showEmptyMassage(false)
                showEmptySearchMassage(false)
            }
            isFirstNotLoading = false
        }

        is LoadState.Error -> {
            showLoading = false
            showProgressBarConstraintLayout(false)
            // haveError keeps a repeated Error state from showing the toast again; an IOException
            // counts as a network failure, and any other error counts as a processing error.
            if (!haveError) {
                haveError = true
                val errorMessage =
                    if ((states.refresh as LoadState.Error).error is IOException)
                        resources.getString(R.string.error_network)
                    else resources.getString(R.string.error_process)
                Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
            }
            Timber.tag("pagingLoading").d("error->")
            Timber.tag("pagingLoading").d("observeLoadingProduct count->${libraryAdapterPaging.itemCount}")
            Timber.tag("pagingLoading").d("observeLoadingProduct isFirstLoading->$isFirstLoading")
            Timber.tag("pagingLoading").d("progress->false")
        }

    }
}
