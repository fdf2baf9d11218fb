package app.binding2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/**
 * The profile header included in BrandFormBinding.inflateProfilePager's layout: three images, two shapeable images,
 * four texts and the divider that it looks up.
 */
class ProfileHeaderBinding(
    @JvmField val rootView: ConstraintLayout,
    @JvmField val firstImage: ImageView,
    @JvmField val secondImage: ImageView,
    @JvmField val thirdImage: ImageView,
    @JvmField val firstShapeImage: ShapeableImageView,
    @JvmField val secondShapeImage: ShapeableImageView,
    @JvmField val firstText: TextView,
    @JvmField val secondText: TextView,
    @JvmField val thirdText: TextView,
    @JvmField val fourthText: TextView,
    @JvmField val divider: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
