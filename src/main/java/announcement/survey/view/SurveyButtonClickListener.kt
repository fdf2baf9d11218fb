/*
 * Handles clicks on AnnouncementSurveyDialog's buttons by action code. Code 0 tracks the skip and
 * sends an event, then runs the presenter's use case for the survey's code with a progress view,
 * passing the result to AnnouncementDismissObserver. Code 1 defers the survey, and every other
 * code submits it.
 */
package announcement.survey.view

import android.view.View
import app.announcement.AnnouncementDismissObserver
import app.delegate.SdkRegistry
import app.util4.NotificationHelper
import app.util4.withViewProgress

class SurveyButtonClickListener(private val dialog: AnnouncementSurveyDialog, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                dialog.toast.trackClick("Skip Button")
                // The tracker event is sent only while the dialog has a context; the trackClick
                // call above runs regardless.
                if (dialog.context != null) {
                    NotificationHelper.sendTrackerModel(
                            dialog.context!!,
                            dialog.getTrackerEventModel(
                                    SdkRegistry.nullToEmpty(dialog.loginSessionRepository.partnersUserId),
                                    SdkRegistry.nullToEmpty(dialog.loginSessionRepository.businessPartnerCode),
                                    "Button",
                                    "Click",
                                    "Skip"
                            )
                    )
                }
                val announcementPresenter = dialog.presenter
                val announcementUiModel = dialog.announcementSurveyUiModel
                val execute = announcementPresenter.useCase3.execute(announcementUiModel.code)
                val currentView = announcementPresenter.progressFor(announcementPresenter.view4)
                // Registering the subscription with the presenter ties its disposal to the
                // presenter.
                announcementPresenter.addDisposable(
                        execute.withViewProgress(announcementPresenter.view4, currentView)
                            .subscribeWith(AnnouncementDismissObserver(announcementPresenter, announcementPresenter.view4, 0))
                )
            }
            1 -> dialog.remindLater()
            // run with a function reference calls submitSurvey with the survey model as its
            // argument.
            2 -> dialog.announcementSurveyUiModel.run(dialog::submitSurvey)
            else -> dialog.announcementSurveyUiModel.run(dialog::submitSurvey)
        }
    }
}
