/*
 * Wraps many different no-argument member calls as bound function references, so UI callbacks can
 * be passed around as () -> Any? values. Each one still carries the receiver, owner class, name
 * and signature that FunctionReferenceImpl keeps. Each instance stores a kind code; invoke casts
 * boundReceiver to the type that kind expects, runs that member or a short inline sequence, and
 * returns Unit. Callers must pair each kind with a receiver of the matching type, because a
 * mismatch only fails with a ClassCastException when invoke runs, not at construction.
 */
package app.alteza.detail

import android.app.Activity
import app.alteza.cancel.CancelOrderFragment
import app.order.cnc.CancelOrderViewModel
import app.alteza.viewmodel.AlteZaSearchViewModel
import app.order.cnc.AlteZaViewModel
import app.host.ScreenHost
import app.router2.Router
import com.midarix.blibli.mta.root.module.main.view.AccountFragment
import app.result.ResultHolder
import app.returns.feedback.BottomSheetState
import app.returns.feedback.PopupState
import app.ui.picker.RangePickerState
import app.ui.picker.StepperState
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound member references; [kind] selects which member of the bound receiver is called.
 */
class CancelActionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * Shortcut for kind 7: binds trackOpenScreen on the given fragment with arity 0 and flags 0.
     */
    constructor(fragment: SettlementSummaryFragment) : this(
        0,
        fragment,
        SettlementSummaryFragment::class.java,
        "trackOpenScreen",
        "trackOpenScreen()V",
        0,
        7,
    )

    override fun invoke(): Any? {
        // Codes 14 to 18 and any code above 28 have no branch of their own and reach the else
        // branch, which expects an AlteZaSearchViewModel receiver.
        when (kind) {
            // Select-all toggle. State 0 selects every eligible unselected item and sets the state
            // to 1. Any other state, including the partial state 2 set by ItemToggleAction, clears
            // every selected item and resets the state to 0.
            0 -> {
                val viewModel = boundReceiver as CancelOrderViewModel
                val state = viewModel.selectAll.state
                val items = viewModel.cancelItems
                if (state == 0) {
                    items.forEachIndexed { index, model ->
                        if (!model.selected && model.eligibleToSelect) {
                            // Items are replaced by copies instead of being changed in place;
                            // ineligible items stay as they are.
                            items[index] = items[index].copy(selected = true)
                        }
                    }
                    viewModel.selectAllState.value = viewModel.selectAll.copy(state = 1)
                } else {
                    // Clears every selected item, whether eligible or not.
                    items.forEachIndexed { index, model ->
                        if (model.selected) {
                            items[index] = items[index].copy(selected = false)
                        }
                    }
                    viewModel.selectAllState.value = viewModel.selectAll.copy(state = 0)
                }
                // Runs only after both the list and the select-all state are written, so the
                // action state sees the new selection.
                viewModel.updateActionState()
            }
            1 -> (boundReceiver as CancelOrderViewModel).submit()
            2 -> (boundReceiver as CancelOrderFragment).closeScreen()
            // Clears both text inputs by assigning empty text.
            3 -> {
                val viewModel = boundReceiver as AlteZaViewModel
                viewModel.orderDraft.text = ""
                viewModel.noteInput.text = ""
            }
            // Kinds 4 to 6 all call hide(true) on the popup.
            4 -> (boundReceiver as PopupState).hide(true)
            5 -> (boundReceiver as PopupState).hide(true)
            6 -> (boundReceiver as PopupState).hide(true)
            7 -> (boundReceiver as SettlementSummaryFragment).trackOpenScreen()
            // Steps the picker back. In single mode the selected index drops by one. Otherwise
            // both range ends shift down by step, e.g. (10, 20) with step 5 becomes (5, 15).
            8 -> {
                val picker = boundReceiver as RangePickerState
                if (picker.isSingleMode()) {
                    val selectedIndex = picker.selectedIndex
                    selectedIndex.intValue = selectedIndex.intValue - 1
                } else {
                    val step = picker.step
                    picker.rangeState.value = Pair(picker.range.first - step, picker.range.second - step)
                }
            }
            // Mirror of kind 8: raises the index by one or shifts both ends up by step, so the
            // range width stays the same.
            9 -> {
                val picker = boundReceiver as RangePickerState
                if (picker.isSingleMode()) {
                    val selectedIndex = picker.selectedIndex
                    selectedIndex.intValue = selectedIndex.intValue + 1
                } else {
                    val step = picker.step
                    picker.rangeState.value = Pair(picker.range.first + step, picker.range.second + step)
                }
            }
            10 -> (boundReceiver as ResultHolder).pendingResult = null
            // Kinds 11 and 12 move the stepper one position back or forward.
            11 -> (boundReceiver as StepperState).moveBy(-1)
            12 -> (boundReceiver as StepperState).moveBy(1)
            // Finishes the host only when its context is an Activity; any other context makes this
            // a no-op.
            13 -> {
                val activity = (boundReceiver as ScreenHost).context as? Activity
                activity?.finish()
            }
            // Opens home only while the fragment has a context, which is null when it is not
            // attached.
            19 -> {
                val context = (boundReceiver as AccountFragment).context
                if (context != null) {
                    Router.openHome(context)
                }
            }
            20 -> (boundReceiver as MultiFactorAuthenticationActivity).finish()
            21 -> (boundReceiver as BottomSheetState).dismiss()
            // Back navigation: pops the nav stack first, and only when nothing could be popped
            // finishes the Activity behind the view model's context.
            22 -> {
                val viewModel = boundReceiver as AlteZaViewModel
                if (!viewModel.navController.popBackStack()) {
                    val activity = viewModel.context as? Activity
                    activity?.finish()
                }
            }
            // Kinds 21, 23, 24, 25 and 27 all dismiss the bottom sheet; CancelRequestAction uses
            // 25 and CancelStatusCollector uses 26 for navigateBack.
            23 -> (boundReceiver as BottomSheetState).dismiss()
            24 -> (boundReceiver as BottomSheetState).dismiss()
            25 -> (boundReceiver as BottomSheetState).dismiss()
            26 -> (boundReceiver as CancelOrderViewModel).navigateBack()
            27 -> (boundReceiver as BottomSheetState).dismiss()
            28 -> (boundReceiver as CancelOrderViewModel).navigateBack()
            else -> {
                // Default branch: the same pop-or-finish behavior as kind 22, but for the search
                // view model.
                val viewModel = boundReceiver as AlteZaSearchViewModel
                if (!viewModel.navController.popBackStack()) {
                    val activity = viewModel.context as? Activity
                    activity?.finish()
                }
            }
        }
        // Returns Unit on every path to satisfy the () -> Any? signature.
        return Unit
    }
}
