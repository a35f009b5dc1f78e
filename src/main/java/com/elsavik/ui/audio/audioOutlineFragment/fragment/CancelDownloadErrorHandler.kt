/*
 * Has the shape of a flow error handler but emits nothing, so no Error value reaches the
 * collector.
 */
package com.elsavik.ui.audio.audioOutlineFragment.fragment

import com.elsavik.utils.event.Resource
import kotlinx.coroutines.flow.FlowCollector

class CancelDownloadErrorHandler {
            // Errors of the flow are ignored.
            suspend operator fun invoke(collector: FlowCollector<Resource<Boolean>>, e: Throwable) {
            }
        }
