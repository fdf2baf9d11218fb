/*
 * Wraps one of four deferred actions as a no-argument function. The branch is picked by kind, and
 * target and argument are cast to the types that branch expects, so a mismatched pair fails with a
 * ClassCastException only when invoked, not when built. Branch 0 switches the presenter's session,
 * branch 1 opens NotificationActivity from the main screen, branch 2 hands a text field to a
 * listener, and any other kind passes a calendar repository to an API client.
 */
package app.session

import task.CalendarRepository
import app.device.ApiClient
import app.session.store.SessionPresenter
import app.util4.NotificationHelper
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.notification.view.NotificationActivity
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.user.model.StoreUiModel

// Runs one of several deferred actions, chosen by kind, on target with argument
class DeferredAction(private val kind: Int, private val target: Any, private val argument: Any) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val presenter: SessionPresenter = target as BusinessPartnerPresenter
                val storeUiModel = argument as StoreUiModel
                // A store without a code is ignored and no session switch happens; this branch
                // alone returns null, while every other branch returns Unit.
                if (storeUiModel.code != null) presenter.switchSession(storeUiModel.code)
                return null
            }
            1 -> {
                val activity = target as MainActivity
                activity.analytics.trackClick("notification icon")
                val destination = (argument as Toolbar).context
                NotificationHelper.sendTrackerModel(destination, activity.createButtonClickModel("Button", "Notification"))
                val intent = Intent(activity, NotificationActivity::class.java)
                activity.startActivity(intent)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val listener = target as (Blue3TextField) -> Unit
                val activityRunnable = argument as Blue3TextField
                listener.invoke(activityRunnable)
            }
            else -> {
                val servicesApi = target as ApiClient
                val receiver = argument as CalendarRepository
                servicesApi.handle(receiver)
            }
        }
        return Unit
    }
}
