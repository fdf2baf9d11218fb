/*
 * Snaps a RecyclerView page by page, so the chosen item's start lines up with the list's padded
 * start. findSnapView picks the target, then calculateDistanceToFinalSnap turns it into x/y
 * offsets. Both methods share two orientation helpers that are created lazily on first use and
 * cached in the fields. Linear layout managers get the custom rule. Any other manager falls back
 * to LinearSnapHelper's behaviour.
 */
package snap

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class PageSnapHelper : LinearSnapHelper() {

    var verticalHelper: OrientationHelper? = null
    var horizontalHelper: OrientationHelper? = null

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager, targetView: View
    ): IntArray {
        // Index 0 holds the horizontal offset and index 1 the vertical one, and an axis that
        // cannot scroll stays 0. Example: a decorated start of 120 with a start padding of 16
        // gives 104 px left to scroll.
        val out = IntArray(2)

        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            horizontalHelper?.let { helper ->
                out[0] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
            }
        } else out[0] = 0

        if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            verticalHelper?.let { helper ->
                out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
            }
        } else out[1] = 0

        return out
    }

    /**
     * When the manager can scroll horizontally, the horizontal helper is used. Otherwise the
     * vertical one is.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)

        val out: View?
        if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            out = findSnapViewWith(layoutManager, horizontalHelper)
        } else {
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            out = findSnapViewWith(layoutManager, verticalHelper)
        }
        return out
    }

    fun findSnapViewWith(
        layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper?
    ): View? {
        if (layoutManager !is LinearLayoutManager) return super.findSnapView(layoutManager)

        // If nothing is visible, or the last item is fully visible, null means no snap, so the
        // list's end is not pulled back.
        val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
        val lastPos = layoutManager.findLastCompletelyVisibleItemPosition()

        val isLastItemVisible = lastPos == layoutManager.itemCount - 1
        if (firstVisiblePos == RecyclerView.NO_POSITION || isLastItemVisible) {
            return null
        }
        // Example: for an item 200 tall, a decorated end of 120 keeps that item (120 ≥ 100), while
        // an end of 80 moves to the next position.
        val firstChild = layoutManager.findViewByPosition(firstVisiblePos)

        // Keep the first visible item while at least half of it is still showing, otherwise move to the next one
        return if (helper?.let {  firstChild != null
                && it.getDecoratedEnd(firstChild) >= it.getDecoratedMeasurement(firstChild) / 2
                && it.getDecoratedEnd(firstChild) > 0
        } == true) {
            firstChild
        } else {
            // This returns null if the next position has no laid-out view.
            layoutManager.findViewByPosition(firstVisiblePos + 1)
        }
    }
}
