/*
 * Runs one of several dashboard fragment actions, chosen by kind, as a no-argument function
 * returning Any. Kind 0 raises the scroll view's elevation. Kinds 1 and 2 return the fragment's
 * view model factory. Kind 3 wraps a full-reload DashboardRefreshAction in a StateHolder. Any
 * other kind opens the notification screen.
 */
package app.dashboard

import android.content.Intent
import androidx.core.view.ViewCompat as ElevationHelper
import com.midarix.blibli.mta.notification.view.NotificationActivity
import state.StateHolder

class DashboardActions(
    val fragment: DashboardWebViewFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        val page = fragment
        when (kind) {
            0 -> {
                val dimension = page.resources.getDimension(2131165555)
                val binding = page.binding!!
                ElevationHelper.setElevation(binding.scrollView, dimension)
                return Unit
            }
            1 -> {
                val value = page.viewModelFactory
                return value
            }
            2 -> {
                val value = page.viewModelFactory
                return value
            }
            3 -> {
                // Kind 0 of DashboardRefreshAction is its full reload path.
                val holder = StateHolder()
                val action = DashboardRefreshAction(page, 0)
                holder.setValue(action)
                return holder
            }
            else -> {
                val context = page.context
                // A detached fragment has no context, so nothing opens.
                if (context != null) {
                    context.startActivity(Intent(context, NotificationActivity::class.java))
                }
                return Unit
            }
        }
    }
}
