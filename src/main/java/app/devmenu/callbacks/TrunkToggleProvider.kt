/*
 * Supplies one of two objects for a TrunkToggleActivity, chosen by kind, through a no-argument
 * function returning Any, so callers must cast the result. The binding path inflates the layout
 * without a parent and looks up its recycler view and then its toolbar, building the binding only
 * when both exist.
 */
package app.devmenu.callbacks

import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import databinding.ActivityTrunkToggleBinding
import com.midarix.blibli.mta.garnemex.view.TrunkToggleActivity

class TrunkToggleProvider(
    private val activity: TrunkToggleActivity,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 0 hands back the activity's view model factory; any other kind inflates and returns an
     * ActivityTrunkToggleBinding.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> return activity.viewModelFactory
            else -> {
                val view = activity.layoutInflater.inflate(2131558495, null, false)
                // id of the first view that could not be found
                var missingId = 2131364020
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById<RecyclerView>(view, 2131364020)
                if (recyclerView != null) {
                    // Advanced before each lookup so that the exception names the view that was
                    // actually missing.
                    missingId = 2131364247
                    val toolbar = androidx.viewbinding.ViewBindings.findChildViewById<Toolbar>(view, 2131364247)
                    if (toolbar != null) {
                        // The root must be a LinearLayout, or this cast throws.
                        return ActivityTrunkToggleBinding(view as LinearLayout, recyclerView, toolbar)
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
