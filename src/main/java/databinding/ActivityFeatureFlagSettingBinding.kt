/*
 * Inflates or wraps the feature-flag setting layout, exposing the toolbar and one setting row
 * grouped as a Content holder. bind casts the root to LinearLayout, looks each id up among its
 * descendants and throws on the first absent one. A returned binding therefore has every view set.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch

/**
 * Binding of activity_feature_flag_setting (the developer menu's FeatureFlagSettingActivity): toolbar, and the one setting
 * row ([content]) with its label and switch.
 */
class ActivityFeatureFlagSettingBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val content: Content,
) : ViewBinding {

    /** The setting row: its label and its switch. */
    class Content(val root: LinearLayout, val title: TextView, val switchtoggle: GdnToggleSwitch)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityFeatureFlagSettingBinding =
            bind(inflater.inflate(R.layout.activity_feature_flag_setting, null, false))

        @JvmStatic
        fun bind(view: View): ActivityFeatureFlagSettingBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The row's container, label and switch are each looked up from the outer root rather
            // than inside the row. So the ids content, title and switchtoggle must resolve to the
            // intended views across the whole layout, where the first match in the search wins.
            return ActivityFeatureFlagSettingBinding(
                view as LinearLayout,
                find(R.id.toolbar),
                Content(find(R.id.content), find(R.id.title), find(R.id.switchtoggle)),
            )
        }
    }
}
