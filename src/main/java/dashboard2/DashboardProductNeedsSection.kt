/*
 * Renders the dashboard's product needs card from a DashboardProductNeedsSectionUiModel and its
 * uiState. ProductNeedsSection picks one of three views: a shimmer placeholder while loading, an
 * expandable card on success, or a header with a refresh control on failure. The expandable card
 * keeps its open or closed flag in local Compose state. Expanding it shows an out-of-stock tile
 * plus either a low-inventory tile or an unanswered-discussion tile; when low inventory is shown,
 * a footer carries the unanswered-discussion tile instead. Every tap is passed to the caller's
 * callback as a test-tag-like key plus the tapped count as a string, or null.
 */
package dashboard2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import colors.textSecondaryColor
import com.midarix.blibli.mta.root.R
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel
import converter.toColor
import converter.toDp
import app.async.DesignTokens
import loader.ComposeLoader
import loading.LoadingIndicator
import modifier.noRippleClickable
import section.EmptyDataLabel
import dashboard2.SectionExpandAction
import shimmer.shimmerBrush
import tokens.backgroundColors
import tokens.borderWidth
import tokens.cornerRadius
import tokens.iconColor
import tokens.textPrimaryColor
import typography.DlsTypography

// Corner radius shared by the cards of the product needs section
val productNeedsCornerRadius: Dp = DesignTokens.cornerRadius()

/**
 * Header shown when loading fails. The whole bordered row is the tap target and calls onRefresh.
 * Border and background use the same rounded shape so the outline and the fill line up.
 */
@Composable
fun ProductNeedsHeader(
    isRefreshing: Boolean,
    onRefresh: () -> Unit
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .border(
            width = DesignTokens.borderWidth(),
            color = DesignTokens.dlsAttribute.colors.border.neutral.subtle.toColor(),
            shape = RoundedCornerShape(productNeedsCornerRadius)
        )
        .background(
            color = DesignTokens.dlsAttribute.backgroundColors()?.surface.toColor(),
            shape = RoundedCornerShape(productNeedsCornerRadius)
        )
        .padding(DesignTokens.spacing.contentPadding.toDp())
        .noRippleClickable { onRefresh() },
    verticalAlignment = Alignment.CenterVertically
) {
    Icon(
        painter = painterResource(R.drawable.ic_si_report),
        contentDescription = "si report",
        modifier = Modifier
            .testTag("i_si_report")
            .size(DesignTokens.spacing.iconMedium.toDp()),
        tint = DesignTokens.dlsAttribute.iconColor()
    )
    Spacer(modifier = Modifier.width(DesignTokens.spacing.itemGap.toDp()))
    Text(
        text = stringResource(R.string.title_product_needs),
        modifier = Modifier.testTag("tv_product_needs"),
        style = DlsTypography.typography.bodyLarge.copy(color = DesignTokens.dlsAttribute.textPrimaryColor())
    )
    // A weighted spacer takes up the leftover width, which pushes the spinner or refresh icon to
    // the row's trailing edge.
    Spacer(modifier = Modifier.weight(1f))
    // The spinner and the refresh icon share the iconLarge size, so the row keeps its height when
    // isRefreshing flips.
    if (isRefreshing) {
        LoadingIndicator(
            modifier = Modifier.size(DesignTokens.spacing.iconLarge.toDp()),
            showOverlay = false
        )
    } else {
        // The refresh drawable is rotated a quarter turn. Color.Unspecified leaves the drawable's
        // own colours untinted.
        Icon(
            painter = painterResource(R.drawable.ic_refresh),
            contentDescription = null,
            modifier = Modifier
                .testTag("i_refresh")
                .size(DesignTokens.spacing.iconLarge.toDp())
                .rotate(90f),
            tint = Color.Unspecified
        )
    }
}

/**
 * Maps model.uiState to a view. Failure taps first report the key "i_refresh" with a null value
 * through dashboardProductNeedsClickAction and then call onRefresh, so analytics fire before the
 * reload starts.
 */
@Composable
fun ProductNeedsSection(
    modifier: Modifier = Modifier,
    model: DashboardProductNeedsSectionUiModel,
    dashboardProductNeedsClickAction: (String, String?) -> Unit,
    onRefresh: () -> Unit
) {
    when (model.uiState) {
        DashboardNativeSectionUiState.Loading -> ProductNeedsLoading()
        DashboardNativeSectionUiState.Success -> {
            ProductNeedsSuccess(
                modifier,
                model = model,
                onClick = dashboardProductNeedsClickAction
            )
        }

        // This branch matches by equality on Failure(true) and must stay above the `is Failure`
        // branch. when takes the first match, so moving it down would send every failure,
        // including Failure(true), to the non-refreshing header.
        DashboardNativeSectionUiState.Failure(true) -> ProductNeedsHeader(
            isRefreshing = true,
            onRefresh = {
                dashboardProductNeedsClickAction("i_refresh", null)
                onRefresh()
            }
        )

        is DashboardNativeSectionUiState.Failure -> ProductNeedsHeader(
            isRefreshing = false,
            onRefresh = {
                dashboardProductNeedsClickAction("i_refresh", null)
                onRefresh()
            }
        )
    }
}

