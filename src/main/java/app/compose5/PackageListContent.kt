/*
 * Fills a LazyListScope when invoked. An empty list yields only the empty-state item. Otherwise an
 * optional header comes first, then one item per package, keyed by package ID and typed through
 * ListIndexLambda. Each row is drawn by a PackageListItem built from this class's fields.
 */
package app.compose5

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import androidx.compose.material.ModalBottomSheetState
import app.order.filter.CodeFilter as OrderEmptyState
import app.sheet.ListIndexLambda

/**
 * Body of the package list's LazyLoadMoreColumn. Handles:
 * - Empty state
 * - Optional header with the package count + "View All" action
 * - One row per package
 *
 * Each row is rendered by [PackageListItem].
 */
class PackageListContent(
    val items: List<OrderExternalPackageUiModel>,
    val packageNumber: Int,
    val showPackageProducts: Boolean,
    val onViewAllClick: () -> Unit,
    val orderEmptyState: OrderEmptyState,
    val imageConfig: ImageConfig,
    val onProductClick: (String) -> Unit,
    val context: Context,
    val onMergePackageClick: (OrderExternalPackageUiModel) -> Unit,
    val onTrackAction: (String) -> Unit,
    val sink: ModalBottomSheetState
) : (LazyListScope) -> Unit {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        // The header sits inside the non-empty branch, so showPackageProducts has no effect when
        // items is empty.
        if (items.isEmpty()) {
            p1.item { emptyState(orderEmptyState) }
        } else {
        // Header
        if (showPackageProducts) {
            p1.item {
                header(
                    totalElement = packageNumber,
                    onViewAllClick = onViewAllClick
                )
            }
        }

            // The key is each package's packageId. The !! throws if the selector returns null.
            // Stable keys let Compose keep each row's state when packages move.
            val keySelector = PackageLambda(1)
            // contentType comes from ListIndexLambda with the list and index 4, which lets Compose
            // reuse compositions between rows of the same type.
            p1.items(
                count = items.size,
                key = { keySelector.invoke(items.get(it))!! },
                contentType = { ListIndexLambda(items, 4).invoke(it) }
            ) { index -> PackageListItem(items, imageConfig, onProductClick, context, onMergePackageClick, onTrackAction, sink).renderItem(this, index) }
        }
    }
}
