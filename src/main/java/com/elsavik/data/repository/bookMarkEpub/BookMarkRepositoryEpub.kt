/*
 * Declares suspend operations for EPUB bookmarks: sending one bookmark with its request body,
 * syncing local bookmarks to the API, and fetching them on login.
 */
package com.elsavik.data.repository.bookMarkEpub

import com.elsavik.data.model.bookMarkEpub.AddTextProductBookmarkBody
import org.readium.r2.testapp.domain.model.BookMark

interface BookMarkRepositoryEpub {
    suspend fun sendBookmark(addTextProductBookmarkBody: AddTextProductBookmarkBody, bookMark: BookMark)
    suspend fun syncBookmarksLocalInApi()
    suspend fun getBookMarkWhenLoginUser()

}
