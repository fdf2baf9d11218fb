/*
 * Builds the order search toolbar in Compose. renderTooltipToolbar chooses the layout. In
 * centralized mode it shows renderSingleAccessBar, which is a read-only search field with an
 * optional scan button. Otherwise it calls renderToolbar for a pickup point dropdown and an action
 * row, wrapping both in coach mark modifiers when a CoachMarkHost is supplied. The scan button
 * appears only when the selected tab index is 1, and viewModel.isShowingDialog hides the search
 * button or the whole centralized bar. Clicks leave through the caller's callbacks or through
 * viewModel.handleAction.
 */
package app.compose.util2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.stringResource
import app.android.apps.R
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.onboarding3.CoachMarkHost
import app.onboarding3.coachMark
import app.order.pickup.SearchFilterAction
import app.order.search.OrderSearchViewModel
import app.order.tooltip.PickupPointTooltipKey
import app.order.tooltip.ToolbarActionTooltipKey
import app.ui.automation.automationId
import app.ui.compose.BliButton
import app.ui.compose.BliButtonHierarchy
import app.ui.compose.BliButtonInput
import app.ui.compose.BliButtonSize
import app.ui.compose.BliDefaults
import app.ui.compose.BliDropdownInput
import app.ui.compose.TextFieldInput
import app.ui.dropdown.BliDropdown
import app.ui.style2.IconAndClick
import app.ui.textfield.BliTextField
import app.ui.units.toDp
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipFirstPosition
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.TooltipSecondPosition

/**
 * Lays out the pickup point dropdown, an optional divider and the action buttons in one row.
 * ppFilterModifier and actionsModifier carry coach mark anchors from renderTooltipToolbar, or
 * plain Modifier when there is no highlight host.
 */
@Composable
public fun renderToolbar(
    ppFilterModifier: Modifier,
    actionsModifier: Modifier,
    shouldShowScanBarcode: Boolean,
    viewModel: OrderSearchViewModel,
    openScanBarcode: () -> Unit,
    openSearchOrderPage: () -> Unit,
): Unit {
    // height(IntrinsicSize.Min) gives the row a fixed height from its tallest child, so the
    // Divider's fillMaxHeight matches that height instead of taking all available space.
    Row(
        modifier = Modifier
            .padding(
                start = DesignTokens.toolbarPadding(),
                top = DesignTokens.toolbarPadding(),
                end = toDp(DlsAttributeStore.spacing.edge),
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) is chained after the caller's modifier, so the dropdown takes whatever width
        // the divider and buttons leave.
        val filterModifier: Modifier = ppFilterModifier
            .automationId("bd_pickup_point_filter")
            .weight(1f)
        val size: Int = viewModel.getFilterModel().pickupPointCodes.size
        // With three pickup point codes selected, the label is the selected-count string formatted
        // with 3. With none selected, the plain label string is used instead.
        val label: String = if (size > 0) {
            stringResource(R.string.order_search_filter_pick_up_point_selected, size)
        } else {
            stringResource(R.string.nps_highlight_point_label)
        }
        val input: BliDropdownInput = BliDropdownInput(
            label = label,
            leadingIcon = R.drawable.ic_pickup_point_18,
        )
        // The cnc flag is passed as the dropdown's enabled state.
        val isCncEnabled: Boolean = viewModel.cnc.isEnabled()
        // remember keyed on viewModel keeps one lambda across recompositions and rebuilds it only
        // when a different view model instance arrives. The click dispatches
        // ClearPickupPointFilter.
        val onPickupClick: () -> Unit = remember(viewModel) {
            { viewModel.handleAction(SearchFilterAction.ClearPickupPointFilter) }
        }
        BliDropdown(
            modifier = filterModifier,
            input = input,
            enabled = isCncEnabled,
            onClick = onPickupClick,
        )
        // Separator between the pickup point filter and the action buttons
        if (!viewModel.isShowingDialog.value || shouldShowScanBarcode) {
            // The surrounding condition is true exactly when at least one button follows. With the
            // dialog showing and scan off, neither button renders and the divider is skipped. In
            // every other case scan, search or both appear.
            Divider(
                modifier = Modifier
                    .padding(start = toDp(DlsAttributeStore.spacing.gap))
                    .width(toDp(DlsAttributeStore.dimension.dividerWidth))
                    .fillMaxHeight()
                    .padding(vertical = toDp(DlsAttributeStore.spacing.inset)),
                color = DesignTokens.dividerColor(DlsAttributeStore.dlsAttribute),
            )
        }
        // Only the buttons sit inside actionsModifier, so its coach mark highlights scan and
        // search as one block.
        Row(modifier = actionsModifier) {
            if (shouldShowScanBarcode) {
                val modifier4: Modifier = Modifier
                    .automationId("b_scan_barcode")
                    .padding(start = toDp(DlsAttributeStore.spacing.gap))
                val action: BliButtonInput = BliButtonInput(
                    hierarchy = BliButtonHierarchy.Primary,
                    size = BliButtonSize.Small,
                    leadingIcon = app.android.apps.R.drawable.ic_barcode_scan_24,
                )
                BliButton(modifier4, action, openScanBarcode)
            }
            // The search button is dropped while a dialog is showing, even if scan stays visible.
            if (!viewModel.isShowingDialog.value) {
                val modifier5: Modifier = Modifier
                    .automationId("b_search_order")
                    .padding(start = toDp(DlsAttributeStore.spacing.gap))
                val action2: BliButtonInput = BliButtonInput(
                    hierarchy = BliButtonHierarchy.Primary,
                    size = BliButtonSize.Small,
                    leadingIcon = app.android.apps.R.drawable.ic_search_24,
                )
                BliButton(modifier5, action2, openSearchOrderPage)
            }
        }
    }
}

