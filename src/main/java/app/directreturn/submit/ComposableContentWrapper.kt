/*
 * Packs the arguments of one of seven content functions into a single object that, when invoked
 * with a composer, calls that function again. Each public constructor fixes a variant from 0 to 6
 * and spreads its seven arguments over the shared slots subject, secondArgument to sixthArgument
 * and callback. The slot each argument lands in differs from constructor to constructor. invoke
 * switches on variant, casts the slots back and passes them in that constructor's own parameter
 * order, followed by the composer and the stored changed value. Changing a constructor therefore
 * needs the matching branch in invoke changed the same way.
 */
package app.directreturn.submit

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util2.OrderSearchBarSection
import app.dashboard.ui.DashboardBalanceSection
import app.order.search.OrderSearchUiState
import app.order.search.OrderSearchViewModel
import app.order.ui.ExternalPackageSection
import app.ui.card.CardSection
import app.ui.compose.DatePickerContext
import app.ui.compose.DatePickerInputSection
import app.datepicker5.DatePickerState
import app.ui.model.CardModel
import app.ui.style.CardStyle
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DlsDatePickerInput
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.order.model.dto.OrderExternalPackageUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import java.util.Calendar
import r0.l1

/**
 * Recomposition entry for several composables: [variant] selects the composable, which is
 * called again with the stored arguments and the updated changed flags.
 */
