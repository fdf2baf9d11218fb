/*
 * Re-runs one of many composables from five captured values so that Compose can restart that
 * composable's scope with the same inputs. Each constructor places its typed arguments into the
 * slots first, B, C, D and E, and either fixes caseId or takes it from the caller. invoke then
 * looks up caseId, casts each slot back to the type the chosen composable expects, and calls it
 * with the composer and adjusted flags. Slot names do not follow call order, so a constructor and
 * its case must agree on which slot holds which argument. All fields are vals, so one instance
 * replays the same call each time.
 */
package app.ui.action

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.biometric.BiometricSettings
import calendar.CalendarState
import app.chat.ChatUiAction
import app.datepicker.DatePickerInput
import app.datepicker5.DatePickerState
import app.datepicker5.YearPickerState
import app.deleteaccount.InputOtpViewModel
import app.filter.ui.FilterComposablesKt
import app.launcher.UploadLauncher
import app.oaid.ComposeBridge
import app.order.cnc.CancelOrderViewModel
import app.ui.action2.UiAction
import app.order.presenter.OrderPresenter
import app.order.ui3.ButtonSection
import app.otp.InputOtpState
import app.otp.input.OtpInputHandler
import app.otp.state.OtpState
import app.syvilia.SyviLiaDetailViewModel
import app.returns.ReturnComposeUtils
import app.returns.SizeModifiers
import app.returns.filter.ReturnFilterState
import directreturn.viewmodel.ReturnSearchViewModel
import app.seller.dispatch.ActionRunner
import app.cylaria.viewmodel.CylaRiaListFilterViewModel
import app.shared.helpers.QueueDrainSubscriber
import app.ui.about.AboutUsNavigator
import app.ui.analytics.Analytics
import app.ui.binding6.BasicInfoViewHolder
import app.ui.bridge.ComposeBridgeState
import app.ui.call.CallTarget
import app.ui.card.CardBinding
import app.ui.collections.Collections2
import app.ui.common.ComposeHelpersKt
import app.state.ViewEvent
import analytics.cloudbridge.ComposeAndPushHelper
import app.ui.filter.ReturnFilterController
import app.ui.layout.ComposeShape
import app.ui.layout.ComposeUiContext
import baseview.ListScreenView
import app.ui.navigation.ChangePasswordNavigator
import app.ui.notification.NotificationSettingsNavigator
import app.ui.product.BroadcastMenuSheet
import app.ui.product.ProductPresenter
import app.ui.rating.RateAppHelper
import app.banner.BannerController
import app.ui.sheet.DataSource
import app.ui.state.GlobalUiStateHolder
import app.ui.util.UiHelpers
import app.upload.UploaderItem
import app.user.viewmodel.MultiFactorAuthViewModel
import bli.upload.BliUploaderInput
import com.midarix.blibli.mta.deleteaccount.DeleteAccountActivity
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.directreturn.view.filter.model.ReturnFilterModelV2
import com.midarix.blibli.mta.lib.blue3.compose.view.datepicker.model.DlsDatePickerInput
import com.midarix.blibli.mta.lib.model.config.ImageConfig
import com.midarix.blibli.mta.returns.model.Address
import com.midarix.blibli.mta.cylaria.model.ChatRoomMessageUiModel
import directreturn.viewmodel.ListScreenState
import directreturn.viewmodel.ReturnDetailViewModelV2
import directreturn.viewmodel.SelectPickupPointViewModel
import java.io.Serializable
import java.time.YearMonth

/**
 * Restart lambda shared by several composables. [caseId] selects the composable
 * that is called again with the captured values, the composer and the updated
 * change flags.
 *
 * The secondary constructors upcast some arguments to [Any] so that the
 * delegation resolves to the primary constructor instead of a typed overload.
 */
