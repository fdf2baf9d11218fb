/*
 * Gives the check-notification activity's view model store for action 0, and its default view
 * model creation extras for any other action id.
 */
package app.notification.ui

import com.midarix.blibli.mta.notification.view.CheckNotificationActivity

class ActivityViewModelProvider(
    private val activity: CheckNotificationActivity,
    private val actionId: Int
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return when (actionId) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
