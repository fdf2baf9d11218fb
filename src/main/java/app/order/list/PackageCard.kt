package app.order.list

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel

/**
 * One package of the order list: its package id, then the first order item (order number, product, quantity and
 * status). A tap on the card hands the package to [onClickOrder] (the order detail). A package with more items shows
 * the "see more" action, which reports the package id to [trackClickSeeOtherOrder] and hands the package to
 * [onClickOtherOrderItem]. [config] and [cardState] are the list's image settings and bottom sheet, passed through
 * by the list row (the card draws no image and opens no sheet).
 */
@Composable
fun PackageCard(
    model: OrderExternalPackageUiModel,
    config: ImageConfig,
    onClickOrder: (OrderExternalPackageUiModel) -> Unit,
    onClickOtherOrderItem: (OrderExternalPackageUiModel) -> Unit,
    trackClickSeeOtherOrder: (String) -> Unit,
    cardState: ModalBottomSheetState,
    modifier: Modifier,
) {
    Card(
        modifier = modifier.clickable { onClickOrder(model) },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(1.dp, Color(0xFFE0E0E0)),
    ) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(text = model.packageId)
            model.orderItems.firstOrNull()?.let { first ->
                Text(text = first.orderNo)
                Text(text = first.orderExternalItemUiModel.productName)
                Text(text = "${first.orderExternalItemUiModel.qty} x")
                Text(text = first.orderExternalItemUiModel.statusDesc)
            }
            if (model.orderItems.size > 1) {
                Text(
                    text = stringResource(R.string.widget_order_action_see_more),
                    modifier = Modifier.clickable {
                        trackClickSeeOtherOrder(model.packageId)
                        onClickOtherOrderItem(model)
                    },
                )
            }
        }
    }
}
