/*
 * Picks one of several feedback renderings from an integer kind fixed at construction. Kind 0
 * draws padded tooltip text from a string resource. Every other kind casts the scope argument and
 * passes its message to a shared call, with an error type for kinds 1 and 2 and a success type for
 * the rest.
 */
package app.directreturn.submit

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import feedback.SnackbarType
import kotlin.jvm.internal.l_2
import palette.ReturnColors
import palette.ReturnTypography
import r0.V1_2
import ui.theme2.ThemeDefaults

class FeedbackSnackbar(private val kind: Int) {
    /**
     * These are shared instances for kinds 0, 1 and 2; any other kind passed to the constructor
     * falls to the success branch.
     */
    companion object {
        val TOOLTIP = FeedbackSnackbar(0)
        val ERROR_SNACKBAR = FeedbackSnackbar(1)
        val ERROR_DIALOG = FeedbackSnackbar(2)
    }

    @Composable
    fun Content(scope: Any) {
        when (kind) {
            0 -> {
                val text = stringResource(2131954642)
                Text(
                    text = text,
                    modifier = Modifier.padding(ThemeDefaults.paddingMedium),
                    color = ReturnColors.tooltipTextColor,
                    style = ReturnTypography.typography.j,
                )
            }
            1 -> {
                val box = scope as V1_2
                l_2.m(
                    message = box.a,
                    type = SnackbarType.ERROR,
                )
            }
            // Renders exactly as kind 1 does.
            2 -> {
                val box = scope as V1_2
                l_2.m(
                    message = box.a,
                    type = SnackbarType.ERROR,
                )
            }
            else -> {
                val box = scope as V1_2
                l_2.m(
                    message = box.a,
                    type = SnackbarType.SUCCESS,
                )
            }
        }
    }
}
