/*
 * Composable row content rendering one of a dialog state's two string values in the theme's
 * subtitle2 style.
 */
package app.ui.compose7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.TypographyLocals.LocalTypography as LocalTypeScale
import app.ui.compose7.DialogState

/** Button content: kind 0 shows the contained button's label, any other kind the outlined button's. */
class ButtonLabelLambda(
        private val model: DialogState,
        private val kind: Int
) {
    /**
     * The RowScope receiver is accepted but unused.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        // A null value renders as empty text through orEmpty rather than failing.
        when (kind) {
            0 -> Text(
                    text = model.label.value.orEmpty(),
                    style = LocalTypeScale.current.subtitle2
            )
            else -> Text(
                    text = model.text.value.orEmpty(),
                    style = LocalTypeScale.current.subtitle2
            )
        }
    }
}
