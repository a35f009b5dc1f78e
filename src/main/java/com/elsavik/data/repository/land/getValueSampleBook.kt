package com.elsavik.data.repository.land

import com.elsavik.data.model.keyValue.KeyValue

import kotlinx.coroutines.flow.FlowCollector

/**
 * Neither the collector nor the cause is used, and nothing is emitted.
 */
suspend fun getValueSampleBook(collector: FlowCollector<List<KeyValue>>, cause: Throwable) {
    // Failures while loading the sample values are ignored.
}
