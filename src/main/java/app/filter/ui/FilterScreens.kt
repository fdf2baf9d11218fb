/*
 * Compose building blocks for an order list screen sit alongside standalone helpers for text
 * geometry, bitmaps, authenticator masks and character classes. The three button wrappers provide
 * a ripple configuration through LocalRippleConfiguration and forward their arguments to
 * design-system layouts. OrderListHeader stacks OrderToolbar above SearchFilterBar inside an
 * elevated Surface, and SearchFilterBar holds the only rememberSaveable state here: a keyword that
 * reaches onSearch through DebouncedEffect. OrderItemStatusSection turns one order model into up
 * to three status rows. For text fields, rangeForScreenRects calls rangeForScreenRect once per
 * rect and merges the results, while lineForPosition and isBidiBoundary read layout results
 * directly; drawableToBitmap reuses a BitmapDrawable's bitmap when config and size already fit and
 * otherwise draws into a new bitmap.
 */
package app.filter.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import androidx.credentials.internal.FrameworkClassParsingException
import badge.BadgeColor
import badge.BadgeVariant
import badge.DlsBadge
import button.DlsButtonLayout
import button.DlsButtonType
import button.DlsLabelButtonLayout
import button.DlsLabelButtonType
import button.DlsOutlinedButtonLayout
import button.DlsOutlinedButtonType
import button.buttonRippleConfiguration
import app.onboarding3.CoachMarkHost
import coachmark.coachSealerChild
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.cylaria.model.CylaRiaListKey
import countdown.CountdownIcon
import countdown.CountdownLabel
import countdown.formatRemainingTime
import dls.Dls
import effect.DebouncedEffect
import extensions.clickableAvoidRecompose
import filter.FilterIcon
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import order.OrderExternalComposer
import palette.iconTint
import app.promo2.AddProductFragment
import s1.D_2
import app.ui.compose.SearchBarInput
import searchbar.SearchBar
import selection.SelectableItem
import selection.SelectableItemType
import selection.SelectableRow
import selection.SelectionState
import settlement.SettlementInfoIcon
import settlement.SettlementInfoTooltip
import theme.AppTheme
import theme.RippleColors
import typography.DlsTextStyles
import u2.c_2
import u2.d_2
import units.toDp

/**
 * Provides the default button ripple configuration and then hands every argument unchanged to
 * DlsButtonLayout, so the layout and the content lambda read that configuration through
 * LocalRippleConfiguration.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsButton(
    onClick: () -> Unit,
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    icon: Int? = null,
    text: String? = null,
    type: DlsButtonType = DlsButtonType.Info,
    enabled: Boolean = true,
    isFullWidth: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    CompositionLocalProvider(LocalRippleConfiguration provides buttonRippleConfiguration()) {
        DlsButtonLayout(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            type = type,
            isFullWidth = isFullWidth,
            icon = icon,
            text = text,
            iconModifier = iconModifier,
            content = content
        )
    }
}

/**
 * Same wrapper pattern as DlsButton, except that the ripple color is picked from the label button
 * type and there is no content slot, so only the icon and text reach DlsLabelButtonLayout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsLabelButton(
    onClick: () -> Unit,
    modifier: Modifier,
    iconModifier: Modifier = Modifier,
    icon: Int? = null,
    text: String? = null,
    type: DlsLabelButtonType = DlsLabelButtonType.Info,
    enabled: Boolean = true,
    isFullWidth: Boolean = true
) {
    // Ripple color follows the declaration order of the button type
    val rippleColor = when (type.ordinal) {
        // Only ordinals 0 and 1 are mapped; any constant declared later in DlsLabelButtonType
        // makes this throw NoWhenBranchMatchedException during composition until it gets its own
        // branch.
        0 -> RippleColors.primary
        1 -> RippleColors.secondary
        else -> throw NoWhenBranchMatchedException()
    }
    // The chosen color goes into buttonRippleConfiguration and is provided only to the layout
    // subtree below.
    CompositionLocalProvider(LocalRippleConfiguration provides buttonRippleConfiguration(rippleColor)) {
        DlsLabelButtonLayout(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            type = type,
            isFullWidth = isFullWidth,
            icon = icon,
            text = text,
            iconModifier = iconModifier
        )
    }
}

/**
 * Unlike the other two wrappers, modifier has a default here. Otherwise it maps the type to a
 * ripple color as DlsLabelButton does and forwards everything, including the content slot, to
 * DlsOutlinedButtonLayout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DlsOutlinedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    iconModifier: Modifier = Modifier,
    icon: Int? = null,
    text: String? = null,
    type: DlsOutlinedButtonType = DlsOutlinedButtonType.Info,
    enabled: Boolean = true,
    isFullWidth: Boolean = true,
    content: @Composable RowScope.() -> Unit
) {
    // Ripple color follows the declaration order of the button type
    val rippleColor = when (type.ordinal) {
        // The same two-ordinal rule applies to DlsOutlinedButtonType: a third constant throws
        // during composition.
        0 -> RippleColors.primary
        1 -> RippleColors.secondary
        else -> throw NoWhenBranchMatchedException()
    }
    CompositionLocalProvider(LocalRippleConfiguration provides buttonRippleConfiguration(rippleColor)) {
        DlsOutlinedButtonLayout(
            type = type,
            isFullWidth = isFullWidth,
            enabled = enabled,
            onClick = onClick,
            modifier = modifier,
            icon = icon,
            text = text,
            iconModifier = iconModifier,
            content = content
        )
    }
}

/**
 * Selectable list
 * @param modifier
 * @param items
 * @param onSelectedChanged on selected item changed callback
 * @param itemType
 * @param selectedPosition pre selected item position
 * @param canSelectMultipleItem
 * @param selectionState
 */
