/*
 * Inflates the image zoom layout and binds its toolbar and image view. The private constructor
 * leaves inflate as the single entry point, and it finds each required child before the binding is
 * made.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/** Binding of the image zoom dialog (ImageZoomDialog): its toolbar and the zoomed image. */
class ActivityImageZoomDialogBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val imageView: ImageView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityImageZoomDialogBinding {
            val root = inflater.inflate(R.layout.activity_image_zoom_dialog, null, false) as LinearLayout
            // Each lookup throws NullPointerException naming the missing id, so a layout without
            // the toolbar or the image view fails during inflate rather than on later use.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ActivityImageZoomDialogBinding(root, find(R.id.toolbar), find(R.id.imageView))
        }
    }
}
