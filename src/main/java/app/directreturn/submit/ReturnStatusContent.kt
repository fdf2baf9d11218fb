/*
 * Builds the return status body of the bottom sheet from one return detail value. It computes the
 * time left until slaDate, reads the status, action flag and warning code, creates or reuses five
 * click callbacks, and passes everything to kotlin.jvm.internal.m_2.W, the function
 * ReturnInfoContent also calls. The cancel-transaction, overage and checklist callbacks are
 * rebuilt when their tracked inputs change. The cancel-variant and reject-reason callbacks are
 * only built when their slot holds x0.k_2.a.
 */
package app.directreturn.submit

import app.ui.action.StateUpdateAction
import android.content.Context
import app.oaid.ComposeBridge
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnReason
import defaults.DefaultAction
import dimens.Dimens
import app.listener.option.OptionSingleton
import theme.AppColors
import directreturn.viewmodel.ReturnDetailViewModelV2
import java.util.Date

class ReturnStatusContent(
    val onEvent: (OptionSingleton) -> Unit,
    val context: Context,
    val helper: ReturnDetailViewModelV2,
    val returnDetailState: x0.W_2<ReturnDetailUiModelV2>,
    val onRefund: () -> Unit,
    val dialogHost: Kt.t_2,
    val onDismiss: () -> Unit,
    val rejectState: x0.W_2<*>,
    val replaceReasons: List<ReturnReason>,
    val shortageReasons: List<ReturnReason>,
    val flagState: x0.W_2<*>
) : (x0.l_2, Int) -> Unit {
    override fun invoke(composer: x0.l_2, changed: Int) {
        // When the low two bits of changed equal 2 and E() returns true, only R() runs and no
        // callbacks are touched.
        if ((changed and 3) == 2 && (composer as x0.o).E()) {
            (composer as x0.o).R()
        } else {
            val returnDetailState = this.returnDetailState
            // This is the number of milliseconds from now until slaDate, and it turns negative
            // once slaDate has passed; a slaDate one hour ahead gives 3,600,000. The value is
            // recomputed each time this branch runs.
            val diff = returnDetailState.value.slaDate.time - Date().time
            // statusForSeoul is passed in the rmaStatus position of m_2.W.
            val statusForSeoul = returnDetailState.value.statusForSeoul
            val actionNeeded = returnDetailState.value.actionNeeded
            val warningMessageCode = returnDetailState.value.warningMessageCode
            val background = androidx.compose.foundation.a_2.b(
                androidx.compose.foundation.layout.c_2.c(K0.l_2.a, 1.0f),
                AppColors.colorSurface,
                R0.L_2.a
            )
            val padding = Dimens.paddingSmall
            val modifier = androidx.compose.foundation.layout.a_2.p(background, padding, 0.0f, padding, padding, 2)
            val composerImpl = composer as x0.o
            composerImpl.X(593678288)
            val context = this.context
            val contextChanged = composerImpl.i(context)
            val helper = this.helper
            // Boolean or does not short-circuit, so i(context), i(helper) and g(returnDetailState)
            // are all called every time. The callback is rebuilt if any of them returns true or
            // N() gives x0.k_2.a.
            val firstInvalid = contextChanged or composerImpl.i(helper) or composerImpl.g(returnDetailState)
            var cancelTransaction = composerImpl.N()
            val empty = x0.k_2.a
            if (firstInvalid || cancelTransaction === empty) {
                // ReturnDialogAction gets code 0 here and code 1 for the overage callback; both
                // receive the same six captured values.
                val action = ReturnDialogAction(onRefund, dialogHost, context, onDismiss, helper, returnDetailState, 0)
                composerImpl.h0(action)
                cancelTransaction = action
            }
            val onCancelTransactionClick = cancelTransaction as () -> Unit
            // This callback is not rebuilt when inputs change, because only a slot equal to
            // x0.k_2.a triggers creation.
            var cancelVariant = ComposeBridge.nextGroupValue(593698606, composerImpl, false)
            if (cancelVariant === empty) {
                cancelVariant = DefaultAction(21)
                composerImpl.h0(cancelVariant)
            }
            val onCancelVariantClick = cancelVariant as () -> Unit
            composerImpl.q(false)
            composerImpl.X(593700023)
            val secondInvalid = composerImpl.i(context) or composerImpl.i(helper) or composerImpl.g(returnDetailState)
            var kirimKelebihan = composerImpl.N()
            if (secondInvalid || kirimKelebihan === empty) {
                val action = ReturnDialogAction(onRefund, dialogHost, context, onDismiss, helper, returnDetailState, 1)
                composerImpl.h0(action)
                kirimKelebihan = action
            }
            val onKirimKelebihanClick = kirimKelebihan as () -> Unit
            var viewRejectReason = ComposeBridge.nextGroupValue(593674568, composerImpl, false)
            if (viewRejectReason === empty) {
                // This callback keeps the rejectState it was first created with, since it is not
                // rebuilt when inputs change.
                viewRejectReason = StateUpdateAction(rejectState, 15)
                composerImpl.h0(viewRejectReason)
            }
            val onViewRejectReasonClick = viewRejectReason as () -> Unit
            composerImpl.q(false)
            composerImpl.X(593723125)
            // The checklist callback tracks returnDetailState, onEvent, context and helper. The
            // two lists, flagState, onRefund, dialogHost and onDismiss that it also captures are
            // not checked here.
            val thirdInvalid = composerImpl.g(returnDetailState) or composerImpl.g(onEvent) or
                composerImpl.i(context) or composerImpl.i(helper)
            var needAction = composerImpl.N()
            if (thirdInvalid || needAction === empty) {
                val action = ReturnSolutionAction(
                    replaceReasons,
                    onEvent,
                    onRefund,
                    dialogHost,
                    context,
                    shortageReasons,
                    returnDetailState,
                    helper,
                    onDismiss,
                    flagState
                )
                composerImpl.h0(action)
                needAction = action
            }
            val onNeedActionCheckList = needAction as () -> Unit
            composerImpl.q(false)
            // The integers 102236160, 0 and 0 fill the positions where ReturnInfoContent passes
            // its changed flag, second flag and defaults.
            kotlin.jvm.internal.m_2.W(
                modifier,
                onEvent,
                diff,
                actionNeeded,
                statusForSeoul,
                onCancelTransactionClick,
                onCancelVariantClick,
                onKirimKelebihanClick,
                onViewRejectReasonClick,
                onNeedActionCheckList,
                warningMessageCode,
                composerImpl,
                102236160,
                0,
                0
            )
        }
    }
}
