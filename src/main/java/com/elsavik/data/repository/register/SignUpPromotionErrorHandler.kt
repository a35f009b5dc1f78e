/*
 * Takes a collector and a throwable but has an empty body, so nothing is emitted and the throwable
 * goes no further.
 */
package com.elsavik.data.repository.register

import com.elsavik.data.model.keyValue.KeyValue
import com.elsavik.utils.event.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * Swallows errors of the sign-up promotion flow.
 */
private class SignUpPromotionErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<Resource<KeyValue>>,
        e: Throwable
    ) {

    }
}
