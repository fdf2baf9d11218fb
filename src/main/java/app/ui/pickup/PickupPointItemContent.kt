/*
 * Renders one lazy-list row for pickup-point filtering, either as a checkbox item (kind 0) or as a
 * chip (kind 1). Each public constructor fixes kind and packs its arguments into the same five
 * untyped fields, and Content casts them back according to kind, so what a field means depends on
 * the constructor that built the instance.
 */
package app.ui.pickup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import app.ui.chips.ExternalOrderList
import app.ui.list.OrderExternalItem
import app.ui.modifier.withTestTag
import com.midarix.blibli.mta.shared.order.model.ui.PickupPointUiModel
import androidx.compose.material3.ButtonColors
import app.order.style.ChipModel
import app.order.style.DividerState

class PickupPointItemContent private constructor(
    private val kind: Int,
    private val enabled: Boolean,
    private val pickupPoints: List<*>,
    private val stateHolder: Any,
    private val onSelect: Any,
    private val onRemove: Any,
    private val onAction: Any
) {

    /**
     * Kind 1 stores chips, state, onSelect, options and colors in pickupPoints, stateHolder,
     * onSelect, onRemove and onAction respectively.
     */
    constructor(
        chips: ArrayList<*>,
        state: DividerState,
        onSelect: Function2<*, *, *>,
        options: ArrayList<*>,
        colors: ButtonColors,
        enabled: Boolean
    ) : this(1, enabled, chips, state, onSelect, options, colors)

    /**
     * Kind 0 stores selectedCodes in stateHolder, allPickupPoints in onSelect, onChecked in
     * onRemove and onUnchecked in onAction.
     */
    constructor(
        pickupPoints: List<*>,
        selectedCodes: List<*>,
        enabled: Boolean,
        allPickupPoints: List<*>,
        onChecked: PickupViewModelAction,
        onUnchecked: PickupViewModelAction
    ) : this(0, enabled, pickupPoints, selectedCodes, allPickupPoints, onChecked, onUnchecked)

    @Composable
    fun LazyItemScope.Content(index: Int) {
        if (kind == 0) {
            val model = (pickupPoints as List<PickupPointUiModel>)[index]
            val code = model.pickupPointCode
            val contains = (stateHolder as List<*>).contains(code)
            val modifier = Modifier.withTestTag("cb_pickup_point")
            // A row whose code is already selected is not selectable, even when enabled is true.
            val selectable = enabled && !contains
            val name = model.pickupPointName
            // This compares against the size of allPickupPoints, so with three points index 2 is
            // the last row and notLast is false.
            val notLast = index != (onSelect as List<*>).size - 1
            // The lambda is keyed on both actions and the model, so it is rebuilt when any of them
            // changes; true sends the code to onChecked and false sends it to onUnchecked.
            val onClick = remember(onRemove, model, onAction) {
                { checked: Boolean ->
                    if (checked) {
                        (onRemove as PickupViewModelAction).invoke(model.pickupPointCode)
                    } else {
                        (onAction as PickupViewModelAction).invoke(model.pickupPointCode)
                    }
                }
            }
            OrderExternalItem(
                modifier,
                name,
                contains,
                selectable,
                notLast,
                onClick
            )
        } else {
            val item = (pickupPoints as ArrayList<*>)[index] as ChipModel
            val label = item.text
            val state = stateHolder as DividerState
            // The chip shows as selected only when its id equals the id held in the state's
            // backgroundState.
            val selected = state.backgroundState.value.id == item.id
            val tag = onAction as ButtonColors
            // The clicked value is ignored, and the chip and the options list are passed to
            // onSelect.
            val onClick = remember(state, item, onSelect, onRemove) {
                { _: Any? -> (onSelect as (Any?, Any?) -> Unit).invoke(item, onRemove) }
            }
            ExternalOrderList(
                null,
                onClick,
                null,
                label,
                tag,
                selected,
                item.leadingIcon,
                item.leadingIconDescription,
                item.leadingIconModifier,
                enabled,
                null,
                false
            )
        }
    }
}
