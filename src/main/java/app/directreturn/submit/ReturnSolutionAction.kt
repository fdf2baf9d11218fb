/*
 * Runs the need-action checklist step for a return. It reads the current return detail and
 * branches on its preferred solution: it may send an OptionSingleton event, call onRefund and then
 * show a confirmation dialog through dialogHost, or set flagState to true. Branches are checked in
 * order and only the first match runs; if none matches, invoke does nothing. ReturnStatusContent
 * creates and stores the instance as its checklist click callback.
 */
package app.directreturn.submit

import android.content.Context
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnReason
import app.dashboard.compose.DelegateFunction
import app.listener.option.OptionSingleton
import state.StateUtils
import directreturn.viewmodel.ReturnDetailViewModelV2

/**
 * Every field is captured at construction. Only returnDetailState is read for its current value,
 * and it is read on each invoke.
 */
class ReturnSolutionAction(
    val replaceReasons: List<ReturnReason>,
    val onEvent: (OptionSingleton) -> Unit,
    val onRefund: () -> Unit,
    val dialogHost: Kt.t_2,
    val context: Context,
    val shortageReasons: List<ReturnReason>,
    val returnDetailState: x0.W_2<ReturnDetailUiModelV2>,
    val helper: ReturnDetailViewModelV2,
    val onDismiss: () -> Unit,
    val flagState: x0.W_2<*>
) : () -> Unit {
    override fun invoke() {
        // The reason list is only consulted after the solution matches, because && short-circuits.
        // For example, REPLACE_PRODUCT with a reason absent from replaceReasons skips this branch;
        // unless the reason is KLAIM_GARANSI, the call then ends with no action.
        if (returnDetailState.value.preferredSolution == "REPLACE_PRODUCT" && replaceReasons.contains(
                ReturnReason.valueOf(returnDetailState.value.returnReason)
            )
        ) {
            onEvent(OptionSingleton.replaceProduct)
        } else if (returnDetailState.value.preferredSolution == "REFUND") {
            // The refund, overage and cashback branches share the title and positive button
            // resources. They differ in the message resource and in the integers given to
            // ComposeUtils and DelegateFunction. In each one, onRefund runs before the dialog is
            // shown.
            onRefund()
            val title = context.getString(2131953077, returnDetailState.value.rmaNumber)
            val message = context.getString(2131952380)
            val positiveButtonText = context.getString(2131953076)
            dialogHost.e(
                title,
                message,
                positiveButtonText,
                context.getString(2131952167),
                ComposeUtils(
                    helper,
                    onDismiss,
                    returnDetailState,
                    4
                ),
                DelegateFunction(23, onDismiss)
            )
        } else if (returnDetailState.value.preferredSolution == "KEMBALIKAN_KELEBIHAN") {
            onRefund()
            val title = context.getString(2131953077, returnDetailState.value.rmaNumber)
            val message = context.getString(2131952381)
            val positiveButtonText = context.getString(2131953076)
            dialogHost.e(
                title,
                message,
                positiveButtonText,
                context.getString(2131952167),
                ComposeUtils(
                    helper,
                    onDismiss,
                    returnDetailState,
                    0
                ),
                DelegateFunction(19, onDismiss)
            )
        } else if (returnDetailState.value.preferredSolution == "BLIPAY_CASHBACK") {
            onRefund()
            val title = context.getString(2131953077, returnDetailState.value.rmaNumber)
            val message = context.getString(2131952372)
            val positiveButtonText = context.getString(2131953076)
            dialogHost.e(
                title,
                message,
                positiveButtonText,
                context.getString(2131952167),
                ComposeUtils(
                    helper,
                    onDismiss,
                    returnDetailState,
                    1
                ),
                DelegateFunction(20, onDismiss)
            )
        } else if (returnDetailState.value.preferredSolution == "SERVICE" || returnDetailState.value.returnReason == "KLAIM_GARANSI") {
            // A KLAIM_GARANSI reason reaches this branch only when no earlier solution matched. So
            // REFUND with that reason still opens the refund dialog.
            onEvent(OptionSingleton.service)
        } else if (returnDetailState.value.preferredSolution == "KIRIM_KEKURANGAN" && shortageReasons.contains(
                ReturnReason.valueOf(returnDetailState.value.returnReason)
            )
        ) {
            // The shortage case only changes flagState; it sends no event and shows no dialog.
            StateUtils.setValue(flagState, true)
        }
    }
}
