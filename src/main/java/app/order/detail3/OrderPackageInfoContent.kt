/*
 * Builds an order's package-info screen as a weighted, scrolling column of sections above a fixed,
 * elevated bottom bar. The pickup-time text field and the bottom bar share one MutableState
 * holder, so whatever the field writes is what the bar reads.
 */
package app.order.detail3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.order.detail3.PackageComposableSingletons1
import app.textfield.TextFieldState
import app.ui.theme.AppTheme
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel
import order.detail.OrderCheckRegularDropshipViewModel

/**
 * Must run inside a ColumnScope, since both the weighted LazyColumn and the Surface after it
 * depend on being stacked in a parent Column.
 */
@Composable
fun ColumnScope.OrderPackageInfoContent(
    items: List<OrderExternalPackageInfoItemUiModel>,
    packageInfo: OrderExternalPackageInfoUiModel,
    viewModel: OrderCheckRegularDropshipViewModel,
    stateHolder: MutableState<TextFieldState>
) {
    // Scrollable content takes the remaining height above the bottom bar
    LazyColumn(
        modifier = Modifier.weight(1f, true)
    ) {
        // All sections sit in one lazy item, so they scroll and compose as a single block rather
        // than one by one.
        item {
            // ImageConfig is rebuilt on each recomposition of this item from the event tracker's
            // flag check and the navigator's image URL.
            orderPackageInfo(
                orderExternalPackageInfoUiModel = packageInfo,
                products = items,
                viewSwitcher = ImageConfig(
                    viewModel.eventTracker.isEnabled(
                        "featureFlagImageHeader",
                        true
                    ),
                    viewModel.navigator.getImageUrl()
                ), packageHeaderSection = PackageComposableSingletons1.packageHeaderLambda
            )
            Divider(
                color = colorResource(R.color.co_ds_divider),
                thickness = 4.dp
            )
            Column(modifier = Modifier.padding(16.dp)) {
                Text(
                    text = stringResource(R.string.ds_logistic_start_pickup_time),
                    color = Color.Black,
                    style = AppTheme.typography.subtitle1
                )
                // Each edit replaces stateHolder.value with the new TextFieldState, which
                // recomposes both this field and the bottom bar that reads the same holder.
                app.textfield.TextField(
                    label = stringResource(R.string.ds_logistic_start_pickup_hint),
                    hint = stringResource(R.string.ds_logistic_start_pickup_hint),
                    value = stateHolder.value,
                    onValuesChange = { stateHolder.value = it },
                    drawableEnd = R.drawable.ic_dropdown
                )
            }
            Divider(
                color = colorResource(R.color.co_ds_divider),
                thickness = 4.dp
            )
            OrderPackageCustomerInfoContent(
                packageCustomerInfo = packageInfo.orderExternalPackageCustomerInfoUiModel
            )
        }
    }
    // With the list weighted at 1f and fill true, this Surface keeps its own measured height and
    // stays pinned below the scrolling content.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        elevation = 6.dp
    ) {
        OrderPackageInfoBottomBar(items, viewModel, stateHolder)
    }
}
