/*
 * Draws a dashboard card of order counts in Compose, picking a shimmer placeholder, a grid of
 * count cells or a retry card from the model's uiState. renderContentByState is the entry point.
 * On success, renderSuccessContent draws a header and one or two rows through renderItemRow, which
 * splits model.uiTypes between the rows and passes each index to renderUiTypeItem. That cell
 * dispatches on the type string to a renderer that shows a label and a count. Clicking a cell
 * reports the model and that cell's index to the caller.
 */
package dashboard2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import chip.OutlinedChip
import click.safeClickable
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel
import component.ButtonConfig
import component.labelTextColor
import dls.DlsTheme
import loading.rememberShimmerBrush
import modifiers.clipTo
import modifiers.testTagId
import section.NoDataIndicator
import section.SectionHeader
import shimmer.ShimmerPlaceholder
import theme.borderWidth
import theme.cardColors
import theme.cornerRadius
import theme.countTextColor
import token.toColor
import token.toDp
import typography.dlsTypography
import typography.emphasizedLabel

// Corner radius shared by the section cards, the item cells and the loading placeholder.
val sectionCornerRadius: Dp = DlsTheme.cornerRadius

/**
 * Draws one weighted cell for model.uiTypes[index] inside a Row. Every cell has the same weight of
 * 33, so the cells in a row split its width equally whether it holds two or three. A gap follows
 * every index except the last in the whole list. With five types, index 2 ends row one but is
 * still followed by a gap.
 */
@Composable
fun RowScope.renderUiTypeItem(
    model: DashboardOrderInfoSectionUiModel,
    index: Int,
    dashboardOrderInfoClickAction: (DashboardOrderInfoSectionUiModel, Int) -> Unit
) {
    // Background and click come before padding, so the whole rounded cell, padding included, is
    // the tap target.
    Column(
        modifier = Modifier
            .background(
                color = toColor(DlsTheme.dlsAttribute.cardColors?.itemBackground),
                shape = RoundedCornerShape(sectionCornerRadius)
            )
            .safeClickable { dashboardOrderInfoClickAction(model, index) }
            .padding(toDp(DlsTheme.spacing.contentPadding))
            .weight(33f, true)
            .fillMaxHeight()
    ) {
        // getOrNull returns null for an index past the list, so such a cell stays empty but still
        // clickable instead of throwing.
        val uiType = model.uiTypes.getOrNull(index)
        if (uiType != null) {
            renderItemByType(uiType, model)
            if (index < model.uiTypes.size - 1) {
                Spacer(modifier = Modifier.width(toDp(DlsTheme.spacing.itemGap)))
            }
        }
    }
    // The test uses the size of the whole list rather than the end of the current row.
    if (index < model.uiTypes.size - 1) {
        Spacer(modifier = Modifier.width(toDp(DlsTheme.spacing.itemGap)))
    }
}

/**
 * Draws the same bordered card frame as renderSuccessContent, with a message beside a refresh
 * button in place of the cells. isClickable sets whether the button is enabled, and tapping it
 * calls onRetry.
 */
@Composable
fun renderRetryContent(
    modifier: Modifier = Modifier,
    isClickable: Boolean,
    dashboardOrderInfoClickAction: (DashboardOrderInfoSectionUiModel, Int) -> Unit,
    onRetry: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                DlsTheme.borderWidth,
                toColor(DlsTheme.dlsAttribute.color.border.neutral.subtle),
                RoundedCornerShape(sectionCornerRadius)
            )
            .background(
                color = toColor(DlsTheme.dlsAttribute.cardColors?.sectionBackground),
                shape = RoundedCornerShape(sectionCornerRadius)
            )
            .padding(toDp(DlsTheme.spacing.contentPadding))
    ) {
        SectionHeader(iconRes = 2131233255, title = stringResource(2131953907))
        Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.contentPadding)))
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The message and the button both have weight 50, so each gets half of the row's width
            // after the gap.
            Text(
                text = stringResource(2131952498),
                modifier = Modifier.weight(50f, true),
                style = dlsTypography.bodyLarge.copy(color = DlsTheme.dlsAttribute.labelTextColor)
            )
            Spacer(modifier = Modifier.width(toDp(DlsTheme.spacing.itemGap)))
            kotlin.jvm.internal.m_2.b(
                Modifier.testTagId("bb_refresh").weight(50f, true),
                ButtonConfig(
                    text = stringResource(2131954542),
                    variant = 1,
                    size = 0,
                    isEnabled = isClickable
                ),
                { onRetry() }
            )
        }
    }
}

/**
 * Chooses which of the three displays to draw from model.uiState. Only the success card receives
 * the caller's modifier.
 */
