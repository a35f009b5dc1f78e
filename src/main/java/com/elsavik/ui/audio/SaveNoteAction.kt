/*
 * Deferred action that saves the captured note at the captured time when invoked.
 */
package com.elsavik.ui.audio

class SaveNoteAction(private val fragment: AudioBookFragment, private val time: Long, private val note: String) : () -> Unit {

    override fun invoke() {
        fragment.saveNote(time, note)
    }

}
