/*
 * Draws the detail block for one package inside a lazy list: the class captures the package, item,
 * history and shipping models when it is constructed, and lays them out when Compose invokes it as
 * a LazyItemScope lambda. Content runs top to bottom through a header, a deadline and note box, an
 * optional history card, an optional input field, a shipping box with the item list, and customer
 * contacts, with thick dividers between them. The text field is the only place here that writes
 * state, into the caller-owned itemImage. History and customer actions go out through callbacks
 * together with viewModel, and item taps go to onItemClick through PackageItemList. Predicate
 * methods on packageInfo and viewModel decide which sections appear.
 */
package app.order.detail3

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.LegacyTheme
import app.ui.components.AppTextField
import app.ui.components.CustomerInfoSection
import app.ui.components.OrderHistoryCard
import app.ui.components.OrderItemSummary
import app.ui.components.PackageItemList
import app.ui.components.ResponseCountdown
import app.ui.components.SectionHeader
import app.ui.components.SectionHeaderStyle
import app.ui.components.cardStyle
import app.ui.components.inputValueOf
import app.util.DateUtils
import app.util.LocaleProvider
import app.util.formatCurrency
import app.util.toCountdownDuration
import com.midarix.blibli.mta.order.model.dto.OrderExternalHistoryItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import java.util.Date

/**
 * The opt-in is needed for testTagsAsResourceId, which several modifiers below set so that test
 * tags are exposed as resource ids to UI automation. The class implements the function type
 * itself, so an instance can be passed wherever lazy item content is expected. All inputs are
 * fixed vals, so a new instance is needed to show changed data, except itemImage, which is a
 * shared MutableState.
 */
