/*
 * Shared colours, the font family and the Compose theme wrapper used by the reader's screens.
 */
package org.readium.r2.testapp.utils.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

val dodgerBlue = Color(0xFF1E90FF)
val navajoWhite = Color(0xFFFFDEAD)
val sepia = Color(0xFFFAF4E8)
val dark = Color(0xFF121212)
val darkLight = Color(0xFF2A2A2A)

val firaSansFamily: FontFamily = FontFamily.SansSerif

/** The Material (2 and 3) themes the reader's Compose screens are drawn in. */
@Composable
fun ReadiumTheme(content: @Composable () -> Unit) {
    // Both theme systems wrap the content with their default values, so Material 2 and Material 3
    // components below each find a theme.
    androidx.compose.material3.MaterialTheme {
        MaterialTheme(content = content)
    }
}
