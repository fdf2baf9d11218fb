package settlement

// The kinds of settlement.SettlementCallback that live code builds, copied unchanged from SettlementCallback.kt
// (which stays out whole: its type 0 is written against another version of the settlement detail screen, its type 1
// is built by nothing): type 2, the seller-centre web view presenter's session-refresh observer
// (VeltaZaWebViewPresenterImpl builds it as RefreshSessionObserver(this, view, 2)), and the else type, the
// notification settings' save observer. Only this comment, the imports and the dropped branches are new.

import app.banner2.BannerController
import baseview.BaseView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.setting.view.impl.NotificationSettingActivity
import setting.presenter.NotificationSettingPresenter
import app.network.observer.ViewErrorObserver
import app.veltaza.presenter.VeltaZaWebViewPresenterImpl
import java.util.Date
import java.util.TreeMap

// type selects which presenter this callback serves and how the result is handled
class SettlementCallback(private val presenter: BasePresenter, baseView: BaseView, private val type: Int) :
    ViewErrorObserver<GdnRestCommonResponse>(baseView) {

    override fun handleFailure(
        response: GdnRestCommonResponse,
        headers: Map<String, List<String>>?,
        httpCode: Int,
        method: String?
    ) {
        // Type 2 routes failures into the web view presenter's session handling; every other type
        // keeps the base behaviour.
        when (type) {
            2 -> VeltaZaWebViewPresenterImpl.onSessionError(
                presenter as VeltaZaWebViewPresenterImpl,
                response,
                method,
                httpCode
            )
            else -> super.handleFailure(response, headers, httpCode, method)
        }
    }

    override fun handleError(throwable: Throwable) {
        when (type) {
            2 -> {
                // The smart cast on this line lets the following calls use
                // VeltaZaWebViewPresenterImpl members without repeating the cast.
                presenter as VeltaZaWebViewPresenterImpl
                // Session state is reset before logout, so the logout starts from a cleared
                // session.
                presenter.resetSessionState()
                presenter.view.logout()
            }
            else -> super.handleError(throwable)
        }
    }

    override fun onBusinessError(
        response: GdnRestCommonResponse,
        headers: Map<String, List<String>>?,
        httpCode: Int,
        method: String?
    ) {
        when (type) {
            2 -> VeltaZaWebViewPresenterImpl.onSessionError(
                presenter as VeltaZaWebViewPresenterImpl,
                response,
                method,
                httpCode
            )
            else -> super.onBusinessError(response, headers, httpCode, method)
        }
    }

    override fun onSuccess(
        response: GdnRestCommonResponse,
        headers: Map<String, List<String>>?
    ) {
        when (type) {
            2 -> {
                presenter as VeltaZaWebViewPresenterImpl
                // A successful refresh resets the retry counter so later failures start counting
                // from zero.
                presenter.retryCount = 0
                // The refresh time is stored as epoch milliseconds in string form.
                val millis = Date().time.toString()
                presenter.sessionPreferences.run {
                    setLastSessionRefreshTime(millis)
                    // Headers must be a TreeMap or null here; any other map type makes this cast
                    // throw.
                    savePartnersSignatureFromMap(headers as TreeMap<String, List<String>>?)
                    // The FCM token is updated only when the stored session update state equals 2.
                    if (getSessionUpdateState() == 2) {
                        presenter.view.updateFcmToken()
                    }
                }
                // The session is fetched again, retrying the URL load on success and reporting
                // failure to the presenter.
                presenter.sessionRequests.fetchSession(presenter.view::retryLoadUrl, presenter::onGetSessionFailed, presenter::addDisposable)
            }
            else -> {
                super.onSuccess(response, headers)
                val presenter = this.presenter as NotificationSettingPresenter
                // Every toggle is cleared after a successful save, so the submit button updates
                // from an untouched state.
                presenter.settingModels.forEach {
                    it.isToggled = false
                }
                (presenter.view as NotificationSettingActivity).let {
                    it.banner = BannerController.logger.showWithGravity(
                        it,
                        it.getString(R.string.text_setting_change),
                        3
                    )
                    it.banner.showDefaultBanner()
                    it.updateSubmitButton()
                }
                (presenter.view as NotificationSettingActivity).run {
                    // The adapter is given the cleared models so the list matches the reset
                    // toggles.
                    adapter.setItems(presenter.settingModels)
                }
            }
        }
    }
}
