// Stand-in for the fork's TTS configuration and voices.
package org.readium.r2.navigator.tts

data class Configuration(
    var speed: Double = 1.0,
    var voiceId: String = Voice.AFROZE.type,
    var pitch: Int = 0
)

enum class Voice(val type: String) { AFROZE("afroze"), MOHAMAD("mohamad") }
