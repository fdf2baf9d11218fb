/*
 * Holds two reusable button-content lambdas. Each draws a single Text inside a RowScope, so either
 * can be passed as a button's content slot.
 */
package app.compose5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import theme.ColorPalette
import theme.TextStyles

internal object ButtonLambdas {
    /**
     * Takes its style and colour from theme composition locals through current, so it must run
     * inside composition.
     */
    val Ghost: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(2131954636),
            style = TextStyles.textStyle.current.buttonText,
            color = ColorPalette.colors.current.ghostButtonText
        )
    }
    val Contained: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131953016))
    }
}
