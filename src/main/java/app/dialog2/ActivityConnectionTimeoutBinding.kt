/*
 * Inflates the connection timeout layout and holds typed references to its toolbar and retry
 * button. The constructor is private, so inflate is the only way to build one, and it checks every
 * required view before the binding exists.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/** Binding of the connection timeout dialog (ConnectionTimeoutDialog): its toolbar and retry button. */
class ActivityConnectionTimeoutBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val buttonRetry: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityConnectionTimeoutBinding {
            val root = inflater.inflate(R.layout.activity_connection_timeout, null, false) as LinearLayout
            // A missing id fails here at once, with its resource name, instead of leaving a field
            // null.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ActivityConnectionTimeoutBinding(root, find(R.id.toolbar), find(R.id.buttonRetry))
        }
    }
}
