// Stand-in for the Readium toolkit's EpubLayout: reflowable or fixed-layout EPUB.
package org.readium.r2.shared.publication.epub

enum class EpubLayout { FIXED, REFLOWABLE }
