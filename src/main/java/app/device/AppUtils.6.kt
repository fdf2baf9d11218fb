/*
 * Gathers helpers for order screens: a lookup that maps a feedback key string to the event keys it
 * reports under, Compose views for delivery details, an edit reason and an order item card, and
 * two index scanners that trim whitespace from a substring range. showOrderItem builds the card
 * from an OrderItemUiModel and, from the edited flag and readOnly, ends it with either the reason
 * box from showFilledReason, an edit-quantity button, or nothing. showDeliveryInfo stacks
 * label-value rows through showLabeledValue. The views keep no state of their own: colors, radii
 * and spacings are read from DlsAttributeStore and DesignTokens each time they compose, and clicks
 * go back out through the caller's callbacks.
 */
package app.device

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.dls.parseColor
import app.dls.toDp
import app.order.ui.OrderIdText
import app.order.ui.roundedBorder
import app.style.AppTypography
import app.style.ColorDefaults
import app.typography.TypographyKt
import app.ui.compose.BliButtonInput
import app.util4.AppUtils2
import app.util4.LanguageManager
import app.util4.NotificationHelper
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.SellerFeedbackV2KeyEvent
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import java.util.Date
import kotlin.jvm.internal.m_2

object AppUtils {

    /**
     * Matching is exact and case-sensitive, so "product_create" falls to the else branch. Every
     * branch fills keyEvent and anotherKeys with the same list.
     */
    fun resolveFeedbackKeyEvent(key: String): SellerFeedbackV2KeyEvent {
        return when (key) {
            "PROMO_DISCOUNT_CREATE" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("PROMO_DISCOUNT_CREATE_V2"),
                    anotherKeys = listOf("PROMO_DISCOUNT_CREATE_V2")
                )
            }

