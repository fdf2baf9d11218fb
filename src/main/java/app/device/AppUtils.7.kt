/*
 * Collects Compose UI pieces for package, price, discussion and logistic-option screens as
 * functions on one object. Each function reads colors, spacing and typography from
 * DlsAttributeStore and DlsTheme, converts token values with TokenConverters, and hands inner
 * layout to helper composables such as QuantityItems, packageItems or LogisticOptionContent. The
 * object keeps no state of its own, and every function must run inside a composition because it
 * calls stringResource or other composables.
 */
package app.device

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import automation.setTestId
import cnc.PackageActionHandler
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel
import com.midarix.blibli.mta.directreturn.model.LogisticOption
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.syvilia.model.SyviLiaUiModel
import app.ui.compose.BadgeInput
import app.ui.compose.LookupUtils
import lambdas.DateRangeContent
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import summary.SummaryState
import theme.AppTheme
import theme.DlsTheme
import tokens.TokenConverters
import app.style.AppTypography
import app.util4.AppUtils2
import app.util4.NumberFormatUtils

object AppUtils {

    /**
     * Row with an optional clickable "see note" text followed by the quantity flow row.
     * The row always uses the plain [Modifier].
     */
    @Composable
    fun SeeNoteRow(
        modifier: Modifier,
        count: Int,
        totalCount: Int,
        showSeeNote: Boolean,
        onSeeNoteClick: () -> Unit,
    ) {
        // The note text and arrow come before the quantity items in one row, so when showSeeNote
        // is false the quantity items start at the row's leading edge.
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (showSeeNote) {
                Text(
                    text = stringResource(2131954823),
                    modifier = Modifier.setTestId("tv_see_note").composed {
                        Modifier.clickable(onClick = onSeeNoteClick)
                    },
                    color = DesignTokens.actionTextColor(DlsAttributeStore.dlsAttribute),
                    style = DlsTheme.typography.j,
                )
                ArrowIcon(0L)
            }
            QuantityFlowRow(count, totalCount)
        }
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun QuantityFlowRow(count: Int, totalCount: Int) {
        // A full-width flow row lets the quantity items wrap onto further lines when they do not
        // fit on one.
        FlowRow(
            modifier = Modifier.fillMaxWidth(1.0f),
            verticalArrangement = Arrangement.Center,
        ) {
            QuantityItems(count, totalCount)
        }
    }

    @Composable
    fun PackageList(
        actions: PackageActionHandler,
        paddingValues: PaddingValues,
        model: AlteZaDetailCreatePackageUiModel,
        config: ImageConfig,
    ) {
        // Modifier order matters here: the caller's padding is applied first, then the token-based
        // horizontal and vertical padding, and the background last, so the neutral color fills
        // only the area inside both paddings.
        LazyColumn(
            modifier = Modifier
                .padding(paddingValues)
                .padding(
                    horizontal = DesignTokens.horizontalPadding(),
                    vertical = TokenConverters.toDp(DlsAttributeStore.spacing().small()),
                )
                .background(
                    TokenConverters.toColor(DesignTokens.neutralColor(DlsAttributeStore.dlsAttribute)?.color()),
                    RectangleShape,
                ),
        ) {
            // Items are emitted lazily from the model, and the action handler is passed through
            // with them.
            packageItems(model, config, actions)
        }
    }

    @Composable
    fun InfoLabel(modifier: Modifier, label: String, value: String, isSelected: Boolean) {
        // Selected labels use the primary selected text color. Otherwise the safe call yields null
        // when neutralColor returns null, and that null is what TokenConverters.toColor receives.
        val color = if (isSelected) {
            TokenConverters.toColor(
                DlsAttributeStore.dlsAttribute.colors().selected().text().primary()
            )
        } else {
            TokenConverters.toColor(
                DesignTokens.neutralColor(DlsAttributeStore.dlsAttribute)?.color()
            )
        }
        // The label content is wrapped in AppTheme so that InfoLabelContent reads this theme's
        // values.
        AppTheme {
            InfoLabelContent(modifier, color, label, value)
        }
    }

    @Composable
    fun SummarySection(state: SummaryState) {
        DlsAttributeStore.attribute()
        AppTheme {
            SummaryContent(state)
        }
    }

