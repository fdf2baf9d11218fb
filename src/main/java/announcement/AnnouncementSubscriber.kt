package announcement

import app.network.observer.ViewErrorObserver
import baseview.BaseView
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.announcement.AnnouncementResponse

/**
 * Receives the pending announcements for showAnnouncement: it keeps them on the presenter (an
 * empty list when the answer has none, so they are not asked for again) and shows the first one
 * on the view that asked, under the same tag.
 */
class AnnouncementSubscriber(
    private val baseView: BaseView,
    private val presenter: AnnouncementDialogPresenter,
    private val tagName: String,
) : ViewErrorObserver<Any>(baseView) {

    override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
        @Suppress("UNCHECKED_CAST")
        val content = (responseBody as GdnRestListResponse<AnnouncementResponse>).content.orEmpty()
        presenter.announcements = ArrayList(content)
        presenter.showAnnouncement(baseView, tagName)
    }
}
