/*
 * Lays out the body of one package card. The first order item's header, package info, details and
 * image row sit inside a clickable column. Below them, a count row for the remaining items gets
 * its click handler from the tracking, merge, scope and sheet inputs. Click lambdas are remembered
 * and keyed on their inputs, so they are rebuilt only when those inputs change.
 */
package app.compose5

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalListItemUiModel
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import r0.l1
import app.action.SheetActionLambda
import app.filter.ui.OrderItemHeader
import app.filter.ui.OrderItemPackageInfo
import app.filter.ui.PickupPointHeader
import app.order.item.OrderExternalItem
import app.order.list.renderOrderItemRow
import app.ui.lambda.ClickActionLambda
import app.ui.lambda.SupplierLambda
import app.util.orDefault

/**
 * Renders a package: its first order item in a clickable block and, when the package
 * holds more items, a clickable row with the number of the remaining ones.
 */
@Composable
internal fun PackageItemContent(
    model: OrderExternalPackageUiModel,
    onProductClick: (String) -> Unit,
    itemRatio: Double,
    imageConfig: ImageConfig,
    onTrackAction: (String) -> Unit,
    scope: bu.c_2,
    onMergePackageClick: (OrderExternalPackageUiModel) -> Unit,
    sink: l1
) {
    val defaultItem = remember { SupplierLambda(18) }
    // An empty orderItems list gives null from firstOrNull, which goes to orDefault with the
    // remembered default. The result is cast to the list item model.
    val firstItem = model.orderItems.firstOrNull().orDefault(defaultItem) as OrderExternalListItemUiModel

    // animateContentSize animates size changes of the card, such as the count row appearing or
    // disappearing.
    Column(modifier = Modifier.padding(16.dp).animateContentSize()) {

        // Keyed on onProductClick and model, so a different package or callback gets a new handler
        // instead of a stale one.
        val onItemClick = remember(onProductClick, model) { ClickActionLambda(21, onProductClick, model) }
        Column(
            modifier = Modifier.clickable(onClick = onItemClick),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            OrderItemHeader(firstItem, null)

            OrderItemPackageInfo(firstItem, model.packageId, null)

            OrderExternalItem(order = firstItem, totalElement = itemRatio, null)

            renderOrderItemRow(
                item = firstItem,
                imageConfig = imageConfig,
                null
            )
        }

        // Items of the package beyond the first one
        val otherCount = model.orderItems.size - 1
        // otherCount is size minus one. A package of 3 items shows 2 here, while 1 item gives 0
        // and an empty list gives -1, and both of those skip the row.
        if (otherCount > 0) {
            Spacer(modifier = Modifier.height(8.dp))

            val onOthersClick = remember(onTrackAction, model, scope, onMergePackageClick, sink) {
                SheetActionLambda(onTrackAction, model, scope, onMergePackageClick, sink, 7)
            }
            // The row's semantics set a test tag through PackageLambda(0). mergeDescendants is
            // false, so child nodes keep their own semantics.
            PickupPointHeader(
                pickupPointCount = otherCount,
                0,
                Modifier
                    .clickable(onClick = onOthersClick)
                    .semantics(mergeDescendants = false) { PackageLambda(0).invoke(this) }
            )
        }

    }
}
