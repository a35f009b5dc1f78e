/*
 * Mirrors a cancel-all request's state in the fragment's progress overlay. Loading shows it with
 * isBackground false, and both Success and Error hide it, so the overlay does not stay up after
 * the request ends.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

class CancelAllDownloadCollector(private val fragment: AudioTocFragment) : FlowCollector<Resource<Boolean>> {
        override suspend fun emit(value: Resource<Boolean>) {
            when(value) {
                is Resource.Loading -> fragment.showProgressBarConstraintLayout(show = true, isBackground = false)
                is Resource.Success -> fragment.showProgressBarConstraintLayout(show = false)
                is Resource.Error -> fragment.showProgressBarConstraintLayout(show = false)
            }
        }
    }
