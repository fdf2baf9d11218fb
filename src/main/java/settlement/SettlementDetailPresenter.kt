package settlement

import api.SettlementApi
import app.chat.SearchHistoryDaoImpl
import app.core.MoEngageFileManager
import app.network.observer.ViewErrorObserver
import app.util4.AppUtils2
import app.util4.NotificationHelper
import app.util4.withViewLoading
import baseview.BaseView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import io.reactivex.Observable
import java.io.File

/**
 * The settlement detail screen's presenter: it loads one settlement, which SettlementCallback
 * (type 0) shows (its period as the title, its amounts, adjustments and status; its report can
 * then be downloaded), and keeps the value the screen's trackers send: the period and the payment
 * status, joined by the tracking separator.
 * [repository] holds the settlement API (the factory builds it as an API holder), [provider] is
 * the app's file store, where a downloaded report is saved.
 */
class SettlementDetailPresenter(
    val view: BaseView,
    val repository: SearchHistoryDaoImpl,
    val provider: MoEngageFileManager
) : BasePresenter() {

    /** "period£payment status" of the loaded settlement; empty until it has loaded. */
    @JvmField
    var trackingValue: String = ""

    private val api: SettlementApi
        get() = repository.database as SettlementApi

    override fun getLogTag(): String = "com.midarix.blibli.mta.settlement.presenter.impl.SettlementDetailPresenterImpl"

    fun getTrackingValue(): String = trackingValue

    fun loadSettlementDetail(settlementId: String) {
        // SettlementCallback type 0 shows the loaded settlement.
        @Suppress("UNCHECKED_CAST")
        val source = Observable.defer { api.getSettlementDetail(settlementId) } as Observable<GdnRestCommonResponse>
        addDisposable(
            source.withViewLoading(view, loadingHandler(view))
                .subscribeWith(SettlementCallback(this, view, 0))
        )
    }

    /** Downloads the report at [reportPath]; its content (Base64) is saved under the report's file name. */
    fun downloadReport(reportPath: String) {
        @Suppress("UNCHECKED_CAST")
        val source = Observable.defer { api.downloadSettlementReport(reportPath) } as Observable<Any>
        addDisposable(
            source.withViewLoading(view, loadingHandler(view))
                .subscribeWith(ReportObserver(reportPath))
        )
    }

    /** Offers the seller feedback survey of this screen (the survey controller decides whether one shows). */
    fun showSellerFeedback() {
        val activity = view as? SettlementDetailActivity ?: return
        // No survey key is named for this screen: the controller then asks with empty codes.
        activity.tracker.showSurveyForKey(activity, activity.getScreenName(), null)
    }

    /** Sends the screen's open event with the settlement's tracking value, once the settlement has loaded. */
    fun trackPageView() {
        val activity = view as? SettlementDetailActivity ?: return
        if (trackingValue.isEmpty()) return
        val model = activity.buildOpenScreenModel()
        model.value = trackingValue
        NotificationHelper.trackEvent(activity, model)
    }

    /** A downloaded report: saved into the app's files and announced with a file notification. */
    private inner class ReportObserver(private val reportPath: String) : ViewErrorObserver<Any>(view) {

        override fun onSuccess(responseBody: GdnRestCommonResponse, responseHeaders: Map<String, List<String>>) {
            val activity = view as? SettlementDetailActivity ?: return
            val content = (responseBody as GdnRestSingleResponse<*>).value as? String ?: return
            val bytes = AppUtils2.decodeBase64(content) ?: return
            val fileName = reportPath.substringAfterLast('/').substringAfterLast('\\')
            provider.writeFile(fileName, bytes)
            val file = File(provider.context.filesDir, fileName)
            val title = activity.getString(R.string.notification_dialog_downloaded_message)
            val notificationId = NotificationHelper.generateNotificationId()
            val notification = NotificationHelper.buildFileNotification(
                activity, file, title, file.name, notificationId, null, null
            )
            NotificationHelper.getNotificationManager(activity).notify(notificationId, notification)
        }
    }
}

/** The settlement's status icon, under the name that SettlementCallback type 0 calls it by. */
fun SettlementDetailActivity.setIconDrawable(iconRes: Int) = setStatusIcon(iconRes)

/** The screen's open event, under the name that SettlementCallback type 0 calls it by. */
fun SettlementDetailActivity.trackerModel() = buildOpenScreenModel()

/** The screen's presenter, as SettlementCallback type 0 calls its getter. */
fun SettlementDetailActivity.getPresenter() = presenter
