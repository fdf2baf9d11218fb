package app.errorpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * The general error page's views (DashboardFragmentFactory, the general error message fragment): the toolbar shown
 * when a page title is given, the illustration, the title and description texts and the action button.
 */
class GeneralErrorMessageBinding(
    private val rootLayout: LinearLayout,
    val toolbar: Toolbar,
    val errorImage: ImageView,
    val titleText: TextView,
    val descriptionText: TextView,
    val actionButton: Button,
) : ViewBinding {

    override fun getRoot(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GeneralErrorMessageBinding {
            val view = inflater.inflate(R.layout.fragment_general_error_message, parent, false)
            if (attachToParent) parent?.addView(view)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return GeneralErrorMessageBinding(
                view as LinearLayout,
                find(R.id.general_error_toolbar),
                find(R.id.general_error_image),
                find(R.id.general_error_title),
                find(R.id.general_error_description),
                find(R.id.general_error_action),
            )
        }
    }
}