@Composable
fun SelectableList(
    modifier: Modifier,
    items: ArrayList<SelectableItem>,
    onSelectedChanged: (SelectableItem, Boolean) -> Unit,
    itemType: SelectableItemType,
    selectedPosition: Int?,
    canSelectMultipleItem: Boolean = true,
    selectionState: SelectionState = remember { SelectionState() }
) {
    // The preselection writes straight into selectionState and does not invoke onSelectedChanged,
    // so the caller is not told about it. Because selectionState is not a key, passing a different
    // state object with the same position does not preselect in the new state.
    remember(selectedPosition) {
        if (selectedPosition != null) {
            // Out-of-range positions are ignored instead of throwing: for example, 3 in a list of
            // 3 items, or -1. A null position preselects nothing.
            if (selectedPosition < items.size && selectedPosition >= 0) {
                // This runs only when the preselected position changes, so a later deselection by
                // the user is kept across recompositions.
                selectionState.select(items[selectedPosition])
            }
        }
    }

    Column(modifier = modifier) {
        // Every row shares the one selectionState, and canSelectMultipleItem is passed through to
        // each SelectableRow. No item key is given, so lazy rows are identified by their index.
        LazyColumn {
            items(items) { item ->
                SelectableRow(
                    item = item,
                    selectionState = selectionState,
                    onSelectedChanged = onSelectedChanged,
                    itemType = itemType,
                    canSelectMultipleItem = canSelectMultipleItem
                )
            }
        }
    }
}

/**
 * IconButton supplies the click target. The active flag goes to FilterIcon unchanged.
 */
@Composable
fun FilterIconButton(
    modifier: Modifier,
    onClick: () -> Unit,
    isFilterActive: Boolean
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        FilterIcon(isActive = isFilterActive)
    }
}

/**
 * Decorative icon: the null contentDescription makes accessibility services skip it. Its tint
 * comes from iconTint of the design-system attribute, and clicks come only from the caller's
 * modifier, as in OrderToolbar.
 */
@Composable
fun GraphIcon(modifier: Modifier) {
    Icon(
        painter = painterResource(2131232922),
        contentDescription = null,
        modifier = modifier,
        tint = iconTint(Dls.dlsAttribute)
    )
}

/**
 * Search input with a filter button
 * @param modifier
 * @param isFilterActive
 * @param onClickFilter on filter button callback
 * @param onSearch called with the typed keyword
 * @param onSearchFocused called when the search input gains focus
 */
