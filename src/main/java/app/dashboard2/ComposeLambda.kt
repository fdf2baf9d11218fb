/*
 * Re-invokes one of sixteen composable calls from six stored argument slots. When called, it takes
 * the Composer from its first argument and passes the stored change flags, with bit 0 set and run
 * through ChangedFlags.update, to every call. The variant number picks which call runs. Each
 * branch casts the four receiver slots and two param slots back to the types that call expects.
 * The secondary constructors take typed arguments in an order close to each call's own order and
 * store them in those slots, and most of them also fix the variant.
 */
package app.dashboard2

import accessibility.AccessibilityFormatter
import balance.BalanceSections
import app.oaid.ComposeBridge
import calendar.CalendarState
import campaign.CampaignData2
import app.onboarding3.CoachMarkHost
import com.midarix.blibli.mta.base.model.AlteZaDetailUiModel
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardBliklanUiModel
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardWalletUiModel
import component.AppComponent
import config.AppConfig
import consumer.ConsumerWrapper
import content.ContentState
import app.datepicker.DatePickerInput
import app.device.AppUtils
import helpers.showToolbar
import app.ui.compose.TextFieldInput
import java.text.DecimalFormat
import java.util.Date
import material.PanelState
import modifier.Modifier2
import app.returns.filter.ReturnNavigator
import feature.sync.OrderTabsOnboarding
import order.CncOrderDetailStatus
import app.order.search.OrderSearchViewModel
import painter.ImagePainter
import app.deleteaccount.InputPasswordViewModel
import app.shared.helpers.QueueDrainSubscriber
import directreturn.viewmodel.ReturnSearchViewModel
import runtime.ChangedFlags
import androidx.compose.runtime.Composer
import runtime.FilterListener
import runtime.MutableState
import app.scaffold.ScaffoldUtils
import search.LoadingMode
import search.SearchToolbarState
import step.StepScreen
import style.ContentStyle
import tooltipstyle.OffsetTiming
import app.ui.compose4.DefaultTypography
import app.ui.compose4.ToolBarInput
import app.ui.compose4.ToolBarTheme

/**
 * Restart lambda that calls one of several composables again with the captured
 * arguments; [variant] selects the composable and [changed] holds its change flags.
 */
