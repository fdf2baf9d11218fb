/*
 * Two screen layouts, each placed in a Column: a weighted lazy list above an elevated full-width
 * Surface footer. PackageDetailContent passes one quantity view model and the same selected and
 * detail states to both the list section and the status buttons. CreatePackageContent does the
 * same with the create-package view model and its footer.
 */
package app.order.detail3

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.coroutines2.CreatePackageBottomSheet
import app.coroutines2.OrderExternalItemBottomSheet
import app.coroutines2.OrderNavigator
import app.textfield.TextFieldState
import order.detail.CreatePackageViewModel
import order.detail.OrderUpdateQuantityViewModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel

@Composable
fun ColumnScope.PackageDetailContent(
    item: OrderExternalItemDetailUiModel,
    viewModel: OrderUpdateQuantityViewModel,
    selectedState: MutableState<TextFieldState>,
    detailState: MutableState<OrderExternalItemDetailUiModel>,
    packageId: String,
    packageInfo: OrderExternalPackageInfoUiModel,
    bottomSheet: OrderExternalItemBottomSheet,
    isExpanded: Boolean
) {
    // weight(1f) gives the list only the height left after the footer Surface is measured, which
    // keeps the footer on screen; it needs the ColumnScope receiver.
    LazyColumn(modifier = Modifier.weight(1f)) {
        // Runs inside the LazyColumn builder, so the section adds list items instead of drawing
        // directly.
        PackageItemDetailSection(item, viewModel, selectedState, detailState)
    }
    Surface(modifier = Modifier.fillMaxWidth(), elevation = 6.dp) {
        // isExpanded arrives here as isDanger, which enables or disables whichever of the two
        // buttons the section shows.
        PackageStatusSection(
            viewModel = viewModel,
            packageId = packageId,
            packageInfo = packageInfo,
            bottomSheet = bottomSheet,
            isDanger = isExpanded,
            statusState = selectedState,
            itemState = detailState
        )
    }
}

@Composable
fun ColumnScope.CreatePackageContent(
    selectedState: MutableState<Any?>,
    viewModel: CreatePackageViewModel,
    detailState: MutableState<Any?>,
    packageInfo: OrderExternalPackageInfoUiModel,
    navigator: OrderNavigator,
    bottomSheet: CreatePackageBottomSheet,
    items: List<OrderExternalItemDetailUiModel>,
    isExpanded: Boolean
) {
    LazyColumn(modifier = Modifier.weight(1f)) {
        CreatePackageItemsSection(viewModel, packageInfo, selectedState, detailState, navigator, bottomSheet)
    }
    Surface(modifier = Modifier.fillMaxWidth(), elevation = 6.dp) {
        CreatePackageFooter(viewModel, items, isExpanded, selectedState)
    }
}
