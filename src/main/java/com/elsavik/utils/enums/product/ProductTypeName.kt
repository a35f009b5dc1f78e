/*
 * Display names for product formats, grouped into ebook, audio, print and video kinds, some with
 * sample variants.
 */
package com.elsavik.utils.enums.product

enum class ProductTypeName(val typeName : String){
    EBOOK_TYPE("Ebook"),

    EPUB("Epub"),
    EPUB_SAMPLE("Epub Sample"),
    PDF("Pdf"),
    PDF_SAMPLE("Pdf Sample"),

    AUDIO_BOOK_TYPE("Audio Book"),
    AUDIO_SAMPLE_TYPE("Audio Sample"),
    AUDIO_TYPE("Audio"),
    PRINT_TYPE("Print Book"),
    VIDEO_TYPE("Movie"),
    ALL_TYPE("")
}
