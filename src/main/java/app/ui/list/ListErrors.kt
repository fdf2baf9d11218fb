package app.ui.list

import com.midarix.blibli.mta.R

/**
 * Shows the list screen's default error in place of its list (the general server error); a list
 * view that is not a list screen shows the system error instead.
 */
fun BaseListView.showDefaultError() {
    val screen = this as? BaseListFragment<*, *>
    if (screen == null || screen.context == null) {
        showSystemError()
        return
    }
    screen.showError(
        R.drawable.ic_alert_circle_error,
        screen.getString(R.string.dash_general_message_server_error_title),
        screen.getString(R.string.dash_general_message_error_description)
    )
}
