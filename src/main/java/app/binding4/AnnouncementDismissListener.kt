package app.binding4

import announcement.AnnouncementDialogPresenter
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.response.announcement.AnnouncementResponse

/**
 * What the general announcement dialog calls when it is closed (clearItems): its announcements
 * leave the presenter's pending list and the next pending announcement (if any) is shown on the
 * same view. kind is the presenter's tag for the general dialog (24).
 */
class AnnouncementDismissListener(
    private val presenter: AnnouncementDialogPresenter,
    private val announcements: List<AnnouncementResponse>,
    private val baseView: BaseView,
    private val tagName: String,
    private val kind: Int,
) {
    fun clearItems() {
        presenter.announcements?.removeAll(announcements.toSet())
        presenter.showAnnouncement(baseView, tagName)
    }
}
