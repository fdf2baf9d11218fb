package app.returns.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R
import app.returns.args.ReturnListArgs
import app.returns.list.rememberReturnListUiState
import returns.viewmodel.ReturnListViewModel
import app.sheet.effect.SheetVisibilityEffect
import app.sheet.layout.AppBottomSheetLayout
import app.sheet.style.BottomSheetStyle
import app.ui.buttons.ButtonContent
import app.ui.dimens.Dimens
import app.ui.state.TrackerStateEvent
import app.ui.textfield.RefundReasonInput
import app.ui.theme.AppColors
import app.style.AppTypography
import com.midarix.blibli.mta.directreturn.model.RefundReason
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.returns.view.list.state.ReturnAddressUiState
import com.midarix.blibli.mta.returns.view.list.state.ReturnListNavState
import com.midarix.blibli.mta.returns.view.list.state.ReturnListScrollState
import com.midarix.blibli.mta.returns.view.list.state.ReturnSheetHidden
import kotlin.jvm.internal.l_2
import kotlin.jvm.internal.m_2
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@JvmField
var cachedClass: Class<*>? = null

/**
 * Bottom sheet for choosing a refund reason: a header with a close action,
 * the reason content and the action buttons.
 */
@Composable
fun showRefundReasonSheet(
    hideBottomSheet: () -> Unit, // Callback to hide the bottom sheet
    rmaNumber: String, // RMA number for the order
    imageName: String,
    imageUrl: String,
    quantity: String,
    showReturnRefundReasonBottomSheet: () -> Unit, // Callback to show the refund reason selection sheet
    resetCurrentRefundReason: () -> Unit, // Callback to reset the current refund reason
    onGiveSolutionClick: (Int, RefundReason?, String) -> Unit, // Callback when giving solution
    selectedIndex: Int,
    onSellerOptionSelected: (index: Int) -> Unit, // Callback when seller option is selected
    isSellerOption: Boolean = false,
    reason: RefundReason?, // Currently selected refund reason
    onReasonClick: (() -> Unit)?
) {
    val ctx = LocalContext.current // Current Android context
    // This caps the sheet content at 70% of the screen height. An 800dp screen gives a 560dp
    // limit, applied through heightIn below.
    val screenHeight = (LocalConfiguration.current.screenHeightDp * 0.7).dp // Calculate 70% of screen height
    // The placeholder is resolved through ctx only once, when the state is first
    // remembered. Later recompositions keep the same strings and any user edits.
    val state = remember {
        mutableStateOf(
            TrackerStateEvent(
                placeholder = ctx.getString(R.string.additional_image),
                text = "",
                maxLines = 3
            )
        )
    } // Remember UI state

    // The count starts at the length of the initial text, which is empty, so the check below depends
    // on that starting text.
    val count = remember { mutableStateOf(state.value.text.length) } // Remember character count of input text
    val sheetVisible = remember { mutableStateOf(false) }

    // Header with close button
    l_2.h(
        title = stringResource(R.string.add_images_for_order, rmaNumber),
        horizontalPadding = Dimens.spacingLarge,
        onCloseClick = { hideBottomSheet() }
    )
    val uistate = state.value // Get UI state
    val scope = sheetVisible.value
    val size = count.value // Get character count
    // The setter lambdas write back into the remembered states, so changes made inside the sheet
    // survive recomposition.
    BottomSheetEffect(
        imageName,
        imageUrl,
        quantity,
        showReturnRefundReasonBottomSheet,
        resetCurrentRefundReason,
        uistate,
        { state.value = it },
        { count.value = state.value.text.length },
        scope,
        { sheetVisible.value = it },
        size,
        { count.value = it },
        selectedIndex,
        onSellerOptionSelected,
        Modifier.heightIn(max = screenHeight),
        isSellerOption,
        reason,
        onReasonClick
    )

    val text = stringResource(R.string.retur_barang_rusak_gambar) // Get text to display

    // Get continue button enabled state
    val enabled = reason != null ||
            count.value == 0

    val string = stringResource(R.string.lanjut) // Get continue button text

    // Display button content
    ButtonContent(
        text,
        { onGiveSolutionClick(selectedIndex, reason, state.value.text) },
        enabled,
        horizontalPadding = Dimens.spacingLarge,
        onSecondaryClick = hideBottomSheet,
        secondaryText = string
    )
}

/**
 * Composable function that handles refund reason input.
 * It displays a text field with a character counter for the "OTHER" refund reason.
 */
