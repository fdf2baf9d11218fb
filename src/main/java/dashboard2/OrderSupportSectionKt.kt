/*
 * Renders the order support card on the dashboard, choosing its look from the model's uiState.
 * orderSupportSection does the dispatch: Loading shows a placeholder bar, Success shows a
 * collapsible card whose header arrow rotates and whose detail slides in and out, and each Failure
 * shows one tappable row. Tapping a failure row sends a string tag to the click callback and then
 * calls onRetry. All cards share a shadow, background and rounded shape built from
 * DlsAttributeStore, with sectionBorderWidth as the corner radius.
 */
package dashboard2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import clickable.debounceClickable
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel
import app.dls.DlsAttributeStore
import dlstheme.cardBackground
import dlstheme.dividerThickness
import dlstheme.iconColor
import dlstheme.shadowElevation
import dlstheme.textColor
import dlstypography.DlsTypography
import dlsunit.toColorLong
import dlsunit.toDp
import loading.Loading
import progress.LoadingIndicator
import sectionheader.SectionHeaderContent
import shadow.coloredShadow

@Composable
internal fun supportContent(
    isError: Boolean,
    content: () -> Unit,
) {
    // Shadow and background come before padding, so they cover the whole card. debounceClickable
    // comes after padding, so only the area inside the padding reacts to taps.
    Row(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().coloredShadow(
            DlsAttributeStore.shadowElevation(),
            DlsAttributeStore.dlsAttribute.aliasToken.surface().shadow().color().toColorLong(),
            RoundedCornerShape(sectionBorderWidth),
        ).background(
            cardBackground(DlsAttributeStore.dlsAttribute)?.colorHex().toColorLong(),
            RoundedCornerShape(sectionBorderWidth),
        ).padding(DlsAttributeStore.getLayoutConfig().sectionPadding().toDp()).debounceClickable(
            onClick = {
                content()
            },
        ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The leading icon is sized by leadingIconSize and tinted with the theme icon color.
        Icon(
            painter = painterResource(2131233255),
            contentDescription = "si report",
            modifier = Modifier.testTag("i_si_report").size(
                DlsAttributeStore.getLayoutConfig().leadingIconSize().toDp(),
            ),
            tint = iconColor(DlsAttributeStore.dlsAttribute),
        )
        Spacer(
            modifier = Modifier.width(
                DlsAttributeStore.getLayoutConfig().iconTextSpacing().toDp(),
            ),
        )
        // This uses the same string resource as the Success header title, so the failure row and
        // the expanded card show the same caption.
        Text(
            text = stringResource(id = 2131952507),
            modifier = Modifier.testTag("tv_order_support"),
            style = DlsTypography.typography.caption1.copy(color = textColor(DlsAttributeStore.dlsAttribute)),
        )
        // The weighted spacer takes all leftover width, which pushes the trailing element to the
        // right edge.
        Spacer(modifier = Modifier.weight(1f))
        // Trailing loading indicator while isError, otherwise a rotated arrow icon
        if (isError) {
            LoadingIndicator(
                Modifier.size(DlsAttributeStore.getLayoutConfig().trailingIconSize().toDp()),
                false,
            )
        } else {
            // The icon is turned 90 degrees. Tint Color.Unspecified keeps the painter's own colors
            // instead of recoloring it.
            Icon(
                painter = painterResource(2131233201),
                contentDescription = null,
                modifier = Modifier.size(DlsAttributeStore.getLayoutConfig().trailingIconSize().toDp()).rotate(90f),
                tint = Color.Unspecified,
            )
        }
    }
}

@Composable
internal fun orderSupportSection(
    modifier: Modifier = Modifier,
    model: DashboardOrderSupportSectionUiModel,
    dashboardOrderSupportSectionClickAction: (String) -> Unit,
    onRetry: () -> Unit,
) {
    // Branch order matters. Failure(true) is matched by equality before the is Failure branch, so
    // a failure with a true flag gets isError = true and the "refresh" tag. Every other Failure
    // falls through to the "error" branch. Swapping the two branches would leave the equality
    // branch unreachable.
    when (model.uiState) {
        DashboardNativeSectionUiState.Loading -> {
            loadingState()
        }
        DashboardNativeSectionUiState.Success -> {
            successContent(
                modifier = modifier,
                model = model,
                dashboardOrderSupportSectionClickAction = dashboardOrderSupportSectionClickAction)
        }
        DashboardNativeSectionUiState.Failure(true) -> {
            // The click tag is reported before onRetry runs, so the callback sees the tap before
            // any retry work starts.
            supportContent(
                isError = true,
                content = {
                    dashboardOrderSupportSectionClickAction("refresh")
                    onRetry()
                },
            )
        }
        is DashboardNativeSectionUiState.Failure -> {
            supportContent(
                isError = false,
                content = {
                    dashboardOrderSupportSectionClickAction("error")
                    onRetry()
                },
            )
        }
    }
}

@Composable
internal fun loadingState() {
    // The value from loadingSpacing is passed to background as the placeholder's fill.
    val dlsAttr = loadingSpacing()
    // clip comes before background, so the fill is cut to the rounded card shape.
    Loading(
        modifier = Modifier.fillMaxWidth()
            .height(DlsAttributeStore.getLayoutConfig().loadingHeight().toDp())
            .clip(RoundedCornerShape(sectionBorderWidth))
            .background(dlsAttr),
    )
}

@Composable
internal fun successContent(
    modifier: Modifier,
    model: DashboardOrderSupportSectionUiModel,
    dashboardOrderSupportSectionClickAction: (String) -> Unit,
) {
    // Expansion state is remembered per composition and starts collapsed. It is lost when this
    // composable leaves the composition.
    val expanded = remember { mutableStateOf(false) }
    // The target flips between 0 and 180 degrees. One tap animates from 0 to 180 and flips the
    // header arrow; a second tap animates back to 0.
    val rotationAngle by animateFloatAsState(
        targetValue = if (expanded.value) 180f else 0f,
        label = "rotationAngleOrderSupportContent",
    )
    // Here debounceClickable sits before background and padding, so the whole card, padding
    // included, toggles the section. Each tap flips expanded and reports "expand" whichever way
    // the card moves.
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight().coloredShadow(
            DlsAttributeStore.shadowElevation(),
            DlsAttributeStore.dlsAttribute.aliasToken.surface().shadow().color().toColorLong(),
            RoundedCornerShape(sectionBorderWidth),
        ).debounceClickable(
            onClick = {
                expanded.value = !expanded.value
                dashboardOrderSupportSectionClickAction("expand")
            },
        ).background(
            cardBackground(DlsAttributeStore.dlsAttribute)?.colorHex().toColorLong(),
            RoundedCornerShape(sectionBorderWidth),
        ).padding(DlsAttributeStore.getLayoutConfig().sectionPadding().toDp()),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header always receives expanded = true; the open or closed cue comes only from the
        // rotation value.
        SectionHeaderContent(
            iconRes = 2131233256,
            title = stringResource(id = 2131952507),
            number = model.sectionExpandLabelNumber,
            expanded = true,
            rotation = rotationAngle,
        )
        // The detail grows downward from the top edge and shrinks back toward it, so the header
        // stays in place.
        AnimatedVisibility(
            visible = expanded.value,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            // Click tags from the detail are forwarded unchanged to the same callback the section
            // uses.
            SupportDetail(model = model, dashboardOrderSupportSectionClickAction = {
                dashboardOrderSupportSectionClickAction(it)
            })
        }
    }
}

/**
 * This top-level value is read from DlsAttributeStore once, when the file's properties are
 * initialized, and serves as the corner radius of every card shape here.
 */
val sectionBorderWidth = DlsAttributeStore.dividerThickness()
