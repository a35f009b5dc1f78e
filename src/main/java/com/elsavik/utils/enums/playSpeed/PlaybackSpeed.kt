/*
 * Playback speed multipliers from 0.25x to 2x.
 */
package com.elsavik.utils.enums.playSpeed

enum class PlaybackSpeed(val value: Float) {
    X0_25(0.25f),
    X0_5(0.5f),
    X0_75(0.75f),
    X1(1.0f),
    X1_25(1.25f),
    X1_5(1.5f),
    X2(2.0f);

    companion object {
        fun fromValue(value: Float): PlaybackSpeed {
            // Requires exact float equality; unlisted values like 1.1f throw
            // NoSuchElementException.
            return values().first { it.value == value }
        }
    }
}