@Composable
fun SearchFilterBar(
    modifier: Modifier,
    isFilterActive: Boolean,
    onClickFilter: () -> Unit,
    onSearch: (String) -> Unit,
    onSearchFocused: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps the typed keyword across configuration changes and process
    // recreation, so the field restores its text.
    val keyword = rememberSaveable { mutableStateOf("") }
    // onSearch is driven only by this effect, which is keyed on keyword.value, and not by the text
    // callback below. Search therefore follows the DebouncedEffect timing rather than each edit.
    DebouncedEffect(keyword.value) { onSearch(it) }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The search bar is controlled from here: it shows keyword.value, and each edit writes
        // back through onUpdateKeyword, which recomposes the bar and re-keys the effect.
        // weight(1f) gives it the width left after the spacer and button. Only gaining focus is
        // reported; losing focus is not forwarded.
        SearchBar(
            modifier = Modifier
                .testTag("et_search")
                .weight(1f)
                .onFocusChanged { if (it.isFocused) onSearchFocused() },
            input = SearchBarInput(
                placeholder = stringResource(2131954782),
                text = keyword.value,
                maxLines = 1
            ),
            onUpdateKeyword = { keyword.value = it }
        )
        Spacer(modifier = Modifier.width(toDp(Dls.dimensions().searchFilterGap())))
        // The click first clears focus from the search field and then calls onClickFilter. Losing
        // focus does not re-fire onSearchFocused, because only focus gain is reported.
        FilterIconButton(
            modifier = Modifier.testTag("ic_filter"),
            onClick = {
                focusManager.clearFocus()
                onClickFilter()
            },
            isFilterActive = isFilterActive
        )
    }
}

/**
 * Same decorative icon setup as GraphIcon, with another drawable resource.
 */
@Composable
fun SettingIcon(modifier: Modifier) {
    Icon(
        painter = painterResource(2131232924),
        contentDescription = null,
        modifier = modifier,
        tint = iconTint(Dls.dlsAttribute)
    )
}

/**
 * Toolbar
 * - Title
 * - Graph icon
 * - Setting icon
 * @param modifier
 * @param onGraphIconClick on graph icon callback
 * @param onSettingIconClick on setting icon callback
 * @param coachMarkScope
 */
@Composable
fun OrderToolbar(
    modifier: Modifier = Modifier,
    onGraphIconClick: () -> Unit,
    onSettingIconClick: () -> Unit,
    coachMarkScope: CoachMarkHost
) {
    // The title takes the remaining width with weight(1f), which pushes the graph and setting
    // icons to the end of the row.
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(2131952250),
            modifier = Modifier
                .testTag("t_toolbar")
                .weight(1f),
            style = DlsTextStyles.Default.title
        )
        GraphIcon(
            modifier = Modifier
                .testTag("ic_graph")
                .clickableAvoidRecompose(callback = { onGraphIconClick() })
        )
        Spacer(modifier = Modifier.width(toDp(Dls.dimensions().toolbarIconGap())))
        // The test tag and click handling are applied first, and the resulting modifier then goes
        // through coachSealerChild together with coachMarkScope, the CHAT_SETTING_TUTORIAL key and
        // the result of isOrderExternalOldUI. That flag is read again on each recomposition of the
        // toolbar.
        SettingIcon(
            modifier = coachSealerChild(
                coachMarkScope,
                Modifier
                    .testTag("ic_setting")
                    .clickableAvoidRecompose(callback = { onSettingIconClick() }),
                CylaRiaListKey.CHAT_SETTING_TUTORIAL,
                OrderExternalComposer.isOrderExternalOldUI()
            )
        )
    }
}

