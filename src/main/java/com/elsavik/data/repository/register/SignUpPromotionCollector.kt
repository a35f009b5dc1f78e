/*
 * Passes each upstream KeyValue result to the wrapped collector unchanged, Success and Error
 * alike, with no mapping, storage or logging of its own.
 */
package com.elsavik.data.repository.register

import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every sign-up promotion result to [collector].
 */
private class SignUpPromotionCollector<T>(
    private val collector: FlowCollector<Resource<KeyValue>>
) : FlowCollector<Resource<KeyValue>> {

    override suspend fun emit(it: Resource<KeyValue>) {
        collector.emit(it)
    }
}