@Composable
fun renderContentByState(
    modifier: Modifier = Modifier,
    model: DashboardOrderInfoSectionUiModel,
    dashboardOrderInfoClickAction: (DashboardOrderInfoSectionUiModel, Int) -> Unit,
    onRetry: () -> Unit
) {
    // Called before any DlsTheme value below is read for this section.
    DlsTheme.ensureInitialized()
    when (model.uiState) {
        DashboardNativeSectionUiState.Loading -> renderLoadingIndicator()
        DashboardNativeSectionUiState.Success -> {
            renderSuccessContent(modifier, model, dashboardOrderInfoClickAction)
        }
        // Failure(true) is matched by equality, so it has to stay above the general `is Failure`
        // branch. Only that value gets an enabled retry button, and every other Failure gets a
        // disabled one.
        DashboardNativeSectionUiState.Failure(true) -> {
            renderRetryContent(
                isClickable = true,
                dashboardOrderInfoClickAction = dashboardOrderInfoClickAction,
                onRetry = { onRetry() }
            )
        }
        is DashboardNativeSectionUiState.Failure -> {
            renderRetryContent(
                isClickable = false,
                dashboardOrderInfoClickAction = dashboardOrderInfoClickAction,
                onRetry = { onRetry() }
            )
        }
    }
}

/**
 * Fixed 150 dp tall placeholder, clipped to the same corner radius as the card it stands in for,
 * so the layout does not jump by much when content arrives.
 */
@Composable
fun renderLoadingIndicator() {
    val shimmerBrush = rememberShimmerBrush()
    ShimmerPlaceholder(
        modifier = Modifier
            .fillMaxWidth()
            .height(150.dp)
            .clipTo(RoundedCornerShape(sectionCornerRadius))
            .background(shimmerBrush)
    )
}

/**
 * Maps a type string to its cell renderer. Any string not listed draws nothing, leaving an empty
 * but clickable cell.
 */
@Composable
fun renderItemByType(messageType: String, model: DashboardOrderInfoSectionUiModel) {
    when (messageType) {
        "newFbb" -> renderNewFbbItem(model)
        "twoHD" -> render2HDItem(model)
        "near_time_limit" -> renderNearTimeLimitItem(model)
        "newOfflineOrder" -> renderOfflineOrderItem(model)
        "newOnlineOrder" -> renderOnlineOrderItem(model)
        else -> {}
    }
}

/**
 * rowNumber 1 draws the first row, and any other value draws the remainder of the list. Both
 * branches compute the same split, so together they cover each index once.
 */
@Composable
fun renderItemRow(
    model: DashboardOrderInfoSectionUiModel,
    rowNumber: Int,
    dashboardOrderInfoClickAction: (DashboardOrderInfoSectionUiModel, Int) -> Unit
) {
    Row(
        modifier = Modifier.padding(bottom = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first row holds three cells when the number of types is odd, otherwise two.
        if (rowNumber == 1) {
            // Five types give indices 0 to 2 here and 3 to 4 in the second row. Four types give 0
            // to 1 and 2 to 3. minOf caps the loop for short lists, so one type draws only index 0
            // and an empty list draws nothing.
            val firstRowCount = if (model.uiTypes.size % 2 == 0) 2 else 3
            for (index in 0 until minOf(firstRowCount, model.uiTypes.size)) {
                renderUiTypeItem(model, index, dashboardOrderInfoClickAction)
            }
        } else {
            val firstRowCount = if (model.uiTypes.size % 2 == 0) 2 else 3
            // With three types, firstRowCount is 3, so this range would be empty.
            // renderSuccessContent skips the second row in that case anyway.
            for (index in firstRowCount until model.uiTypes.size) {
                renderUiTypeItem(model, index, dashboardOrderInfoClickAction)
            }
        }
    }
}

/**
 * Draws the bordered card with a header, then the cell rows.
 */
@Composable
fun renderSuccessContent(
    modifier: Modifier,
    model: DashboardOrderInfoSectionUiModel,
    dashboardOrderInfoClickAction: (DashboardOrderInfoSectionUiModel, Int) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                DlsTheme.borderWidth,
                toColor(DlsTheme.dlsAttribute.color.border.neutral.subtle),
                RoundedCornerShape(sectionCornerRadius)
            )
            .background(
                color = toColor(DlsTheme.dlsAttribute.cardColors?.sectionBackground),
                shape = RoundedCornerShape(sectionCornerRadius)
            )
            .padding(toDp(DlsTheme.spacing.contentPadding))
    ) {
        SectionHeader(iconRes = 2131233255, title = stringResource(2131953907))
        Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.contentPadding)))
        renderItemRow(model, 1, dashboardOrderInfoClickAction)
        // Row one can already hold every type when there are three or fewer. Three types leave an
        // odd count, so row one takes all three. One or two types fit under the minOf cap. Only
        // four or more types need a second row and its gap.
        if (model.uiTypes.size > 3) {
            Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.itemGap)))
            renderItemRow(model, 2, dashboardOrderInfoClickAction)
        }
    }
}

