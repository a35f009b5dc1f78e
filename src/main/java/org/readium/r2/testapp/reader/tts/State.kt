/*
 * Immutable playback snapshot: isPlaying, isResume and clickTts default to false, and the
 * word-range and utterance locators stay null until set.
 */
package org.readium.r2.testapp.reader.tts

import org.readium.r2.shared.publication.Locator

data class State(
    val isPlaying: Boolean = false,
    val isResume: Boolean = false,
    val clickTts: Boolean = false,
    val playingWordRange: Locator? = null,
    val playingUtterance: Locator? = null
)
