package app.partner

import app.session.store.SessionPresenter

/**
 * The confirm action of the one-store dialog (ConsumerWrapper kind 20, run through DialogConfirmAction kind 14): when the
 * login finds exactly one business partner, confirming switches the session to its code, as a store pick in the list
 * does (DeferredAction kind 0, StoreSearchListener). Kind 23 is the only kind built.
 */
class SelectPartnerAction(private val kind: Int, private val presenter: Any, private val code: String?) : () -> Any? {
    override fun invoke(): Any? {
        // A missing code leaves the session unchanged, as for a store without a code.
        code?.let { (presenter as SessionPresenter).switchSession(it) }
        return Unit
    }
}
