/*
 * Holds one library book as a database row: the href of its file or source, reading progression
 * and sample flags. Two helpers parse href, one for a file name and one for a URI, and the
 * companion names the books table and its columns.
 */
package org.readium.r2.testapp.domain.model

import android.net.Uri
import android.os.Build
import java.net.URI
import java.nio.file.Paths

/**
 * Database entity for Book
 */
data class Book(
    var id: Long? = null,
    val creation: Long? = null,
    var href: String,
    val title: String,
    val author: String? = null,
    val identifier: String,
    val progression: String? = null,
    val type: String,
    val libraId: String? = null,
    val isSample: Boolean = false,
    var uuid: String? = null,
    var isSync: Boolean? = null,
    var isFirstOpen: Boolean? = null,
    val progressionSample: String? = null,
) {

    fun getFileName(): String? {
        val uri = URI(href)
        // A relative or scheme-less href is read as a file path. Paths needs API 26 (O), so older
        // devices fall back to the last Uri path segment; books/a.epub gives a.epub either way.
        if (uri.scheme.isNullOrEmpty() || !uri.isAbsolute) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Paths.get(href).fileName.toString()
            } else {
                Uri.parse(href).lastPathSegment
            }
        }
        return Uri.parse(href).lastPathSegment
    }

    fun getUrl(): URI? =
        URI(href).let { if (it.isAbsolute && it.scheme.isNullOrEmpty()) null else it }


    companion object {

        const val TABLE_NAME = "books"

        const val ID = "id"
        const val CREATION_DATE = "creation_date"
        const val HREF = "href"
        const val TITLE = "title"
        const val AUTHOR = "author"
        const val IDENTIFIER = "identifier"
        const val PROGRESSION = "progression"
        const val TYPE = "type"
        const val LIBRA_ID = "libra_id"
        const val IS_SAMPLE = "is_sample"
        const val PROGRESSION_SAMPLE = "progressionSample"

    }

}
