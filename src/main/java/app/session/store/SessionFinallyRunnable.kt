/*
 * An RxJava Action whose kind picks the work: kind 2 logs, then clears stored performance
 * analytics data, and any other kind dismisses the presenter's loading dialog.
 */
package app.session.store

import app.logging3.Logger2
import io.reactivex.functions.Action

class SessionFinallyRunnable(val sessionPresenter: SessionPresenter, private val kind: Int) :
    Action {
    override fun run() {
        when (kind) {
            2 -> {
                val analytics = sessionPresenter.analyticsPerfRepoClassNameSupplier
                analytics.logger.debug("App Cache Delete Performance Analytics")
                analytics.factory.clearPerformanceData()
            }
            else -> {
                kotlin.run {
                    // attached is a non-open val fixed to true, so the dismiss always reaches the
                    // view.
                    if (sessionPresenter.attached) sessionPresenter.view.dismissLoadingDialog()
                }
            }
        }
    }
}
