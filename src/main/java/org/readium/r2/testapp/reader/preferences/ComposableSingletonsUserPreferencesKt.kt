/*
 * Holds composable lambdas that draw the contents of reader preference buttons: a sample glyph for
 * a font family, a caption with a family's name, and a caption for a theme. Callers pass the
 * family or theme plus either a selection flag or a text color, and the lambdas keep no state
 * between calls.
 */
package org.readium.r2.testapp.reader.preferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.readium.r2.navigator.preferences.FontFamily
import org.readium.r2.navigator.preferences.Theme
import org.readium.r2.testapp.utils.compose.dodgerBlue
import org.readium.r2.testapp.utils.compose.firaSansFamily

internal object `ComposableSingletons$UserPreferencesKt` {

    /**
     * Sample glyph of a font family button, highlighted when selected.
     */
    internal val lambda_1: @Composable RowScope.(FontFamily?, Boolean) -> Unit = { family: FontFamily?, selected: Boolean ->
        val color = if (selected) dodgerBlue else androidx.compose.material3.MaterialTheme.colorScheme.primary
        val weight = when (family) {
            // Any other family, including null, gets the Normal weight, so DANA and the fallback
            // render alike.
            FontFamily.DANA -> FontWeight.Normal
            FontFamily.IRAN_SANS -> FontWeight.Bold
            FontFamily.NAZANIN -> FontWeight.Light
            else -> FontWeight.Normal
        }

        Text(
            "الف",
            fontFamily = firaSansFamily,
            fontSize = 11.sp, color = color, fontWeight = weight,
            textAlign = TextAlign.Center,
        )

        Unit
    }

    /**
     * Captions a font family button with the family's enum name, in the caller's color.
     */
    internal val lambda_2: @Composable (FontFamily?, Color) -> Unit = { family: FontFamily?, color: Color ->
        val name = when (family) {
            // DANA and IRAN_SANS keep their own names; any other value, null included, is labelled
            // NAZANIN.
            FontFamily.DANA -> FontFamily.DANA
            FontFamily.IRAN_SANS -> FontFamily.IRAN_SANS
            else -> FontFamily.NAZANIN
        }.name
        Text(name, Modifier.padding(top = 4.dp), color, textAlign = TextAlign.Center, style = MaterialTheme.typography.caption)

        Unit
    }

    /**
     * This when has no else branch, so it compiles only while Theme has exactly these three
     * entries.
     */
    internal val lambda_3: @Composable (Theme, Color) -> Unit = { theme: Theme, color: Color ->
        val text = when (theme) {
            Theme.LIGHT -> "روشن"
            Theme.DARK -> "تیره"
            Theme.SEPIA -> "سپیا"
        }
        Text(text, Modifier.padding(top = 4.dp), color, textAlign = TextAlign.Center, style = MaterialTheme.typography.caption)

        Unit
    }

}
