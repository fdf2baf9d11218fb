package app.order.ui

// The kinds of app.order.ui.DispatchAction that live code builds (copied unchanged from DispatchAction.kt, which
// stays out: its other kinds are built by nothing live): 22 ReturnListTabViewModel (app/device/AppUtils.kt), 24
// ReturnsViewState, 27 MultipleBusinessPartnersFragment, and the else branch the `when` needs. Only this comment
// and the imports are new.

import app.account.ui.MultipleBusinessPartnersFragment
import app.session.store.SessionPresenter
import app.state.ReturnsViewState
import returns.viewmodel.ReturnListTabViewModel
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.ReturnStatus

/**
 * One zero-argument callable that switches on kind to pick what to do with target; target must be
 * of the type its branch casts to, or the cast throws ClassCastException. Any kind outside 0..28
 * falls to the last branch.
 */
class DispatchAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    /**
     * Branches that only cause side effects return Unit so every branch yields a value of type
     * Any?.
     */
    override fun invoke(): Any? {
        return when (kind) {
            22 -> {
                val returnTabViewModel = target as ReturnListTabViewModel
                // Reading tracker only forces the property to be evaluated; its value is
                // discarded.
                returnTabViewModel.pageTracker
                Unit
            }
            24 -> {
                val activeSubTabState = target as ReturnsViewState
                // The active sub-tab index must lie within returnStatuses, or an
                // IndexOutOfBoundsException is thrown. Each entry must be a ReturnStatus.
                val index = (activeSubTabState.activeSubTabState.value as Number).toInt()
                (activeSubTabState.returnStatuses[index] as ReturnStatus).subStatus
            }
            27 -> {
                val activity = target as MultipleBusinessPartnersFragment
                (activity.presenter as SessionPresenter).subscribeSession()
                Unit
            }
            else -> {
                Unit
            }
        }
    }
}
