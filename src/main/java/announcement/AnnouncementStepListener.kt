package announcement

import baseview.BaseView
import com.midarix.blibli.mta.lib.model.response.announcement.AnnouncementResponse

/**
 * The listener that an announcement dialog calls when its announcement is done with (accepted,
 * submitted or put off): the announcement leaves the presenter's pending list and the next one
 * (if any) is shown on the same view. kind tells the dialog apart: 0 the agreement, 1 the survey.
 */
fun ProgressListener(
    presenter: AnnouncementDialogPresenter,
    announcement: AnnouncementResponse,
    baseView: BaseView,
    tagName: String,
    kind: Int,
): ProgressListener = ProgressListener {
    presenter.announcements?.remove(announcement)
    presenter.showAnnouncement(baseView, tagName)
}
