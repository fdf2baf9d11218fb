/*
 * Renders a bottom sheet for choosing pickup points: a search field, a checkable list that asks
 * for more items on reaching its end, and an optional footer with select all, select none and
 * apply actions. FilterPickupPointScreen reduces the UI state to a pagination marker, a total
 * count and an empty-or-error flag, and passes them to BasicContent along with the list and
 * callbacks. BasicContent keeps the search text itself and forwards each change to
 * getPickupPoints. It then shows the list, the empty-state text or a loader. Each row is drawn by
 * PickupPointItem, which only reflects model.selected and reports taps back through
 * onClickCheckBox.
 */
package app.pickup.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState

@Composable
fun FilterPickupPointScreen(
    onLoadMore: () -> Unit,
    getPickupPoints: (String) -> Unit,
    pickupPoints: List<FilterPickupPointUiModel>,
    onApplySelectedItems: () -> Unit,
    onClickCheckBox: (FilterPickupPointUiModel) -> Unit,
    isShowHeader: Boolean,
    isShowFooter: Boolean,
    onSelectAllPickupPoint: () -> Unit,
    onSelectNoPickupPoint: () -> Unit,
    resetSelectedPickupPointCodes: () -> Unit,
    isEnabled: Boolean,
    isLoading: Boolean,
    filterPickupPointUiState: FilterPickupPointUiState,
    onVisibilityChange: (sheetState: Boolean) -> Unit,
    sheetContent: @Composable () -> Unit,
) {
    // Only the Loading state supplies a type. Any other state becomes the marker "noLoading",
    // which BasicContent checks before it pages or shows the empty-state text.
    val paginationType = (filterPickupPointUiState as? FilterPickupPointUiState.Loading)?.type
        ?: "noLoading"
    // Only the Shown state carries a count; every other state gives zero, which with an empty list
    // selects the empty-state text unless a load is in flight.
    val totalRecord = (filterPickupPointUiState as? FilterPickupPointUiState.Shown)?.totalRecords.orZero()
    // True in Empty or Error, which tells BasicContent not to fall back to the full-screen loader
    // when nothing is being fetched.
    val isRefreshPageOnErrorState = filterPickupPointUiState is FilterPickupPointUiState.Empty ||
        filterPickupPointUiState is FilterPickupPointUiState.Error
    val focusManager = LocalFocusManager.current

    // On dismiss, focus is cleared before the selected codes are reset, so the search field loses
    // focus as the sheet closes.
    AppBottomSheet(
        title = SheetTitle(stringResource(localeR.string.sc_scb_select_pickup_point)),
        onDismissSheet = {
            focusManager.clearFocus()
            resetSelectedPickupPointCodes()
        },
        onVisibilityChanged = onVisibilityChange,
        sheetContent = {
            BasicContent(
                itemList = pickupPoints,
                isShowHeader = isShowHeader,
                isShowFooter = isShowFooter,
                isEnabled = isEnabled,
                onClickCheckBox = onClickCheckBox,
                onSelectAllPickupPoint = onSelectAllPickupPoint,
                onSelectNoPickupPoint = onSelectNoPickupPoint,
                onApplySelectedItems = onApplySelectedItems,
                isLoading = isLoading,
                paginationType = paginationType,
                totalRecord = totalRecord,
                isRefreshPageOnErrorState = isRefreshPageOnErrorState,
                getPickupPoints = getPickupPoints,
                onLoadMore = onLoadMore,
            )
        },
        tailContent = { sheetContent() },
    )
}