/**
 * Placeholder with a fixed loaderHeight, shaped like the card so the layout does not jump much
 * when content arrives.
 */
@Composable
fun ProductNeedsLoading() {
    val brush = shimmerBrush()
    // clip comes before background, so the shimmer brush is painted inside the rounded corners and
    // not as a plain rectangle.
    ComposeLoader(
        modifier = Modifier
            .fillMaxWidth()
            .height(DesignTokens.spacing.loaderHeight.toDp())
            .clip(RoundedCornerShape(productNeedsCornerRadius))
            .background(brush = brush)
    )
}

/**
 * Success card. The caller's modifier is applied first, so outside padding or offsets wrap this
 * card's own border, background and padding.
 */
@Composable
fun ProductNeedsSuccess(
    modifier: Modifier,
    model: DashboardProductNeedsSectionUiModel,
    onClick: (String, String?) -> Unit
) {
    // Uses remember, not rememberSaveable, so the card starts collapsed again whenever it leaves
    // composition or the activity is recreated.
    var actionExpanded by remember { mutableStateOf(false) }
    // Drives the header chevron: it animates from 0 to 180 degrees on expand and back to 0 on
    // collapse.
    val rotationAngle by
    animateFloatAsState(
        targetValue = if (actionExpanded) 180f else 0f,
        label = "rotationAngleProductNeedsContent"
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                width = DesignTokens.borderWidth(),
                color = DesignTokens.dlsAttribute.colors.border.neutral.subtle.toColor(),
                shape = RoundedCornerShape(productNeedsCornerRadius)
            )
            .noRippleClickable {
                // Each tap on the card toggles expansion and reports "tv_product_needs" with a
                // null value, so collapsing is reported the same way as expanding.
                actionExpanded = !actionExpanded
                onClick("tv_product_needs", null)
            }
            .background(
                color = DesignTokens.dlsAttribute.backgroundColors()?.surface.toColor(),
                shape = RoundedCornerShape(productNeedsCornerRadius)
            )
            .padding(DesignTokens.spacing.contentPadding.toDp())
    ) {
        // The title row shows model.sectionLabelNumber as its count and turns its icon by the
        // animated rotationAngle.
        SectionExpandAction(
            icon = R.drawable.ic_edit,
            title = stringResource(R.string.title_product_needs),
            count = model.sectionLabelNumber,
            isExpandable = true,
            rotationAngle = rotationAngle
        )
        // Expand and shrink are both anchored to the top, so the tiles appear to unroll downward
        // from the title row.
        AnimatedVisibility(
            visible = actionExpanded,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            Column {
                ProductNeedsContent(model = model, onClick = onClick)
                // The footer appears only with the low-inventory tile, because in that case the
                // unanswered-discussion tile is pushed out of the main row and moves here.
                if (model.shouldShowLowInventorySku) {
                    ProductNeedsFooter(model = model, onClick = onClick)
                }
            }
        }
    }
}

/**
 * Two tiles side by side. Each tile reports its own key and its count as a string, or null when
 * the count is missing.
 */
@Composable
fun ProductNeedsContent(
    model: DashboardProductNeedsSectionUiModel,
    onClick: (String, String?) -> Unit
) {
    // IntrinsicSize.Max makes the row as tall as its tallest tile. Together with fillMaxHeight on
    // each column, this gives both tiles the same height even when one shows a longer label.
    Row(
        modifier = Modifier
            .padding(top = DesignTokens.spacing.contentPadding.toDp())
            .height(IntrinsicSize.Max)
    ) {
        // Both tiles have weight 33f, so after the spacer they split the width evenly. For
        // example, 33/(33+33) gives each tile half.
        Column(
            modifier = Modifier
                .background(
                    color = DesignTokens.dlsAttribute.backgroundColors()?.container.toColor(),
                    shape = RoundedCornerShape(productNeedsCornerRadius)
                )
                .padding(DesignTokens.spacing.contentPadding.toDp())
                .noRippleClickable { onClick("tv_out_of_stock", model.outOfStockCount?.toString()) }
                .fillMaxHeight()
                .weight(33f)
        ) {
            OutOfStockItem(model = model)
        }
        Spacer(modifier = Modifier.width(DesignTokens.spacing.itemGap.toDp()))
        Column(
            modifier = Modifier
                .background(
                    color = DesignTokens.dlsAttribute.backgroundColors()?.container.toColor(),
                    shape = RoundedCornerShape(productNeedsCornerRadius)
                )
                .padding(DesignTokens.spacing.contentPadding.toDp())
                .noRippleClickable {
                    // The second tile chooses its click key and its content by the same flag. This
                    // keeps the reported key ("tv_low_inventory" or "tv_unanswered_discussion") in
                    // step with the tile the user sees.
                    if (model.shouldShowLowInventorySku) {
                        onClick("tv_low_inventory", model.lowInventoryCount?.toString())
                    } else {
                        onClick("tv_unanswered_discussion", model.unAnsweredDiscussionCount?.toString())
                    }
                }
                .fillMaxHeight()
                .weight(33f)
        ) {
            if (model.shouldShowLowInventorySku) {
                LowInventoryItem(model = model)
            } else {
                UnansweredDiscussionItem(model = model)
            }
        }
    }
}