@Composable
fun renderNearTimeLimitItem(model: DashboardOrderInfoSectionUiModel) {
    // The label uses the warning text color, which sets this cell apart from the others that use
    // labelTextColor.
    Text(
        text = stringResource(2131952501),
        modifier = Modifier.testTagId("tv_near_time_limit"),
        style = dlsTypography.bodyLarge.copy(
            color = toColor(DlsTheme.dlsAttribute.color.text.warning.primary)
        )
    )
    Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.labelGap)))
    // A null count draws the no-data indicator instead of a number, so a zero count still shows as
    // "0". The fbb, online and 2HD cells handle a null count the same way.
    if (model.nearTimeLimitCount == null) {
        NoDataIndicator(testTag = "tv_near_time_limit_count_no_data")
    } else {
        Text(
            text = model.nearTimeLimitCount.toString(),
            modifier = Modifier.testTagId("tv_near_time_limit_count"),
            style = dlsTypography.titleMedium.copy(color = DlsTheme.dlsAttribute.countTextColor)
        )
    }
}

@Composable
fun renderNewFbbItem(model: DashboardOrderInfoSectionUiModel) {
    Text(
        text = stringResource(2131952502),
        modifier = Modifier.testTagId("tv_new_fbb"),
        style = dlsTypography.bodyLarge.copy(color = DlsTheme.dlsAttribute.labelTextColor)
    )
    Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.labelGap)))
    if (model.fbbCount == null) {
        NoDataIndicator(testTag = "tv_new_fbb_count_no_data")
    } else {
        Text(
            text = model.fbbCount.toString(),
            modifier = Modifier.testTagId("tv_new_fbb_count"),
            style = dlsTypography.titleMedium.copy(color = DlsTheme.dlsAttribute.countTextColor)
        )
    }
}

@Composable
fun renderOfflineOrderItem(model: DashboardOrderInfoSectionUiModel) {
    Text(
        text = stringResource(2131952503),
        modifier = Modifier.testTagId("tv_offline_order"),
        style = dlsTypography.bodyLarge.copy(color = DlsTheme.dlsAttribute.labelTextColor)
    )
    Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.labelGap)))
    // The offline count is drawn inside an outlined chip. It is converted with toString directly,
    // without the null check the other cells make.
    OutlinedChip(
        contentPadding = toDp(DlsTheme.spacing.chipPadding),
        borderWidth = DlsTheme.borderWidth
    ) {
        Text(
            text = model.pendingOfflineOrder.toString(),
            style = dlsTypography.titleMedium.copy(color = DlsTheme.dlsAttribute.countTextColor)
        )
    }
}

@Composable
fun renderOnlineOrderItem(model: DashboardOrderInfoSectionUiModel) {
    Text(
        text = stringResource(2131952504),
        modifier = Modifier.testTagId("tv_online_order"),
        style = dlsTypography.bodyLarge.copy(color = DlsTheme.dlsAttribute.labelTextColor)
    )
    Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.labelGap)))
    if (model.pendingOnlineOrder == null) {
        NoDataIndicator(testTag = "tv_online_order_count_no_data")
    } else {
        Text(
            text = model.pendingOnlineOrder.toString(),
            modifier = Modifier.testTagId("tv_online_order_count"),
            style = dlsTypography.titleMedium.copy(color = DlsTheme.dlsAttribute.countTextColor)
        )
    }
}

@Composable
fun render2HDItem(model: DashboardOrderInfoSectionUiModel) {
    // Picks the label from twoHDLabel. Any value other than the two listed strings, null included,
    // falls back to the default text.
    val label = when (model.twoHDLabel) {
        "NOW_AND_SCHEDULED" -> stringResource(2131952513)
        "SCHEDULED" -> stringResource(2131952512)
        else -> stringResource(2131952505)
    }
    // Color.Unspecified keeps the drawable's own colors instead of tinting it. The null
    // contentDescription leaves the icon out of accessibility announcements, since the label below
    // describes the cell.
    Icon(
        painter = painterResource(2131232471),
        contentDescription = null,
        modifier = Modifier.testTagId("i_2hd_icon"),
        tint = Color.Unspecified
    )
    Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.labelGap)))
    Text(
        text = label,
        modifier = Modifier.testTagId("tv_2hd"),
        style = dlsTypography.emphasizedLabel.copy(color = DlsTheme.dlsAttribute.labelTextColor)
    )
    Spacer(modifier = Modifier.height(toDp(DlsTheme.spacing.labelGap)))
    if (model.pending2HDCount == null) {
        NoDataIndicator(testTag = "tv_2hd_count_no_data")
    } else {
        Text(
            text = model.pending2HDCount.toString(),
            modifier = Modifier.testTagId("tv_2hd_count"),
            style = dlsTypography.titleMedium.copy(color = DlsTheme.dlsAttribute.countTextColor)
        )
    }
}
