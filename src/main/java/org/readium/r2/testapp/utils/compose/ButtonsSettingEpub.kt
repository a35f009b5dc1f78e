/*
 * Builds rows of square 48dp outlined buttons for reader settings, each with a caller-drawn label
 * underneath. ButtonGroupTheme and ButtonGroupFont go through the options in order, compare each
 * one with selectedOption and hand it to ButtonTheme or ButtonFont. Those two draw the button,
 * pick the label color and pass that color to the caller's content lambda. Taps only call
 * onSelectOption, so the highlight moves only when the caller recomposes with a new
 * selectedOption. The previews at the end render sample groups.
 */
package org.readium.r2.testapp.utils.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import org.readium.r2.navigator.preferences.Theme

@Composable
fun <T> ButtonGroupTheme(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    options: List<T>,
    selectedOption: T,
    onSelectOption: (T) -> Unit,
    enabled: (T) -> Boolean = { true },
    content: @Composable (T, Color) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Selection is found by equality, so if options holds duplicates, every copy equal to
        // selectedOption shows as selected.
        options.forEach { option ->
            val optionColor = when {
                // T is generic, so these branches match only when the option equals a Theme value.
                // Any other option, such as the preview's strings, takes the else branch. An
                // unselected DARK option gets a black border on a black fill, so its border blends
                // in; selecting it turns the border white.
                option == Theme.DARK -> if (option == selectedOption) Color.White else Color.Black
                option == Theme.LIGHT -> if (option == selectedOption) Color.Black else Color.White
                else -> if (option == selectedOption) navajoWhite else sepia
            }
            // The fill previews the theme itself: black for DARK, white for LIGHT, sepia for
            // anything else.
            val optionBackgroundColor = when {
                option == Theme.DARK -> Color.Black
                option == Theme.LIGHT -> Color.White
                else -> sepia
            }

            // Only the border and fill come from the theme; ButtonTheme picks the label color on
            // its own.
            ButtonTheme(
                isDark = isDark,
                onClick = { onSelectOption(option) },
                enabled = enabled(option),
                selected = option == selectedOption,
                background = optionBackgroundColor,
                borderColor = optionColor,
                content = { color -> content(option, color) }
            )
        }
    }
}

@Composable
fun <T> ButtonGroupFont(
    modifier: Modifier = Modifier,
    isDark: Boolean,
    options: List<T>,
    selectedOption: T,
    onSelectOption: (T) -> Unit,
    enabled: (T) -> Boolean = { true },
    inlineText: @Composable RowScope.(option: T, isSelected: Boolean) -> Unit,
    content: @Composable (T, Color) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Font buttons keep the default shape and colors; inlineText draws the content inside the
        // button.
        options.forEach { option ->
            ButtonFont(
                isDark = isDark,
                onClick = { onSelectOption(option) },
                enabled = enabled(option),
                selected = option == selectedOption,
                content = { color -> content(option, color) },
                inlineText = { inlineText(option, selectedOption == option) }
            )
        }
    }
}

@Composable
fun ButtonTheme(
    isDark: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    selected: Boolean = false,
    background: Color,
    borderColor: Color,
    content: @Composable (Color) -> Unit,
) {
    // The end padding of 12dp spaces out neighboring buttons in the row; ButtonFont pads on the
    // start side instead.
    Column(
        modifier = Modifier
            .padding(end = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val radius = 12.dp
        OutlinedButton(
            modifier = Modifier.size(48.dp),
            onClick = onClick,
            enabled = enabled,
            elevation = if (selected) ButtonDefaults.elevation(defaultElevation = 2.dp) else null,
            shape = RoundedCornerShape(radius),
            border = BorderStroke(
                width = 1.dp,
                brush = Brush.horizontalGradient(listOf(borderColor, borderColor))
            ),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = background,
                contentColor = MaterialTheme.colorScheme.onBackground
            ),
            content = {}
        )

        // Selection wins over isDark: a selected button's label is dodgerBlue even in dark mode.
        val textColor = when {
            selected -> dodgerBlue
            isDark -> Color.White
            else -> Color.Black
        }

        content(textColor)
    }
}

@Composable
fun ButtonFont(
    isDark: Boolean,
    onClick: () -> Unit,
    enabled: Boolean = true,
    selected: Boolean = false,
    inlineText: @Composable RowScope.() -> Unit,
    content: @Composable (Color) -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = 12.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OutlinedButton(
            modifier = Modifier.size(48.dp),
            onClick = onClick,
            enabled = enabled,
            elevation = if (selected) ButtonDefaults.elevation(defaultElevation = 2.dp) else null,
            content = inlineText
        )

        // This uses the same color rule as ButtonTheme, so labels match across both groups.
        val textColor = when {
            selected -> dodgerBlue
            isDark -> Color.White
            else -> Color.Black
        }

        content(textColor)
    }
}

@Preview
@Composable
fun PreviewButtonGroupTheme() {
    // The string options never equal a Theme value, so all three buttons get the sepia fill and
    // only the selected "2" gets a navajoWhite border.
    ButtonGroupTheme(
        isDark = false,
        options = listOf("1", "2", "3"),
        selectedOption = "2",
        onSelectOption = {},
        content = { option, color ->
            Text(text = option, color = color)
        }
    )
}

@Preview
@Composable
fun PreviewButtonGroupFont() {
    ButtonGroupFont(
        isDark = false,
        options = listOf("1", "2", "3"),
        selectedOption = "2",
        onSelectOption = {},
        inlineText = { option, isSelected ->
            Text(
                modifier = Modifier.wrapContentSize(Alignment.Center),
                text = "A".repeat(option.toInt()),
                fontWeight = if (isSelected) FontWeight.ExtraBold else null
            )
        },
        content = { option, color ->
            Text(text = "P${option.toInt() * 10}", color = color)
        }
    )
}

@Preview
@Composable
fun PreviewButtonGroup() {
    // This Row holds only the font group; the theme group below is its sibling, not inside it.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        ButtonGroupFont(
            isDark = false,
            options = listOf("1", "2", "3"),
            selectedOption = "1",
            onSelectOption = {},
            inlineText = { option, isSelected ->
                Text(
                    modifier = Modifier.wrapContentSize(Alignment.Center),
                    text = "A".repeat(option.toInt()),
                    fontWeight = if (isSelected) FontWeight.ExtraBold else null
                )
            },
            content = { option, color ->
                Text(text = "P${option.toInt() * 10}", color = color)
            }
        )
    }
    // This group selects "2" while the font group above selects "1", so the preview shows both
    // groups with different selections.
    ButtonGroupTheme(
        modifier = Modifier,
        isDark = false,
        options = listOf("1", "2", "3"),
        selectedOption = "2",
        onSelectOption = {},
        content = { option, color ->
            Text(text = option, color = color)
        }
    )
}
