package app.partners

import baseview.BaseView

/** The screen that switches or refreshes the seller's store session. */
interface PartnersView : BaseView {
    /** The only store of the seller is inactive; [businessPartnerName] names it. */
    fun showInactiveStoreDialog(businessPartnerName: String?)

    /** The chosen store cannot be used; [message] tells why. */
    fun showInvalidStoreDialog(message: String)

    /** The store access could not be generated. */
    fun showGenerateAccessError()

    /** The session of the chosen store is active. */
    fun onSessionActive()
}
