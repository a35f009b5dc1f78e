/*
 * Draws a themed settings row. Its trailing slot shows the current selection and holds a dropdown
 * that lists every value. Tapping the row sets a remembered expanded flag, and picking an item
 * reports it through onSelected and closes the menu. Text is white on the dark theme and black
 * otherwise, and menu backgrounds follow the dark, sepia or white theme.
 */
package org.readium.r2.testapp.reader.tts

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ListItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.readium.r2.navigator.tts.Voice
import org.readium.r2.testapp.develop.ReaderTheme
import org.readium.r2.testapp.shared.views.Group
import org.readium.r2.testapp.utils.compose.darkLight
import org.readium.r2.testapp.utils.compose.sepia

/**
 * Reusable [ListItem] creating the row to select a TTS engine, voice, language,
 * or speed rate.
 *
 * Tapping the row expands a [DropdownMenu] with one [DropdownMenuItem] per value.
 *
 * @param label The label for the [SelectorListItem] row.
 * @param values The values to choose between.
 * @param enabled Whether the row can be tapped to open the menu.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T : Any> SelectorListItem(
    label: String,
    values: List<T>,
    selection: T,
    theme: ReaderTheme,
    titleForValue: @Composable (T) -> String,
    onSelected: (T) -> Unit,
    enabled: Boolean = values.isNotEmpty(),
) {
    // The expanded flag is local to this composable and survives recomposition through remember;
    // the caller never sees it, so the menu opens only from the row click and closes on dismiss or
    // selection.
    var isExpanded by remember { mutableStateOf(false) }
    ListItem(
        modifier = Modifier.clickable(
            enabled = enabled
        ) { isExpanded = true },
        trailing = {
            Group(enabled = enabled) {
                // The type of the first value picks the branch. With an empty list, firstOrNull
                // gives null, so the check fails and titleForValue is used, while the default
                // enabled also disables the row.
                if (values.firstOrNull() is Voice) {
                        // For voice lists the shown text comes from two fixed labels rather than
                        // titleForValue: one when selection equals Voice.AFROZE.type, the other
                        // for anything else.
                        Text(
                            text = if (selection == Voice.AFROZE.type) "افروز" else "محمد",
                            color = if (theme == ReaderTheme.DARK) Color.White else Color.Black,
                        )
                } else {
                    Text(
                        text = titleForValue(selection),
                        color = if (theme == ReaderTheme.DARK) Color.White else Color.Black,
                    )
                }
            }
            DropdownMenu(
                expanded = isExpanded,
                onDismissRequest = { isExpanded = false },
                modifier =
                    Modifier.background(
                        color = if (theme == ReaderTheme.DARK) {
                            // The menu container and each item below use the same three-way theme
                            // background, so items match the menu surface.
                            darkLight
                        } else if (theme == ReaderTheme.SEPIA) { sepia } else { Color.White }
                    )
            ) {
                // Items appear in list order, and a duplicate value yields a duplicate item. A
                // click calls onSelected before collapsing; the row shows the new choice only once
                // the caller passes it back in as selection.
                values.forEach { choice ->
                    DropdownMenuItem(
                        onClick = {
                            onSelected(choice)
                            isExpanded = false
                        },
                        modifier = Modifier.background(
                            color = if (theme == ReaderTheme.DARK) { darkLight } else if (theme == ReaderTheme.SEPIA) { sepia } else { Color.White }
                        )
                    ) {
                            Text(
                                text = titleForValue(choice),
                                color = if (theme == ReaderTheme.DARK) Color.White else Color.Black,
                            )
                    }
                }
            }
        },
        text = {
            Group(enabled = enabled) {
                // The label color follows the same theme rule as the value text.
                Text(
                    text = label,
                    color = if (theme == ReaderTheme.DARK) Color.White else Color.Black
                )
            }
        }
    )
}
