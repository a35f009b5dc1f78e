/*
 * Lowers the content alpha that Material 2 content below reads when disabled. It changes only how
 * the content looks and does not block input.
 */
package org.readium.r2.testapp.shared.views

import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Draws [content] dimmed when it is not [enabled].
 */
@Composable
fun Group(enabled: Boolean = true, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled,
        content = content
    )
}
