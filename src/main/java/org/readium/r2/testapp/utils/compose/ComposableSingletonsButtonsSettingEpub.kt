/*
 * Top-level composable lambdas that render the labels of option buttons. Each option arrives as a
 * String and is compared with the toString() of navigator FontFamily or Theme values, so those
 * strings must match exactly. The two RowScope variants take a selection flag and draw a fixed
 * sample glyph whose colour shows selection and whose weight depends on the font option. The other
 * variants receive a colour chosen by the caller. No state is shared: each lambda depends only on
 * its arguments and the current theme.
 */
package org.readium.r2.testapp.utils.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.Theme

/**
 * Draws nothing into the row.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {}

internal val lambda2: @Composable (option: String, color: Color) -> Unit =
    { option, color ->
        Text(text = option, textAlign = TextAlign.Center)
    }

/**
 * Selected options draw in dodgerBlue and others in the theme's primary colour. The weight follows
 * the option: a string equal to FontFamily.IRAN_SANS.toString() gives Bold, and any unmatched
 * string falls back to Normal. The typeface stays firaSansFamily in every case, so only the weight
 * tells the font options apart.
 */
internal val lambda3: @Composable RowScope.(option: String, isSelected: Boolean) -> Unit =
    { option, isSelected ->
        val color = if (isSelected) dodgerBlue else MaterialTheme.colorScheme.primary
        val fontWeight = when (option) {
            FontFamily.DANA.toString() -> FontWeight.Normal
            FontFamily.IRAN_SANS.toString() -> FontWeight.Bold
            FontFamily.NAZANIN.toString() -> FontWeight.Light
            else -> FontWeight.Normal
        }
        Text(
            text = "الف",
            color = color,
            fontSize = 11.sp,
            fontWeight = fontWeight,
            fontFamily = firaSansFamily,
            textAlign = TextAlign.Center,
        )
    }

internal val lambda4: @Composable (option: String, color: Color) -> Unit =
    { option, color ->
        Text(text = option, fontSize = 12.sp, textAlign = TextAlign.Center)
    }

/**
 * Uses the same colour and weight mapping as lambda3, but draws at 14.sp instead of 11.sp.
 */
internal val lambda5: @Composable RowScope.(option: String, isSelected: Boolean) -> Unit =
    { option, isSelected ->
        val color = if (isSelected) dodgerBlue else MaterialTheme.colorScheme.primary
        val fontWeight = when (option) {
            FontFamily.DANA.toString() -> FontWeight.Normal
            FontFamily.IRAN_SANS.toString() -> FontWeight.Bold
            FontFamily.NAZANIN.toString() -> FontWeight.Light
            else -> FontWeight.Normal
        }
        Text(
            text = "الف",
            color = color,
            fontSize = 14.sp,
            fontWeight = fontWeight,
            fontFamily = firaSansFamily,
            textAlign = TextAlign.Center,
        )
    }

/**
 * Shows the enum name of the matching FontFamily. An option that matches none is labelled with
 * NAZANIN's name, so unknown values look like that font. The label uses the Material 2 caption
 * style with a 4.dp gap above it.
 */
internal val lambda6: @Composable (option: String, color: Color) -> Unit =
    { option, color ->
        Text(
            text =
            when (option) {
                FontFamily.DANA.toString() -> FontFamily.DANA.name
                FontFamily.IRAN_SANS.toString() -> FontFamily.IRAN_SANS.name
                FontFamily.NAZANIN.toString() -> FontFamily.NAZANIN.name
                else -> FontFamily.NAZANIN.name
            },
            modifier = Modifier.padding(top = 4.dp),
            color = color,
            textAlign = TextAlign.Center,
            style = androidx.compose.material.MaterialTheme.typography.caption
        )
    }

/**
 * LIGHT and DARK each get their own label, and every other string gets the third label.
 */
internal val lambda7: @Composable (option: String, color: Color) -> Unit =
    { option, color ->
        Text(
            text =
            when (option) {
                Theme.LIGHT.toString() -> "روشن"
                Theme.DARK.toString() -> "تیره"
                else -> "سپیا"
            },
            modifier = Modifier.padding(top = 4.dp),
            color = color,
            textAlign = TextAlign.Center,
            style = androidx.compose.material.MaterialTheme.typography.caption
        )
    }
