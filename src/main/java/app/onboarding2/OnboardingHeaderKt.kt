/*
 * Builds the onboarding card UI in Compose: a padded, rounded container holding a title, an
 * optional subtitle and an optional button row, plus an image header and a segmented progress
 * indicator. OnboardingHeader picks outer padding from the padding type, then hands every text and
 * click argument to OnboardingTitleDescription, which chooses between two button layouts. Spacing,
 * sizes and colors are read from DlsAttributeStore and DesignTokens on every composition, so
 * changing those shared stores restyles all these composables together.
 */
package app.onboarding2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.async.DesignTokens
import app.colors.ColorUtils
import app.dls.DlsAttributeStore
import app.theme.DefaultColors
import app.typography.dlsTypography
import app.ui.compose.LookupUtils
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OnboardingHeaderType
import com.midarix.blibli.mta.lib.blue3.compose.onboarding.model.OnboardingImageHeader

/**
 * Outer entry point; only title, primaryLabel and paddingType have no default. The type parameter
 * is not passed on, so it does not affect the layout here.
 */
@Composable
fun OnboardingHeader(
    title: String,
    subtitle: String?,
    iconResId: Int? = null,
    iconTintResId: Int? = null,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
    primaryLabel: String,
    secondaryLabel: String = "",
    isVisible: Boolean = true,
    type: OnboardingHeaderType = OnboardingHeaderType.Default,
    paddingType: OnboardingPaddingType,
) {

    // Outer padding per paddingType entry, in declaration order
    val paddingModifier = when (paddingType.ordinal) {
        // Side padding on both ends plus bottom spacing and no top, for a card that sits above
        // other content.
        0 -> Modifier.padding(
            start = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().sidePadding),
            end = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().sidePadding),
            bottom = DesignTokens.spacing(),
        )

        1 -> Modifier.padding(
            start = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().sidePadding),
            top = DesignTokens.spacing(),
            end = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().sidePadding),
        )

        // This branch uses item spacing at the start where the others use side padding, and it has
        // no vertical padding. An ordinal above 3 reaches the throwing else branch.
        2 -> Modifier.padding(
            start = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().itemSpacing),
            end = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().sidePadding),
        )

        3 -> Modifier.padding(
            start = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().sidePadding),
            end = DesignTokens.spacing(),
        )

        else -> throw NoWhenBranchMatchedException()
    }

    // The padding applies outside the rounded box, so it shows as margin around the card, not
    // inside its fill.
    Column(
        modifier = paddingModifier,
    ) {
        // The clip comes before background, so the container fill takes the rounded corners;
        // reversing the order would paint square corners.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(LookupUtils.layoutWidth(DlsAttributeStore.getSizeConfig().cornerRadius)))
                .background(
                    LookupUtils.toColor(DesignTokens.containerColors(DlsAttributeStore.dlsAttribute)?.fill)
                ),
        ) {
            Column {
                OnboardingTitleDescription(
                    title = title,
                    subtitle = subtitle,
                    isVisible = isVisible,
                    iconResId = iconResId,
                    iconTintResId = iconTintResId,
                    secondaryLabel = secondaryLabel,
                    onPrimaryClick = onPrimaryClick,
                    primaryLabel = primaryLabel,
                    onSecondaryClick = onSecondaryClick
                )
            }
        }
    }
}

