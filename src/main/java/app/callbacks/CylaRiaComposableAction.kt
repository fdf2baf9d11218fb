/*
 * Stores the arguments for one of nine composable calls so the call can be repeated with a
 * composer. Each secondary constructor puts its parameters into the generic slots first to fourth
 * in its own order and fixes the selector. invoke then casts the slots back and passes them in the
 * order the target call expects. The slot order in a constructor must match the casts in its
 * branch, or invoke throws a ClassCastException. Selectors 3 and 6 have no secondary constructor
 * and can be reached only through the primary one.
 */
package app.callbacks

import alteza.AlteZaDetailViews
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.base.model.OrderStatusDetailUiModel
import com.midarix.blibli.mta.device.model.DeviceUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import app.filter.ui.FilterScreens
import filter.PickupPointFilterScreen
import items.DisplayItem
import orderitem.ComposerEmpty
import orderui.ReturnsUtils
import pickup.PickupPointOption
import app.accessibility.DeviceScreens

// Re-runs the composable chosen by selector with the captured arguments.
class CylaRiaComposableAction(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val enabled: Boolean,
    val changedFlags: Int,
    val selector: Int
) : (x0.l_2, Int) -> Unit {

    /**
     * Selector 5 layout: item goes to first, imageConfig to second, onClick to third and modifier
     * to fourth. Branch 5 passes them to OrderItemRow in this constructor's parameter order.
     */
    constructor(
        modifier: K0.o?,
        item: OrderItemUiModel?,
        enabled: Boolean,
        imageConfig: ImageConfig?,
        onClick: (() -> Unit)?,
        changedFlags: Int
    ) : this(item, imageConfig, onClick, modifier, enabled, changedFlags, 5)

    /**
     * Selector 7 layout: option, onChange, onClick, modifier. Branch 7 reorders them to modifier,
     * option, enabled, onClick, onChange for PickupPointFilter, which matches this constructor's
     * parameter order.
     */
    constructor(
        modifier: K0.o?,
        option: PickupPointOption?,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        onChange: ((Any?) -> Unit)?,
        changedFlags: Int
    ) : this(option, onChange, onClick, modifier, enabled, changedFlags, 7)

    /**
     * Selector 8 has no branch of its own and lands in the else branch. The slots hold onClick,
     * onChange, onDismiss and modifier, and FilterRow receives them after modifier and enabled.
     */
    constructor(
        modifier: K0.o?,
        enabled: Boolean,
        onClick: (() -> Unit)?,
        onChange: ((Any?) -> Unit)?,
        onDismiss: (() -> Unit)?,
        changedFlags: Int
    ) : this(onClick, onChange, onDismiss, modifier, enabled, changedFlags, 8)

    /**
     * Text is stored in first and detail in second. Branch 1 swaps them back, so AlteZaDetail
     * receives detail, enabled, text.
     */
    constructor(
        detail: AlteZaDetailUiModel?,
        enabled: Boolean,
        text: String?,
        onClick: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        changedFlags: Int
    ) : this(text, detail, onClick, onDismiss, enabled, changedFlags, 1)

    /**
     * Branch 4 reads item from third and onClick from fourth. OrderItemOption therefore gets item,
     * onClick, enabled, text, onChange, the same order as these parameters.
     */
    constructor(
        item: DisplayItem?,
        onClick: (() -> Unit)?,
        enabled: Boolean,
        text: String?,
        onChange: ((Any?) -> Unit)?,
        changedFlags: Int
    ) : this(text, onChange, item, onClick, enabled, changedFlags, 4)

    /**
     * The slots keep the parameter order text, detail, onClick, onDismiss, and branch 2 reads them
     * back unchanged.
     */
    constructor(
        text: String?,
        enabled: Boolean,
        detail: OrderStatusDetailUiModel?,
        onClick: (() -> Unit)?,
        onDismiss: (() -> Unit)?,
        changedFlags: Int
    ) : this(text, detail, onClick, onDismiss, enabled, changedFlags, 2)

    /**
     * The slots hold text, onChange, onSecondChange and modifier. Branch 0 passes enabled first
     * and then the four slots in order to kotlin.jvm.internal.l_2.B.
     */
    constructor(
        enabled: Boolean,
        text: String?,
        onChange: ((Any?) -> Unit)?,
        onSecondChange: ((Any?) -> Unit)?,
        modifier: K0.o?,
        changedFlags: Int
    ) : this(text, onChange, onSecondChange, modifier, enabled, changedFlags, 0)

    /**
     * Any selector outside 0 to 7, not just 8, reaches the last branch, which reads the slots as
     * FilterRow arguments.
     */
    override fun invoke(composer: x0.l_2, changed: Int) {
        when (selector) {
            0 -> {
                // Every branch derives its flags the same way: the stored changedFlags with the
                // lowest bit set, passed through x0.d_2.X. For example, a stored value of 6
                // becomes 7 before X.
                val flags = x0.d_2.X(changedFlags or 1)
                kotlin.jvm.internal.l_2.B(
                    enabled, first as String?, second as ((Any?) -> Unit)?,
                    third as ((Any?) -> Unit)?, fourth as K0.o?, composer, flags
                )
            }

            1 -> {
                val flags = x0.d_2.X(changedFlags or 1)
                AlteZaDetailViews.AlteZaDetail(
                    second as AlteZaDetailUiModel?, enabled, first as String?, third as (() -> Unit)?,
                    fourth as (() -> Unit)?, composer, flags
                )
            }

            2 -> {
                val flags = x0.d_2.X(changedFlags or 1)
                val onClick = third as (() -> Unit)?
                val onDismiss = fourth as (() -> Unit)?
                ReturnsUtils.OrderStatusDetail(
                    first as String?, enabled, second as OrderStatusDetailUiModel?,
                    onClick, onDismiss, composer, flags
                )
            }

            // No secondary constructor sets selector 3. For this branch all four slots must hold a
            // String or null, and enabled is passed after them.
            3 -> {
                val flags = x0.d_2.X(changedFlags or 1)
                kotlin.jvm.internal.l_2.p(
                    first as String?, second as String?, third as String?, fourth as String?,
                    enabled, composer, flags
                )
            }

            4 -> {
                val flags = x0.d_2.X(changedFlags or 1)
                ComposerEmpty.OrderItemOption(
                    third as DisplayItem?, fourth as (() -> Unit)?, enabled, first as String?,
                    second as ((Any?) -> Unit)?, composer, flags
                )
            }

            5 -> {
                val flags = x0.d_2.X(changedFlags or 1)
                val imageConfig = second as ImageConfig?
                val onClick = third as (() -> Unit)?
                ComposerEmpty.OrderItemRow(
                    fourth as K0.o?, first as OrderItemUiModel?, enabled, imageConfig,
                    onClick, composer, flags
                )
            }

            // Selector 6 is also reachable only through the primary constructor. Second and third
            // must be two-argument functions, and fourth is cast to K0.o.
            6 -> {
                val flags = x0.d_2.X(changedFlags or 1)
                val modifier = fourth as K0.o?
                DeviceScreens.DeviceItem(
                    first as DeviceUiModel?, second as ((Any?, Any?) -> Unit)?,
                    third as ((Any?, Any?) -> Unit)?, modifier, enabled, composer, flags
                )
            }

            7 -> {
                val flags = x0.d_2.X(changedFlags or 1)
                val onClick = third as (() -> Unit)?
                val onChange = second as ((Any?) -> Unit)?
                PickupPointFilterScreen.PickupPointFilter(
                    fourth as K0.o?, first as PickupPointOption?, enabled,
                    onClick, onChange, composer, flags
                )
            }

            else -> {
                val flags = x0.d_2.X(changedFlags or 1)
                FilterScreens.FilterRow(
                    fourth as K0.o?, enabled, first as (() -> Unit)?, second as ((Any?) -> Unit)?,
                    third as (() -> Unit)?, composer, flags
                )
            }
        }
    }

}
