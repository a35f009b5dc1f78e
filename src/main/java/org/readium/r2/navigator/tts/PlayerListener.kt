/*
 * Bridges ExoPlayer events and the synthesizer's state. It reports the id of the file now playing
 * and pauses or resumes the player as synthesizer.state changes. On READY it raises isSetMedia and
 * collects that state; on ENDED it clears the flag, stops the player and runs completed. The Ref
 * objects let the caller share pause status and position with this listener.
 */
package org.readium.r2.navigator.tts

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PlayerListener(
    private val synthesizer: PublicationSpeechSynthesizer,
    private val player: ExoPlayer,
    private val playing: (id: String) -> Unit,
    private val isPaused: Ref.BooleanRef,
    private val lengthMediaPause: Ref.LongRef,
    private val completed: suspend () -> Unit
) : Player.Listener {

    /**
     * Coroutine collecting synthesizer.state; any earlier one is cancelled before a new one
     * starts.
     */
    private var stateJob: Job? = null

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        super.onMediaItemTransition(mediaItem, reason)
        //Luon Luu index MediaItem dang goi
        synthesizer.mediaIndex = player.currentMediaItemIndex
        if (synthesizer.shivaTtsFiles.size == 0) {
            return
        }
        // playing fires only when the id changes, so re-entering the same file reports nothing.
        if (synthesizer.idPlay != synthesizer.shivaTtsFiles[synthesizer.mediaIndex].id) {
            synthesizer.idPlay = synthesizer.shivaTtsFiles[synthesizer.mediaIndex].id
            playing(synthesizer.shivaTtsFiles[synthesizer.mediaIndex].id)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        when (playbackState) {
            Player.STATE_READY -> {
                // READY can recur after seeks or buffering; isSetMedia limits setup to once per
                // media load.
                if (synthesizer.isSetMedia) {
                    return
                }
                synthesizer.isSetMedia = true
                stateJob?.cancel()
                stateJob = synthesizer.scope.launch {
                    synthesizer.state.collect { state ->
                        when (state) {
                            is PublicationSpeechSynthesizer.State.Paused -> {
                                //Neu khong phai trang thai pause
                                if (!isPaused.element) {
                                    isPaused.element = true
                                    //Luu lai vi tri MediaID dang phat
                                    lengthMediaPause.element = player.currentPosition
                                    // The position is saved first so Resume can seek back, and
                                    // playWhenReady false pauses without clearing the playlist.
                                    player.playWhenReady = false
                                }
                            }

                            is PublicationSpeechSynthesizer.State.Resume -> {
                                // Resume acts only on a pause made here. For example, if Paused
                                // saved 4200 ms, it seeks to 4200 and plays.
                                if (isPaused.element) {
                                    //Kiem tra  dang giu trang thai Pause thi moi resume
                                    //Set lai vi tri Media dang lam viec truoc Pause
                                    player.seekTo(lengthMediaPause.element)
                                    //Cho play ID do
                                    player.playWhenReady = true
                                    isPaused.element = false
                                    //Set trang thai khong ghi de list
                                    synthesizer.isSetMedia = false
                                    playing(synthesizer.shivaTtsFiles[player.currentMediaItemIndex].id)
                                }
                            }

                            is PublicationSpeechSynthesizer.State.Stopped -> {
                                //Reset lai cac bien doc lap thu vien
                                isPaused.element = false
                                synthesizer.isSetMedia = false
                                synthesizer.isFirst = true
                                // This returns from one lambda call only; the collector keeps
                                // receiving later states.
                                return@collect
                            }

                            else -> {}
                        }
                    }
                }
                // isFirst makes the first id report and play() happen once until Stopped sets it
                // again.
                if (synthesizer.isFirst) {
                    synthesizer.isFirst = false
                    playing(synthesizer.shivaTtsFiles[player.currentMediaItemIndex].id)
                    player.play()
                }
            }
            Player.STATE_ENDED -> {
                //Chi goi 1 lan
                if (!synthesizer.isSetMedia) {
                    return
                }
                synthesizer.isSetMedia = false
                // completed runs only after the player has been stopped, on the main dispatcher.
                synthesizer.scope.launch(Dispatchers.Main) {
                    //Dung player - tat state
                    synthesizer.stopPlayer()
                    //Hoan thanh phat file tiep theo
                    completed()
                }
            }
        }
    }
}
