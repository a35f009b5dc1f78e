package org.readium.r2.navigator.tts

// Callback that ignores the given media id.
internal object IgnoreId : (String) -> Unit {
    /**
     * Does nothing with the id, so it can fill any (String) -> Unit callback.
     */
    override fun invoke(id: String) {
    }
}
