/*
 * Inflates the error system layout once and keeps typed references to its toolbar, close image and
 * action button, so callers never look these views up by id themselves. getRoot hands back the
 * LinearLayout to be set as content.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/** Binding of the error system dialog (ErrorSystemDialog): its toolbar, close button and action button. */
class ActivityErrorSystemBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val closeButton: ImageView,
    val buttonAction: Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityErrorSystemBinding {
            // The layout is inflated with no parent and not attached, so the caller decides where
            // the root goes. A root that is not a LinearLayout throws ClassCastException.
            val root = inflater.inflate(R.layout.activity_error_system, null, false) as LinearLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ActivityErrorSystemBinding(root, find(R.id.toolbar), find(R.id.closeButton), find(R.id.buttonAction))
        }
    }
}
