/*
 * Holds two AuthorResult entries together, one for the publisher and one for the writer.
 */
package com.elsavik.data.model.author

data class AuthorResults(val publisher: AuthorResult, val writer: AuthorResult)
