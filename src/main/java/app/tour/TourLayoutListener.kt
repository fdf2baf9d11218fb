// The tour tooltip's layout listener, which its caller constructs as (kind, list, tooltip).
package app.tour

import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import app.tour.TooltipLayout.Companion.updatePaginationIndicators

/** Kind 1: once the pagination list is laid out (its width is known only then), the tooltip redraws its indicators. */
class TourLayoutListener(private val kind: Int, private val view: Any?, private val owner: Any?) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        (owner as TooltipLayout).updatePaginationIndicators(view as RecyclerView)
    }
}
