/*
 * Draws the content under the sheet. It starts two collectors over store, shows a message bar from
 * uiState, then lays out ComposeBridge.SheetScaffold with the slot lambdas and colors passed in.
 * The toggle function given to invoke is used here only as a remember key and as a constructor
 * argument for both collectors.
 */
package app.order.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.oaid.ComposeBridge
import app.returns.feedback.BottomSheetState
import app.returns.feedback.FilterDialogState
import app.returns.feedback.SnackbarState
import app.ui.components.MessageBarKt
import app.ui.scaffold.ScaffoldConfig
import com.midarix.blibli.mta.lib.blue3.compose.customview.model.SaBottomSheetInput
import r0.X1_2

class BottomSheetToggleContent(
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
    fun invoke(toggleBottomSheet: () -> Unit) {
        // Both effects are keyed on Unit, so they start once and are not restarted
        val headerEffect = remember(store, input, toggleBottomSheet) {
            // toggleBottomSheet is a remember key, so a new function yields a new collector
            // object. The effect key is Unit, so the coroutine already running keeps the first
            // collector.
            BottomSheetHeaderCollectorScope(store, input, toggleBottomSheet)
        }
        LaunchedEffect(Unit, headerEffect)
        // viewModel is passed to the footer collector but is not a remember key.
        val footerEffect = remember(store, toggleBottomSheet) {
            BottomSheetFooterCollectorScope(store, viewModel, toggleBottomSheet)
        }
        LaunchedEffect(Unit, footerEffect)

        MessageBarKt.MessageBar(
            data = uiState.data.value,
            config = uiState.config,
            onDismiss = uiState.onDismiss.value,
        )

        // The slot after bodyContent is always a fresh BottomSheetBodyContent with kind 0. The
        // literals that follow are fixed values, identical on every composition.
        ComposeBridge.SheetScaffold(
            modifier,
            null,
            topBarContent,
            bodyContent,
            { BottomSheetBodyContent(store, eventFlow, viewModel, 0).invoke() },
            bottomBarContent,
            flags,
            false,
            null,
            false,
            null,
            0.0f,
            0L, 0L, 0L, 0L, 0L,
            colors,
            sheetTheme,
            scrimContent,
            dragHandle,
        )
    }
}
