/*
 * Carries the context, managers and mutable update state that UpdateClickListener reads when the
 * dialog is clicked.
 */
package app.update

import android.app.AlertDialog
import android.content.Context
import analytics.AppPreferences
import app.startup3.InAppUpdateManager
import app.seller.dialog.ActivityHolder
import app.listeners.ThrottledClickListener

class UpdateState(
    val context: Context,
    val settings: InAppUpdateManager,
    val prefs: ActivityHolder,
    val tracker: AppPreferences,
) {
    /**
     * Only the value "forceUpdate" triggers the services check path.
     */
    var updateType: String? = null

    var dialog: AlertDialog? = null

    /**
     * Runs the listener as the initializer once, on the first read of value.
     */
    val lazyState = lazy(ThrottledClickListener(27))
}
