/*
 * Renders one of two fixed entries as a lazy list item. caseId 0 builds the entry titled by
 * label_pickup_my_address at position 0. Any other caseId builds the label_pickup_courier entry,
 * with a search-location subtitle, at position 1. Both mark selection from isSelected, pass the
 * pickupPoints lastIndex, and wrap onSelect in a remembered click handler that ignores its
 * argument.
 */
package app.pickup.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.midarix.blibli.mta.cylaria.R
import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiModel

class PickupPointItemLambda(
    private val isSelected: Boolean,
    private val pickupPoints: List<*>,
    private val onSelect: () -> Unit,
    private val caseId: Int
) : (LazyItemScope, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        itemScope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        when (caseId) {
            0 -> {
                // A value of 16 under mask 0x11 means bit 4 is set and bit 0 is clear. Only then
                // does a skipping composer reuse the item.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title: String = n.t_2.p(composer, R.string.label_pickup_my_address)
                    val model = FilterPickupPointUiModel(title, "", false, isSelected)
                    // lastIndex is -1 for an empty pickupPoints. It goes to PickupPointItem
                    // alongside the fixed position 0.
                    val lastIndex = pickupPoints.lastIndex
                    composer.startReplaceableGroup(-1270926455)
                    // The click handler is rebuilt only when onSelect reports a change or on first
                    // composition. It drops the item argument and calls onSelect.
                    val invalid = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { _: Any? -> onSelect() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    PickupPointItem(model, 0, lastIndex, onClick as (Any?) -> Unit, composer, 0x30)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title: String = n.t_2.p(composer, R.string.label_pickup_courier)
                    val subtitle: String = n.t_2.p(composer, R.string.label_pickup_search_location_subtitle)
                    // Unlike case 0, the model gets a fifth argument, the subtitle string read
                    // just above.
                    val model = FilterPickupPointUiModel(title, "", false, isSelected, subtitle)
                    val lastIndex = pickupPoints.lastIndex
                    composer.startReplaceableGroup(-1270909599)
                    val invalid = composer.changed(onSelect)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = { _: Any? -> onSelect() }
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    // Position 1 here, versus 0 in the other branch, places this entry after the
                    // address entry.
                    PickupPointItem(model, 1, lastIndex, onClick as (Any?) -> Unit, composer, 0x30)
                }
            }
        }
    }
}
