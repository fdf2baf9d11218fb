/*
 * Drives a floating action button and a fast-scroll thumb from RecyclerView scroll events, with
 * kind choosing both the behaviour and the type owner must have. Kinds 0, 1 and 2 expect owner to
 * be the basic-info, list and detail fragment respectively. Each hides its host activity's button
 * on scroll-state changes when the layout manager's W0() is 0, and hides or shows it by the sign
 * and size of dy. Any other kind expects a FastScrollHelper and recomputes whether scrollbars are
 * needed, where the thumbs sit and the helper's state on every scroll.
 */
package app.product.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import fastscroll.FastScrollHelper

/**
 * Scroll listener shared by the price-and-stock fragments (kinds 0 to 2), which hide or show the
 * activity's floating button, and by the fast scroller (any other kind), which recomputes its thumbs.
 */
class PriceStockScrollListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {

    /**
     * newState is never consulted: every state change re-checks W0() and hides the button when it
     * is 0. An owner whose type does not match kind throws ClassCastException.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                // as? gives null when the fragment is detached or hosted by another activity, and
                // then nothing happens.
                val parent = (owner as PriceAndStockBasicInfoFragment).activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.W0() == 0 && parent != null) {
                    parent.hideFab()
                }
            }

            1 -> {
                val parent = (owner as PriceAndStockListFragment).activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.W0() == 0 && parent != null) {
                    parent.hideFab()
                }
            }

            2 -> {
                val parent = (owner as PriceAndStockDetailFragment).activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (layoutManager.W0() == 0 && parent != null) {
                    parent.hideFab()
                }
            }

            else -> {}
        }
    }

    /**
     * Only dy beyond 5 either way acts: dy 8 hides the button, dy -8 shows it only while W0() is
     * not 0, and any dy from -5 to 5 changes nothing.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
            0 -> {
                val fragment = owner as PriceAndStockBasicInfoFragment
                val parent = fragment.activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (parent != null) {
                    when {
                        dy > 5 -> {
                            // Only kind 0 logs, and only when hiding.
                            fragment.appLogger.debug("scroll down $dy : 5")
                            parent.hideFab()
                        }
                        dy < -5 && layoutManager.W0() != 0 -> {
                            parent.showFab()
                        }
                    }
                }
            }

            1 -> {
                val fragment = owner as PriceAndStockListFragment
                val parent = fragment.activity as? AddEditProductPriceAndStockActivity
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                if (parent != null) {
                    when {
                        dy > 5 -> {
                            parent.hideFab()
                        }
                        dy < -5 && layoutManager.W0() != 0 -> {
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
                        dy < -5 && layoutManager.W0() != 0 -> {
                            parent.showFab()
                        }
                    }
                }
            }

            else -> {
                // Offsets come from the scrolled view, but ranges come from the helper's own
                // recyclerView.
                val offsetX = recyclerView.computeHorizontalScrollOffset()
                val offsetY = recyclerView.computeVerticalScrollOffset()
                val scroller = owner as FastScrollHelper
                val verticalRange = scroller.recyclerView.computeVerticalScrollRange()
                val height = scroller.recyclerViewHeight
                val minimumRange = scroller.scrollbarMinimumRange
                // A bar is needed when the content range exceeds the view size and the view is at
                // least the minimum range. For example, range 2000 with height 500 qualifies if
                // the minimum is at most 500.
                scroller.needVerticalScrollbar = verticalRange - height > 0 && height >= minimumRange
                val horizontalRange = scroller.recyclerView.computeHorizontalScrollRange()
                val width = scroller.recyclerViewWidth
                val needHorizontal = horizontalRange - width > 0 && width >= minimumRange
                scroller.needHorizontalScrollbar = needHorizontal
                val needVertical = scroller.needVerticalScrollbar
                // With no bar needed the state drops to 0, and setState is skipped when it is
                // already 0.
                if (!needVertical && !needHorizontal) {
                    if (scroller.state != 0) {
                        scroller.setState(0)
                    }
                } else {
                    if (needVertical) {
                        val size = height.toFloat()
                        // With height 500, range 2000 and offset 300, the centre is
                        // (250+300)*500/2000 = 137.5, truncated to 137. The thumb height is
                        // min(500, 250000/2000) = 125 by integer division.
                        scroller.verticalThumbCenterY = ((size / 2.0f + offsetY) * size / verticalRange).toInt()
                        scroller.verticalThumbHeight = Math.min(height, height * height / verticalRange)
                    }
                    if (scroller.needHorizontalScrollbar) {
                        val size = width.toFloat()
                        // Same scaling on the horizontal axis, using width and horizontalRange.
                        scroller.horizontalThumbCenterX = ((size / 2.0f + offsetX) * size / horizontalRange).toInt()
                        scroller.horizontalThumbWidth = Math.min(width, width * width / horizontalRange)
                    }
                    val state = scroller.state
                    // Only states 0 and 1 are set to 1; any other state is left unchanged.
                    if (state == 0 || state == 1) {
                        scroller.setState(1)
                    }
                }
            }
        }
    }
}
