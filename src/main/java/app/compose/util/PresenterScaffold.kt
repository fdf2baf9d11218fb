package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.BaseDialogPresenter
import app.order.cancel.HandleVisibilityEffect

/**
 * The frame of a screen driven by a presenter ([BaseDialogPresenter]): the presenter's modal bottom sheet
 * ([sheetContent]) over a scaffold with the top bar, bottom bar, floating button and the [content] column
 * (inside the scaffold's padding), and the presenter's dialog while its state shows one. Compiled-form callers
 * reach it through kotlin.jvm.internal.l_2.e (ScreenScaffold/ScaffoldContent are its compiled
 * pieces: a modal sheet layout around a scaffold whose content is a padded column).
 */
@Composable
fun PresenterScaffold(
    screenState: BaseDialogPresenter,
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    sheetContent: @Composable ColumnScope.() -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    ModalBottomSheetLayout(
        sheetContent = sheetContent,
        sheetState = screenState.bottomSheet.modalBottomSheetState,
    ) {
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            bottomBar = bottomBar,
            floatingActionButton = floatingActionButton,
        ) { padding ->
            Column(Modifier.padding(padding)) {
                content()
            }
        }
    }
    HandleVisibilityEffect(screenState.dialogState)
}