@OptIn(ExperimentalComposeUiApi::class)
class PackageItemContent(
    val viewModel: ContactSellerAction,
    val packageInfo: OrderExternalPackageInfoUiModel,
    val callbacks: (Any, ContactSellerAction) -> Unit,
    val historyItem: OrderExternalHistoryItemUiModel?,
    val itemDetail: OrderExternalItemDetailUiModel,
    val itemImage: MutableState<String>,
    val packageDetail: OrderExternalPackageDetailUiModel,
    val onItemClick: (OrderExternalPackageItemUiModel) -> Unit,
    val showDetails: Boolean,
    val context: Context
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(item: LazyItemScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The badge row appears only for orders flagged by stockHolmOrder; otherwise no space
            // is reserved for it.
            if (packageInfo.stockHolmOrder) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(2131233038),
                        contentDescription = stringResource(2131953057)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(2131952993),
                        color = LegacyTheme.colors.primary,
                        style = LegacyTheme.typography.caption
                    )
                }
            }
            // SpaceBetween places the package id title at the start and the item summary at the
            // end of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The package id is substituted into a formatted string resource rather than shown
                // bare.
                Text(
                    text = stringResource(2131954069, packageInfo.packageId),
                    modifier = Modifier.semantics { testTagsAsResourceId = true },
                    color = Color.Black,
                    style = AppTheme.typography.title
                )
                OrderItemSummary.Content(
                    Modifier.semantics { testTagsAsResourceId = true },
                    itemDetail.orderExternalItemUiModel
                )
            }
            // Two checks apply: hasResponseRecommendation decides whether the pill is shown at
            // all, and isValidResponseRecommendation decides between a dash placeholder and a live
            // countdown.
            if (packageInfo.hasResponseRecommendation()) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(2131100118))
                        .padding(4.dp)
                ) {
                    Text(
                        text = stringResource(2131954644),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.captionBold
                    )
                    if (!packageInfo.isValidResponseRecommendation()) {
                        Text(
                            text = " -",
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.caption
                        )
                    } else {
                        // The remaining time is the timestamp minus the current clock in
                        // milliseconds, taken when this runs. For example, a deadline 90,000 ms
                        // ahead passes 90000 to toCountdownDuration, and a past deadline passes a
                        // negative value. A null timestamp passes null through the let call.
                        val fastFulfillmentTimestamp = packageInfo.fastFulfillmentTimestamp
                        ResponseCountdown(
                            toCountdownDuration(fastFulfillmentTimestamp?.let { it.time - Date().time })
                        ) { remainingTime ->
                            Text(text = remainingTime)
                        }
                    }
                }
            }
            // The deadline and note box uses label weight 1f and value weight 1.5f, so labels take
            // 1 / (1 + 1.5) = 40% of the row width and values take 60%.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(4.dp))
                    .background(colorResource(2131100101))
                    .padding(8.dp)
            ) {
                Row {
                    Text(
                        text = stringResource(2131952016),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.body
                    )
                    // An invalid auto-cancel deadline shows a bold warning-coloured dash, so the
                    // row keeps its layout even when there is no time to show.
                    if (!packageInfo.isValidAutoCancel()) {
                        Text(
                            text = "-",
                            modifier = Modifier.weight(1.5f),
                            color = AppTheme.colors.textWarning,
                            style = AppTheme.typography.bodyBold
                        )
                    } else {
                        val autoCancelTimestamp = packageInfo.autoCancelTimestamp
                        Column(modifier = Modifier.weight(1.5f)) {
                            // Both the deadline and the current time are converted to calendars so
                            // they can be compared by day and by year.
                            val calendar = DateUtils.toCalendar(autoCancelTimestamp)
                            val now = DateUtils.toCalendar(Date())
                            // Today shows only the time; other dates add the year only when it differs
                            if (DateUtils.isSameDay(calendar, now)) {
                                // Only the HH.mm time is inserted into a string resource template.
                                // A deadline later today at 14:05 renders 14.05 inside that
                                // template.
                                Text(
                                    text = stringResource(
                                        2131952018,
                                        DateUtils.formatDate(autoCancelTimestamp, "HH.mm", LocaleProvider.getLocale())
                                    ),
                                    color = AppTheme.colors.textWarning,
                                    style = AppTheme.typography.bodyBold
                                )
                            } else if (!DateUtils.isDifferentYear(calendar, now)) {
                                // This branch uses formatTimestamp with the epoch millis, unlike
                                // the same-day branch, which passes the Date itself to formatDate.
                                // The pattern gives day, abbreviated month in the current locale,
                                // and time.
                                Text(
                                    text = DateUtils.formatTimestamp(
                                        autoCancelTimestamp?.time,
                                        "dd MMM, HH.mm",
                                        LocaleProvider.getLocale()
                                    ),
                                    color = AppTheme.colors.textWarning,
                                    style = AppTheme.typography.bodyBold
                                )
                            } else {
                                Text(
                                    text = DateUtils.formatTimestamp(
                                        autoCancelTimestamp?.time,
                                        "dd MMM yyyy, HH.mm",
                                        LocaleProvider.getLocale()
                                    ),
                                    color = AppTheme.colors.textWarning,
                                    style = AppTheme.typography.bodyBold
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row {
                    Text(
                        text = stringResource(2131953797),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.body
                    )
                    // The customer note is shown as given, with no empty-value fallback, unlike
                    // the deadline row.
                    Text(
                        text = packageInfo.customerNote,
                        modifier = Modifier.weight(1.5f),
                        style = AppTheme.typography.body
                    )
                }
            }
            // Copying the property to a local gives a stable reference that the null check
            // narrows, so OrderHistoryCard receives a non-null history.
            val history = historyItem
            if (history != null) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        text = stringResource(2131953950),
                        color = Color.Black,
                        style = AppTheme.typography.title
                    )
                    // The whole card is clickable and sends PackageAction.OpenHistory with
                    // viewModel to callbacks, so the caller decides what opening history means.
                    Card(
                        modifier = Modifier
                            .cardStyle()
                            .clickable(onClick = { callbacks(PackageAction.OpenHistory, viewModel) })
                            .semantics { testTagsAsResourceId = true },
                        elevation = 4.dp
                    ) {
                        OrderHistoryCard(history, packageInfo, viewModel)
                    }
                }
            }
        }
        // The input section and its leading divider appear only when viewModel allows it. The same
        // string resource serves as section title, field label and placeholder.
        if (viewModel.shouldShowInputSection()) {
            Divider(color = colorResource(2131100816), thickness = 4.dp)
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(2131954161),
                    color = Color.Black,
                    style = AppTheme.typography.title
                )
                // The field reads through inputValueOf(itemImage) and writes each edit straight
                // back to itemImage.value. Because the state belongs to the caller, typed text
                // persists across recompositions of this item, and any other reader of itemImage
                // sees the update.
                AppTextField(
                    label = stringResource(2131954161),
                    placeholder = stringResource(2131954161),
                    value = inputValueOf(itemImage),
                    onValueChange = { itemImage.value = it },
                    leadingIcon = 2131232512
                )
            }
        }
        // This divider is always drawn, so it separates the shipping section even when the input
        // section is hidden.
        Divider(color = colorResource(2131100816), thickness = 4.dp)
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(2131232985),
                    contentDescription = stringResource(2131955001)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(2131955001),
                    color = Color.Black,
                    style = AppTheme.typography.title
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The bordered box holds label and value pairs with equal weights, so each side takes
            // half the row width.
            Column(
                modifier = Modifier
                    .border(1.dp, colorResource(2131100816), RoundedCornerShape(8.dp))
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // A booking number is shown only when it is non-empty and the package uses
                // dropship delivery. An empty id hides the row even for dropship.
                if (packageInfo.bookingId.length > 0 && packageInfo.isDropshipDelivery()) {
                    Row {
                        Text(
                            text = stringResource(2131952084),
                            modifier = Modifier.weight(1f),
                            color = AppTheme.colors.textTertiary,
                            style = AppTheme.typography.body
                        )
                        Text(
                            text = packageInfo.bookingId,
                            modifier = Modifier.weight(1f),
                            style = AppTheme.typography.body
                        )
                    }
                }
                // The airway bill row is hidden while the number is an empty string.
                if (packageInfo.orderExternalPackageShippingInfoUiModel.airwayBillNumber.length > 0) {
                    Row {
                        Text(
                            text = stringResource(2131953728),
                            modifier = Modifier.weight(1f),
                            color = AppTheme.colors.textTertiary,
                            style = AppTheme.typography.body
                        )
                        Text(
                            text = packageInfo.orderExternalPackageShippingInfoUiModel.airwayBillNumber,
                            modifier = Modifier.weight(1f),
                            style = AppTheme.typography.body
                        )
                    }
                }
                // With the delivery icon present, the label is centred against the taller icon
                // row. Without it, both texts align to the top, so a wrapped courier name grows
                // downward from the label's baseline row.
                Row(
                    verticalAlignment = if (!packageInfo.shouldShowTwoHourDeliveryIcon()) {
                        Alignment.Top
                    } else {
                        Alignment.CenterVertically
                    }
                ) {
                    Text(
                        text = stringResource(2131953333),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textTertiary,
                        style = AppTheme.typography.body
                    )
                    if (packageInfo.shouldShowTwoHourDeliveryIcon()) {
                        // The inner row takes the value half of the outer row; inside it the
                        // courier name takes whatever width is left after the icon and an 8 dp
                        // gap.
                        Row(modifier = Modifier.weight(1f)) {
                            Image(
                                painter = painterResource(2131232471),
                                contentDescription = "2hd image logo"
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = packageInfo.orderExternalPackageShippingInfoUiModel.currentLogisticName,
                                modifier = Modifier.weight(1f),
                                style = AppTheme.typography.body
                            )
                        }
                    } else {
                        Text(
                            text = packageInfo.orderExternalPackageShippingInfoUiModel.currentLogisticName,
                            modifier = Modifier.weight(1f),
                            style = AppTheme.typography.body
                        )
                    }
                }
                // The pickup point row has no condition and is shown even when the name is empty.
                Row {
                    Text(
                        text = stringResource(2131954165),
                        modifier = Modifier.weight(1f),
                        color = AppTheme.colors.textTertiary,
                        style = AppTheme.typography.body
                    )
                    Text(
                        text = packageInfo.orderExternalPackageShippingInfoUiModel.pickupPointName,
                        modifier = Modifier.weight(1f),
                        style = AppTheme.typography.body
                    )
                }
                // shippingCost is turned into a string and handed with context to formatCurrency,
                // which produces the displayed amount.
                if (packageInfo.shouldShowShippingCostAndInsuranceAndInsured()) {
                    Row {
                        Text(
                            text = stringResource(2131955003),
                            modifier = Modifier.weight(1f),
                            color = AppTheme.colors.textTertiary,
                            style = AppTheme.typography.body
                        )
                        Text(
                            text = formatCurrency(
                                context,
                                packageInfo.orderExternalPackageShippingInfoUiModel.shippingCost.toString()
                            ),
                            modifier = Modifier.weight(1f),
                            style = AppTheme.typography.body
                        )
                    }
                }
                // This row uses the same label and amount as the one above; which of the two
                // appears depends on packageInfo's two predicates.
                if (packageInfo.shouldShowShippingCost()) {
                    Row {
                        Text(
                            text = stringResource(2131955003),
                            modifier = Modifier.weight(1f),
                            color = AppTheme.colors.textTertiary,
                            style = AppTheme.typography.body
                        )
                        Text(
                            text = formatCurrency(
                                context,
                                packageInfo.orderExternalPackageShippingInfoUiModel.shippingCost.toString()
                            ),
                            modifier = Modifier.weight(1f),
                            style = AppTheme.typography.body
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The small header introduces the item list that follows it.
            SectionHeader(
                text = stringResource(2131953442),
                type = SectionHeaderStyle.Small,
                modifier = Modifier.semantics { testTagsAsResourceId = true }
            )
            // PackageItemList receives both package models, the item tap handler and the
            // showDetails flag unchanged, so how much item detail is shown is decided by the
            // caller.
            PackageItemList(packageInfo, packageDetail, onItemClick, showDetails)
        }
        // A full-width divider sits outside the padded column, so it spans the item edge to edge
        // like the others.
        Divider(color = colorResource(2131100816), thickness = 4.dp)
        // The customer section is always shown. The second argument is fixed to true, and contact
        // is enabled by viewModel.isContactEnabled(). The call and chat lambdas wrap packageInfo
        // in PackageAction.CallCustomer or PackageAction.ChatCustomer and send it with viewModel
        // through callbacks.
        CustomerInfoSection(
            packageInfo.orderExternalPackageCustomerInfoUiModel,
            true,
            viewModel.isContactEnabled(),
            { callbacks(PackageAction.CallCustomer(packageInfo), viewModel) },
            { callbacks(PackageAction.ChatCustomer(packageInfo), viewModel) }
        )
    }
}
