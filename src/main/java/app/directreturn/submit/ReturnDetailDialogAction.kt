/*
 * Dismisses the current UI through onDismiss, then asks showDialog for a confirmation dialog whose
 * title embeds the RMA number from returnDetailState. The description string depends on whether
 * returnType is 1. The exit action is a ReturnSubmitter built from returnType, onConfirm,
 * viewModel, navigator and the state. The continue action is a DelegateFunction wrapping
 * onConfirm.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.MutableState
import app.banner.BannerController
import app.dashboard.compose.DelegateFunction
import directreturn.viewmodel.ReturnDetailViewModelV2
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2

class ReturnDetailDialogAction(
  val onDismiss: () -> Unit,
  val showDialog: (String, String, String, String, () -> Unit, () -> Unit) -> Unit,
  val context: Context,
  val returnType: Int,
  val returnDetailState: MutableState<ReturnDetailUiModelV2>,
  val onConfirm: () -> Unit,
  val viewModel: BannerController,
  val navigator: ReturnDetailViewModelV2,
) : () -> Unit {
  override fun invoke() {
    onDismiss()
    // Arguments: title, description, exit title, continue title, exit action, continue action.
    showDialog(
      context.getString(2131951982, returnDetailState.value.rmaNumber),
      if (returnType == 1) {
        context.getString(2131952488)
      } else {
        context.getString(2131952485)
      },
      context.getString(2131951981),
      context.getString(2131952167),
      ReturnSubmitter(returnType, onConfirm, viewModel, navigator, returnDetailState),
      DelegateFunction(17, onConfirm),
    )
  }
}
