package app.shimmer

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Binding of an included shimmer placeholder: its root is the shimmer view a sheet shows while it
 * loads and hides once content arrives.
 */
class ShimmerLoadingBinding(private val rootView: View) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ShimmerLoadingBinding = ShimmerLoadingBinding(view)
    }
}