class ComposableContentWrapper private constructor(
    @JvmField val variant: Int,
    @JvmField val subject: Any?,
    @JvmField val secondArgument: Any?,
    @JvmField val thirdArgument: Any?,
    @JvmField val fourthArgument: Any?,
    @JvmField val callback: Function<*>?,
    @JvmField val fifthArgument: Any?,
    @JvmField val sixthArgument: Any?,
    @JvmField val changed: Int,
) : (Composer, Int) -> Unit {

    /**
     * Variant 6, which invoke reaches through its else branch: the slots hold modifier, c, g and p
     * in order, b in callback, and the two dashboard models in fifthArgument and sixthArgument.
     */
    constructor(
        modifier: Modifier,
        c: () -> Unit,
        g: () -> Unit,
        p: () -> Unit,
        b: () -> Unit,
        bliklan: DashboardBliklanUiModel?,
        wallet: DashboardWalletUiModel?,
        changed: Int,
    ) : this(6, modifier, c, g, p, b, bliklan, wallet, changed)

    /**
     * Variant 4: p is a two-argument function stored in fourthArgument, and b goes to callback.
     * imageConfig and orderItem take fifthArgument and sixthArgument, so invoke rebuilds the order
     * as modifier, imageConfig, p, b, orderItem, c, g.
     */
    constructor(
        modifier: Modifier,
        imageConfig: ImageConfig?,
        p: Function2<*, *, *>,
        b: Function1<*, *>,
        orderItem: OrderItemUiModel?,
        c: () -> Unit,
        g: () -> Unit,
        changed: Int,
    ) : this(4, modifier, c, g, p, b, imageConfig, orderItem, changed)

    /**
     * Variant 0: b is stored in callback but becomes the second argument again when invoke
     * rebuilds the call.
     */
    constructor(
        viewModel: OrderSearchViewModel?,
        b: Function1<*, *>,
        c: () -> Unit,
        g: () -> Unit,
        p: () -> Unit,
        f: Function1<*, *>,
        uiState: OrderSearchUiState?,
        changed: Int,
    ) : this(0, viewModel, c, g, p, b, f, uiState, changed)

    /**
     * Variant 3: b sits in callback and is passed fourth, between g and p.
     */
    constructor(
        model: CardModel?,
        c: () -> Unit,
        g: () -> Unit,
        b: Function1<*, *>,
        p: () -> Unit,
        f: () -> Unit,
        style: CardStyle?,
        changed: Int,
    ) : this(3, model, c, g, p, b, f, style, changed)

    /**
     * Variant 5 is the only variant whose secondArgument holds a non-function value, imageConfig.
     * Here g, a one-argument function, is kept in thirdArgument.
     */
    constructor(
        externalPackage: OrderExternalPackageUiModel?,
        imageConfig: ImageConfig?,
        b: Function1<*, *>,
        f: Function1<*, *>,
        g: Function1<*, *>,
        p: l1?,
        modifier: Modifier?,
        changed: Int,
    ) : this(5, externalPackage, imageConfig, g, p, b, f, modifier, changed)

    /**
     * Variant 2: thirdArgument and fourthArgument hold the item list and the picker state.
     * fifthArgument holds the input, and sixthArgument holds the two-argument function x.
     */
    constructor(
        layoutScope: e0.A_2?,
        input: DlsDatePickerInput?,
        items: List<*>?,
        b: Function1<*, *>,
        c: () -> Unit,
        pickerState: DatePickerState?,
        x: Function2<*, *, *>,
        changed: Int,
    ) : this(2, layoutScope, c, items, pickerState, b, input, x, changed)

    /**
     * Variant 1: the three Calendar values go to thirdArgument, fourthArgument and sixthArgument,
     * with f in fifthArgument.
     */
    constructor(
        layoutScope: e0.A_2?,
        f: l1?,
        selected: Calendar?,
        minDate: Calendar?,
        maxDate: Calendar?,
        b: Function1<*, *>,
        c: () -> Unit,
        changed: Int,
    ) : this(1, layoutScope, c, selected, minDate, b, f, maxDate, changed)

    /**
     * The flags parameter is ignored, and only the arguments captured at construction are
     * replayed. A non-null slot whose class does not match its cast throws ClassCastException
     * before the target function runs.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (variant) {
            0 -> {
                // Sets bit 0 of the stored value before handing it on; for example, 0b0110 becomes
                // 0b0111. Every branch repeats this step.
                val updatedChanged = x0.d_2.X(changed or 1)
                OrderSearchBarSection.Content(
                    subject as OrderSearchViewModel?,
                    callback as Function1<*, *>?,
                    secondArgument as Function0<*>?,
                    thirdArgument as Function0<*>?,
                    fourthArgument as Function0<*>?,
                    fifthArgument as Function1<*, *>?,
                    sixthArgument as OrderSearchUiState?,
                    composer,
                    updatedChanged
                )
            }
            1 -> {
                val updatedChanged = x0.d_2.X(changed or 1)
                DatePickerContext.showPickerSheet(
                    subject as e0.A_2?,
                    fifthArgument as l1?,
                    thirdArgument as Calendar?,
                    fourthArgument as Calendar?,
                    sixthArgument as Calendar?,
                    callback as Function1<*, *>?,
                    secondArgument as Function0<*>?,
                    composer,
                    updatedChanged
                )
            }
            2 -> {
                val updatedChanged = x0.d_2.X(changed or 1)
                DatePickerInputSection.Content(
                    subject as e0.A_2?,
                    fifthArgument as DlsDatePickerInput?,
                    thirdArgument as List<*>?,
                    callback as Function1<*, *>?,
                    secondArgument as Function0<*>?,
                    fourthArgument as DatePickerState?,
                    sixthArgument as Function2<*, *, *>?,
                    composer,
                    updatedChanged
                )
            }
            3 -> {
                val updatedChanged = x0.d_2.X(changed or 1)
                CardSection.Content(
                    subject as CardModel?,
                    secondArgument as Function0<*>?,
                    thirdArgument as Function0<*>?,
                    callback as Function1<*, *>?,
                    fourthArgument as Function0<*>?,
                    fifthArgument as Function0<*>?,
                    sixthArgument as CardStyle?,
                    composer,
                    updatedChanged
                )
            }
            4 -> {
                val updatedChanged = x0.d_2.X(changed or 1)
                kotlin.jvm.internal.m_2.B(
                    subject as Modifier?,
                    fifthArgument as ImageConfig?,
                    fourthArgument as Function2<*, *, *>?,
                    callback as Function1<*, *>?,
                    sixthArgument as OrderItemUiModel?,
                    secondArgument as Function0<*>?,
                    thirdArgument as Function0<*>?,
                    composer,
                    updatedChanged
                )
            }
            5 -> {
                val updatedChanged = x0.d_2.X(changed or 1)
                ExternalPackageSection.Content(
                    subject as OrderExternalPackageUiModel?,
                    secondArgument as ImageConfig?,
                    callback as Function1<*, *>?,
                    fifthArgument as Function1<*, *>?,
                    thirdArgument as Function1<*, *>?,
                    fourthArgument as l1?,
                    sixthArgument as Modifier?,
                    composer,
                    updatedChanged
                )
            }
            else -> {
                val updatedChanged = x0.d_2.X(changed or 1)
                // Also runs for any variant outside 0 to 5. The private constructor is called only
                // by the seven constructors above, and only the dashboard one passes 6, so the
                // casts below match its slots.
                DashboardBalanceSection.Content(
                    subject as Modifier?,
                    secondArgument as Function0<*>?,
                    thirdArgument as Function0<*>?,
                    fourthArgument as Function0<*>?,
                    callback as Function0<*>?,
                    fifthArgument as DashboardBliklanUiModel?,
                    sixthArgument as DashboardWalletUiModel?,
                    composer,
                    updatedChanged
                )
            }
        }
    }
}
