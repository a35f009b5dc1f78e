/*
 * Always emits false, marking the sample unavailable.
 */
package com.elsavik.data.repository.land

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitSampleUnavailable(collector: FlowCollector<Boolean>) = collector.emit(false)
