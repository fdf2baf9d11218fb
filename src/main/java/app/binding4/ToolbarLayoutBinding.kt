/*
 * Inflates the no-internet layout without a parent and binds its retry button and toolbar. The
 * local find helper throws with the resource name of the first missing view, so a layout lacking
 * either id fails at inflation rather than later.
 */
package app.binding4

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/** Binding of the no-internet dialog (NoInternetConnectionDialog): its retry button ([container]) and toolbar ([secondary]). */
class ToolbarLayoutBinding private constructor(
    private val rootView: ConstraintLayout,
    val container: Button,
    val secondary: Toolbar,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /**
     * Returns the same root as getRoot, typed as ConstraintLayout for callers that use this name.
     */
    fun getRootConstraint(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflateToolbarLayout(inflater: LayoutInflater): ToolbarLayoutBinding {
            val root = inflater.inflate(R.layout.layout_no_internet_connection, null, false) as ConstraintLayout
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ToolbarLayoutBinding(root, find(R.id.buttonRetry), find(R.id.toolbar))
        }
    }
}
