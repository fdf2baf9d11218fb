/*
 * Builds the bottom sheet by reading the sheet settings and slot content out of input and passing
 * them to l_2.a with two remembered callbacks. Its content lambda receives a toggle function and
 * hands it, with every constructor argument unchanged, to BottomSheetToggleContent.
 */
package app.order.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.actions.SheetCallback
import app.callbacks.SheetValueCallback
import app.returns.ReturnComposeUtils
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import app.ui.scaffold.ScaffoldConfig
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import r0.X1_2

/**
 * Holds its fourteen arguments mainly to forward them. invoke itself only reads input, store and
 * viewModel.
 */
class BottomSheetContentComposable(
    val flags: Int,
    val colors: ScaffoldConfig,
    val store: BottomSheetState,
    val uiState: FilterDialogState,
    val eventFlow: SnackbarState,
    val modifier: Modifier,
    val topBarContent: @Composable (() -> Unit),
    val bodyContent: @Composable (() -> Unit),
    val bottomBarContent: @Composable (() -> Unit),
    val scrimContent: @Composable ((Any?) -> Unit),
    val sheetTheme: @Composable ((Any?, Any?) -> Unit),
    val dragHandle: @Composable ((Any?, Any?) -> Unit),
    val input: SaBottomSheetInput,
    val viewModel: X1_2,
) {
    @Composable
    fun invoke() {
        val headerInput = input.headerInput
        val footerInput = input.footerInput
        val sheetContent = input.sheetContent
        val headerContent = input.headerContent
        val footerContent = input.footerContent
        val sheetGesturesEnabled = input.sheetGesturesEnabled
        val onCloseIconClick = input.onCloseIconClick
        val onScrimClick = input.onScrimClick
        val onBackPressed = input.onBackPressed

        // The sheet modifier is built from the bare Modifier. The modifier field reaches only
        // BottomSheetToggleContent, not the sheet.
        val modalModifier = ReturnComposeUtils.sheetModifier(Modifier)

        // Both callbacks are remembered with input and store as keys, so they keep their identity
        // across recompositions. viewModel is not a key, so a new viewModel arriving with the same
        // input and store keeps the old SheetCallback.
        val onVisibleToggled: () -> Unit = remember(input, store) {
            SheetCallback(input, viewModel, store, 11)
        }
        val onSheetStateChange = remember(input, store) {
            SheetValueCallback(21, input, store)
        }

        // The second parameter of the sheet is left at its default
        kotlin.jvm.internal.l_2.a(
            modifier = modalModifier,
            headerInput = headerInput,
            footerInput = footerInput,
            sheetGesturesEnabled = sheetGesturesEnabled,
            onToggle = onVisibleToggled,
            onSheetStateChange = onSheetStateChange,
            onCloseIconClick = onCloseIconClick,
            onBackPressed = onBackPressed,
            onScrimClick = onScrimClick,
            sheetContent = sheetContent,
            headerContent = headerContent,
            footerContent = footerContent,
            content = { toggleBottomSheet ->
                BottomSheetToggleContent(
                    flags, colors, store, uiState, eventFlow, modifier,
                    topBarContent, bodyContent, bottomBarContent,
                    scrimContent, sheetTheme, dragHandle, input, viewModel,
                ).invoke(toggleBottomSheet)
            },
        )
    }
}
