/*
 * Saves a downloaded settlement report and announces it. onSuccess passes the response string, the
 * file name and the presenter's provider to ReportFileSaver. If a file comes back and exists on
 * disk, it shows and dismisses a banner and then posts a file notification. Nothing else happens
 * when the saver returns null or the file is missing.
 */
package settlement

import app.banner2.BannerController
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import app.network.observer.ViewErrorObserver
import app.config2.PushNotificationPreferences
import app.startup2.ReportFileSaver
import settlementview.SettlementDetailView
import app.util4.NotificationHelper

class SettlementFileCallback(
    private val host: SettlementDetailPresenter,
    private val fileName: String,
    baseView: SettlementDetailView
) :
    ViewErrorObserver<GdnRestSingleResponse<String>>(baseView) {

    override fun onSuccess(t: GdnRestSingleResponse<String>, headers: Map<String, List<String>>?) {
        super.onSuccess(t, headers)
        val path = ReportFileSaver.saveReport(host.provider, t.value, fileName)
        path?.let {
            if (!it.exists()) return@let
            val view = host.view as SettlementDetailActivity
            view.banner = BannerController.logger.showWithGravity(
                view,
                view.getString(R.string.notification_dialog_downloaded_message),
                1
            )
            // The banner is dismissed right after it is created and stored on the view.
            view.banner.dismiss()
            val notificationId = NotificationHelper.generateNotificationId()
            val notification = NotificationHelper.sendFileNotification(
                view,
                it,
                view.getString(R.string.notification_dialog_downloaded_message),
                it.name,
                notificationId,
                NotificationHelper.getNotificationSoundUri(
                    view.soundSetting,
                    view
                ),
                (view.preferencesHolder.preferences as PushNotificationPreferences).getChannelName()
                    .ifEmpty {
                        // An empty channel name from the push notification preferences falls back
                        // to the text_rilang string.
                        view.getString(R.string.text_rilang)
                    }
            )
            // The same generated notificationId is used to build the notification and to post it.
            NotificationHelper.getNotificationManager(view).notify(notificationId, notification)
        }
    }
}
