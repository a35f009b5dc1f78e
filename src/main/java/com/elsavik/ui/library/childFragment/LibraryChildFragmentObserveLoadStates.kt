/*
 * Suspends while it collects the paging adapter's load-state flow, and passes each state with
 * activity to handleLoadStates.
 */
package com.elsavik.ui.library.childFragment

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.collectLatest

internal suspend fun LibraryChildFragment.observeLoadStates(activity: FragmentActivity) {
    libraryAdapterPaging.loadStateFlow
        .collectLatest { loadStates ->
            handleLoadStates(loadStates, activity)
        }
}
