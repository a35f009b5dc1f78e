/*
 * Logs under the asyncRequestBook tag, then fetches the publisher through
 * productApi.getPublisherById with the repository token, returning the result as an AuthorResult.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.model.author.AuthorBody
import com.elsavik.data.model.author.AuthorResult

import timber.log.Timber

suspend fun fetchPublisher(repository: DetailBookRepositoryImpl, bodyAuthor: AuthorBody): AuthorResult {
    Timber.tag("asyncRequestBook").d("getAuthor async publisher")
    return repository.productApi.getPublisherById(repository.baseRepository.token, bodyAuthor)
}
