package databinding

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.imageview.ShapeableImageView

/**
 * Binding of im_overlay (OverlayImageView's content), built by the view from the children it looks
 * up, under the names it reads them by: [first] the loading GIF, [second] the loading animation,
 * [third] the image, [fourth] the overlay text, [fifth] the overlay. [variant] is the value the
 * view passes (17).
 */
class ImOverlayBinding(
    private val rootView: RelativeLayout,
    val first: ImageView,
    val second: LottieAnimationView,
    val third: ShapeableImageView,
    val fourth: TextView,
    val fifth: View,
    val variant: Int,
) : ViewBinding {

    override fun getRoot(): RelativeLayout = rootView
}
