/*
 * Defers one of seven click-style actions behind a no-argument function: kind picks the branch,
 * and the two untyped fields are cast to that branch's types only when invoke runs, so a
 * mismatched kind throws ClassCastException at call time. Kinds 0, 2 and 4 run an optional
 * callback gated by a flag on first; the others report a pickup-point choice, store a value, open
 * a detail screen, or select an order item.
 */
package app.ui.compose

import android.content.Context
import android.content.Intent
import app.filter.FilterListener
import app.logging.AppLogger
import app.orderitem.OrderItemViewModel
import app.orderitem.event.OrderItemSelected
import pickup.sheet.PickupPointSheet
import com.midarix.blibli.mta.base.model.OrderItemUiModel
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity
import com.midarix.blibli.mta.share.model.ShareProductPickupPointUiModel
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity

/* Deferred action; [kind] selects what runs when it is invoked. */
class ActionCallback(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A disabled chip ignores the call; a null callback in second is skipped as well.
                if (!(first as ChipInput).disabled) {
                    (second as Function0<*>?)?.invoke()
                }
            }
            1 -> {
                val sheet = first as PickupPointSheet
                val listener = sheet.listener
                if (listener != null) {
                    val model = second as ShareProductPickupPointUiModel
                    val pickupPointCode = model.pickupPointCode
                    val pickupPointName = model.pickupPointName
                    (listener as ShareDetailActivity).onPickupPointSelected(pickupPointCode, pickupPointName)
                }
                // Runs whether or not a listener was set, so the sheet closes even when no
                // selection is reported.
                sheet.dismiss()
            }
            2 -> {
                // The check is reversed from kinds 0 and 4: here the callback runs only when
                // enabled is true.
                if ((first as FilterListener).enabled) {
                    (second as Function0<*>?)?.invoke()
                }
            }
            3 -> {
                (second as x0.W_2).value = first as R0.g_2
            }
            4 -> {
                if (!(first as TextFieldInput).disabled) {
                    (second as Function0<*>?)?.invoke()
                }
            }
            5 -> {
                val context = first as Context
                val model = second as ProductSuspiciousUiModel
                try {
                    val intent = Intent(context, SubmittedEvidenceDetailActivity::class.java)
                        .putExtra("ProductSuspiciousUiModel", model)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    AppLogger.get().error(e.message, e)
                }
            }
            else -> {
                val viewModel = first as OrderItemViewModel
                val model = second as OrderItemUiModel
                // Assigned before posting so that a handler of OrderItemSelected that reads
                // selectedOrderItem sees this model.
                viewModel.selectedOrderItem = model
                viewModel.events.post(OrderItemSelected)
            }
        }
    }
}
