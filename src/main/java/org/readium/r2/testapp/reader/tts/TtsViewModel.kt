/*
 * Wraps a publication speech synthesizer for the reader's controls. Commands are forwarded to it,
 * with the suspending ones launched in the given scope. Its state is merged with the user's
 * request flag into one State flow for the UI. The synthesizer shares that scope and is released
 * through onCleared.
 */
package org.readium.r2.testapp.reader.tts

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.readium.r2.navigator.Navigator
import org.readium.r2.navigator.tts.Configuration
import org.readium.r2.navigator.tts.PublicationSpeechSynthesizer
import org.readium.r2.shared.publication.Publication

/**
 * Text-to-speech of a publication, driven by the reader's controls.
 */
class TtsViewModel(
    context: Context,
    publication: Publication,
    private val scope: CoroutineScope
) {
    val synthesizer = PublicationSpeechSynthesizer(context, publication, scope)

    /** Set when the user asked for speech; the controls show while it is true. */
    val clickTts = MutableStateFlow(false)

    /**
     * Playing carries the spoken word range, Resume sets isResume, and Paused keeps the utterance
     * with isPlaying false. Any other synthesizer state yields a State that holds only the flag.
     * Sharing starts eagerly, with an empty State until the first combination.
     */
    val state: StateFlow<State> =
        synthesizer.state.combine(clickTts) { state, clicked ->
            when (state) {
                is PublicationSpeechSynthesizer.State.Playing ->
                    State(isPlaying = true, clickTts = clicked, playingUtterance = state.utterance.locator, playingWordRange = state.range)
                is PublicationSpeechSynthesizer.State.Resume ->
                    State(isPlaying = true, isResume = true, clickTts = clicked, playingUtterance = state.utterance.locator)
                is PublicationSpeechSynthesizer.State.Paused ->
                    State(isPlaying = false, clickTts = clicked, playingUtterance = state.utterance.locator)
                else -> State(clickTts = clicked)
            }
        }.stateIn(scope, SharingStarted.Eagerly, State())

    /**
     * Speech starts from the navigator's current location at the moment of the call.
     */
    fun start(navigator: Navigator) {
        scope.launch { synthesizer.start(navigator.currentLocator.value) }
    }

    fun pauseOrResume() = synthesizer.pauseOrResume()

    fun stop() {
        synthesizer.stop()
        // Clearing the flag hides the controls, because the overlay shows them only while it is
        // true.
        clickTts.value = false
    }

    fun previous() {
        scope.launch { synthesizer.previous() }
    }

    fun next() {
        scope.launch { synthesizer.next() }
    }

    fun setConfig(configuration: Configuration) = synthesizer.setConfig(configuration)

    suspend fun onCleared() {
        synthesizer.close()
    }
}
