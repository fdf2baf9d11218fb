/*
 * Closes the survey dialog held by the presenter after a successful response and notifies its
 * remind-later listener if set.
 */
package app.announcement

import announcement.survey.view.AnnouncementSurveyDialog
import app.network.observer.ApiResponseObserver
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse

class AnnouncementDismissObserver(
    val presenter: AnnouncementSurveyPresenter,
    dialog: AnnouncementSurveyDialog,
    val kind: Int
) : ApiResponseObserver<GdnRestCommonResponse>(dialog) {
    override fun onApiSuccess(response: GdnRestCommonResponse) {
        // Every kind takes the same steps; submitSurvey passes 1.
        when (kind) {
            0 -> {
                val surveyDialog = presenter.view4
                // Allowing state loss avoids the exception plain dismiss throws after state is
                // saved.
                surveyDialog.dismissAllowingStateLoss()
                surveyDialog.remindLaterListener?.onComplete()
            }

            else -> {
                val surveyDialog = presenter.view4
                surveyDialog.dismissAllowingStateLoss()
                surveyDialog.remindLaterListener?.onComplete()
            }
        }
    }
}
