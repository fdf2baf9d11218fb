package announcement2

import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import reactive.BaseObserver

/**
 * Answer to marking an announcement as seen: once the server has taken it, its code joins the
 * view model's applicant list, so loadAnnouncement does not send it again. A refused or failed
 * call is shown through the view model's messages.
 */
class AnnouncementSubscriber(
    private val viewModel: AnnouncementViewModel,
    private val announcementCode: String,
) : BaseObserver<Any>() {

    override fun onNext(t: Any) {
        val response = t as GdnRestCommonResponse
        if (response.isSuccess()) {
            viewModel.applicant.add(announcementCode)
        } else {
            viewModel.showError(ApiErrorException(response.errorMessage, response.errorCode))
        }
    }

    override fun onError(e: Throwable) {
        viewModel.showError(e)
    }

    override fun onComplete() {}
}
