/*
 * Defines the per-format data that ReaderRepository stores for an opened book. Each subclass adds
 * what its navigator needs on top of the book id and the publication.
 */
package org.readium.r2.testapp.reader

import org.readium.r2.navigator.epub.EpubNavigatorFactory
import org.readium.r2.navigator.epub.EpubPreferences
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.testapp.reader.preferences.PreferencesManager

/**
 * What the reader needs to show an opened book.
 */
sealed class ReaderInitData {
    abstract val bookId: Long
    abstract val publication: Publication
}

/**
 * EPUB books also carry a start location, which may be null, a preferences manager and a navigator
 * factory built from the same publication.
 */
class EpubReaderInitData(
    override val bookId: Long,
    override val publication: Publication,
    val initialLocation: Locator?,
    val preferencesManager: PreferencesManager<EpubPreferences>,
    val navigatorFactory: EpubNavigatorFactory
) : ReaderInitData()

class ImageReaderInitData(
    override val bookId: Long,
    override val publication: Publication,
    val initialLocation: Locator?
) : ReaderInitData()

/**
 * ReaderRepository creates this for every opened book whose asset is not EPUB, and it carries no
 * start location.
 */
class DummyReaderInitData(
    override val bookId: Long,
    override val publication: Publication
) : ReaderInitData()
