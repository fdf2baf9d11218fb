package app.order.cancel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose7.ButtonLabelLambda
import app.ui.compose7.DialogState
import theme.TypographyLocals.LocalTypography

/**
 * The body of the dialog that [HandleVisibilityEffect] shows: the state's title and message, then its
 * outlined button (when it has a text; it hides the dialog) and its contained button (when it has a
 * label; it runs the state's positive action, which gets the state and so can hide the dialog).
 */
@Composable
fun DialogContent(state: DialogState, modifier: Modifier = Modifier) {
    val typography = LocalTypography.current
    Surface(modifier = modifier, shape = RoundedCornerShape(8.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            state.title.value?.let { Text(text = it, style = typography.title2) }
            state.message.value?.let { Text(text = it, style = typography.body1) }
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.End)
            ) {
                if (state.text.value != null) {
                    OutlinedButton(onClick = { state.hide() }) { ButtonLabelLambda(state, 1).invoke(this) }
                }
                if (state.label.value != null) {
                    Button(onClick = { state.onPositiveClick?.invoke(state) }) { ButtonLabelLambda(state, 0).invoke(this) }
                }
            }
        }
    }
}
