/*
 * Logs under the asyncRequestBook tag, then requests the author for the AuthorBody from productApi
 * with the repository token, returning its AuthorResult.
 */
package com.elsavik.data.repository.land

import com.elsavik.data.model.author.AuthorBody
import com.elsavik.data.model.author.AuthorResult

import timber.log.Timber

suspend fun fetchAuthor(repository: DetailBookRepositoryImpl, bodyAuthor: AuthorBody): AuthorResult {
    Timber.tag("asyncRequestBook").d("getAuthor async author")
    return repository.productApi.getAuthorById(repository.baseRepository.token, bodyAuthor)
}
