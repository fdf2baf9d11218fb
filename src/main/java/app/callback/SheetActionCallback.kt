package app.callback

import app.account.ui.SelectStoreBottomSheetFragment

/**
 * A dialog action of the store-selection sheet; its one kind (29) is the store-session error dialog's retry, which
 * asks for the session again (as the choose-store screen's DispatchAction 27 does).
 */
class SheetActionCallback(private val target: Any?, private val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        (target as SelectStoreBottomSheetFragment).presenter.subscribeSession()
        return Unit
    }
}
