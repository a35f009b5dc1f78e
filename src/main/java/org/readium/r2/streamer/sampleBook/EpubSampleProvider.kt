/*
 * Picks the leading chapters of a reading order that together hold a given percentage of the
 * book's text, running on the IO dispatcher. getChaptersForShow reads each resource through the
 * Fetcher, extracts its body text with Jsoup, and decrypts it first when it does not look like
 * HTML. It records each chapter's character count and passes the counts, with a character
 * threshold, to a callback. calculateChapters then adds chapters in order until the threshold is
 * reached and stores the last chapter's href through SaveBook.
 */
package org.readium.r2.streamer.sampleBook

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.jsoup.Jsoup
import org.readium.r2.shared.fetcher.Cryptography
import org.readium.r2.shared.fetcher.Fetcher
import org.readium.r2.shared.fetcher.mapCatching
import org.readium.r2.shared.publication.Link

class EpubSampleProvider {

    suspend fun calculateChapters(
        context: Context,
        readingOrder: List<Link>,
        showPercentage: Int,
        fetcher: Fetcher
    ): List<Link> {
        return withContext(Dispatchers.IO) {
            val listChaptersResultingSample = arrayListOf<Link>()
            var sizeChapter = 0
            getChaptersForShow(readingOrder, showPercentage, fetcher) { listChapters, minCharactersPerShow ->
                for (linkChapter in listChapters.keys) {
                    // Running total across chapters: with sizes 100, 300, 600 and a threshold of
                    // 350, the first chapter is added at 100, the second at 400, and the loop
                    // stops there.
                    sizeChapter += listChapters[linkChapter]!!
                    if (sizeChapter >= minCharactersPerShow) {
                        listChaptersResultingSample.add(linkChapter)
                        // Only the chapter that reaches the threshold is saved; if none reaches
                        // it, every chapter is returned and no href is saved.
                        saveLatsLink(context, linkChapter.href)
                        break
                    } else {
                        listChaptersResultingSample.add(linkChapter)
                    }
                }

            }
            return@withContext listChaptersResultingSample
        }
    }

    private fun saveLatsLink(context: Context, href: String) {
        SaveBook(context).saveHrefLastLink(href)
    }

    private suspend fun getChaptersForShow(
        readingOrder: List<Link>,
        showPercentage: Int,
        fetcher: Fetcher,
        listChapters: (Map<Link, Int>, Long) -> Unit
    ) {
        // mutableMapOf keeps insertion order, so the keys follow the reading order.
        val mapLinkSizePerChapter = mutableMapOf<Link, Int>()


        var chapterText = ""
        var bookText = ""
        readingOrder.forEach { card ->

            val readResult = fetcher.get(card).read().mapCatching { bytes ->
                val text = String(bytes).trim()
                // Content counts as HTML when it contains "<htm" or "<body".
                chapterText = if (text.contains("<htm") || text.contains("<body")) {
                    // The space separates this chapter's text from the previous chapter's text in
                    // bookText, and it is counted in this chapter's size.
                    if (chapterText.length > 0) {
                        " ${getParaGraphsText(text)}"
                    } else {
                        getParaGraphsText(text)
                    }

                } else {
                    // Content that is not plain HTML is stored encrypted
                    val bytes = Cryptography("ENCRYPTION_KEY_PLACEHOLDER").decrypt(bytes)
                    if (chapterText.length > 0) {
                        " ${getParaGraphsText(String(bytes))}"
                    } else {
                        getParaGraphsText(String(bytes))
                    }

                }
            }
            // A failed read makes the chapter count as zero characters.
            if (readResult.isFailure) {
                chapterText = ""
            }
            mapLinkSizePerChapter[card] = chapterText.length
            bookText += chapterText

        }

        // Integer arithmetic truncates: 2000 characters at 25 percent gives 500.
        val minCharactersPerShow = (bookText.length * showPercentage / 100).toLong()

        listChapters(mapLinkSizePerChapter, minCharactersPerShow)

    }

    private fun getParaGraphsText(html: String): String {
        return Jsoup.parse(html).body().text()
    }

    /**
     * Returns the hrefs in the same order as the links.
     */
    fun getHrefLink(links: List<Link>): List<String> {
        var listHref = arrayListOf<String>()
        links.forEach { link ->
            listHref.add(link.href)
        }
        return listHref
    }

}