@Composable
fun showRefundReasonInput(
    modifier1: Modifier,
    showButton: TrackerStateEvent,
    onButtonClick: (TrackerStateEvent) -> Unit,
    onDismiss: () -> Unit,
    isLoading: Boolean,
    hasAllMandatoryImages: Int,
    index: (Int) -> Unit,
    removeAt: Int,
    changed3: (String) -> Unit,
    reason: RefundReason?,
    text: String?
) {
    // Early return if the reason is not "OTHER"
    if (reason == null || reason.refundReasonId != "OTHER") return

    Column(modifier = modifier1.fillMaxWidth()) {
        // The trailing icon appears only while loading, and tapping it calls onDismiss. Otherwise
        // null is passed and no icon is drawn.
        val trailingIcons = if (isLoading) listOf(2131232945 to { onDismiss() }) else null

        RefundReasonInput(
            modifier = Modifier.height(Dimens.textAreaHeight),
            state = showButton,
            backgroundColor = AppColors.inputBackground,
            trailingIcons = trailingIcons,
            onValueChange = { newValue ->
                if (newValue.text.length <= hasAllMandatoryImages) {
                    // The length is reported before the new state and text, so the counter and the
                    // field change together on each accepted edit.
                    index(newValue.text.length)
                    onButtonClick(newValue)
                    changed3(newValue.text)
                }
            }
        )

        // Helper text and character counter
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Dimens.spacingSmall),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null helper text renders as an empty line, which keeps the counter aligned to the
            // end.
            Text(
                text = text ?: "",
                color = AppColors.secondaryText,
                style = AppTypography.bodyLarge
            )
            // The counter shows the caller's removeAt, not the field's own length, for example "12
            // / 100". It only tracks typing if the caller feeds back the value passed to index.
            Text(
                text = "$removeAt / $hasAllMandatoryImages",
                color = AppColors.secondaryText,
                style = AppTypography.bodyLarge
            )
        }
    }
}

/**
 * Return list screen: collects the view model state and shows the list
 * inside a bottom sheet layout.
 */
@Composable
fun ReturnListPage(
    returnListNavState: ReturnListNavState,
    viewModel: ReturnListViewModel,
    onBackPressed: () -> Unit,
    goToReturnSearch: () -> Unit,
    goToReturnDraleLix: () -> Unit,
    observeViewState: (LifecycleOwner) -> Unit,
    goToReturnDetail: (String) -> Unit,
    goToCreateStoreAddress: () -> Unit,
    hideBottomNavBar: () -> Unit,
    showBottomNavBar: () -> Unit,
    popBackStackFragment: () -> Unit,
    isTutorialEnabled: Boolean,
    returnListArgs: ReturnListArgs?,
    scrollState: ReturnListScrollState,
    shouldRefresh: Boolean,
    setSkipTutorial: () -> Unit,
    trackerStateFlow: StateFlow<*>
) {
    val returnItems = viewModel.returnItems.collectAsStateWithLifecycle()
    val summaryState = viewModel.summaryState.collectAsStateWithLifecycle()
    // Unlike the other states, this one is collected without lifecycle awareness. It reads
    // ReturnSheetHidden until the flow emits.
    val sheetState = viewModel.sheetState.collectAsState(initial = ReturnSheetHidden)
    val addressUiState = viewModel.addressUiState.collectAsStateWithLifecycle()
    val filterState = viewModel.filterState.collectAsStateWithLifecycle()
    // The tutorial counts as not visible until the flow's first value arrives.
    val isTutorialVisible = viewModel.tutorialVisible.collectAsStateWithLifecycle(initialValue = false).value
    val listUiState = rememberReturnListUiState(returnItems.value)
    val scope = rememberCoroutineScope()
    val sheetNavigator = m_2.q0(scope)
    // Sheets open in the page's composition scope, so a pending show is cancelled when the page
    // leaves composition.
    val showSheet: (@Composable () -> Unit) -> Unit = { sheetContent ->
        scope.launch { sheetNavigator.show(sheetContent) }
    }

    // Only a shown address state carries an address
    val address: Address? = (addressUiState.value as? ReturnAddressUiState.Shown)?.address

    // This receives the flow itself rather than the collected value, so it can react to every
    // emission.
    SheetVisibilityEffect(sheetNavigator, viewModel.tutorialVisible, isTutorialEnabled)

    AppBottomSheetLayout(
        BottomSheetStyle(Color.Black.copy(alpha = 0.6f)),
        { },
        { ReturnTutorialSheet(setSkipTutorial) },
        {
            // The content gets both the extracted address and the full address state, so a state
            // other than Shown still reaches it with a null address.
            ReturnListContent(
                sheetNavigator,
                hideBottomNavBar,
                showBottomNavBar,
                popBackStackFragment,
                address,
                isTutorialVisible,
                goToCreateStoreAddress,
                viewModel,
                returnListArgs,
                onBackPressed,
                goToReturnSearch,
                goToReturnDraleLix,
                returnListNavState,
                filterState.value,
                observeViewState,
                goToReturnDetail,
                showSheet,
                listUiState,
                scrollState,
                shouldRefresh,
                trackerStateFlow,
                returnItems.value,
                summaryState.value,
                sheetState.value,
                addressUiState.value
            )
        }
    )
}
