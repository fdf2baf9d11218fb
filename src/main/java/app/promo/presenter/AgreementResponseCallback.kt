package app.promo.presenter

import announcement.survey.view.AnnouncementAgreementDialog
import app.announcement.AnnouncementAgreementPresenter
import app.network.observer.ApiResponseObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

/**
 * Answer to acknowledging an agreement announcement: once the server has taken it, the dialog
 * closes (state loss allowed, as the survey's does) and its listener is told, so the next pending
 * announcement can show. kind is the agreement's tag (4).
 */
class AgreementResponseCallback(
    val presenter: AnnouncementAgreementPresenter,
    private val dialog: AnnouncementAgreementDialog,
    val kind: Int,
) : ApiResponseObserver<GdnRestCommonResponse>(dialog) {

    override fun onApiSuccess(responseBody: GdnRestCommonResponse) {
        dialog.dismissAllowingStateLoss()
        dialog.tracker?.onComplete()
    }
}
