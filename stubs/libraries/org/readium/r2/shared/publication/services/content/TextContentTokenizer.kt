// Stand-in for the Readium toolkit's text content tokenizer: splits a text into units.
package org.readium.r2.shared.publication.services.content

import java.text.BreakIterator
import org.readium.r2.shared.util.tokenizer.TextUnit

class TextContentTokenizer(private val unit: TextUnit) {

    fun tokenize(text: String): List<String> = when (unit) {
        TextUnit.Paragraph -> text.split(Regex("\\n\\s*\\n|\\r?\\n"))
        TextUnit.Character -> text.map { it.toString() }
        TextUnit.Word, TextUnit.Sentence -> {
            val iterator = if (unit == TextUnit.Word) BreakIterator.getWordInstance() else BreakIterator.getSentenceInstance()
            iterator.setText(text)
            generateSequence(iterator.first()) { iterator.next().takeIf { it != BreakIterator.DONE } }
                .zipWithNext { a, b -> text.substring(a, b) }.toList()
        }
    }.map { it.trim() }.filter { it.isNotEmpty() }
}
