package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.data.model.resultMessage.ResultMessageImpl
import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the error, so the collector hides the progress bar that Loading showed.
 */
class CancelAllDownloadErrorHandler {
        suspend operator fun invoke(
            collector: FlowCollector<Resource<Boolean>>, e: Throwable
        ) {
            collector.emit(Resource.Error(ResultMessageImpl(message = e.message)))
        }
    }
