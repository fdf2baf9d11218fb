package app.core2

import android.widget.LinearLayout

/**
 * Binding of a screen's included loading shimmer: the LinearLayout that the screen shows while
 * it loads and hides afterwards (the order list web view's showLoadingShimmer/dismissLoadingShimmer).
 * [kind] is the merged binding's layout kind that the compiled binding code passes.
 */
class DispatchHolder(@JvmField val linearLayout: LinearLayout, @JvmField val kind: Int)
