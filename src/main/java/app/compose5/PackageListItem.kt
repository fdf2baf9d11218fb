/*
 * Renders the package at one index of the lazy list as a full-width PackageCard with 16 dp of
 * bottom spacing. The handlers that wrap the product and merge callbacks are remembered per item,
 * so recomposition reuses them until their inputs change.
 */
package app.compose5

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import androidx.compose.material.ModalBottomSheetState
import app.order.list.PackageCard
import app.directreturn.MultiActionLambda
import app.ui.compose.ActionCallback

class PackageListItem(
        val items: List<OrderExternalPackageUiModel>, val imageConfig: ImageConfig,
        val onProductClick: (String) -> Unit,
        val context: Context,
        val onMergePackageClick: (OrderExternalPackageUiModel) -> Unit,
        val onTrackAction: (String) -> Unit,
        val sink: ModalBottomSheetState
) {
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        // items.get throws IndexOutOfBoundsException for an index outside the list.
        // PackageListContent only passes indices below items.size.
        val item = items.get(index)
        // Keyed on onProductClick and context because ActionCallback is built from both.
        val onItemClick = remember(onProductClick, context) { ActionCallback(3, onProductClick, context) }
        val onMergeClick = remember(onMergePackageClick) { MultiActionLambda(onMergePackageClick, 8) }
        PackageCard(
                item,
                imageConfig,
                onItemClick,
                onMergeClick,
                onTrackAction,
                sink,
                Modifier
                        .fillMaxWidth()
                        .padding(PaddingValues(bottom = 16.dp))
        )
    }
}
