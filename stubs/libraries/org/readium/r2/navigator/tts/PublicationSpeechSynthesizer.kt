// Stand-in for the fork's PublicationSpeechSynthesizer: speaks a publication paragraph by paragraph. Each utterance
// of a batch is synthesized to a file (here by the platform TextToSpeech engine) and the batch is played with ExoPlayer.
package org.readium.r2.navigator.tts

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import java.io.File
import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.readium.r2.navigator.model.ShivaTtsFile
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.indexOfFirstWithHref
import org.readium.r2.shared.publication.services.content.TextContentTokenizer
import org.readium.r2.shared.util.Language

class PublicationSpeechSynthesizer(
    private val context: Context,
    private val publication: Publication,
    val scope: CoroutineScope,
    private val tokenizerFactory: (Language?) -> TextContentTokenizer = DefaultTokenizerFactory()
) {

    data class Utterance(val id: String, val text: String, val locator: Locator)

    sealed class State {
        class Stopped : State()
        class Playing(val utterance: Utterance, val range: Locator? = null) : State()
        class Paused(val utterance: Utterance) : State()
        class Resume(val utterance: Utterance) : State()
    }

    enum class Direction { Forward, Backward }

    private val _state = MutableStateFlow<State>(State.Stopped())
    val state: StateFlow<State> get() = _state

    private val _config = MutableStateFlow(Configuration())
    val config: StateFlow<Configuration> get() = _config

    var shivaTtsFiles: MutableList<ShivaTtsFile> = mutableListOf()
    var listPlay: MutableList<Utterance> = mutableListOf()
    var indexPlay: Int = 0
    var mediaIndex: Int = 0
    var idPlay: String? = null
    var isSetMedia: Boolean = false
    var isFirst: Boolean = true

    private var resourceIndex = 0
    private var paragraphIndex = 0
    private var player: ExoPlayer? = null
    private var playerListener: PlayerListener? = null
    private var engine: TextToSpeech? = null
    private var engineReady: CompletableDeferred<Boolean>? = null
    private val pending = mutableMapOf<String, Utterance>()

    /** Starts speaking from the paragraph nearest to [fromLocator], or from the beginning. */
    suspend fun start(fromLocator: Locator?) {
        stop()
        resourceIndex = fromLocator?.let { publication.readingOrder.indexOfFirstWithHref(it.href) } ?: 0
        val paragraphs = paragraphs(resourceIndex)
        paragraphIndex = ((fromLocator?.locations?.progression ?: 0.0) * paragraphs.size).toInt().coerceIn(0, (paragraphs.size - 1).coerceAtLeast(0))
        isFirst = true
        loadBatch()
    }

    fun pauseOrResume() {
        when (val state = _state.value) {
            is State.Playing -> _state.value = State.Paused(state.utterance)
            is State.Paused -> _state.value = State.Resume(state.utterance)
            else -> {}
        }
    }

    fun setConfig(configuration: Configuration) {
        _config.value = configuration.copy()
    }

    suspend fun next() = skip(Direction.Forward)

    suspend fun previous() = skip(Direction.Backward)

    private suspend fun skip(direction: Direction) {
        if (_state.value is State.Stopped) return
        pending.clear()
        stopPlayer()
        playNextUtterance(direction)
    }

    fun stop() {
        _state.value = State.Stopped()
        pending.clear()
        listPlay.clear()
        shivaTtsFiles.clear()
        indexPlay = 0
        scope.launch(Dispatchers.Main) { player?.stop(); player?.clearMediaItems() }
    }

    suspend fun stopPlayer() {
        withContext(Dispatchers.Main) {
            player?.stop()
            player?.clearMediaItems()
        }
        shivaTtsFiles.clear()
        isFirst = true
    }

    /** Moves to the batch after (or before) the current one, and stops at either end of the publication. */
    suspend fun playNextUtterance(direction: Direction) {
        shivaTtsFiles.clear()
        if (direction == Direction.Forward) {
            paragraphIndex += BATCH
            while (paragraphIndex >= paragraphs(resourceIndex).size) {
                paragraphIndex = 0
                if (++resourceIndex >= publication.readingOrder.size) {
                    resourceIndex = publication.readingOrder.size - 1
                    stop()
                    return
                }
            }
        } else {
            paragraphIndex -= BATCH
            while (paragraphIndex < 0) {
                if (--resourceIndex < 0) {
                    resourceIndex = 0
                    paragraphIndex = 0
                    break
                }
                paragraphIndex = ((paragraphs(resourceIndex).size - 1) / BATCH * BATCH).coerceAtLeast(0)
            }
        }
        loadBatch()
    }

    private suspend fun loadBatch() {
        val paragraphs = paragraphs(resourceIndex)
        val link = publication.readingOrder[resourceIndex]
        listPlay = paragraphs.drop(paragraphIndex).take(BATCH).mapIndexed { i, text ->
            val index = paragraphIndex + i
            val locator = publication.locate(link.href, index.toDouble() / paragraphs.size.coerceAtLeast(1))
                ?: Locator(link.href, link.type ?: "")
            Utterance("${link.href}#$index", text, locator.copy(text = Locator.Text(highlight = text)))
        }.toMutableList()
        indexPlay = 0
        if (listPlay.isEmpty()) {
            playNextUtterance(Direction.Forward)
        } else {
            if (_state.value is State.Stopped) _state.value = State.Playing(listPlay.first())
            play(listPlay.first(), listPlay.size)
        }
    }

    private suspend fun paragraphs(index: Int): List<String> {
        val link = publication.readingOrder.getOrNull(index) ?: return emptyList()
        val html = publication.get(link).read().getOrNull()?.let { String(it) } ?: return emptyList()
        val body = org.jsoup.Jsoup.parse(html).body()
        val blocks = body.select("p, h1, h2, h3, h4, h5, h6, li").map { it.text() }.ifEmpty { listOf(body.text()) }
        val tokenizer = tokenizerFactory(publication.metadata.languages.firstOrNull()?.let { Language(it) })
        return blocks.flatMap { tokenizer.tokenize(it) }
    }

    /** Synthesizes [utterance] to a file; the file then goes to [PlayFileJob] with the batch size [countItem]. */
    suspend fun play(utterance: Utterance, countItem: Int) {
        if (_state.value is State.Stopped) return
        val tts = engine() ?: run { stop(); return }
        val config = _config.value
        tts.setSpeechRate(config.speed.toFloat())
        tts.setPitch(2.0.pow(config.pitch / 12.0).toFloat())
        tts.voices?.filter { it.locale.language == "fa" }?.sortedBy { it.name }
            ?.getOrNull(Voice.values().indexOfFirst { it.type == config.voiceId }.coerceAtLeast(0))
            ?.let { tts.voice = it }
        val file = File(context.cacheDir, "tts-${utterance.id.hashCode()}-${System.nanoTime()}.wav")
        pending[utterance.id] = utterance
        tts.synthesizeToFile(utterance.text, Bundle(), file, utterance.id)
        pendingFiles[utterance.id] = file
    }

    private val pendingFiles = mutableMapOf<String, File>()

    private suspend fun engine(): TextToSpeech? {
        engine?.let { if (engineReady?.await() == true) return it else return null }
        val ready = CompletableDeferred<Boolean>()
        engineReady = ready
        val tts = withContext(Dispatchers.Main) {
            TextToSpeech(context) { status -> ready.complete(status == TextToSpeech.SUCCESS) }
        }
        tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String) {}
            override fun onDone(utteranceId: String) {
                val file = pendingFiles.remove(utteranceId) ?: return
                if (pending.remove(utteranceId) == null) return
                scope.launch { PlayFileJob(this@PublicationSpeechSynthesizer, ShivaTtsFile(utteranceId, file), listPlay.size).execute() }
            }
            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String) {
                pendingFiles.remove(utteranceId)
                pending.remove(utteranceId)
                stop()
            }
        })
        engine = tts
        return if (ready.await()) tts else null
    }

    /** Plays the synthesized files of the batch; [playing] gets each file's id as it starts, [completed] runs at the end. */
    fun playAudio(playing: (id: String) -> Unit, completed: suspend () -> Unit) {
        scope.launch(Dispatchers.Main) {
            val player = player ?: ExoPlayer.Builder(context).build().also { player = it }
            playerListener?.let { player.removeListener(it) }
            isSetMedia = false
            val listener = PlayerListener(this@PublicationSpeechSynthesizer, player, playing, Ref.BooleanRef(), Ref.LongRef(), completed)
            playerListener = listener
            player.addListener(listener)
            MediaPreparer(player, ArrayList(shivaTtsFiles.map { MediaItem.fromUri(Uri.fromFile(it.file)) })).run()
        }
    }

    /** Marks the utterance whose file [id] is being played as the one spoken. */
    fun setPlayProcess(id: String) {
        if (_state.value is State.Stopped) return
        listPlay.firstOrNull { it.id == id }?.let { _state.value = State.Playing(it, it.locator) }
    }

    fun close() {
        stop()
        engine?.shutdown()
        engine = null
        scope.launch(Dispatchers.Main) { player?.release(); player = null }
    }

    companion object {
        private const val BATCH = 5
    }
}
