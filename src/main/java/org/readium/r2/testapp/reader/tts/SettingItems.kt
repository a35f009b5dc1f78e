/*
 * Holds fixed text-to-speech choices: pitch steps of two from 12 down to -12, and speeds from 0.5
 * to 2.0.
 */
package org.readium.r2.testapp.reader.tts

import org.readium.r2.navigator.tts.Voice

data class SettingItems(
    val pitch: List<Int> = listOf(12,10,8,6,4,2,0,-2,-4,-6,-8,-10,-12),
    val speed: List<Double> = listOf(0.5, 0.8, 1.0, 1.2, 1.4, 1.6, 1.8, 2.0),
    val availableVoices: List<Voice> = listOf(Voice.AFROZE, Voice.MOHAMAD)
)
