package app.dls.modal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import typography.LocalDlsTypography
import u0.B_2

/** Scaffold body: [content] inside a box padded by the scaffold's content padding. */
internal fun paddedContent(content: @Composable () -> Unit): @Composable (PaddingValues) -> Unit =
    { contentPadding ->
        Box(
            modifier = Modifier.padding(contentPadding)
        ) {
            // The box applies contentPadding itself, and content never receives it, so content
            // cannot add the scaffold insets again.
            content()
        }
    }

/** Lazy list item that only shows [content]. */
internal fun lazyItemContent(content: @Composable () -> Unit): @Composable LazyItemScope.() -> Unit =
    {
        content()
    }

/** Bottom sheet body that hands the sheet state callback to [content]. */
internal fun bottomSheetContent(
    content: @Composable (() -> Unit) -> Unit,
): @Composable (() -> Unit) -> Unit =
    { alterBottomSheetState ->
        content(alterBottomSheetState)
    }

/** Tooltip text: [content] with the typography's tooltip style in a fixed color and weight. */
internal fun tooltipText(content: @Composable () -> Unit): @Composable B_2.() -> Unit =
    {
        val tooltipTextStyle = LocalDlsTypography.current.tooltipTextStyle
        ProvideTextStyle(tooltipTextStyle.copy(color = R0.u_2.d, fontWeight = x1.x_2.f)) {
            // Only color and weight override the typography's tooltip style; size and every other
            // field still come from tooltipTextStyle.
            content()
        }
    }

/** Tooltip anchor that only shows [content]. */
internal fun tooltipContent(content: @Composable () -> Unit): @Composable B_2.() -> Unit =
    {
        content()
    }
