/*
 * Keeps Readium highlights in the local database and a remote highlight API in step, in both
 * directions. syncHighlightsLocalInApi and deleteHighlight watch local streams. They turn each
 * highlight into a HighlightEpub, using device fields from baseRepository.baseBody, and pass it to
 * setHighlight. setHighlight posts it and, after a successful call, marks the local row synced.
 * getHighlight pulls the server list and hands entries tagged "Android" to setHighlightInLocal,
 * which converts them back and inserts them, so the encode and decode steps must change together.
 */
package com.elsavik.data.repository.highlightEpub

import android.app.Application
import com.elsavik.data.api.epubHighlight.ApiEpubHighlight
import com.elsavik.data.model.highlightEpub.HighlightEpub
import com.elsavik.data.repository.base.BaseRepository
import com.elsavik.utils.error.CheckError
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import org.json.JSONObject
import org.readium.r2.shared.publication.Locator
import org.readium.r2.testapp.domain.model.Highlight
import timber.log.Timber

class HighlightEpubRepositoryImpl @Inject constructor(
    application: Application,
    internal val baseRepository: BaseRepository,
    private val apiEpubHighlight: ApiEpubHighlight,
    private val checkError: CheckError
) : HighlightEpubRepository {


    override suspend fun syncHighlightsLocalInApi() {
        // collect suspends for as long as the stream keeps emitting, and each emission sends every
        // highlight in its list again. An upstream error ends the flow quietly through the empty
        // catch, and the call then returns.
        baseRepository.readiumDatabase.booksDao().getHighlightsStream().catch {}
            .collect { it ->
                it.forEach {
                    if (it != null) {
                        // With no baseBody the highlight is skipped without a log. isDeleted is
                        // not passed here, so setHighlight copies HighlightEpub's default onto the
                        // local row. A null or empty uuid gets a random one for the request only;
                        // the local highlight keeps its own.
                        baseRepository.baseBody?.let { baseBody ->
                            val highlightEpub = HighlightEpub(
                                appInstanceId = baseBody.appInstanceId,
                                osName = baseBody.osName,
                                osVersion = baseBody.osVersion,
                                deviceModel = baseBody.deviceModel,
                                annotation = it.annotation,
                                colorHexString = it.tint.toString(),
                                readerBookId = it.bookId.toString(),
                                createdInMilliseconds = it.creation ?: System.currentTimeMillis(),
                                createdOnUtc = it.createdOnUtc,
                                highlightDetail = it.href,
                                highlightId = it.id.toString(),
                                location = it.locations.toJSON().toString(),
                                productId = it.productId,
                                contentId = it.id.toString(),
                                style = if (it.style.value == Highlight.Style.HIGHLIGHT.value) 0 else 1,
                                text = "${it.text.toJSON()}",
                                title = it.title.toString(),
                                totlaProgression = it.totalProgression,
                                type = it.type,
                                uuid = if (it.uuid.isNullOrEmpty()) UUID.randomUUID().toString() else it.uuid
                            )
                            // Requests run one at a time, and the next highlight waits until this
                            // call has finished.
                            setHighlight(highlightEpub, it)
                        }
                    }
                }


            }
    }


    override suspend fun setHighlight(highlightEpub: HighlightEpub, highlight: Highlight) {
        // Only the API call is wrapped. On failure the local row is left as it was and the error
        // is just logged.
        runCatching {

            apiEpubHighlight.insertUpdateEpubHighlight(baseRepository.token, highlightEpub)

        }.onSuccess {

            highlight.sync = true
            // The row takes its deleted state from what was sent, so rows from deleteHighlight
            // keep their flag and become synced.
            highlight.isDeleted = highlightEpub.isDeleted
            baseRepository.readiumDatabase.booksDao().updateHighlight(highlight)

        }.onFailure {
            checkError.let { checkError ->
                Timber.tag("errorBookmarkEpub")
                    .d("error Insert->${checkError.checkThrowableErrorType(it)}")
            }
        }
    }

    override suspend fun getHighlight() {
        runCatching {
            apiEpubHighlight.getAllHighlights(baseRepository.token, baseRepository.baseBody)
        }.onSuccess {


            // Entries whose platform is not exactly "Android" are ignored. Exceptions thrown
            // inside setHighlightInLocal are outside runCatching and propagate out of
            // getHighlight.
            it.highlightEpub.forEach { highlightEpub ->
                if (highlightEpub.platform == "Android") {
                    setHighlightInLocal(highlightEpub)
                }
            }

        }.onFailure {
            checkError.let { checkError ->
                Timber.tag("errorBookmarkEpub")
                    .d("error Insert->${checkError.checkThrowableErrorType(it)}")
            }
        }
    }

    private suspend fun setHighlightInLocal(highlightEpub: HighlightEpub) {

        // Skip highlights that are already stored locally
        if (baseRepository.readiumDatabase.booksDao().getHighlights()
                .any { it?.uuid == highlightEpub.uuid }
        ) return

        // The lookup runs on the IO dispatcher but is awaited at once. A null id, meaning no
        // matching non-sample book, ends the method without inserting.
        val bookId = CoroutineScope(Dispatchers.IO).async {
            getBookId(highlightEpub.productId)
        }.await() ?: return

        // Only 0 decodes to HIGHLIGHT, and any other number becomes UNDERLINE. This mirrors the
        // send side, which encodes HIGHLIGHT as 0 and anything else as 1.
        val stTle = if (highlightEpub.style == 0)
            Highlight.Style.HIGHLIGHT
        else
            Highlight.Style.UNDERLINE

        // Expects the JSON object strings written by toJSON().toString() on send. Malformed JSON
        // throws here, outside the try below.
        val locations = Locator.Locations.fromJSON(JSONObject(highlightEpub.location))
        val text = Locator.Text.fromJSON(JSONObject(highlightEpub.text))

        // toLong and toInt throw on non-numeric strings. The tint round-trips as a decimal
        // integer: -256 is sent as "-256" and parsed back to -256.
        val highlight = Highlight(
            id = highlightEpub.highlightId.toLong(),
            creation = highlightEpub.createdInMilliseconds,
            bookId = bookId,
            style = stTle,
            tint = highlightEpub.colorHexString.toInt(),
            type = highlightEpub.type,
            annotation = highlightEpub.annotation,
            locations = locations,
            text = text,
            totalProgression = highlightEpub.totlaProgression,
            title = highlightEpub.title,
            href = highlightEpub.highlightDetail,
            uuid = highlightEpub.uuid,
            productId = highlightEpub.productId,
            isDeleted = highlightEpub.isDeleted,
            sync = true
        )

        // Only insert failures are caught, and they are logged.
        try {
            baseRepository.readiumDatabase.booksDao().insertHighlight(highlight)
        } catch (e: Exception) {
            Timber.tag("exceptionHighlight").d(e.toString())
        }
    }

    /**
     * Returns the id of the first book whose libraId equals productId and that is not a sample.
     */
    private suspend fun getBookId(productId: String): Long? =
        baseRepository.readiumDatabase.booksDao().getBooks()
            .find { it?.libraId == productId && !it.isSample }?.id

    override suspend fun deleteHighlight() {
        baseRepository.readiumDatabase.booksDao().getHighlightDelete().catch {}.collect {
            it.forEach {

                // Same mapping as the sync path, but isDeleted is taken from the row so the
                // request carries the deletion.
                baseRepository.baseBody?.let { baseBody ->
                    val highlightEpub = HighlightEpub(
                        appInstanceId = baseBody.appInstanceId,
                        osName = baseBody.osName,
                        osVersion = baseBody.osVersion,
                        deviceModel = baseBody.deviceModel,
                        annotation = it.annotation,
                        colorHexString = it.tint.toString(),
                        readerBookId = it.bookId.toString(),
                        createdInMilliseconds = it.creation ?: System.currentTimeMillis(),
                        highlightDetail = it.href,
                        highlightId = it.id.toString(),
                        isDeleted = it.isDeleted,
                        location = it.locations.toJSON().toString(),
                        productId = it.productId,
                        contentId = it.id.toString(),
                        style = if (it.style.value == Highlight.Style.HIGHLIGHT.value) 0 else 1,
                        text = "${it.text.toJSON()}",
                        title = it.title.toString(),
                        totlaProgression = it.totalProgression,
                        type = it.type,
                        uuid = if (it.uuid.isNullOrEmpty()) UUID.randomUUID().toString() else it.uuid
                    )
                    setHighlight(highlightEpub, it)
                }
            }

        }

    }

}
