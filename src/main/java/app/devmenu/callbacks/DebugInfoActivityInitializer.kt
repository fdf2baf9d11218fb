/*
 * Serves as a two-way lazy provider for the debug info screen: mode 0 returns the activity's
 * view-model factory, and any other mode inflates the page layout and binds its list and toolbar
 * into a PageBinding, failing at once when either view is absent.
 */
package app.devmenu.callbacks

import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding5.PageBinding
import com.midarix.blibli.mta.garnemex.view.DebugInfoActivity

// Mode 0 supplies the view-model factory, any other mode inflates the page binding
class DebugInfoActivityInitializer(
  val activity: DebugInfoActivity,
  val mode: Int
) : Function0<Any> {
  override fun invoke(): Any {
    when (mode) {
      0 -> return activity.viewModelFactory
      else -> {
        val view = activity.layoutInflater.inflate(2131558449, null, false)
        // Set before each lookup, so that when a lookup returns null the exception names the ID
        // that was not found.
        var missingId = 2131363970
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131363970) as RecyclerView?
        if (recyclerView != null) {
          missingId = 2131364247
          val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<android.view.View>(view, 2131364247) as Toolbar?
          if (toolbar != null) {
            return PageBinding(view as LinearLayout, recyclerView, toolbar)
          }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
      }
    }
  }
}
