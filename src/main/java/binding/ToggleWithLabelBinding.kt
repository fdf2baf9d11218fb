/*
 * Wraps an inflated toggle-with-label layout: bind looks up the switch and the icon by id once, so
 * callers can read them as typed fields.
 */
package binding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch

/** Binding of layout_toggle_with_label (ToggleWithLabelView's content): the labelled switch and the icon beside it. */
class ToggleWithLabelBinding private constructor(
    private val rootView: LinearLayout,
    val gtsSwitch: GdnToggleSwitch,
    val ivIcon: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ToggleWithLabelBinding {
            // Each lookup fails at once with a NullPointerException that names the missing id's
            // resource, so a layout without gtsSwitch or ivIcon never yields a half-built binding.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ToggleWithLabelBinding(view as LinearLayout, find(R.id.gtsSwitch), find(R.id.ivIcon))
        }
    }
}
