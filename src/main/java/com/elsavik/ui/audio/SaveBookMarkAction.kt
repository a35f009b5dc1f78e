/*
 * Deferred action that saves a bookmark at the captured time when invoked.
 */
package com.elsavik.ui.audio

class SaveBookMarkAction(private val fragment: AudioBookFragment, private val time: Long) : () -> Unit {

    override fun invoke() {
        fragment.saveBookMark(time)
    }

}
