package app.product.ui

// The kinds of app.product.ui.PriceStockScrollListener that live code builds (copied unchanged from
// PriceStockScrollListener.kt, which stays out: kind 0 and the fast scroller's other kinds are built by nothing live):
// 1 PriceAndStockWholesaleFragment and 2 PriceAndStockOtherInfoFragment. Only this comment and the imports are new.

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import app.product.ui.PriceAndStockWholesaleFragment as PriceAndStockListFragment
import app.product.ui.PriceAndStockOtherInfoFragment as PriceAndStockDetailFragment

/**
 * Scroll listener shared by the price-and-stock fragments (kinds 0 to 2), which hide or show the
 * activity's floating button, and by the fast scroller (any other kind), which recomputes its thumbs.
 */
class PriceStockScrollListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            1 -> {
                val parent = (owner as PriceAndStockListFragment).activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && parent != null) {
                    parent.hideFab()
                }
            }

            2 -> {
                val parent = (owner as PriceAndStockDetailFragment).activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0 && parent != null) {
                    parent.hideFab()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            1 -> {
                val fragment = owner as PriceAndStockListFragment
                val parent = fragment.activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (parent != null) {
                    when {
                        dy > 5 -> {
                            parent.hideFab()
                        }
                        dy < -5 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0 -> {
                            parent.showFab()
                        }
                    }
                }
            }

            2 -> {
                val fragment = owner as PriceAndStockDetailFragment
                val parent = fragment.activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (parent != null) {
                    when {
                        dy > 5 -> {
                            parent.hideFab()
                        }
                        dy < -5 && layoutManager.findFirstCompletelyVisibleItemPosition() != 0 -> {
                            parent.showFab()
                        }
                    }
                }
            }
        }
    }
}