/**
 * Status rows of an order item: response recommendation, printed state and unpaid delivery
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderItemStatusSection(
    orderItem: OrderExternalListItemUiModel,
    modifier: Modifier = Modifier
) {
    // Because the scope and tooltip state are remembered at the top, they live as long as this
    // section, not just while the unpaid-delivery row is shown.
    val coroutineScope = rememberCoroutineScope()
    val tooltipState = rememberTooltipState()

    // The three blocks are independent, so any combination of rows may appear. Every row that is
    // shown is followed by a 6dp spacer and a 1dp divider, including the last one.
    Column(modifier = modifier) {
        if (orderItem.hasResponseRecommendation()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131954643),
                    color = AppTheme.colors.textSecondary,
                    style = AppTheme.typography.caption
                )
                // An invalid recommendation shows a "-" outlined badge in place of the countdown.
                if (!orderItem.isValidResponseRecommendation()) {
                    DlsBadge(
                        text = "-",
                        variant = BadgeVariant.Outlined,
                        color = BadgeColor.LIME,
                        modifier = Modifier.semantics { }
                    )
                } else {
                    // Remaining time is the timestamp minus the current time in milliseconds. For
                    // example, a timestamp 90000 ms ahead gives 90000, a past one gives a negative
                    // value, and a null timestamp passes null to formatRemainingTime. The value is
                    // computed during composition, so here it changes only when this section
                    // recomposes.
                    val fastFulfillmentTimestamp = orderItem.fastFulfillmentTimestamp
                    CountdownLabel(
                        formatRemainingTime(fastFulfillmentTimestamp?.let { it.time - Date().time }),
                        content = { CountdownIcon() }
                    )
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Divider(color = AppTheme.colors.divider, thickness = 1.dp)
        }

        if (orderItem.hasPrinted()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131953291),
                    color = Color(0x61000000),
                    style = AppTheme.typography.caption
                )
                DlsBadge(
                    text = stringResource(2131954252),
                    variant = BadgeVariant.Outlined,
                    modifier = Modifier.semantics { }
                )
            }
            Spacer(modifier = Modifier.height(6.dp))
            Divider(color = AppTheme.colors.divider, thickness = 1.dp)
        }

        // This check reads the nested orderExternalItemUiModel, whereas the two checks above are
        // called on orderItem itself.
        if (orderItem.orderExternalItemUiModel.isDeliveryAndUnPaidOrder()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(
                    text = stringResource(2131954120),
                    color = Color(0x61000000),
                    style = AppTheme.typography.caption
                )
                Row {
                    DlsBadge(
                        text = stringResource(2131954119),
                        variant = BadgeVariant.Outlined,
                        modifier = Modifier.semantics { }
                    )
                    // The info icon and its tooltip appear only when settlementInfo.featureFlag is
                    // set. SettlementInfoTooltip receives the whole orderItem.
                    if (orderItem.orderExternalItemUiModel.settlementInfo.featureFlag) {
                        TooltipBox(
                            positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
                            tooltip = { SettlementInfoTooltip(orderItem) },
                            state = tooltipState
                        ) {
                            // tooltipState.show() is a suspend call, so the click launches it in
                            // the remembered scope. That scope is cancelled when this section
                            // leaves composition.
                            SettlementInfoIcon(onClick = { coroutineScope.launch { tooltipState.show() } })
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Divider(color = AppTheme.colors.divider, thickness = 1.dp)
        }
    }
}

/**
 * Header with the toolbar and the search/filter bar
 */
@Composable
fun OrderListHeader(
    modifier: Modifier = Modifier,
    isFilterActive: Boolean,
    onClickFilter: () -> Unit,
    onSearch: (String) -> Unit,
    onGraphIconClick: () -> Unit,
    onSettingIconClick: () -> Unit,
    coachMarkScope: CoachMarkHost,
    onSearchFocused: () -> Unit
) {
    // The Surface raises the whole header with the design-system elevation. The caller's modifier
    // lands on the inner Column, not on the Surface, and the toolbar keeps its default modifier.
    Surface(elevation = toDp(Dls.dimensions().headerElevation())) {
        Column(modifier = modifier) {
            OrderToolbar(
                onGraphIconClick = onGraphIconClick,
                onSettingIconClick = onSettingIconClick,
                coachMarkScope = coachMarkScope
            )
            // The search bar sits below the toolbar and receives the filter, search and focus
            // callbacks unchanged.
            SearchFilterBar(
                modifier = Modifier,
                isFilterActive = isFilterActive,
                onClickFilter = onClickFilter,
                onSearch = onSearch,
                onSearchFocused = onSearchFocused
            )
        }
    }
}

/**
 * Range covering both screen rects, or an empty range when either rect hits no text.
 */
fun rangeForScreenRects(
    state: LegacyTextFieldState,
    startRect: Rect,
    endRect: Rect,
    granularity: TextGranularity
): TextRange {
    // The start rect is resolved first. If it hits no text, the end rect is never looked up.
    val startRange = rangeForScreenRect(state, startRect, granularity)
    if (startRange.collapsed) {
        return TextRange.Zero
    }
    val endRange = rangeForScreenRect(state, endRect, granularity)
    if (endRange.collapsed) {
        return TextRange.Zero
    }
    // The merged range runs from the smaller start to the larger end, so the rects may come in
    // either order. For example, a start range of 10..14 and an end range of 2..5 give 2..14.
    return TextRange(min(startRange.start, endRange.start), max(startRange.end, endRange.end))
}

/**
 * Reports whether offset lies where the text direction changes, using the bidi run directions of
 * the laid-out text.
 */
