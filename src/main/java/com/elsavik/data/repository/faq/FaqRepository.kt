/*
 * Declares a single suspending fetch that returns the FAQ result.
 */
package com.elsavik.data.repository.faq

import com.elsavik.data.model.faq.FAQResult

interface FaqRepository {
    suspend fun getFAQ(): FAQResult
}
