/*
 * Dismisses the current UI, then asks showDialog for a confirmation dialog whose title embeds the
 * RMA number. The description is chosen by the solution code, with "SERVICE",
 * "PRODUCT_REPLACEMENT" and any other value each getting their own string. The exit action is a
 * SolutionSubmitter carrying the solution, the nullable refund and delivery option codes,
 * onConfirm and the state. The continue action wraps onConfirm in a DelegateFunction.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dashboard.compose.DelegateFunction
import directreturn.viewmodel.ReturnDetailViewModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2

class SolutionDialogAction(
  val onDismiss: () -> Unit,
  val showDialog: (String, String, String, String, () -> Unit, () -> Unit) -> Unit,
  val context: Context,
  val returnDetailState: MutableState<ReturnDetailUiModelV2>,
  val navigator: ReturnDetailViewModelV2,
  val onConfirm: () -> Unit,
) : (String, String?, String?) -> Unit {
  override fun invoke(
    solution: String,
    refundOptionCode: String?,
    deliveryOptionCode: String?,
  ) {
    onDismiss()
    // Arguments: title, description, exit title, continue title, exit action, continue action.
    showDialog(
      context.getString(2131953077, returnDetailState.value.rmaNumber),
      when (solution) {
        "SERVICE" -> {
          context.getString(2131952378)
        }
        "PRODUCT_REPLACEMENT" -> {
          context.getString(2131952379)
        }
        else -> {
          context.getString(2131952380)
        }
      },
      context.getString(2131953076),
      context.getString(2131952167),
      SolutionSubmitter(navigator, solution, refundOptionCode, deliveryOptionCode, onConfirm, returnDetailState, 0),
      DelegateFunction(16, onConfirm),
    )
  }
}
