/*
 * Lays out the package detail screen inside a Column: a weighted lazy list holding the content
 * section, then an elevated full-width footer. The stateFlow holder goes to both, so the list and
 * the footer read and write one detail value.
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
import app.coroutines2.PackageDetailActions
import app.textfield.TextFieldState
import order.detail.OrderUpdateQuantityViewModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageInfoUiModel

@Composable
fun ColumnScope.PackageDetailScaffold(
    viewModel: OrderUpdateQuantityViewModel,
    packageInfo: OrderExternalPackageInfoUiModel,
    selectedState: MutableState<TextFieldState>,
    actions: PackageDetailActions,
    showDetail: Boolean,
    stateFlow: MutableState<OrderExternalItemDetailUiModel>,
    isLoading: Boolean
) {
    LazyColumn(modifier = Modifier.weight(1f)) {
        PackageDetailContentSection(viewModel, packageInfo, stateFlow, selectedState, actions, showDetail)
    }
    Surface(modifier = Modifier.fillMaxWidth(), elevation = 6.dp) {
        // isLoading reaches only the footer, while showDetail and actions reach only the list
        // section.
        PackageDetailFooter(viewModel, isLoading, stateFlow)
    }
}
