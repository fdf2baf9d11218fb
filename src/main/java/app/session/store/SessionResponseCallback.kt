/*
 * A callback whose kind picks the work: kind 1 saves the partners signature from a Retrofit
 * response's headers, and any other kind shows the loading dialog.
 */
package app.session.store

import retrofit2.Response

class SessionResponseCallback(val sessionPresenter: SessionPresenter, private val kind: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                sessionPresenter.sessionManager.savePartnersSignatureFromHeaders((p1 as Response<*>).headers())
            }
            else -> {
                kotlin.run {
                    if (sessionPresenter.attached) sessionPresenter.view.showLoadingDialog()
                }
            }
        }
    }
}