@Composable
fun OnboardingTitleDescription(
    title: String,
    subtitle: String?,
    isVisible: Boolean,
    iconResId: Int?,
    iconTintResId: Int?,
    secondaryLabel: String,
    onPrimaryClick: () -> Unit,
    primaryLabel: String,
    onSecondaryClick: () -> Unit
) {
    // Content padding insets every child, and spacedBy puts item spacing between title, subtitle
    // and buttons, with none after the last child.
    Column(
        modifier = Modifier.padding(
            LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().contentPadding)
        ),
        verticalArrangement = Arrangement.spacedBy(
            LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().itemSpacing)
        )
    ) {
        Text(
            text = title,
            modifier = Modifier.testTag("tv_title_onboarding"),
            style = dlsTypography.subtitle1.copy(
                color = DesignTokens.titleColor(DlsAttributeStore.dlsAttribute)
            ),
        )

        // A null subtitle leaves out both the text and its spacedBy gap, so the buttons move up
        // under the title.
        subtitle?.let {
            Text(
                text = subtitle,
                modifier = Modifier.testTag("tv_desc_onboarding"),
                style = dlsTypography.body2.copy(
                    color = ColorUtils.descriptionColor(DlsAttributeStore.dlsAttribute)
                ),
            )
        }

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth()
        ) {
            // When isVisible is false, the ConstraintLayout still composes at full width but stays
            // empty.
            if (isVisible) {
                // The layout depends only on whether a tint resource is given, not on iconResId.
                // The secondary click becomes onSkip in OnboardingButtons and onSecondaryClick in
                // DefaultButtons.
                if (iconTintResId == null) {
                    OnboardingButtons(
                        primaryLabel = primaryLabel,
                        secondaryLabel = secondaryLabel,
                        onPrimaryAction = onPrimaryClick,
                        onSkip = onSecondaryClick
                    )
                } else {
                    DefaultButtons(
                        primaryLabel = primaryLabel,
                        secondaryLabel = secondaryLabel,
                        onPrimaryClick = onPrimaryClick,
                        onSecondaryClick = onSecondaryClick
                    )
                }
            }
        }
    }
}


@Composable
fun ImageHeader(type: OnboardingImageHeader) {
    // The when has no else, so each OnboardingImageHeader subtype must have a branch here.
    val mod = when (type) {
        is OnboardingImageHeader.Image -> Modifier
            .aspectRatio(3f)

        is OnboardingImageHeader.ProductIcon -> Modifier
            .padding(
                start = DesignTokens.iconPadding(),
                top = LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().topPadding),
            )
            .size(LookupUtils.layoutWidth(DlsAttributeStore.getSizeConfig().iconSize))
    }
    // fillMaxWidth is added after each branch's modifier. For Image, the 3:1 ratio makes a
    // 300-wide header 100 tall, and Crop trims the picture to fit. For ProductIcon, the earlier
    // size limits the width.
    Image(
        painter = painterResource(type.image),
        contentDescription = null,
        modifier = mod.fillMaxWidth(),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Draws count equal-width bars, one per step, and fills the first selected bars as progress.
 */
@Composable
fun DotIndicators(
    count: Int,
    selected: Int,
    modifier: Modifier
) {
    // Nothing is drawn for an empty count or a negative selection. A selection larger than count
    // is not clamped, so every bar is filled.
    if (count <= 0 || selected < 0) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(
            LookupUtils.layoutWidth(DlsAttributeStore.getLayoutConfig().indicatorSpacing)
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(count) { index ->
            val dotIndex = index + 1
            // Comparing the 1-based position with selected fills a prefix. For example, count 4
            // and selected 2 fill bars 1 and 2 and leave 3 and 4 inactive, and selected 0 fills
            // none.
            val isActive = dotIndex <= selected

            val dotColor = if (isActive) {
                LookupUtils.toColor(DlsAttributeStore.dlsAttribute.colors.brand.primary.main)
            } else {
                // If the container colors or their indicator value is null, the fixed
                // DefaultColors inactive color is used instead.
                DesignTokens.containerColors(DlsAttributeStore.dlsAttribute)?.indicator
                    ?.let { LookupUtils.toColor(it) }
                    ?: DefaultColors.IndicatorInactive
            }

            // With weight 1 and fill, each bar takes an equal share of the row width after
            // spacing. A corner radius equal to the height gives the bars fully rounded ends.
            Box(
                modifier = Modifier
                    .weight(1f, true)
                    .height(LookupUtils.layoutWidth(DlsAttributeStore.getSizeConfig().indicatorHeight))
                    .clip(RoundedCornerShape(LookupUtils.layoutWidth(DlsAttributeStore.getSizeConfig().indicatorHeight)))
                    .background(dotColor)
            )
        }
    }
}
