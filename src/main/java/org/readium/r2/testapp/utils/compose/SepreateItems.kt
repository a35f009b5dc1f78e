/*
 * Compose controls that adjust reader preferences. The two stepper functions each draw a row of
 * two icon buttons. Each button moves a RangePreference one step and then calls commit, so the
 * change is applied only after the value has changed. The align function draws one button per
 * option and passes the tapped option to a callback. It leaves storing or applying that option to
 * the caller.
 */
package org.readium.r2.testapp.utils.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.readium.r2.navigator.preferences.RangePreference
import org.readium.r2.testapp.R

/**
 * The increase button comes first and its label is drawn at 18sp against 14sp for the decrease
 * label, so the two differ by size as well as sign. Stepping past the range's ends is left to
 * RangePreference.
 */
@Composable
fun <T : Comparable<T>> StepperItemSizeText(
    isDark: Boolean,
    preference: RangePreference<T>,
    commit: () -> Unit,
) {

    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {


        // Increment must run before commit, or commit would apply the old value.
        IconButton(
            onClick = {
                preference.increment()
                commit()
            }
        ) {
            Text(
                modifier = Modifier.widthIn(min = 30.dp), fontWeight = FontWeight.Bold,
                text = "الف+",
                textAlign = TextAlign.Center, fontSize = 18.sp,
                color = if (isDark) Color.White else Color.Black
            )
        }

        IconButton(
            onClick = {
                preference.decrement()
                commit()
            }
        ) {
            Text(
                text = "الف-",
                modifier = Modifier.widthIn(min = 30.dp), textAlign = TextAlign.Center,
                fontSize = 14.sp, color = if (isDark) Color.White else Color.Black
            )
        }

    }

}

@Composable
fun <T : Comparable<T>> StepperItemTextSpacing(
    preference: RangePreference<T>,
    commit: () -> Unit,
) {

    Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
        // Here decrement is the first button and increment the second, the reverse of the size
        // stepper's order.
        IconButton(onClick = {
            preference.decrement()
            commit()
        }) {
            Icon(
                modifier = Modifier.widthIn(min = 32.dp), painter = painterResource(
                    id = R.drawable.ic_t_24
                ), contentDescription = ""
            )
        }

        IconButton(onClick = {
            preference.increment()
            commit()
        }) {
            Icon(
                modifier = Modifier.widthIn(min = 32.dp), painter = painterResource(
                    id = R.drawable.ic_t_lines
                ), contentDescription = ""
            )
        }
    }
}

@Composable
fun <T : Comparable<T>> StepperItemTextAlign(
    options: List<T>,
    onSelectOption: (selectedOption: T) -> Unit,
) {
    // Options appear left to right in list order. An empty list gives an empty row.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        options.forEach { option ->
            if (option != null) {

                IconButton(onClick = { onSelectOption(option) }) {

                    Icon(
                        tint = colorResource(R.color.darker_gray),
                        painter = when (option) {
                            org.readium.r2.navigator.preferences.TextAlign.RIGHT -> painterResource(R.drawable.baseline_format_align_left_24)
                            else -> painterResource(R.drawable.ic_round_format_align_justify_24)
                        }, contentDescription = ""
                    )
                }

            }
        }

    }

}
