/*
 * Two-step cancel confirmation. Kind 0 fills the view model's bottom sheet with a confirm button
 * and a dismiss button, then shows it. The confirm button is another instance of this class with
 * kind 1, which sends the current cancel items to the fragment's cancel view model. The two public
 * constructors differ only in argument order, and that order picks the kind.
 */
package app.alteza.detail

import app.alteza.cancel.CancelOrderFragment
import app.order.cnc.CancelOrderViewModel
import app.returns.feedback.BottomSheetState
import app.ui.dialog.DialogButtons

class CancelRequestAction private constructor(
    private val kind: Int,
    private val viewModel: CancelOrderViewModel,
    private val fragment: CancelOrderFragment,
) : () -> Any? {

    constructor(viewModel: CancelOrderViewModel, fragment: CancelOrderFragment) : this(0, viewModel, fragment)

    constructor(fragment: CancelOrderFragment, viewModel: CancelOrderViewModel) : this(1, viewModel, fragment)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Fragment-first argument order selects kind 1, the action that actually cancels.
                val confirm = CancelRequestAction(fragment, viewModel)
                val bottomSheetState = viewModel.bottomSheetState
                // Kind 25 makes CancelActionRef call dismiss on this bottom sheet.
                val dismiss = CancelActionRef(
                    0,
                    bottomSheetState,
                    BottomSheetState::class.java,
                    "dismiss",
                    "dismiss()V",
                    0,
                    25,
                )
                bottomSheetState.setItems(
                    DialogButtons.create(viewModel.context, 2131952168, confirm, 2131952032, dismiss),
                )
                bottomSheetState.showResourceDialog(2131952171, 2131955700)
            }
            else -> fragment.cancelViewModel.cancelOrder(viewModel.cancelItems)
        }
        return Unit
    }
}
