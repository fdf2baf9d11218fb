/*
 * Opens a dialog for one of two flows chosen by kind, and the meaning of the seven untyped fields
 * depends on that kind. Kind 0 shows a resource-based confirm/cancel dialog. Its confirm button
 * runs an OrderAction built from the detail view model, a text and two callbacks, and its cancel
 * button runs a DialogActionRunner. Any other kind checks a suspicious-product evidence submission
 * before confirming it. That check can scroll the list, show a snackbar, show a blank-input
 * notice, or ask to confirm submitting evidence for the product SKU.
 */
package app.screen.flow

import app.directreturn.submit.OrderAction
import actions.SuspiciousProductSubmitAction
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import app.ui.compose.BliButtonInput
import app.ui.selection.CheckableGroup
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import config.EvidenceLimits
import deleteaccount.DialogActionRunner
import dialogactions.createDialogActions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.syvilia.SyviLiaDetailViewModel
import screenstate.ComposeState
import app.partner.SubmitEvidenceViewModel

class SuspiciousProductAction(
    val source: Any,
    val context: Context,
    val scope: Any,
    val scrollState: Any,
    val selection: Any,
    val viewModel: Any,
    val config: Any,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                // For kind 0 the fields are reused: scrollState carries the text, scope the view
                // model, selection and viewModel the confirm and dismiss callbacks, config the
                // MutableState.
                val dialogState = (source as ComposeState).dialogState
                val message = ContextCompat.getString(context, 2131954936)
                val confirmInput = BliButtonInput(message, variant = 0)
                val text = scrollState as String
                val state = config as MutableState<*>
                val detailViewModel = scope as SyviLiaDetailViewModel
                val onConfirm = selection as () -> Unit
                val onDismiss = viewModel as () -> Unit
                val confirmAction = OrderAction(detailViewModel, text, onConfirm, dialogState, onDismiss, state)
                val cancelLabel = ContextCompat.getString(context, 2131952167)
                val buttons = listOf(
                    confirmInput to confirmAction,
                    BliButtonInput(cancelLabel, variant = 2) to DialogActionRunner(dialogState, 2),
                )
                // Buttons are registered on the dialog state before it is shown, confirm first and
                // cancel second.
                dialogState.setActions(buttons)
                dialogState.showResourceDialog(titleRes = 2131954944, messageRes = 2131954940)
            }
            else -> {
                // For this branch source must be the product model and the remaining fields the
                // scope, scroll state, group, evidence view model and limits, in constructor
                // order.
                val product = source as ProductSuspiciousUiModel
                val productSku = product.productSku
                val coroutineScope = scope as CoroutineScope
                val listScrollState = scrollState as ScrollState
                val group = selection as CheckableGroup
                val evidence = viewModel as SubmitEvidenceViewModel
                val limits = config as EvidenceLimits
                // An unchecked entry in the group (an invalid link) wins over all else: the list
                // scrolls to it and no dialog opens.
                if (group.hasAnyUnchecked()) {
                    coroutineScope.launch { group.scrollToChecked(listScrollState) }
                } else if (evidence.items.size > limits.maxEvidenceCount) {
                    val failureMessage = context.getString(2131953491, limits.maxEvidenceCount)
                    group.snackbarState.show(failureMessage)
                } else {
                    // True when no evidence item has been added yet.
                    val pending = evidence.items.isEmpty()
                    val gm = group.context
                    // Nothing was added and every field is still blank
                    if (pending && group.fields.all { it.first.isEmpty() }) {
                        val okInput = BliButtonInput(gm.getString(2131952286), variant = 0)
                        val dialogState = group.dialogState
                        // The only button dismisses the dialog, and the return below skips the
                        // submit confirmation entirely.
                        dialogState.setActions(listOf(okInput to dialogState::dismiss))
                        val title = gm.getString(2131955604)
                        val body = gm.getString(2131955603)
                        dialogState.showDialog(title, body, dismissType = 1)
                        return
                    }
                    // Wraps the evidence, group, limits and SKU into the confirm action; the
                    // second button, built by createDialogActions, just dismisses.
                    val buttons = SuspiciousProductSubmitAction(evidence, group, limits, productSku, context, 2)
                    val dialogState = group.dialogState
                    dialogState.setActions(
                        createDialogActions(gm, 2131955159, buttons, 2131952167, dialogState::dismiss)
                    )
                    // The confirmation title is formatted with the product SKU.
                    val title = gm.getString(2131955167, productSku)
                    dialogState.showDialog(title, gm.getString(2131955166))
                }
            }
        }
    }
}