@Composable
private fun BasicContent(
    modifier: Modifier = Modifier,
    itemList: List<FilterPickupPointUiModel>,
    isShowHeader: Boolean,
    isShowFooter: Boolean,
    isEnabled: Boolean,
    onClickCheckBox: (FilterPickupPointUiModel) -> Unit,
    onSelectAllPickupPoint: () -> Unit,
    onSelectNoPickupPoint: () -> Unit,
    onApplySelectedItems: () -> Unit,
    isLoading: Boolean,
    paginationType: String,
    totalRecord: Long,
    isRefreshPageOnErrorState: Boolean,
    getPickupPoints: (String) -> Unit,
    onLoadMore: () -> Unit,
    pickupPointsHeader: @Composable () -> Unit = {}
) {
    // The search text lives only here. It starts empty each time BasicContent enters composition,
    // and the caller sees it only through getPickupPoints.
    var searchPickupPointText by remember { mutableStateOf("") }

    // Each new value of the text is handed to SearchQueryEffect, whose callback forwards the query
    // to getPickupPoints.
    SearchQueryEffect(searchPickupPointText) { getPickupPoints(it) }

    BoxWithConstraints {
        Column(modifier = modifier.fillMaxSize()) {
            SearchView(
                value = searchPickupPointText,
                onValueChange = { searchPickupPointText = it },
                modifier = Modifier.fillMaxWidth(),
                searchQueryPlaceHolder = stringResource(localeR.string.sc_scb_search_pickup_point),
                isReadOnly = false
            )
            if (isShowHeader) pickupPointsHeader()
            if (itemList.isNotEmpty()) {
                // weight(1f) gives the list the height left after the search field and header, so
                // the list scrolls inside the sheet.
                LazyColumn(modifier = Modifier.weight(1f)) {
                    itemsIndexed(itemList) { index, model ->
                        PickupPointItem(
                            model = model,
                            index = index,
                            lastIndex = itemList.lastIndex,
                            onSelected = onClickCheckBox
                        )
                        // The load-more effect is attached only to the last item, only while not
                        // loading, and is keyed on the list size. With 20 items, composing index
                        // 19 calls onLoadMore once. When a page arrives and the list grows to 40,
                        // the new key lets index 39 make the next call. A list that stops growing
                        // keeps its key, so recomposition alone does not repeat the request.
                        if (index == itemList.lastIndex && paginationType == "noLoading") {
                            LaunchedEffect(itemList.size) { onLoadMore() }
                        }
                    }
                }
            } else if (totalRecord == 0L && paginationType == "noLoading") {
                EmptyStateContent()
            } else if (!isRefreshPageOnErrorState) {
                // Covers an empty list while loading or with a non-zero total, so in Empty or Error
                // with a non-zero total nothing is drawn below the search field.
                FullScreenLoader()
            }
        }
        // The footer is composed after the column inside the box and aligned to the bottom, so it
        // is drawn over the lower part of the list rather than below it.
        if (isShowFooter) {
            FilterFooter(
                onSelectAllPickupPoint = onSelectAllPickupPoint,
                onSelectNoPickupPoint = onSelectNoPickupPoint,
                onApplySelectedItems = onApplySelectedItems,
                isLoading = isLoading,
                isEnabled = isEnabled,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * index and lastIndex are used only to decide whether to draw the divider under the item.
 */
@Composable
private fun PickupPointItem(
    model: FilterPickupPointUiModel,
    index: Int,
    lastIndex: Int,
    onSelected: (FilterPickupPointUiModel) -> Unit,
) {
    // The whole item is a tap target, and the checkbox's change callback reports the same model,
    // so both paths reach onSelected.
    Column(
        modifier = Modifier.tapClickable { onSelected(model) }
    ) {
        TokenSpacer(ThemeSizes.itemSpacing)
        Row(
            modifier = if (model.selected) {
                Modifier.fillMaxWidth(1f).background(
                    DlsAttributeStore.dlsAttribute.color.background.selection.token.toColor(),
                    shape = RoundedCornerShape(DlsAttributeStore.dimens.selectedItemRadius.toDp())
                )
            } else {
                Modifier
            }.padding(ThemeSizes.itemPadding)
        ) {
            DlsCheckbox(
                state = CheckboxState(if (model.selected) 1 else 0, 0, 3, null, false),
                onCheckedChange = { onSelected(model) }
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                ) {
                    // weight(1f) lets the name take the row's free width, which keeps the icon at
                    // the trailing end when it is shown.
                    Text(
                        text = model.pickupPointName,
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .padding(horizontal = ThemeSizes.itemSpacing),
                        style = appTypography.j.copy(color = DlsAttributeStore.dlsAttribute.textPrimary1)
                    )
                    // The icon appears only for models with fbbActivated set, and it has no
                    // content description.
                    if (model.fbbActivated) {
                        Icon(
                            painter = painterResource(R.drawable.scb_ic_fbb_filled),
                            contentDescription = null,
                            tint = R0.u_2.h
                        )
                    }
                }
                // A null label adds no second text line under the name.
                model.label?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(horizontal = ThemeSizes.itemSpacing),
                        style = appTypography.secondaryText.copy(color = DlsAttributeStore.dlsAttribute.statesDisabledDarken2)
                    )
                }
            }
        }

        TokenSpacer(ThemeSizes.itemSpacing)

        // Every item except the last gets a divider below it, so the list ends without a trailing
        // rule.
        if (index != lastIndex) {
            Divider(
                modifier = Modifier.padding(horizontal = DlsAttributeStore.dimens.dividerHorizontalPadding.toDp()),
                thickness = dividerThickness
            )
        }
    }
}
