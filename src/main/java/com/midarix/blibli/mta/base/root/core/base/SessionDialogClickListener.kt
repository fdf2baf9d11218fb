package com.midarix.blibli.mta.base.root.core.base

/**
 * Button of the invalid-session (kind 0) and session-expired (kind 1) dialogs of [activity]: both
 * log the seller out.
 */
class SessionDialogClickListener(private val activity: BaseMtaActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.logout()
    }
}