class ComposableContentLambda(
    val capturedFirst: Any?,
    val capturedB: Any?,
    val capturedC: Any?,
    val capturedD: Any?,
    val capturedE: Any?,
    val changedFlags: Int,
    val caseId: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Fixes caseId 19. The parameters run first, D, E, B, C, which is the order in which case 19
     * reads the slots, so callers pass arguments in the callee's order and each one lands in the
     * slot that branch casts back.
     */
    constructor(
        capturedFirst: BiometricSettings,
        capturedD: Function0<*>,
        capturedE: Function1<*, *>,
        capturedB: Function0<*>,
        capturedC: Function0<*>,
        changedFlags: Int,
    ) : this(capturedFirst, capturedB, capturedC as Any?, capturedD, capturedE as Any?, changedFlags, 19)

    /**
     * Fixes caseId 4. The order first, E, B, C, D mirrors the argument order of case 4, where slot
     * D holds the DataSource passed last.
     */
    constructor(
        capturedFirst: ReturnDetailViewModelV2,
        capturedE: Function1<*, *>,
        capturedB: ReturnDetailUiModelV2,
        capturedC: Function1<*, *>,
        capturedD: DataSource,
        changedFlags: Int,
    ) : this(capturedFirst, capturedB, capturedC as Any?, capturedD, capturedE as Any?, changedFlags, 4)

    /**
     * Fixes caseId 10. The order first, B, D, E, C matches case 10, so the two-argument function
     * given last is stored in slot C and passed last to submitFilterState.
     */
    constructor(
        capturedFirst: ReturnFilterController,
        capturedB: ReturnFilterState,
        capturedD: Function0<*>,
        capturedE: Function1<*, *>,
        capturedC: Function2<*, *, *>,
        changedFlags: Int,
    ) : this(capturedFirst, capturedB, capturedC as Any?, capturedD, capturedE as Any?, changedFlags, 10)

    /**
     * Fixes caseId 2. The first parameter goes into slot B and the second into slot first, and
     * case 2 reads B before first, so the two addresses reach the callee in the order given here.
     * Both may be null because case 2 casts them to Address?.
     */
    constructor(
        capturedB: Address?,
        capturedFirst: Address?,
        capturedD: Function0<*>,
        capturedC: Function0<*>,
        capturedE: Function0<*>,
        changedFlags: Int,
    ) : this(capturedFirst, capturedB, capturedC as Any?, capturedD, capturedE as Any?, changedFlags, 2)

    /**
     * Leaves caseId to the caller. Its order first, E, D, B, C is the argument order read by cases
     * 3 and 8, whose first slots hold a String and an ArrayList, both of which are Serializable.
     */
    constructor(
        capturedFirst: Serializable,
        capturedE: Function1<*, *>,
        capturedD: Function0<*>,
        capturedB: Any?,
        capturedC: Any?,
        changedFlags: Int,
        caseId: Int,
    ) : this(capturedFirst, capturedB, capturedC, capturedD, capturedE as Any?, changedFlags, caseId)

    /**
     * Leaves caseId to the caller. The order first, E, B, C, D matches cases 11, 12 and 17, where
     * the last argument is a function of zero or one parameter, and Function<*> accepts either.
     */
    constructor(
        capturedFirst: Any?,
        capturedE: Function1<*, *>,
        capturedB: Any?,
        capturedC: Any?,
        capturedD: Function<*>,
        changedFlags: Int,
        caseId: Int,
    ) : this(capturedFirst, capturedB, capturedC, capturedD, capturedE as Any?, changedFlags, caseId)

    /**
     * Leaves caseId to the caller. It places three zero-argument functions into D, C and E in that
     * order, which matches both the order and the types that case 18 reads.
     */
    constructor(
        capturedFirst: Any?,
        capturedB: Any?,
        capturedD: Function0<*>,
        capturedC: Function0<*>,
        capturedE: Function0<*>,
        changedFlags: Int,
        caseId: Int,
    ) : this(capturedFirst, capturedB, capturedC as Any?, capturedD, capturedE as Any?, changedFlags, caseId)

    /**
     * Leaves caseId to the caller. The order first, B, E, D, C, with a one-argument function in E
     * and a zero-argument one in D, fits cases 13, 21, 23 and 26.
     */
    constructor(
        capturedFirst: Any?,
        capturedB: Any?,
        capturedE: Function1<*, *>,
        capturedD: Function0<*>,
        capturedC: Any?,
        changedFlags: Int,
        caseId: Int,
    ) : this(capturedFirst, capturedB, capturedC, capturedD, capturedE as Any?, changedFlags, caseId)

    /**
     * Leaves caseId to the caller and stores E without an upcast because it is already Any?. The
     * order first, B, C, E, D fits cases 7, 14, 15, 16, 25 and the else branch.
     */
    constructor(
        capturedFirst: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedE: Any?,
        capturedD: Function<*>,
        changedFlags: Int,
        caseId: Int,
    ) : this(capturedFirst, capturedB, capturedC, capturedD, capturedE, changedFlags, caseId)

    /**
     * Fixes caseId 24. The order first, D, B, C, E mirrors case 24, so the String comes first and
     * the two zero-argument functions sit on either side of the view model and binding.
     */
    constructor(
        capturedFirst: String,
        capturedD: Function0<*>,
        capturedB: SyviLiaDetailViewModel,
        capturedC: CardBinding,
        capturedE: Function0<*>,
        changedFlags: Int,
    ) : this(capturedFirst, capturedB, capturedC, capturedD, capturedE as Any?, changedFlags, 24)

    /**
     * Fixes caseId 5. The controller lands in slot C and the list in slot first, and case 5 reads
     * C, D, E, first, B, so arguments reach ReturnRefundBottomSheet in this constructor's order.
     */
    constructor(
        capturedC: BannerController,
        capturedD: Function0<*>,
        capturedE: Function1<*, *>,
        capturedFirst: List<*>,
        capturedB: String,
        changedFlags: Int,
    ) : this(capturedFirst, capturedB, capturedC, capturedD, capturedE as Any?, changedFlags, 5)

    /**
     * Compose calls this with the current composer. The changed argument it receives is not read;
     * the flags come from changedFlags captured at construction, so every invocation passes the
     * same flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 marks the call as forced, so the restarted composable runs its body
        // instead of skipping it. For example, a captured 6 becomes 7 here before Compose's
        // updateChangedFlags adjusts the per-parameter bits.
        val flags = updateChangedFlags(changedFlags or 1)
        // Cases 0 to 27 each map to one composable, and any other caseId, negative values
        // included, takes the else branch. A wrong class in a slot, or null in a slot cast to a
        // non-null type, makes the call throw. List element types and function parameter and
        // return types are not checked by these casts.
        when (caseId) {
            // Cases 0 and 1 share the slot layout Address?, BannerController, a zero-argument
            // function and a one-argument function, and differ only in the type held in the first
            // slot.
            0 -> ChangePasswordNavigator.showAddressSheet(capturedFirst as SelectPickupPointViewModel, capturedB as Address?, capturedC as BannerController, capturedD as () -> Unit, capturedE as (Any?) -> Unit, composer, flags)
            1 -> QueueDrainSubscriber.ChangeAddressBottomSheet(capturedFirst as ViewEvent, capturedB as Address?, capturedC as BannerController, capturedD as () -> Unit, capturedE as (Any?) -> Unit, composer, flags)
            2 -> androidx.camera.core.c_2.m(capturedB as Address?, capturedFirst as Address?, capturedD as () -> Unit, capturedC as () -> Unit, capturedE as () -> Unit, composer, flags)
            3 -> AboutUsNavigator.showSection(capturedFirst as String, capturedE as (Any?) -> Unit, capturedD as () -> Unit, capturedB as (Any?) -> Unit, capturedC as DataSource, composer, flags)
            4 -> ChangePasswordNavigator.showDetailSection(capturedFirst as ReturnDetailViewModelV2, capturedE as (Any?) -> Unit, capturedB as ReturnDetailUiModelV2, capturedC as (Any?) -> Unit, capturedD as DataSource, composer, flags)
            5 -> UiHelpers.ReturnRefundBottomSheet(capturedC as BannerController, capturedD as () -> Unit, capturedE as (Any?) -> Unit, capturedFirst as List<*>, capturedB as String, composer, flags)
            // List<String>? is checked only as a List or null, and its elements are not checked
            // here.
            6 -> UiHelpers.ProductImageCarousel(capturedFirst as CancelOrderViewModel, capturedB as List<String>?, capturedC as String?, capturedD as ComposeShape, capturedE as ImageConfig, composer, flags)
            // ImageConfig is read from slot E before the zero-argument function in slot D, the
            // reverse of their slot order.
            7 -> ComposeAndPushHelper.renderImageBanner(capturedFirst as UiAction, capturedB as ComposeShape, capturedC as List<*>, capturedE as ImageConfig, capturedD as () -> Unit, composer, flags)
            8 -> ReturnComposeUtils.ReturnSolutionPicker(capturedFirst as ArrayList<*>, capturedE as (Any?) -> Unit, capturedD as () -> Unit, capturedB as String?, capturedC as Modifier, composer, flags)
            9 -> SizeModifiers.applyInputs(capturedFirst as Modifier, capturedB as DataSource, capturedC as ListScreenView, capturedD as () -> Unit, capturedE as () -> Unit, composer, flags)
            10 -> Analytics.submitFilterState(capturedFirst as ReturnFilterController, capturedB as ReturnFilterState, capturedD as () -> Unit, capturedE as (Any?) -> Unit, capturedC as (Any?, Any?) -> Unit, composer, flags)
            11 -> ReturnComposeUtils.ReturnFilterPanel(capturedFirst as ReturnFilterModelV2, capturedE as (Any?) -> Unit, capturedB as String, capturedC as (Any?) -> Unit, capturedD as () -> Unit, composer, flags)
            12 -> kotlin.jvm.internal.l_2.u(capturedFirst as ComposeBridgeState, capturedE as (Any?) -> Unit, capturedB as (Any?) -> Unit, capturedC as (Any?) -> Unit, capturedD as () -> Unit, composer, flags)
            13 -> RateAppHelper.showCalendarDialog(capturedFirst as CalendarState, capturedB as DatePickerInput, capturedE as (Any?) -> Unit, capturedD as () -> Unit, capturedC as Modifier, composer, flags)
            // Case 14 needs a two-argument function in E and a zero-argument one in D. Slot C must
            // hold a non-null String, while B may be null.
            14 -> ReturnComposeUtils.OrderStatusCard(capturedFirst as String, capturedB as String?, capturedC as String, capturedE as (Any?, Any?) -> Unit, capturedD as () -> Unit, composer, flags)
            15 -> Collections2.renderBliUploader(capturedFirst as BliUploaderInput, capturedB as UploadLauncher, capturedC as UploadLauncher, capturedE as (Any?, Any?) -> Unit, capturedD as () -> Unit, composer, flags)
            16 -> Collections2.renderUploadedArea(capturedFirst as Modifier, capturedB as BliUploaderInput, capturedC as UploaderItem, capturedE as (Any?) -> Unit, capturedD as (Any?) -> Unit, composer, flags)
            17 -> ComposeBridge.renderCylaRia(capturedFirst as ListScreenState, capturedE as (Any?) -> Unit, capturedB as ChatUiAction, capturedC as Modifier, capturedD as (Any?) -> Unit, composer, flags)
            18 -> Analytics.renderMfaState(capturedFirst as GlobalUiStateHolder, capturedB as MultiFactorAuthViewModel, capturedD as () -> Unit, capturedC as () -> Unit, capturedE as () -> Unit, composer, flags)
            19 -> CallTarget.renderBiometricPermission(capturedFirst as BiometricSettings, capturedD as () -> Unit, capturedE as (Any?) -> Unit, capturedB as () -> Unit, capturedC as () -> Unit, composer, flags)
            // Case 20 calls renderContent on the first slot itself, so that slot must hold a
            // DeleteAccountActivity. B may be null, but C, D and E may not.
            20 -> (capturedFirst as DeleteAccountActivity).renderContent(capturedB as InputOtpState?, capturedC as OtpState, capturedD as OtpInputHandler, capturedE as (Any?) -> Unit, composer, flags)
            21 -> SizeModifiers.showYearPicker(capturedFirst as ComposeUiContext, capturedB as YearMonth, capturedE as (Any?) -> Unit, capturedD as () -> Unit, capturedC as YearPickerState, composer, flags)
            22 -> ComposeHelpersKt.showDatePickerHeader(capturedFirst as ComposeUiContext, capturedB as DlsDatePickerInput, capturedC as List<*>, capturedD as DatePickerState, capturedE as (Any?, Any?) -> Unit, composer, flags)
            23 -> NotificationSettingsNavigator.showDatePickerContent(capturedFirst as DatePickerState, capturedB as DlsDatePickerInput, capturedE as (Any?) -> Unit, capturedD as () -> Unit, capturedC as Modifier, composer, flags)
            24 -> ChangePasswordNavigator.showSyviLia(capturedFirst as String, capturedD as () -> Unit, capturedB as SyviLiaDetailViewModel, capturedC as CardBinding, capturedE as () -> Unit, composer, flags)
            25 -> BroadcastMenuSheet(capturedFirst as Modifier, capturedB as ArrayList<*>, capturedC as ImageConfig, capturedE as (Any?) -> Unit, capturedD as () -> Unit, composer, flags)
            26 -> FilterComposablesKt.PickupPointFilterScreen(capturedFirst as CylaRiaListFilterViewModel, capturedB as BasicInfoViewHolder, capturedE as (Any?) -> Unit, capturedD as () -> Unit, capturedC as () -> Unit, composer, flags)
            // Case 27 reads D before C, with an ActionRunner in C placed between two zero-argument
            // functions.
            27 -> ProductPresenter.renderVerifyOtp(capturedFirst as InputOtpViewModel, capturedB as ReturnSearchViewModel, capturedD as () -> Unit, capturedC as ActionRunner, capturedE as () -> Unit, composer, flags)
            else -> ButtonSection.renderButtonSection(capturedFirst as Modifier, capturedB as ChatRoomMessageUiModel, capturedC as OrderPresenter, capturedE as (Any?) -> Unit, capturedD as () -> Unit, composer, flags)
        }
    }
}