fun isBidiBoundary(layoutResult: TextLayoutResult, offset: Int): Boolean {
    val line = layoutResult.getLineForOffset(offset)
    // Inside a line, the run at offset is compared with the run of the character before it. For
    // example, if a left-to-right run ends at 4 and a right-to-left run starts at 5, offset 5 is a
    // boundary. Since offset is past the line start, offset - 1 stays on the same line. visibleEnd
    // is false, so trailing whitespace counts as part of the line.
    return if (offset != layoutResult.getLineStart(line) && offset != layoutResult.getLineEnd(line, false)) {
        layoutResult.getBidiRunDirection(offset) != layoutResult.getBidiRunDirection(offset - 1)
    } else {
        // At a line start or end there is no neighbour on the same line to compare with, so the
        // run at offset is compared with the paragraph direction instead. A run opposite to the
        // paragraph makes that edge a boundary.
        layoutResult.getParagraphDirection(offset) != layoutResult.getBidiRunDirection(offset)
    }
}

/**
 * Returns the drawable's own bitmap when it already fits. Otherwise it renders the drawable into a
 * new bitmap whose size comes from coil's DecodeUtils for the target size and scale.
 */
fun drawableToBitmap(
    drawable: Drawable,
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean
): Bitmap {
    if (drawable is BitmapDrawable) {
        val bitmap = drawable.bitmap
        // The wanted config is the given one, or ARGB_8888 when none is given or
        // isHardware(config) is true, and reuse needs an exact match. For example, an RGB_565
        // bitmap requested with a null config is redrawn.
        if (bitmap.config == (if (config != null && !isHardware(config)) config else Bitmap.Config.ARGB_8888)) {
            // With allowInexactSize, any bitmap size is accepted once the config matches.
            if (allowInexactSize) {
                return bitmap
            }
            val width = bitmap.width
            val height = bitmap.height
            // Otherwise the bitmap is reused only when no scaling is needed, meaning a multiplier
            // of exactly 1.0. With Size.ORIGINAL the bitmap is compared with its own dimensions,
            // which yields 1.0.
            if (DecodeUtils.computeSizeMultiplier(
                    width,
                    height,
                    if (size == Size.ORIGINAL) bitmap.width else toPx(size.width, scale),
                    if (size == Size.ORIGINAL) bitmap.height else toPx(size.height, scale),
                    scale
                ) == 1.0
            ) {
                return bitmap
            }
        }
    }

    // The size is read from the mutated drawable: a BitmapDrawable's bitmap dimensions first, else
    // the intrinsic size. Each axis falls back on its own, so a 0 by 40 drawable is treated as 512
    // by 40.
    val mutableDrawable = drawable.mutate()
    // Fall back to 512px when the drawable has no intrinsic size
    var width = (mutableDrawable as? BitmapDrawable)?.bitmap?.width ?: mutableDrawable.intrinsicWidth
    if (width <= 0) {
        width = 512
    }
    var height = (mutableDrawable as? BitmapDrawable)?.bitmap?.height ?: mutableDrawable.intrinsicHeight
    if (height <= 0) {
        height = 512
    }
    // FIT takes the smaller of the two axis ratios and FILL the larger. For example, a 100 by 50
    // source with a 200 by 200 target and FIT gives min(2, 4) = 2, so the bitmap is 200 by 100.
    val multiplier = DecodeUtils.computeSizeMultiplier(
        width,
        height,
        if (size == Size.ORIGINAL) width else toPx(size.width, scale),
        if (size == Size.ORIGINAL) height else toPx(size.height, scale),
        scale
    )
    // Dimensions are rounded to the nearest pixel, with halves going up: 33 × 1.5 = 49.5 becomes
    // 50.
    val bitmapWidth = (width * multiplier).roundToInt()
    val bitmapHeight = (multiplier * height).roundToInt()
    // The same config rule as the reuse check applies, because a Canvas cannot draw into a
    // hardware bitmap.
    val bitmap = Bitmap.createBitmap(
        bitmapWidth,
        bitmapHeight,
        if (config == null || isHardware(config)) Bitmap.Config.ARGB_8888 else config
    )
    // The original bounds are saved, and the drawable is stretched over the whole new bitmap for
    // drawing. The saved bounds are then restored, so the drawable keeps its earlier placement.
    val bounds = mutableDrawable.bounds
    val left = bounds.left
    val top = bounds.top
    val right = bounds.right
    val bottom = bounds.bottom
    mutableDrawable.setBounds(0, 0, bitmapWidth, bitmapHeight)
    mutableDrawable.draw(Canvas(bitmap))
    mutableDrawable.setBounds(left, top, right, bottom)
    return bitmap
}

