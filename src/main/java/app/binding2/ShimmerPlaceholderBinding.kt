package app.binding2

import android.view.View
import androidx.viewbinding.ViewBinding
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The loading placeholder of the web-shimmer screen (BrandFormBinding.inflateWebShimmerScreen): its shimmer root and
 * the nine lines it looks up.
 */
class ShimmerPlaceholderBinding(
    @JvmField val rootView: ShimmerFrameLayout,
    @JvmField val line1: View,
    @JvmField val line2: View,
    @JvmField val line3: View,
    @JvmField val line4: View,
    @JvmField val line5: View,
    @JvmField val line6: View,
    @JvmField val line7: View,
    @JvmField val line8: View,
    @JvmField val line9: View,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
