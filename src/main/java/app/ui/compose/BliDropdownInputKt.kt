/*
 * Shows a dialog whose body is optional caller content above a vertical stack of action buttons.
 * DropdownInputDialog draws nothing unless input.visible is true. BliDropdownInputDropdown passes
 * its arguments on unchanged, and DropdownInputDialogContent builds the Dialog and calls
 * DropdownItems with orientation 1. RtlDropdownItems reuses DropdownItems inside a right-to-left
 * Row.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.async.DesignTokens
import app.ui.button.ActionButton

val DropdownWidth: Dp = 360.dp
val DropdownMaxHeight: Dp = 600.dp

@Composable
fun DropdownInputDialog(
    modifier: Modifier = Modifier,
    input: DialogInput,
    buttons: List<Pair<DialogButton, () -> Unit>>,
    timeout: Long = 500L,
    content: (@Composable () -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null
) {
    // Visibility comes only from input, so the dialog is hidden by recomposing with visible set to
    // false; nothing here changes that value.
    if (input.visible) {
        BliDropdownInputDropdown(
            modifier,
            input,
            buttons,
            timeout,
            content,
            onDismissRequest
        )
    }
}

@Composable
internal fun BliDropdownInputDropdown(
    modifier: Modifier,
    input: DialogInput,
    buttons: List<Pair<DialogButton, () -> Unit>>,
    timeout: Long,
    content: (@Composable () -> Unit)?,
    onDismissRequest: (() -> Unit)?
) {
    DropdownInputDialogContent(modifier, input, buttons, timeout, content, onDismissRequest)
}

@Composable
fun DropdownInputDialogContent(
    modifier: Modifier,
    input: DialogInput,
    buttons: List<Pair<DialogButton, () -> Unit>>,
    timeout: Long,
    content: (@Composable () -> Unit)?,
    onDismissRequest: (() -> Unit)?
) {
    // Remembered per onDismissRequest so the Dialog gets the same lambda across recompositions;
    // when the request is null, a back press or outside click calls nothing.
    val onDismiss: () -> Unit = remember(onDismissRequest) { { onDismissRequest?.invoke() } }
    // usePlatformDefaultWidth is false, so the dialog's width comes from modifier instead of the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = input.dismissOnBackPress,
            dismissOnClickOutside = input.dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        Column(modifier = modifier) {
            content?.invoke()
            // Caller content is drawn above the buttons; orientation 1 selects the stacked layout
            // with top padding.
            DropdownItems(buttons, timeout, 1)
        }
    }
}

@Composable
internal fun DropdownItems(
    buttons: List<Pair<DialogButton, () -> Unit>>,
    timeout: Long,
    orientation: Int
) {
    buttons.forEachIndexed { index, pair ->
        // Stacked buttons get a top gap; the first one uses a different gap than the rest.
        val modifier = if (orientation == 1) {
            // For three stacked buttons the top gaps are firstButtonSpacing, then buttonSpacing,
            // then buttonSpacing.
            val topPadding = if (index > 0) {
                DesignTokens.buttonSpacing
            } else {
                DesignTokens.firstButtonSpacing
            }
            Modifier.fillMaxWidth().padding(top = topPadding)
        } else {
            Modifier.fillMaxWidth()
        }
        val source = pair.first
        // Whatever type the caller set is replaced with 2; only text and icon are carried over.
        val button = DialogButton(text = source.text, type = 2, icon = source.icon)
        // Keyed on the pair, so a new click lambda is made only when the caller passes a different
        // pair.
        val onClick: () -> Unit = remember(pair) { { pair.second() } }
        ActionButton(modifier, button, timeout, onClick)
    }
}

@Composable
fun RtlDropdownItems(
    buttons: List<Pair<DialogButton, () -> Unit>>,
    timeout: Long,
    orientation: Int,
    spacing: Int
) {
    // Forcing Rtl makes the Row lay out children from the right edge, so the first button ends up
    // rightmost, with spacing dp between neighbours.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing.dp)) {
            DropdownItems(buttons, timeout, orientation)
        }
    }
}
