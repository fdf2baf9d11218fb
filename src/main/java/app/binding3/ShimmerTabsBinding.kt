package app.binding3

import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * The loading placeholder of the web-tabs screen (BrandFormBinding.inflateWebTabsScreen): its root and the fifteen
 * shimmer lines it looks up. [kind] is the placeholder variant the inflater passes (0).
 */
class ShimmerTabsBinding(
    @JvmField val rootView: LinearLayout,
    @JvmField val line1: View,
    @JvmField val line2: View,
    @JvmField val line3: View,
    @JvmField val line4: View,
    @JvmField val line5: View,
    @JvmField val line6: View,
    @JvmField val line7: View,
    @JvmField val line8: View,
    @JvmField val line9: View,
    @JvmField val line10: View,
    @JvmField val line11: View,
    @JvmField val line12: View,
    @JvmField val line13: View,
    @JvmField val line14: View,
    @JvmField val line15: View,
    @JvmField val kind: Int,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
