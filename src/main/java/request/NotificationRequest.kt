package request

import com.midarix.blibli.mta.shared.notification.push.model.NotificationData

/**
 * A push to be handled: its data, and what to do once it is shown (the push service passes the
 * step that saves it).
 */
class NotificationRequest(val data: NotificationData, private val onShownAction: () -> Unit) {

    fun onShown() = onShownAction()
}