class ComposeLambda(
    val receiver: Any?,
    val receiver1: Any?,
    val receiver2: Any?,
    val receiver3: Any?,
    val param: Any?,
    val param2: Any?,
    val changed: Int,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Takes the variant from the caller. The slot types fit the casts of variant 9, where
     * receiver3 is a ToolBarTheme; the Function0 goes into receiver, which both variants 8 and 9
     * pass last.
     */
    constructor(
        changed: Int,
        variant: Int,
        receiver1: Modifier2,
        receiver: Function0<Unit>,
        receiver2: ToolBarInput,
        receiver3: ToolBarTheme,
        param: ImagePainter,
        param2: List<Any?>,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, variant)

    /**
     * Fixes variant 0. The parameters come in the same order the variant-0 call receives them, so
     * only the slot names differ from the call order.
     */
    constructor(
        receiver: Function0<Unit>,
        receiver1: Function0<Unit>,
        param: Function1<Any?, Unit>,
        param2: Boolean?,
        receiver2: Function0<Unit>,
        receiver3: Function0<Unit>,
        changed: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, 0)

    /**
     * Fixes variant 12. The Function1 goes into param and the view model into param2, matching the
     * casts at the PasswordSection call.
     */
    constructor(
        param: Function1<Any?, Unit>,
        receiver: Function0<Unit>,
        receiver1: Function0<Unit>,
        receiver2: Function0<Unit>,
        receiver3: Function0<Unit>,
        param2: InputPasswordViewModel,
        changed: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, 12)

    /**
     * Fixes variant 10. Here receiver3 holds a Function1 rather than a Function0, and the call
     * reads it as such.
     */
    constructor(
        receiver1: ReturnNavigator,
        receiver2: ReturnSearchViewModel,
        receiver: Function0<Unit>,
        param: Function1<Any?, Unit>,
        receiver3: Function1<Any?, Unit>,
        param2: List<Any?>,
        changed: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, 10)

    /**
     * Fixes variant 7. param2 stores a two-argument function that StepContent receives last.
     */
    constructor(
        receiver1: DatePickerInput,
        param: Function1<Any?, Unit>,
        receiver2: Function1<Any?, Unit>,
        receiver: Function0<Unit>,
        receiver3: CalendarState,
        param2: Function2<Any?, Any?, Any?>,
        changed: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, 7)

    /**
     * Takes the variant from the caller. receiver2 is left as Any? because variants 2 and 3 read
     * that slot as different types. The other slot types fit the casts of variant 3.
     */
    constructor(
        receiver1: ToolBarTheme,
        receiver2: Any?,
        receiver3: Modifier2,
        param2: Modifier2,
        param: Function1<Any?, Unit>,
        receiver: Function0<Unit>,
        changed: Int,
        variant: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, variant)

    /**
     * Fixes variant 1. The three Function0 arguments land in receiver, receiver1 and receiver2 in
     * that order.
     */
    constructor(
        receiver3: ContentState,
        param: ContentStyle,
        param2: PanelState,
        receiver: Function0<Unit>,
        receiver1: Function0<Unit>,
        receiver2: Function0<Unit>,
        changed: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, 1)

    /**
     * Fixes variant 11. Both ConsumerWrapper arguments have the same type, so swapping receiver1
     * and param2 would pass them to the wrong parameters without any cast failing.
     */
    constructor(
        receiver: OffsetTiming,
        param: Function1<Any?, Unit>,
        receiver1: ConsumerWrapper,
        receiver2: MutableState,
        receiver3: FilterListener,
        param2: ConsumerWrapper,
        changed: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, 11)

    /**
     * Stores variant 15, which has no numbered branch and so runs the else branch. Any variant
     * above 14 or below 0 reaches that branch as well.
     */
    constructor(
        param: DashboardWalletUiModel,
        param2: DashboardBliklanUiModel,
        receiver: Function0<Unit>,
        receiver1: Function0<Unit>,
        receiver2: Function0<Unit>,
        receiver3: Function0<Unit>,
        changed: Int,
    ) : this(receiver, receiver1, receiver2, receiver3, param, param2, changed, 15)

    /**
     * p1 must be a Composer, or the cast throws. p2 is ignored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // Bit 0 is always forced on before the update. For example, changed = 6 gives 6 or 1 = 7,
        // and 7 is what goes to ChangedFlags.update.
        val flags = ChangedFlags.update(this.changed or 1)
        // A slot holding the wrong type throws ClassCastException at its cast. No secondary
        // constructor fixes variants 2, 4, 5, 6, 8, 13 or 14, so those variants rely on the
        // primary constructor or on a constructor that takes the variant.
        when (this.variant) {
            // The argument order here is receiver, receiver1, param, param2, receiver2, receiver3,
            // which is not the order of the slot names.
            0 -> androidx.camera.core.c_2.n(
                this.receiver as Function0<Unit>,
                this.receiver1 as Function0<Unit>,
                this.param as Function1<Any?, Unit>,
                this.param2 as Boolean?,
                this.receiver2 as Function0<Unit>,
                this.receiver3 as Function0<Unit>,
                composer,
                flags,
            )

            1 -> AppConfig.ScreenContent(
                this.receiver3 as ContentState,
                this.param as ContentStyle,
                this.param2 as PanelState,
                this.receiver as Function0<Unit>,
                this.receiver1 as Function0<Unit>,
                this.receiver2 as Function0<Unit>,
                composer,
                flags,
            )

            // Reads the same slots as variant 3 but casts receiver1 to DefaultTypography and
            // receiver2 to LoadingMode.
            2 -> CampaignData2.ToolbarSection(
                this.receiver1 as DefaultTypography,
                this.receiver2 as LoadingMode,
                this.receiver3 as Modifier2,
                this.param2 as Modifier2,
                this.param as Function1<Any?, Unit>,
                this.receiver as Function0<Unit>,
                composer,
                flags,
            )

            3 -> showToolbar(
                this.receiver1 as ToolBarTheme,
                this.receiver2 as SearchToolbarState,
                this.receiver3 as Modifier2,
                this.param2 as Modifier2,
                this.param as Function1<Any?, Unit>,
                this.receiver as Function0<Unit>,
                composer,
                flags,
            )

            // Needs a Modifier2, four Strings and a Date. No secondary constructor accepts these
            // types.
            4 -> AppUtils.InfoCard(
                this.receiver as Modifier2,
                this.receiver1 as String,
                this.receiver2 as String,
                this.receiver3 as String,
                this.param as String,
                this.param2 as Date,
                composer,
                flags,
            )

            5 -> QueueDrainSubscriber.AlteZaDetailContent(
                this.receiver as AppComponent,
                this.receiver1 as CncOrderDetailStatus,
                this.receiver2 as AlteZaDetailUiModel,
                this.receiver3 as ImageConfig,
                this.param as Function1<Any?, Unit>,
                this.param2 as Function1<Any?, Unit>,
                composer,
                flags,
            )

            // receiver2 and receiver3 are both TextFieldInput, so their order in the slots decides
            // which one the call gets where.
            6 -> android.support.v4.media.session.b_2.b(
                this.receiver as OrderItemUiModel,
                this.receiver1 as ImageConfig,
                this.receiver2 as TextFieldInput,
                this.receiver3 as TextFieldInput,
                this.param as Function1<Any?, Unit>,
                this.param2 as Function1<Any?, Unit>,
                composer,
                flags,
            )

            7 -> StepScreen.StepContent(
                this.receiver1 as DatePickerInput,
                this.param as Function1<Any?, Unit>,
                this.receiver2 as Function1<Any?, Unit>,
                this.receiver as Function0<Unit>,
                this.receiver3 as CalendarState,
                this.param2 as Function2<Any?, Any?, Any?>,
                composer,
                flags,
            )

            // Variants 8 and 9 use the same slot layout and differ only in the type cast for
            // receiver3.
            8 -> kotlin.jvm.internal.m_2.q(
                this.receiver1 as Modifier2,
                this.receiver2 as ToolBarInput,
                this.receiver3 as DefaultTypography,
                this.param as ImagePainter,
                this.param2 as List<Any?>,
                this.receiver as Function0<Unit>,
                composer,
                flags,
            )

            9 -> kotlin.jvm.internal.m_2.p(
                this.receiver1 as Modifier2,
                this.receiver2 as ToolBarInput,
                this.receiver3 as ToolBarTheme,
                this.param as ImagePainter,
                this.param2 as List<Any?>,
                this.receiver as Function0<Unit>,
                composer,
                flags,
            )

            10 -> ComposeBridge.ReturnSearchContent(
                this.receiver1 as ReturnNavigator,
                this.receiver2 as ReturnSearchViewModel,
                this.receiver as Function0<Unit>,
                this.param as Function1<Any?, Unit>,
                this.receiver3 as Function1<Any?, Unit>,
                this.param2 as List<Any?>,
                composer,
                flags,
            )

            11 -> ScaffoldUtils.ScaffoldContent(
                this.receiver as OffsetTiming,
                this.param as Function1<Any?, Unit>,
                this.receiver1 as ConsumerWrapper,
                this.receiver2 as MutableState,
                this.receiver3 as FilterListener,
                this.param2 as ConsumerWrapper,
                composer,
                flags,
            )

            12 -> CampaignData2.PasswordSection(
                this.param as Function1<Any?, Unit>,
                this.receiver as Function0<Unit>,
                this.receiver1 as Function0<Unit>,
                this.receiver2 as Function0<Unit>,
                this.receiver3 as Function0<Unit>,
                this.param2 as InputPasswordViewModel,
                composer,
                flags,
            )

            // receiver2 must hold a Map and receiver3 a two-argument function. Only the primary
            // constructor can place them there.
            13 -> OrderTabsOnboarding.OrderTabsContent(
                this.receiver as Modifier2,
                this.receiver1 as OrderSearchViewModel,
                this.receiver2 as Map<Any?, Any?>,
                this.receiver3 as Function2<Any?, Any?, Any?>,
                this.param as Function1<Any?, Unit>,
                this.param2 as CoachMarkHost,
                composer,
                flags,
            )

            // param must be a three-argument function. The modifier comes last, from param2.
            14 -> AccessibilityFormatter.ProductListSection(
                this.receiver as DecimalFormat,
                this.receiver1 as String,
                this.receiver2 as List<Any?>,
                this.receiver3 as ImageConfig,
                this.param as Function3<Any?, Any?, Any?, Unit>,
                this.param2 as Modifier2,
                composer,
                flags,
            )

            else -> BalanceSections(
                this.param as DashboardWalletUiModel,
                this.param2 as DashboardBliklanUiModel,
                this.receiver as Function0<Unit>,
                this.receiver1 as Function0<Unit>,
                this.receiver2 as Function0<Unit>,
                this.receiver3 as Function0<Unit>,
                composer,
                flags,
            )
        }

        // Unit is returned whichever branch ran.
        return Unit
    }
}
