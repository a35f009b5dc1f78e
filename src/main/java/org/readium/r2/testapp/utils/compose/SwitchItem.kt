/*
 * A row with a text label and a switch bound to a boolean preference, coloured for a dark or a
 * light background.
 */
package org.readium.r2.testapp.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import org.readium.r2.navigator.preferences.Preference

/**
 * A labelled switch that sets a boolean preference, then calls [onValueChange].
 */
@Composable
fun SwitchItem(
    preference: Preference<Boolean>,
    names: String,
    isDark: Boolean,
    onValueChange: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = names, color = if (isDark) Color.White else Color.Black)
        // The switch shows the user's explicit value, or the effective value when none is set. A
        // toggle calls set first and onValueChange after it.
        Switch(
            checked = preference.value ?: preference.effectiveValue,
            onCheckedChange = { checked ->
                preference.set(checked)
                onValueChange()
            }
        )
    }
}
