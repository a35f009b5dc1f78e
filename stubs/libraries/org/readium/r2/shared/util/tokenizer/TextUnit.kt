// Stand-in for the Readium toolkit's TextUnit: the granularity a text is split at.
package org.readium.r2.shared.util.tokenizer

enum class TextUnit { Character, Word, Sentence, Paragraph }
