// The tour tooltip's layout listener under the scrambled name its caller constructs (kind, list, tooltip); not Firebase code.
package com.google.firebase.perf.util

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.tour.TooltipLayout
import app.tour.TooltipLayout.Companion.updatePaginationIndicators

/** Kind 1: once the pagination list is laid out (its width is known only then), the tooltip redraws its indicators. */
class a_2(private val kind: Int, private val view: Any?, private val owner: Any?) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        (owner as TooltipLayout).updatePaginationIndicators(view as RecyclerView)
    }
}