    /**
     * Shows the price and, when the original price differs, the struck-through original price
     * with a discount badge. The badge is left out when there is no discount.
     */
    @Composable
    fun DiscountedPrice(
        modifier: Modifier,
        showOriginalPrice: Boolean,
        labelRes: Int,
        price: Double,
        originalPrice: Double?,
        discount: Double?,
        showDiscount: Boolean,
    ) {
        DlsAttributeStore.attribute()
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(
                TokenConverters.toDp(DlsAttributeStore.spacing().small())
            ),
        ) {
            // Both texts use the same format resource. A null originalPrice is formatted as zero,
            // but that text is shown only when originalPrice is non-null.
            val priceText = stringResource(2131954729, NumberFormatUtils.formatPrice(price))
            val originalPriceText = stringResource(
                2131954729,
                NumberFormatUtils.formatPrice(AppUtils2.orZero(originalPrice)),
            )
            Text(
                text = priceText,
                color = DesignTokens.primaryTextColor(DlsAttributeStore.dlsAttribute),
                style = DlsTheme.typography.h,
            )
            // The struck-through row is shown only when originalPrice is present and differs from
            // price.
            if (originalPrice != null && originalPrice != price) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(
                        TokenConverters.toDp(DlsAttributeStore.spacing().small())
                    ),
                ) {
                    Text(
                        text = originalPriceText,
                        color = LookupUtils.secondaryTextColor(DlsAttributeStore.dlsAttribute),
                        textDecoration = TextDecoration.LineThrough,
                        style = AppTypography.captionStyle(DlsTheme.typography),
                    )
                    // This return leaves DiscountedPrice itself, not just the row. For example, a
                    // discount of null or 0.0 becomes 0.0 through orZero, so the badge is never
                    // built.
                    if (AppUtils2.orZero(discount) <= 0.0) {
                        return
                    }
                    // The discount is rounded to a whole number using the default locale, so a
                    // discount of 12.6 gives "Disc 13%".
                    val discountText = "Disc " + String.format("%.0f", discount) + '%'
                    DateRangeContent.Badge(badge = BadgeInput(5, 1, 0, 48, discountText))
                }
            }
        }
    }

    @Composable
    fun DiscussionItem(discussion: SyviLiaUiModel) {
        // The row, spacer and question text are emitted as siblings into the caller's layout, so
        // the caller's container decides how they are stacked.
        Row(
            modifier = Modifier
                .fillMaxWidth(1.0f)
                .padding(horizontal = TokenConverters.toDp(DlsAttributeStore.spacing().medium())),
        ) {
            Text(
                text = discussion.askerName,
                modifier = Modifier.padding(end = TokenConverters.toDp(DlsAttributeStore.spacing().small())),
                color = LookupUtils.secondaryTextColor(DlsAttributeStore.dlsAttribute),
                style = AppTypography.titleStyle(DlsTheme.typography),
            )
        }
        Spacer(Modifier.height(TokenConverters.toDp(DlsAttributeStore.spacing().extraSmall())))
        // The question is cut to two lines with an ellipsis. It uses the same medium horizontal
        // padding as the asker row, so the two line up.
        Text(
            text = discussion.maskedQuestion,
            modifier = Modifier.padding(horizontal = TokenConverters.toDp(DlsAttributeStore.spacing().medium())),
            color = DesignTokens.primaryTextColor(DlsAttributeStore.dlsAttribute),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = DlsTheme.typography.j,
        )
    }

    /**
     * If the caller omits extraActionText, its default is read from a string resource during
     * composition. logisticOption and isExtraActionVisible default to null and false.
     */
    @Composable
    fun LogisticOptionCard(
        modifier: Modifier,
        index: Int,
        title: String,
        description: String?,
        isSelected: Boolean,
        onClick: () -> Unit,
        extraActionText: String = stringResource(2131955548),
        onExtraActionClick: () -> Unit,
        logisticOption: LogisticOption? = null,
        isExtraActionVisible: Boolean = false,
    ) {
        // A damping ratio of 1.0 makes size changes settle without bouncing, and the stiffness is
        // 1500.
        Surface(
            modifier = modifier
                .setTestId("card_rb_child_replacement")
                .animateContentSize(spring(dampingRatio = 1.0f, stiffness = 1500.0f)),
        ) {
            // Arguments are passed by position in an order that differs from this function's
            // parameter order, so changing either signature means matching every position again.
            LogisticOptionContent(
                description,
                isSelected,
                logisticOption,
                isExtraActionVisible,
                index,
                title,
                onClick,
                onExtraActionClick,
                extraActionText,
            )
        }
    }

}
