/*
 * Collects fixed, parameterless composable lambdas used as slots on the order screen: texts,
 * icons, a divider, status chips, sample list items, a footer and a shimmering loading skeleton.
 * Each lambda is held in a val, so every caller reuses the same instance. None of them reads state
 * or takes input, so each renders the same way every time.
 */
package app.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import footer.OrderListFooter
import ordercomponents.OrderExternalListItem
import ordercomponents.OrderExternalListItemCard
import ordercomponents.OrderStatusChips
import orderstatus.AllOrders
import orderstatus.CompletedOrders
import orderstatus.NewOrders
import orderstatus.ProcessingOrders
import orderstatus.ShippedOrders
import placeholder.LoadingPlaceholder
import shimmer.shimmerEffect

internal object OrderScreenLambdas {
    /**
     * Uses the same string resource as ButtonLambdas.Contained.
     */
    val ErrorDialog: @Composable () -> Unit = {
        Text(text = stringResource(2131953016))
    }
    val EmptyState: @Composable () -> Unit = {
        Icon(
            painter = painterResource(2131232956),
            contentDescription = "",
            modifier = Modifier.semantics { },
            tint = R0.u_2.b
        )
    }
    /**
     * Reserves 150dp of height with a loading placeholder.
     */
    val SpacerLarge: @Composable () -> Unit = {
        LoadingPlaceholder(Modifier.height(150.dp))
    }
    /**
     * Emits nothing. It can be passed wherever a slot must be supplied but should stay empty.
     * BlankSlot behaves the same way.
     */
    val EmptyBox: @Composable () -> Unit = { }
    /**
     * Shares its tint with ErrorText, which differs only in its string resource.
     */
    val InfoText: @Composable () -> Unit = {
        Text(text = stringResource(2131952193), color = R0.u_2.d)
    }
    /**
     * Uses the same drawable as IconNotice. Only the content description resource differs.
     */
    val IconBanner: @Composable () -> Unit = {
        Icon(painterResource(2131233081), stringResource(2131953188), tint = R0.u_2.h)
    }
    val BlankSlot: @Composable () -> Unit = { }
    val DividerLine: @Composable () -> Unit = {
        Divider(color = Color(0xFFF1F1F1), thickness = 1.dp)
    }
    /**
     * Lists the five status filters in display order with index 0, AllOrders, marked selected.
     * onSelected ignores taps, so the selection stays on the first chip.
     */
    val ChipList: @Composable () -> Unit = {
        OrderStatusChips(
            items = listOf(AllOrders, NewOrders, ProcessingOrders, ShippedOrders, CompletedOrders),
            selectedIndex = 0,
            onSelected = { }
        )
    }
    val ErrorText: @Composable () -> Unit = {
        Text(text = stringResource(2131952993), color = R0.u_2.d)
    }
    val IconHint: @Composable () -> Unit = {
        Icon(painterResource(2131233038), stringResource(2131953057), tint = R0.u_2.h)
    }
    /**
     * Built from a default-constructed OrderExternalListItemUiModel, so it shows whatever that
     * model's defaults hold.
     */
    val ItemPreview: @Composable () -> Unit = {
        OrderExternalListItem(OrderExternalListItemUiModel(), stringResource(2131954069), null)
    }
    val IconNotice: @Composable () -> Unit = {
        Icon(painterResource(2131233081), stringResource(2131953185), tint = R0.u_2.h)
    }
    /**
     * Like ItemPreview, this uses a default model, but it renders the card form and passes no
     * label string.
     */
    val ItemCard: @Composable () -> Unit = {
        OrderExternalListItemCard(OrderExternalListItemUiModel(), null)
    }

    // Shimmering skeleton shown while the pick-up point content loads.
    val PickUpPointLayout: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Header row in which SpaceBetween pushes two 114x16dp bars to opposite edges.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Modifiers apply in order. Because clip comes before shimmerEffect, whatever the
                // shimmer draws is bounded by the 10dp-rounded shape.
                Box(Modifier.width(114.dp).height(16.dp).clip(RoundedCornerShape(10.dp)).shimmerEffect())
                Box(Modifier.width(114.dp).height(16.dp).clip(RoundedCornerShape(10.dp)).shimmerEffect())
            }
            // Same colour and 1dp thickness as DividerLine, written inline.
            Divider(color = Color(0xFFF1F1F1), thickness = 1.dp)
            // Three full-width blocks of 52, 88 and 104dp with 20dp corners make up the body of
            // the skeleton.
            Box(Modifier.fillMaxWidth().height(52.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            Box(Modifier.fillMaxWidth().height(88.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            Box(Modifier.fillMaxWidth().height(104.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            Divider(color = Color(0xFFF1F1F1), thickness = 1.dp)
            // Closing row with one bar. The Column has seven children: 16+1+52+88+104+1+16 =
            // 278dp. Six 6dp gaps add 36dp and the vertical padding adds 32dp, for 346dp in total.
            Row {
                Box(Modifier.width(114.dp).height(16.dp).clip(RoundedCornerShape(20.dp)).shimmerEffect())
            }
        }
    }
    /**
     * Draws OrderListFooter with its default arguments.
     */
    val ScreenFooter: @Composable () -> Unit = {
        OrderListFooter()
    }
}
