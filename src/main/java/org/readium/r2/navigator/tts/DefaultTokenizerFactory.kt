/*
 * Supplies the tokenizer that splits publication content into paragraph-sized units for speech.
 */
package org.readium.r2.navigator.tts

import org.readium.r2.shared.publication.services.content.TextContentTokenizer
import org.readium.r2.shared.util.Language
import org.readium.r2.shared.util.tokenizer.TextUnit

/**
 * Creates a content tokenizer for the requested content language.
 */
internal typealias TokenizerFactory = (Language?) -> TextContentTokenizer

internal class DefaultTokenizerFactory() : TokenizerFactory {
    override fun invoke(language: Language?): TextContentTokenizer {
        // The language is ignored, so null or any value yields the same paragraph tokenizer.
        return TextContentTokenizer(TextUnit.Paragraph)
    }
}