            "PRODUCT_CREATE" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("PRODUCT_CREATE_V2"),
                    anotherKeys = listOf("PRODUCT_CREATE_V2")
                )
            }

            "PROMO_DISCOUNT_LISTING" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("PROMO_DISCOUNT_LISTING_V2"),
                    anotherKeys = listOf("PROMO_DISCOUNT_LISTING_V2")
                )
            }

            "PRODUCT_EDIT" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("PRODUCT_EDIT_V2"),
                    anotherKeys = listOf("PRODUCT_EDIT_V2")
                )
            }

            "MERCHANT_VOUCHER_LISTING" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("MERCHANT_VOUCHER_LISTING_V2"),
                    anotherKeys = listOf("MERCHANT_VOUCHER_LISTING_V2")
                )
            }

            "MERCHANT_VOUCHER_CREATE" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("MERCHANT_VOUCHER_CREATE_V2"),
                    anotherKeys = listOf("MERCHANT_VOUCHER_CREATE_V2")
                )
            }

            "MORE_MENU" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("MOBILE_MORE_LANDING_V2"),
                    anotherKeys = listOf("MOBILE_MORE_LANDING_V2")
                )
            }

            "RETURN_LANDING" -> {
                // This is the only key that maps to two events. Both lists keep the same two
                // entries in the same order.
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf(
                        "RETURN_LANDING_SOLUTION_V2",
                        "RETURN_LANDING_CHALLENGES"
                    ),
                    anotherKeys = listOf(
                        "RETURN_LANDING_SOLUTION_V2",
                        "RETURN_LANDING_CHALLENGES"
                    )
                )
            }

            "SETTLEMENT" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("SETTLEMENT_LANDING_V2"),
                    anotherKeys = listOf("SETTLEMENT_LANDING_V2")
                )
            }

            "STORE_PIC_SUPPORT" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("STORE_PIC_SUPPORT"),
                    anotherKeys = listOf("STORE_PIC_SUPPORT")
                )
            }

            "CNC_ACCEPT_ORDER" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("ACCEPT_ORDER_CNC"),
                    anotherKeys = listOf("ACCEPT_ORDER_CNC")
                )
            }

            "CNC_CANCEL_ORDER" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("CANCEL_ORDER_CNC"),
                    anotherKeys = listOf("CANCEL_ORDER_CNC")
                )
            }

            "CNC_COMPLETE_ORDER" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("COMPLETE_ORDER_CNC"),
                    anotherKeys = listOf("COMPLETE_ORDER_CNC")
                )
            }

            "CNC_SCAN_PICKUP_CODE" -> {
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf("SCAN_PICKUP_CODE_CNC"),
                    anotherKeys = listOf("SCAN_PICKUP_CODE_CNC")
                )
            }

            else -> {
                // Unmatched keys still get one element in each list rather than empty lists.
                // Callers that check size alone cannot tell this result from a match.
                SellerFeedbackV2KeyEvent(
                    keyEvent = listOf(""),
                    anotherKeys = listOf("")
                )
            }

        }
    }

    /**
     * Emits five label-value rows in a fixed order, each label taken from string resources. Only
     * the due date is reformatted; the other four strings are shown as passed.
     */
    @Composable
    fun showDeliveryInfo(
        modifier: Modifier,
        shippingType: String,
        logisticName: String,
        logisticServiceType: String,
        logisticServiceName: String,
        dropDueDate: Date
    ){
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            showLabeledValue(
                null,
                stringResource(R.string.text_homepage_need_attention_card_order_card_shipping_type),
                shippingType
            )
            showLabeledValue(
                null,
                stringResource(R.string.text_homepage_need_attention_card_order_card_logistic_name),
                logisticName
            )
            showLabeledValue(
                null,
                stringResource(R.string.text_homepage_need_attention_card_order_card_logistic_service_type),
                logisticServiceType
            )
            showLabeledValue(
                null,
                stringResource(R.string.text_homepage_need_attention_card_order_card_logistic_service_name),
                logisticServiceName
            )
            // The timestamp in milliseconds is formatted with the current app language. The
            // pattern keeps a trailing space, so a due date reads like "05 Mar 2024, 14.30 " with
            // the space at the end.
            showLabeledValue(
                null,
                stringResource(R.string.text_homepage_need_attention_card_order_card_due_data),
                NotificationHelper.formatTimestamp(
                    dropDueDate.time,
                    "dd MMM yyyy, HH.mm ",
                    LanguageManager.getLanguage()
                )
            )
        }
    }

    /**
     * Returns the exclusive end index after stepping back over trailing whitespace, never moving
     * below start. For "  ab  " with start 0 and end 6, indices 5 and 4 are spaces, so it returns
     * 4. Callers must keep 0 <= start <= end <= length, or indexing throws.
     */
    inline fun findTrimmedEnd(
        start: Int,
        end: Int,
        value: String
    ): Int {
        var currentEnd = end
        // Checking currentEnd > start first stops the scan before it reads value[start - 1]. An
        // all-whitespace range therefore collapses to start.
        while (currentEnd > start && value[currentEnd - 1].isWhitespace()) {
            currentEnd--
        }
        return currentEnd
    }

    /**
     * Lays out one row as label, colon and value. The colon takes only its own width, and the
     * remaining width is split by weights 0.4 and 0.5, which gives the label 4/9 and the value
     * 5/9.
     */
    @Composable
    fun showLabeledValue(modifier: Modifier?, text: String, value: String) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With fill set to true the label keeps its full share even when its text is short, so
            // colons line up across rows with the same width.
            Text(
                text = text,
                modifier = Modifier.weight(1f / 2.5f, true),
                color = ColorDefaults.labelTextColor,
                style = AppTypography.typography.j,
            )
            Text(
                text = ": ",
                modifier = Modifier.wrapContentWidth(),
                style = AppTypography.typography.j
            )
            Text(
                text = value,
                modifier = Modifier.weight(1f / 2f, true),
                color = ColorDefaults.valueTextColor,
                style = AppTypography.typography.j
            )
        }
    }

    /**
     * Mirror of findTrimmedEnd that moves start forward past leading whitespace, never beyond end.
     * For "  ab  " with start 0 and end 6 it returns 2; used with findTrimmedEnd this gives the
     * range [2, 4), which is "ab". An all-whitespace range returns end.
     */
    inline fun findTrimmedStart(
        start: Int,
        end: Int,
        value: String
    ): Int {
        var currentStart = start
        while (currentStart < end && value[currentStart].isWhitespace()) {
            currentStart++
        }
        return currentStart
    }

    /**
     * Draws the reason inside a filled, rounded box that uses the core error color, with the text
     * in the error text color.
     */
    @Composable
    fun showFilledReason(
        modifier: Modifier?,
        reason: String
    ) {
        // Returns before emitting anything, so the caller's layout gets no empty box and no extra
        // spacing from an empty Column.
        if (AppUtils2.isBlankString(reason)) {
            return
        }

        // Background is applied before padding, so the fill covers the padding area and the text
        // sits inset inside it. If coreColors is null, the ?. hands null to parseColor.
        Column(
            modifier = Modifier.testTag("column_filled_reason")
                .background(
                    parseColor(DesignTokens.coreColors(DlsAttributeStore.dlsAttribute)?.coreError),
                    RoundedCornerShape(toDp(DlsAttributeStore.alertProperties.alertMainColor))
                )
                .padding(toDp(DlsAttributeStore.buttonProperties.buttonBorderRadius)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = reason,
                modifier = Modifier.fillMaxWidth(1f),
                style = TypographyKt.typography.j,
                color = DesignTokens.errorTextColor(DlsAttributeStore.dlsAttribute)
            )
        }
    }

    /**
     * Renders one order item card: image, ids, product name, notes and quantity section, and
     * price, followed by an optional footer. onProductClick defaults to a no-op, while onSelect
     * must be supplied.
     */
    @Composable
    fun showOrderItem(
        model: OrderItemUiModel,
        config: ImageConfig,
        onProductClick: (item: OrderItemUiModel) -> Unit = {},
        onSelect: (item: OrderItemUiModel) -> Unit,
        readOnly: Boolean = false
    ) {
        // The order of modifiers sets the layers: the outer vertical padding sits outside the
        // border, the background is drawn inside the border, and the last padding insets the
        // content. Reordering them would move the border or the fill.
        Column(
            modifier = Modifier.fillMaxWidth(1f)
                .padding(vertical = toDp(DlsAttributeStore.buttonProperties.buttonVerticalSpacing))
                .roundedBorder(
                    DesignTokens.borderWidth(),
                    DesignTokens.borderColor(DlsAttributeStore.dlsAttribute),
                    RoundedCornerShape(toDp(DlsAttributeStore.alertProperties.alertMainColor))
                )
                .background(
                    parseColor(DesignTokens.coreColors(DlsAttributeStore.dlsAttribute)?.coreBackground),
                    RectangleShape
                )
                .padding(
                    horizontal = DesignTokens.horizontalPadding(),
                    vertical = toDp(DlsAttributeStore.buttonProperties.buttonHorizontalSpacing)
                ),
            verticalArrangement = Arrangement.spacedBy(toDp(DlsAttributeStore.buttonProperties.buttonBorderRadius)),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    toDp(DlsAttributeStore.buttonProperties.buttonHorizontalSpacing)
                ),
                verticalAlignment = Alignment.Top
            ) {
                m_2.J(null, model.getOrderItemImageUrl(), 0f, config)
                Column(
                    verticalArrangement = Arrangement.spacedBy(
                        toDp(DlsAttributeStore.buttonProperties.buttonVerticalSpacing)
                    ),
                    horizontalAlignment = Alignment.Start
                ) {
                    OrderIdText(model.getOrderIdAndItemId())
                    m_2.K(content = model.getOrderProductName())
                    // The notes part shows only when the model has non-empty order notes. A click
                    // hands the whole model to onSelect, not a copy with changes.
                    showNoteSection(
                        modifier = null,
                        quantity = model.getProductQuantity(),
                        initialQuantity = model.getProductInitialQuantity(),
                        displayVar = model.getOrderNotes().isNotEmpty(),
                        onClick = {
                            onSelect.invoke(model)
                        }
                    )
                    DiscountedPrice(
                        null,
                        false,
                        model.getProductQuantity(),
                        model.getCurrentPrice(),
                        model.getOriginalPrice(),
                        model.getProductDiscount(),
                        false
                    )
                }
            }
            // Three outcomes: an edited item that is not read-only shows its reason; an unedited
            // item that is not read-only shows the edit-quantity button; read-only shows neither.
            // An edited item with a blank reason shows nothing, because showFilledReason returns
            // early.
            if (model.getEdited() && !readOnly) {
                showFilledReason(null, model.getReason())
            } else if (!readOnly) {
                // The test tag "b_edit_quantity" lets UI tests find this button. Tapping it passes
                // the model to onProductClick.
                m_2.b(
                    modifier = Modifier.testTag("b_edit_quantity")
                        .fillMaxWidth(1f),
                    buttonInput = BliButtonInput(
                        text = stringResource(R.string.label_edit_quantity),
                        buttonType = 1,
                        buttonSize = 1
                    ),
                    onClick = { onProductClick.invoke(model) }
                )
            }
        }
    }
}
