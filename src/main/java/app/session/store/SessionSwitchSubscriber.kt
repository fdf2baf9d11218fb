/*
 * Observer for the store-switch response. On success it sets the user online and stores the
 * Online-Sales-Signature header. It clears performance analytics on an IO thread, refreshes the
 * session with the partners signature, and notifies session-change listeners. On error it
 * dismisses the loading dialog, then shows a session-expired dialog or a system error.
 */
package app.session.store

import app.util4.orDefault
import app.base.SessionChangeNotifier
import app.chat.controller.ChatSessionController
import app.connection.PresenceManager
import app.network.observer.ViewErrorObserver
import app.partners.PartnersView
import app.session.SelectStoreCallback as SessionObserver
import com.midarix.blibli.mta.lib.model.exception.ServerDownException
import com.midarix.blibli.mta.lib.model.exception.UnauthorizedException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class SessionSwitchSubscriber(
    val sessionPresenter: SessionPresenter,
    partnersView: PartnersView
) : ViewErrorObserver<Response<GdnRestCommonResponse>>(partnersView) {
    override fun onSuccess(value: GdnRestCommonResponse, headers: kotlin.collections.Map<String, List<String>>) {
        super.onSuccess(value, headers)
        val presenter = sessionPresenter
        (presenter.chatOnlineStatusController as PresenceManager).setUserOnline()
        // Takes the first header value; a missing header or an empty list yields "".
        val signature = ((headers["Online-Sales-Signature"] as List<*>?)?.firstOrNull() as String?) ?: ""
        val sessionManager = presenter.sessionManager
        sessionManager.setOnlineSalesSignature(signature)
        // Cache clean-up runs in the background and is not tied to the presenter's disposables.
        Maybe.fromAction<Any>(SessionFinallyRunnable(presenter, 2))
            .subscribeOn(Schedulers.io())
            .subscribe()
        val partnersView = presenter.view
        val observer = SessionObserver(presenter, partnersView, 1)
        val partnersSignature = sessionManager.partnersSignature
        // The refresh chain shows the loading dialog on subscribe (kind 2), saves the signature
        // from each response's headers (kind 1) and dismisses the dialog when finished (kind 0).
        presenter.addDisposable2(
            presenter.applyViewTransformer(presenter.sessionApi.refreshSession(partnersSignature), partnersView)
                .doOnNext(SessionResponseCallback(presenter, 1))
                .doOnSubscribe(SessionResponseCallback(presenter, 2))
                .doFinally(SessionFinallyRunnable(presenter, 0))
                .subscribeWith(observer)
        )
        // Called right after the refresh chain is subscribed, on the success path only.
        SessionChangeNotifier.getInstance().notifySessionChanged()
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        val partnersView = sessionPresenter.view
        // Every error dismisses the loading dialog before a message is chosen.
        partnersView.dismissLoadingDialog()
        val unauthorized = e as? UnauthorizedException
        if (unauthorized != null) {
            val errorCode = unauthorized.errorCode
            // Matching is case-sensitive and by substring: an errorCode of "ERR-PE403003-A" takes
            // this branch, while another unauthorized code falls through to the system error.
            if (errorCode != null && errorCode.contains("ERR-PE403003", false)) {
                partnersView.showSessionExpiredDialog(
                    orDefault(unauthorized.apiPath) { "" } as String,
                    orDefault(unauthorized.httpStatusCode) { 0 } as Int?
                )
                // Only userType 2 also has its chat session cleared.
                if (sessionPresenter.sessionManager.userType == 2) {
                    ChatSessionController.clearSession(partnersView)
                }
                SessionChangeNotifier.getInstance().notifySessionChanged()
                // Returning here keeps the system error from showing over the expired dialog.
                return
            }
        }
        // A ServerDownException adds nothing here; any other error shows the system error.
        if (e !is ServerDownException) partnersView.showSystemError()
    }
}