/**
 * Picks the toolbar variant and builds the tooltip anchors. Pass null for highlight to render
 * without coach marks.
 */
@Composable
public fun renderTooltipToolbar(
    viewModel: OrderSearchViewModel,
    openScanBarcode: () -> Unit,
    openSearchOrderPage: () -> Unit,
    highlight: CoachMarkHost?,
): Unit {
    // Only tab index 1 shows the scan button. Any other index, for example 0, hides it.
    val shouldShowScanBarcode: Boolean = viewModel.selectedTab.intValue == 1
    // In centralized mode nothing is drawn while a dialog is showing. There are no pickup point
    // filter and no coach marks in this mode.
    if (viewModel.isCentralized) {
        if (!viewModel.isShowingDialog.value) {
            renderSingleAccessBar(shouldShowScanBarcode, openScanBarcode, openSearchOrderPage)
        }
    } else {
        val modifier3: Modifier
        // Without a host the filter gets an unmodified Modifier, so renderToolbar works the same
        // but registers no tooltip.
        if (highlight == null) {
            modifier3 = Modifier
        } else {
            val rect = HighlightedViewConfig.Shape.Rect(DesignTokens.highlightCornerRadius())
            val config1: HighlightedViewConfig = HighlightedViewConfig(
                rect,
                PaddingValues(BliDefaults.highlightPadding()),
            )
            // The pickup point filter tooltip is placed below its target and aligned to the left.
            modifier3 = coachMark(
                highlight,
                tooltipKey = PickupPointTooltipKey.PICKUP_POINT_FILTER,
                highlightedViewConfig = config1,
                tooltipFirstPosition = TooltipFirstPosition.Bottom,
                tooltipSecondPosition = TooltipSecondPosition.Left,
            )
        }
        val modifier4: Modifier
        if (highlight == null) {
            modifier4 = Modifier
        } else {
            val rect2 = HighlightedViewConfig.Shape.Rect(DesignTokens.highlightCornerRadius())
            // The action highlight is padded above and below by the corner radius and at the end
            // by the gap. It has no start padding, because each button already carries its own
            // leading gap inside the highlighted row.
            modifier4 = coachMark(
                highlight,
                tooltipKey = ToolbarActionTooltipKey.SCAN_AND_SEARCH,
                highlightedViewConfig = HighlightedViewConfig(
                    rect2,
                    PaddingValues(
                        top = DesignTokens.highlightCornerRadius(),
                        bottom = DesignTokens.highlightCornerRadius(),
                        end = toDp(DlsAttributeStore.spacing.gap),
                    ),
                ),
                tooltipFirstPosition = TooltipFirstPosition.Bottom,
                tooltipSecondPosition = TooltipSecondPosition.Right,
            )
        }
        // The argument order matters: modifier3 anchors the filter dropdown and modifier4 anchors
        // the action row.
        renderToolbar(modifier3, modifier4, shouldShowScanBarcode, viewModel, openScanBarcode, openSearchOrderPage)
    }
}

/**
 * Shows a search field that only navigates, plus a scan button when shouldShowScanBarcode is set.
 * It has no pickup point filter and no coach mark hooks.
 */
@Composable
public fun renderSingleAccessBar(
    shouldShowScanBarcode: Boolean,
    openScanBarcode: () -> Unit,
    openSearchOrderPage: () -> Unit,
): Unit {
    Row(
        modifier = Modifier
            .padding(
                start = DesignTokens.toolbarPadding(),
                top = DesignTokens.toolbarPadding(),
                end = toDp(DlsAttributeStore.spacing.edge),
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The field is disabled, so it takes no text input. The clickable modifier on it makes a
        // tap open the order search page instead.
        BliTextField(
            modifier = Modifier
                .automationId("bsb_single_access_pp")
                .weight(1f)
                // The search bar forwards clicks to the order search page
                .composed {
                    // remember inside composed gives each use of this modifier its own interaction
                    // source. indication = null removes the press ripple.
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = openSearchOrderPage,
                    )
                },
            input = TextFieldInput(
                placeholder = stringResource(R.string.search_order_bar_title),
                isEnabled = false,
            ),
            icon = IconAndClick(app.android.apps.R.drawable.ic_search_24),
        )
        // Divider and scan button come as a pair. When scan is off, the search field alone fills
        // the row.
        if (shouldShowScanBarcode) {
            Divider(
                modifier = Modifier
                    .padding(start = toDp(DlsAttributeStore.spacing.gap))
                    .width(toDp(DlsAttributeStore.dimension.dividerWidth))
                    .fillMaxHeight()
                    .padding(vertical = toDp(DlsAttributeStore.spacing.inset)),
                color = DesignTokens.dividerColor(DlsAttributeStore.dlsAttribute),
            )
            val modifier3: Modifier = Modifier
                .automationId("b_scan_barcode")
                .padding(start = toDp(DlsAttributeStore.spacing.gap))
            val scanAction: BliButtonInput = BliButtonInput(
                hierarchy = BliButtonHierarchy.Primary,
                size = BliButtonSize.Small,
                leadingIcon = app.android.apps.R.drawable.ic_barcode_scan_24,
            )
            // The scan button calls openScanBarcode directly, the same handler renderToolbar uses
            // for its scan button.
            BliButton(modifier3, scanAction, openScanBarcode)
        }
    }
}
