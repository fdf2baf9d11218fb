package binding

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * Binding of layout_gdn_button (GdnButton's content), built by GdnButton itself from the views it
 * looks up: the clickable container (the layout root), the content row with its icon and title, and
 * the loading overlay.
 */
class GdnButtonBinding(
    private val rootView: ConstraintLayout,
    val btnContainer: ConstraintLayout,
    val clButton: ConstraintLayout,
    val ivLeftIcon: ImageView,
    val lavLoading: ConstraintLayout,
    val tvButtonTitle: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
