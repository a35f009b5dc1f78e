/*
 * Two parameterless composable lambdas, each drawing one drawable icon tinted with the darker_gray
 * colour resource. Both icons pass an empty content description.
 */
package org.readium.r2.testapp.utils.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import org.readium.r2.testapp.R

internal val sepreateItemsLambda1: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.ic_baseline_compress_24),
            contentDescription = "",
            tint = colorResource(
                id = R.color.darker_gray,
            )
        )
    }

/**
 * Both resources resolve during composition, so the tint follows the colour values of the current
 * configuration.
 */
internal val sepreateItemsLambda2: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(R.drawable.ic_round_format_line_spacing_24),
            contentDescription = "",
            tint = colorResource(
                id = R.color.darker_gray,
            )
        )
    }
