/*
 * Builds the top band of the order search screen: a full-width column holding a row that shows
 * either the search field or a hint text, and then the search-bar actions. Callbacks and the
 * coach-mark host come from the caller and are passed on unchanged, so navigation and switch
 * handling live outside this composable. Two view-model states decide what the row shows.
 */
package app.compose.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.dls.DlsAttributeStore
import app.onboarding3.CoachMarkHost
import app.onboarding3.coachMark
import app.order.search.OrderSearchViewModel
import app.ui.common.showOrderTypeSwitch
import coachmark.CoachMarkTag
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.HighlightedViewConfig
import dlsspacing.smallSpacing
import dlstext.DlsTypography
import dlsui.backgroundColors
import dlsui.defaultSpacing
import dlsui.textColor
import dlsunit.toColor
import dlsunit.toDp
import searchbar.NotificationSettingsNavigator

/**
 * Search-bar section for the order search screen.
 * Shows either the search field or a placeholder text depending on
 * [OrderSearchViewModel.hasSearchText]. The placeholder state may also render the
 * order-type switch together with its coach mark.
 */
@Composable
fun SearchBarContent(
    viewModel: OrderSearchViewModel,
    openScanBarcode: () -> Unit,
    openSearchOrderPage: () -> Unit,
    onSwitchChanged: (Boolean) -> Unit,
    resetOrderState: () -> Unit,
    onClearSearchBar: () -> Unit,
    coachMarkScope: CoachMarkHost,
) {
    // Reading through by subscribes the composable to this state, so a change swaps the row
    // between search field and hint without any explicit refresh.
    val hasSearchText by viewModel.hasSearchText
    // The same comparison with 1 feeds isAlteZa for the search field and isCnc for the switch, so
    // both follow one tab index.
    val currentTab by viewModel.selectedTab

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(toColor(backgroundColors(DlsAttributeStore.dlsAttribute)?.base), RectangleShape)
    ) {
        // The end inset comes from the layout config rather than the default spacing; SpaceBetween
        // puts the hint at the start and the switch at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = defaultSpacing(),
                    start = defaultSpacing(),
                    end = toDp(DlsAttributeStore.layoutConfig.horizontalPadding),
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (hasSearchText) {
                // filterUiState is read as a snapshot value and passed on together with the
                // callbacks.
                NotificationSettingsNavigator.showSearchField(
                    filterUiState = viewModel.filterUiState.value,
                    searchEnabled = viewModel.isSearchEnabled,
                    isAlteZa = currentTab == 1,
                    openScanBarcode = openScanBarcode,
                    resetOrderState = resetOrderState,
                    openSearchOrderPage = openSearchOrderPage,
                    onClearSearchBar = onClearSearchBar,
                )
            } else {
                Text(
                    text = stringResource(R.string.label_order_search_hint),
                    style = DlsTypography.textStyle(DlsTypography.body),
                    color = textColor(DlsAttributeStore.dlsAttribute),
                )

                // Without both flags, the row shows only the hint text.
                if (viewModel.isCentralized && viewModel.isCnc) {
                    // Registers the switch in coachMarkScope under COMMON_ORDER_ENTRY_POINT,
                    // highlighted as a rectangle with the configured corner radius and small
                    // padding.
                    val coachMarkModifier = Modifier.coachMark(
                        tag = CoachMarkTag.COMMON_ORDER_ENTRY_POINT,
                        config = HighlightedViewConfig(
                            shape = HighlightedViewConfig.Shape.Rect(
                                cornerRadius = toDp(DlsAttributeStore.shapeConfig.radius)
                            ),
                            padding = PaddingValues(smallSpacing())
                        ),
                        scope = coachMarkScope
                    )
                    // Both right-side icons are hidden, and each toggle goes straight to
                    // onSwitchChanged.
                    showOrderTypeSwitch(
                        modifier = coachMarkModifier,
                        leftTabLabel = stringResource(R.string.tv_left_tab_label_cnc_order_switch) to
                                stringResource(R.string.tv_left_tab_kurir_cnc_order_switch),
                        rightIconsVisibility = false to false,
                        isCnc = currentTab == 1,
                        switchListener = onSwitchChanged
                    )
                }
            }
        }
        // The actions sit below the row in both states.
        SearchBarActions(viewModel, openScanBarcode, openSearchOrderPage, coachMarkScope)
    }
}
