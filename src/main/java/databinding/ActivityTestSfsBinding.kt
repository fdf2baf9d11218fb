/*
 * Inflates or wraps the test-sfs layout, exposing the toolbar, a status text and three buttons.
 * bind casts the root to LinearLayout and looks up the five child ids among its descendants. The
 * binding is built only when all of them are found.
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
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button

/**
 * Binding of activity_test_sfs (the developer menu's TestSfsActivity): the toolbar, the flags' status line
 * and one save button per environment.
 */
class ActivityTestSfsBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val statusText: TextView,
    val primaryButton: Blue3Button,
    val secondaryButton: Blue3Button,
    val tertiaryButton: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityTestSfsBinding =
            bind(inflater.inflate(R.layout.activity_test_sfs, null, false))

        @JvmStatic
        fun bind(view: View): ActivityTestSfsBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The three buttons share one type, so only the id order here ties primary_button,
            // secondary_button and tertiary_button to the matching properties. Arguments run left
            // to right, so the first absent id is the one reported.
            return ActivityTestSfsBinding(
                view as LinearLayout, find(R.id.toolbar), find(R.id.status_text), find(R.id.primary_button),
                find(R.id.secondary_button), find(R.id.tertiary_button),
            )
        }
    }
}
