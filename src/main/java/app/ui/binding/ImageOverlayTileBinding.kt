package app.ui.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView

/**
 * A photo tile of the product image grid (ProductImageAdapter2's ConstraintStockHolder): the photo
 * with its loading/error overlay and the main-image check mark. Its own binding, split from the
 * grab-bag ScreenBinding whose inflateImageOverlay the tile used (same layout, the slots named as
 * the adapter reads them).
 */
class ImageOverlayTileBinding(
    private val rootLayout: ConstraintLayout,
    val check: ImageView,
    val overlay: OverlayImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootLayout

    /** The root view, under the name the adapter calls (as ScreenBinding's root()). */
    fun root(): View = rootLayout

    companion object {
        /** Throws with the resource name when a required view is missing from the layout. */
        @JvmStatic
        fun inflateImageOverlay(inflater: LayoutInflater, group: ViewGroup?): ImageOverlayTileBinding {
            val view = inflater.inflate(R.layout.screen_10, group, false)
            val check = ViewBindings.findChildViewById<ImageView>(view, R.id.image_8)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image_8))
            val overlay = ViewBindings.findChildViewById<OverlayImageView>(view, R.id.overlay)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.overlay))
            return ImageOverlayTileBinding(view as ConstraintLayout, check, overlay)
        }
    }
}