fun createCredentialFrom(data: Bundle): c_2 {
    return try {
        d_2()
    } catch (e: FrameworkClassParsingException) {
        d_2()
    }
}

/**
 * Line under the position, or -1 when the position lies outside the text with the gesture margin.
 */
fun lineForPosition(
    multiParagraph: MultiParagraph,
    position: Offset,
    viewConfiguration: ViewConfiguration?
): Int {
    // Without a ViewConfiguration the margin is 0, so only points within the text bounds
    // themselves count.
    val lineMargin = viewConfiguration?.handwritingGestureLineMargin ?: 0f
    // The line found for y is then checked against its own top and bottom and against the text
    // width, each widened by the margin. For example, with margin 8 and a line spanning y 100 to
    // 140, y 145 still counts as that line, while y 150 returns -1.
    val line = multiParagraph.getLineForVerticalPosition(position.y)
    if (position.y < multiParagraph.getLineTop(line) - lineMargin ||
        position.y > multiParagraph.getLineBottom(line) + lineMargin ||
        position.x < -lineMargin ||
        position.x > multiParagraph.width + lineMargin
    ) {
        return -1
    }
    return line
}

fun rangeForScreenRect(
    state: LegacyTextFieldState,
    screenRect: Rect,
    granularity: TextGranularity
): TextRange {
    // Both the text layout and the field's layout coordinates are required. If either is null the
    // result is TextRange.Zero, which rangeForScreenRects treats as a miss.
    val multiParagraph = state.layoutResult?.value?.multiParagraph
    val coordinates = state.layoutCoordinates
    return if (multiParagraph != null && coordinates != null) {
        // screenToLocal(Offset.Zero) gives the screen origin in the field's local space, so
        // translating the screen rect by it moves the rect into the text layout's coordinates.
        multiParagraph.getRangeForRect(
            screenRect.translate(coordinates.screenToLocal(Offset.Zero)),
            granularity,
            D_2.b
        )
    } else {
        TextRange.Zero
    }
}

/**
 * Tests a single bit of the mask; any other bits set alongside it do not change the result.
 */
fun isDeviceCredentialAllowed(authenticators: Int): Boolean {
    return (authenticators and 0x8000) != 0
}

// Unicode punctuation categories: dash, start, end, connector, other, initial and final quote
fun isPunctuation(codePoint: Int): Boolean {
    // Character.getType works on whole code points, so supplementary characters are classified as
    // well.
    val type = Character.getType(codePoint)
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21
}

/**
 * Only exact values are listed, so a mask with any extra bit falls through to false. Two values
 * depend on the API level: one needs API 30 or higher, and the other is rejected on API 28 and 29
 * only.
 */
fun isSupportedAuthenticatorCombination(authenticators: Int): Boolean {
    return when (authenticators) {
        15, 255, 33023, 0 -> true
        32768 -> Build.VERSION.SDK_INT >= 30
        32783 -> !(Build.VERSION.SDK_INT >= 28 && Build.VERSION.SDK_INT <= 29)
        else -> false
    }
}

fun isWeakBiometricAllowed(authenticators: Int): Boolean {
    // All eight low bits must be set, while higher bits are ignored. For example, 255 and 33023
    // pass but 15 does not.
    return (authenticators and 0xff) == 255
}

// Also treats the no-break space as whitespace
fun isWhitespaceOrNbsp(codePoint: Int): Boolean {
    // Character.isWhitespace excludes no-break spaces, which is why 160 is checked on its own.
    return Character.isWhitespace(codePoint) || codePoint == 160
}

// Whitespace other than line and paragraph separators and '\n'
fun isWhitespaceExceptNewline(codePoint: Int): Boolean {
    // Space, tab, carriage return and the no-break space pass. Only '\n' and the two separator
    // categories are turned away after the broader whitespace test.
    if (isWhitespaceOrNbsp(codePoint)) {
        val type = Character.getType(codePoint)
        if (type != 14 && type != 13 && codePoint != 10) {
            return true
        }
    }
    return false
}

/**
 * The flag travels in the arguments Bundle under "ADD_MORE_PRODUCT" rather than through a
 * constructor, so it is kept with the fragment's arguments when the system recreates the fragment.
 */
fun newAddProductFragment(isAddMoreProduct: Boolean): AddProductFragment {
    val fragment = AddProductFragment()
    val bundle = Bundle()
    bundle.putBoolean("ADD_MORE_PRODUCT", isAddMoreProduct)
    fragment.arguments = bundle
    return fragment
}
