/*
 * Draws one piece of text for an edit-text field as a callable composable, chosen by variant.
 * Variant 0 shows the field's label as caption-styled text padded from the top. Any other value
 * shows the hint text centred in the hint colour.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

class EditTextLabelContent(
    val input: DlsEditTextInput,
    val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                val modifier = Modifier.padding(top = 8.dp)
                // label must be set when variant is 0; a null label throws here.
                val label = input.label!!
                val style = AppTypography.getCaptionStyle(MaterialTheme.typography).copy(color = Color.h)
                Text(
                    text = label,
                    modifier = modifier,
                    style = style
                )
            }

            else -> {
                // Likewise, hintText must be non-null for every other variant, or this line
                // throws.
                val hintText = input.hintText!!
                val style = MaterialTheme.typography.j
                Text(
                    text = hintText,
                    color = AppColors.hintText,
                    textAlign = TextAlign.Center,
                    style = style
                )
            }
        }
    }
}