/**
 * Shows a label, then the low-inventory count. The test tag "tv_low_inventory" is present only
 * when a number is shown.
 */
@Composable
fun LowInventoryItem(
    model: DashboardProductNeedsSectionUiModel
) {
    Text(
        text = stringResource(R.string.title_low_inventory),
        style = DlsTypography.typography.bodyLarge.copy(color = DesignTokens.dlsAttribute.textSecondaryColor())
    )
    Spacer(modifier = Modifier.height(DesignTokens.spacing.textGap.toDp()))
    // Only null falls back to EmptyDataLabel. A count of 0 is still shown as the text "0".
    model.lowInventoryCount?.let { count ->
        Text(
            text = count.toString(),
            modifier = Modifier.testTag("tv_low_inventory"),
            style = DlsTypography.typography.titleMedium.copy(color = DesignTokens.dlsAttribute.textPrimaryColor())
        )
    } ?: run {
        EmptyDataLabel(key = "tv_low_inventory_no_data")
    }
}

/**
 * Same layout as LowInventoryItem, for model.outOfStockCount. The fallback key is
 * "tv_out_of_stock_no_data".
 */
@Composable
fun OutOfStockItem(
    model: DashboardProductNeedsSectionUiModel
) {
    Text(
        text = stringResource(R.string.title_out_of_stock),
        style = DlsTypography.typography.bodyLarge.copy(color = DesignTokens.dlsAttribute.textSecondaryColor())
    )
    Spacer(modifier = Modifier.height(DesignTokens.spacing.textGap.toDp()))
    model.outOfStockCount?.let { count ->
        Text(
            text = count.toString(),
            modifier = Modifier.testTag("tv_out_of_stock"),
            style = DlsTypography.typography.titleMedium.copy(color = DesignTokens.dlsAttribute.textPrimaryColor())
        )
    } ?: run {
        EmptyDataLabel(key = "tv_out_of_stock_no_data")
    }
}

/**
 * Adds a second row below the content with an itemGap spacer above it. It holds only the
 * unanswered-discussion tile.
 */
@Composable
fun ProductNeedsFooter(
    model: DashboardProductNeedsSectionUiModel,
    onClick: (String, String?) -> Unit
) {
    Spacer(modifier = Modifier.height(DesignTokens.spacing.itemGap.toDp()))
    Row(
        modifier = Modifier
            .padding()
            .height(IntrinsicSize.Max)
    ) {
        // As the only weighted child of the row, this column takes the full row width, whatever
        // weight value it has. The row's IntrinsicSize.Max height lets fillMaxHeight settle to the
        // content height.
        Column(
            modifier = Modifier
                .background(
                    color = DesignTokens.dlsAttribute.backgroundColors()?.container.toColor(),
                    shape = RoundedCornerShape(productNeedsCornerRadius)
                )
                .padding(DesignTokens.spacing.contentPadding.toDp())
                .noRippleClickable {
                    // Reports the same key and value as the unanswered-discussion tile in
                    // ProductNeedsContent, so both places log this tile the same way.
                    onClick("tv_unanswered_discussion", model.unAnsweredDiscussionCount?.toString())
                }
                .weight(33f)
                .fillMaxHeight()
        ) {
            UnansweredDiscussionItem(model = model)
        }
    }
}

/**
 * Label plus the unanswered-discussion count. A null count shows EmptyDataLabel with the key
 * "tv_unanswered_discussion_no_data".
 */
@Composable
fun UnansweredDiscussionItem(
    model: DashboardProductNeedsSectionUiModel
) {
    Text(
        text = stringResource(R.string.title_unanswered_discussion),
        style = DlsTypography.typography.bodyLarge.copy(color = DesignTokens.dlsAttribute.textSecondaryColor())
    )
    Spacer(modifier = Modifier.height(DesignTokens.spacing.textGap.toDp()))
    model.unAnsweredDiscussionCount?.let { count ->
        Text(
            text = count.toString(),
            modifier = Modifier.testTag("tv_unanswered_discussion"),
            style = DlsTypography.typography.titleMedium.copy(color = DesignTokens.dlsAttribute.textPrimaryColor())
        )
    } ?: run {
        EmptyDataLabel(key = "tv_unanswered_discussion_no_data")
    }
}
