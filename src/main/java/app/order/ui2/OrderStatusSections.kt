/*
 * Renders one of three order-status UI pieces from a single composable that takes untyped
 * arguments and casts them in each branch. The meaning of payload, handler, subject and scope
 * changes with sectionType, so callers must pass the types each branch casts to, or a
 * ClassCastException is thrown. visibilityState has a different job in each branch: it shows the
 * detail block, selects the note field's mode argument, or picks the icon tint.
 */
package app.order.ui2

import androidx.camera.core.c_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bundle.ComposeStateCache
import app.dls.DlsAttributeStore
import app.ui.compose.InputChangeLambda
import app.ui.compose.TextFieldInput
import colors.LocalAppColors
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import forms.TextAreaField
import labels.ButtonLabel
import palette.ThemeColor
import units.toDp

// sectionType 0: status message with optional detail, 1: note input item, 2: icon button content.
@Composable
fun OrderStatusSections(
    sectionType: Int,
    visibilityState: Boolean,
    contentBlock: String,
    payload: Any?,
    handler: Any?,
    subject: Any?,
    scope: Any
) {
    when (sectionType) {
        0 -> {
            Column(
                modifier = Modifier.padding(bottom = toDp(DlsAttributeStore.spacings().medium())),
                verticalArrangement = Arrangement.spacedBy(toDp(DlsAttributeStore.spacings().medium()))
            ) {
                // payload must be a () -> Unit here; it is passed together with contentBlock.
                ComposeStateCache.cardWithContent(contentBlock, payload as () -> Unit)
                // subject and handler are cast only when visibilityState is true, so when it is
                // false their values are never checked.
                if (visibilityState) {
                    c_2.j(subject as OrderStatusDetailUiModel, handler as () -> Unit)
                }
            }
        }

        1 -> {
            val modifier = Modifier.fillMaxWidth()
            val text: String = stringResource(R.string.no_order_content_information_label)
            // subject must be a MutableState<Boolean>; the same state object is also handed to the
            // change lambda below.
            val expandedState = subject as MutableState<Boolean>
            // Both flags must be true: visibilityState true with expandedState.value false gives
            // displayed false, so the input gets 0 instead of 2.
            val displayed = visibilityState && expandedState.value
            val input = TextFieldInput(
                null, text, contentBlock, payload as String?, false, false, false,
                if (displayed) 2 else 0,
                null, 1, 0, 200, true, false, false
            )
            // handler must be a (String) -> Unit here.
            val onValueChange = handler as (String) -> Unit
            // The change lambda is remembered with onValueChange as its key, so it is rebuilt only
            // when a different handler instance arrives.
            TextAreaField(
                modifier = modifier,
                input = input,
                onValueChange = remember(onValueChange) { InputChangeLambda(2, onValueChange, expandedState) }
            )
        }

        else -> {
            // scope must be the RowScope of the caller's row, which is handed on to the label.
            val rowScope = scope as RowScope
            // payload is an optional drawable resource id; null skips both the icon and its 8 dp
            // spacer.
            val iconPainter = (payload as Int?)?.let { painterResource(it) }
            if (iconPainter != null) {
                // handler is cast to ThemeColor only when visibilityState is true; otherwise the
                // current theme's icon color is used.
                val tint = if (visibilityState) {
                    (handler as ThemeColor).value()
                } else {
                    LocalAppColors.current.iconColor
                }
                // subject must be a Modifier, which is applied to the icon only.
                Icon(iconPainter, contentBlock, subject as Modifier, tint)
                Spacer(Modifier.width(8.dp))
            }
            // The label is drawn whether or not there is an icon, with bodyMedium as its default
            // text style.
            ProvideTextStyle(MaterialTheme.typography.bodyMedium) {
                ButtonLabel(rowScope)
            }
        }
    }
}
