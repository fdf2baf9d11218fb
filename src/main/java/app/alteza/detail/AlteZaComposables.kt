/*
 * Builds composable lambdas that callers invoke inside composition: the order detail screen in the
 * app theme, two search bars, a chat input bar and a confirmation dialog. The two search bars
 * differ only in style and hint resource. The default one uses DefaultSearchBarStyle, and the
 * other builds its colours, corner radius, borders and text styles from the DLS attribute store on
 * every recomposition. Both read keyword.value inside the lambda, so a new keyword recomposes the
 * bar, and typed text goes to the view model's setKeyword. The dialog's remembered callbacks read
 * their State values only when tapped, so they see current values. onConfirm is rebuilt when the
 * scope, handler or sheet state changes, and onDismiss only when the handler changes.
 */
package app.alteza.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import app.alteza.booking.AlteZaDetailController
import app.dialog.ConfirmationDialog
import app.dls.DlsAttributeStore
import app.dls.borderColor
import app.dls.cornerRadius
import app.dls.searchFieldColor
import app.dls.toComposeColor
import app.order.detail.OrderDialogHandler
import app.order.detail2.AlteZaDetailViewModel
import app.syvilia.SyviLiaSearchViewModel
import app.search.KeywordSearchViewModel
import app.cylaria.CylaRiaDimens
import app.cylaria.CylaRiaInputBar
import app.style.AppTypography
import app.style.hintTextStyle
import app.theme.ComposeTheme
import app.ui.input.CustomSearchBarStyle
import app.ui.input.DefaultSearchBarStyle
import app.ui.input.InputStyle
import app.ui.compose4.SearchBarInput
import app.ui.search.SearchBarConfig
import app.ui.searchbar.SearchBar
import app.ui.text.stringRes
import com.midarix.blibli.mta.cylaria.model.CylaRiaInputState

/**
 * Content of the CnC order detail screen wrapped in the app theme.
 */
internal fun alteZaDetailScreenContent(
    viewModel: AlteZaDetailViewModel,
    screenTitle: String,
    uiState: State<*>,
    controller: AlteZaDetailController,
    state: x0.O0_2,
): @Composable () -> Unit = {
    ComposeTheme {
        // Calling the screen inside ComposeTheme lets it and all its children read the values that
        // ComposeTheme provides. The five arguments pass through unchanged, and uiState stays
        // typed as State<*>, so any cast to a concrete type is left to AlteZaDetailScreen.
        AlteZaDetailScreen(viewModel, screenTitle, uiState, controller, state)
    }
}

/**
 * Search bar with the default style that forwards the typed keyword to the view model.
 */
internal fun syviLiaSearchBar(
    focusRequester: FocusRequester,
    onClear: () -> Unit,
    viewModel: SyviLiaSearchViewModel,
    onBack: () -> Unit,
    keyword: State<String>,
): @Composable () -> Unit = {
    SearchBar(
        DefaultSearchBarStyle,
        SearchBarConfig(SearchBarInput(stringRes(2131954684), keyword.value), onClear),
        null,
        Modifier.focusRequester(focusRequester),
        viewModel::setKeyword,
        onBack,
    )
}

/**
 * Search bar styled from the DLS attributes that forwards the typed keyword to the view model.
 */
internal fun keywordSearchBar(
    focusRequester: FocusRequester,
    onClear: () -> Unit,
    viewModel: KeywordSearchViewModel,
    onBack: () -> Unit,
    keyword: State<String>,
): @Composable () -> Unit = {
    val style = CustomSearchBarStyle(
        toComposeColor(DlsAttributeStore.dlsAttribute.searchFieldColor()?.value),
        cornerRadius(),
        DlsAttributeStore.dlsAttribute.borderColor(),
        DlsAttributeStore.dlsAttribute.borderColor(),
        AppTypography.typography.g,
        hintTextStyle(AppTypography.typography),
    )
    SearchBar(
        style,
        SearchBarConfig(SearchBarInput(stringRes(2131954292), keyword.value), onClear),
        null,
        Modifier.focusRequester(focusRequester),
        viewModel::setKeyword,
        onBack,
    )
}

/**
 * Full width seller chat input bar.
 */
internal fun cylaRiaInput(
    inputState: CylaRiaInputState,
    inputStyle: InputStyle,
    onTextChange: (String) -> Unit,
    onSend: () -> Unit,
    onAttach: () -> Unit,
): @Composable () -> Unit = {
    CylaRiaInputBar(
        Modifier.fillMaxWidth().padding(CylaRiaDimens.inputPadding),
        inputState,
        inputStyle,
        onTextChange,
        onSend,
        onAttach,
        remember { {} },
    )
}

/**
 * Confirmation dialog whose callbacks are remembered per handler.
 */
internal fun orderConfirmationDialog(
    scope: bu.c_2,
    handler: OrderDialogHandler,
    sheetState: r0.l1,
    confirmState: State<*>,
    dismissState: State<*>,
): @Composable () -> Unit = {
    val onConfirm = remember(scope, handler, sheetState) {
        { handler.onConfirm(scope, confirmState.value, sheetState) }
    }
    val onDismiss = remember(handler) {
        { handler.onDismiss(dismissState.value) }
    }
    ConfirmationDialog(onConfirm = onConfirm, onDismiss = onDismiss)
}
