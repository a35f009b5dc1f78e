/*
 * Emits true only when the list has non-null EPUB_SAMPLE_PERCENT and EPUB_SAMPLE_CHAPTERS values;
 * a null or empty list emits false.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.model.keyValue.KeyName
import com.elsavik.data.model.keyValue.KeyValue

import kotlinx.coroutines.flow.FlowCollector

suspend fun emitSampleAvailability(collector: FlowCollector<Boolean>, keyValue: List<KeyValue>?) {
    if (keyValue.isNullOrEmpty()) {
        collector.emit(false)
    } else {
        // Only the first entry with each key is read.
        val proc = keyValue.firstOrNull {
            it.key == KeyName.EPUB_SAMPLE_PERCENT.key
        }?.value
        val chap = keyValue.firstOrNull {
            it.key == KeyName.EPUB_SAMPLE_CHAPTERS.key
        }?.value
        collector.emit(chap != null && proc != null)
    }
}
