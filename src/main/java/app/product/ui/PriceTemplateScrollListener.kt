package app.product.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity

/**
 * The basic-info page's scroll listener. Like the other price-and-stock pages' listeners
 * (PriceStockScrollListener) it hides the activity's floating button at the top or when scrolling
 * down and shows it when scrolling up; it also reports the first visible row to the fragment's
 * onPositionChanged. [position] is the last row reported. The fragment switches it off around its
 * own smooth scrolls (setActive), so those scrolls report nothing.
 */
class PriceTemplateScrollListener(
    private val fragment: PriceAndStockBasicInfoFragment,
    private var position: Int
) : RecyclerView.OnScrollListener() {

    private var active = true

    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!active) return
        val parent = fragment.activity as? AddEditProductPriceAndStockActivity
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && parent != null) {
            parent.hideFab()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!active) return
        val parent = fragment.activity as? AddEditProductPriceAndStockActivity
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        if (parent != null) {
            when {
                dy > 5 -> parent.hideFab()
                dy < -5 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0 -> parent.showFab()
            }
        }
        val first = layoutManager.findFirstVisibleItemPosition()
        if (first != RecyclerView.NO_POSITION && first != position) {
            position = first
            fragment.onPositionChanged(first)
        }
    }
}
