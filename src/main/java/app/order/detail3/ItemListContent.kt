/*
 * Renders one row of a lazy item list by looking up the item at the given index. It builds or
 * reuses a remembered click action that carries the click handler, package id, item, context and
 * order number. It then draws an OrderItemCard with that action. The changed-bit checks at the top
 * let the row be skipped when its inputs are reported unchanged.
 */
package app.order.detail3

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalItemDetailUiModel
import itemcard.OrderItemCard
import java.text.DecimalFormat

class ItemListContent(
    private val items: List<OrderExternalItemDetailUiModel>,
    private val formatPrice: DecimalFormat,
    private val imageConfig: ImageConfig,
    private val onItemClick: Function3<*, *, *, *>,
    private val packageId: String,
    private val platformHandle: k1.f0_2,
    private val context: Context,
    private val orderNumber: String
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val dirty: Int
        // Bits 1 and 2 of changed describe itemScope. When both are 0, its state is unknown, so
        // the composer is asked and 4 (changed) or 2 (same) is merged in. The index is handled the
        // same way in bits 4 and 5, with 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.changed(index)) 32 else 16) else dirty) and 0x93) == 146
            && composer.skipping
        ) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie within items, so the list's item count has to match items.size or
            // this throws IndexOutOfBoundsException.
            val itemDetail = items[index]
            composer.startReplaceableGroup(472883290)
            composer.startReplaceableGroup(1539279408)
            // changed compares with equals, while changedInstance compares by identity, so a
            // different but equal item object still rebuilds the action.
            val invalid = composer.changed(onItemClick) or composer.changed(packageId) or
                composer.changedInstance(itemDetail) or composer.changedInstance(platformHandle) or
                composer.changedInstance(context) or composer.changed(orderNumber)
            // Composer.Empty marks the first composition of this slot, so the action is built then
            // and again whenever any input above differs.
            var clickValue = composer.rememberedValue()
            if (invalid || clickValue === Composer.Empty) {
                clickValue = ItemClickAction(onItemClick, packageId, itemDetail, platformHandle, context, orderNumber)
                composer.updateRememberedValue(clickValue)
            }
            val onClick = clickValue as () -> Unit
            composer.endReplaceableGroup()
            val noPadding = 0.dp
            // The bottom padding defaults to 0.dp, so all four sides are zero.
            val modifier = Modifier.padding(start = noPadding, top = noPadding, end = noPadding)
            OrderItemCard(formatPrice, itemDetail, imageConfig, onClick, modifier, composer, 24576)
            composer.endReplaceableGroup()
        }
    }
}
