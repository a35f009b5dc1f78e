package org.readium.r2.navigator.tts

import org.readium.r2.navigator.model.ShivaTtsFile

/**
 * Buffers one synthesized file and starts playback once countItem files have been collected.
 */
internal class PlayFileJob(
    private val synthesizer: PublicationSpeechSynthesizer,
    private val file: ShivaTtsFile,
    private val countItem: Int
) {
    internal suspend fun execute() {
        //Thoat khi nhan stop
        if (synthesizer.state.value is PublicationSpeechSynthesizer.State.Stopped) {
            // When stopped, stop() is called again and this file is dropped rather than buffered.
            synthesizer.stop()
            return
        }
        //add file vao list
        synthesizer.shivaTtsFiles.add(file)

        //Neu list file lon hon so phan tu toi thieu => add vao player
        if (synthesizer.shivaTtsFiles.size >= countItem) {
            // Enough files are buffered, so they go to the player; on completion the play list is
            // cleared and the next utterance is fetched.
            synthesizer.playAudio(
                playing = {
                    synthesizer.setPlayProcess(it)
                },
                completed = {
                    synthesizer.listPlay.clear()
                    synthesizer.playNextUtterance(PublicationSpeechSynthesizer.Direction.Forward)
                }
            )
        }
        // Neu media ID goi ve roi => Goi lien tiep cac ID con lai cho den khi return
        else if (synthesizer.listPlay.isEmpty()) {
            // No queued utterances remain to request, so move on to the next utterance.
            synthesizer.playNextUtterance(PublicationSpeechSynthesizer.Direction.Forward)
        } else {
            //Neu media ID goi ve roi => goi tiep ID con lai
            synthesizer.indexPlay += 1
            // Every queued utterance has already been requested.
            if (synthesizer.indexPlay > synthesizer.listPlay.size - 1) { return }
            val utterance = synthesizer.listPlay[synthesizer.indexPlay]
            synthesizer.play(utterance, countItem)
        }
    }
}
