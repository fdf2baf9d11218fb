/*
 * Renders a bottom sheet whose body is a lazy list of dropdown rows, with its height capped. It is
 * packaged as a callable object so it can stand in wherever a composable ColumnScope lambda is
 * expected. invoke turns maxHeight into a dp cap and builds a list builder that hands the options
 * and callbacks to dropDownItems. It then passes both to AppBottomSheet with the divider off.
 */
package app.ui.compose4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp

class BottomSheetContent(
    val maxHeight: Float,
    val title: String,
    val onDismiss: () -> Unit,
    val color: Long,
    val dismissible: Boolean,
    val options: List<Any?>,
    val focusManager: FocusManager,
    val onClose: () -> Unit,
    val onSelect: ((Any?) -> Unit)?,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The float is read as a dp count, so 320f caps the sheet at 320.dp; the local shadows the
        // property.
        val maxHeight = maxHeight.dp
        val modifier = Modifier
            .heightIn(max = maxHeight)
        val listContent: LazyListScope.() -> Unit = {
            dropDownItems(title, dismissible, options, focusManager, onClose, onSelect)
        }
        AppBottomSheet(
            title = title,
            onDismiss = onDismiss,
            color = color,
            dismissible = dismissible,
            modifier = modifier,
            showDivider = false,
            content = listContent
        )
    }
}
