package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import dimens.DimensionUtils

class SpacingDecoration(private val kind: Int) : RecyclerView.ItemDecoration() {

    // kind 0: left spacing between items, kind 1: top spacing from the fifth item on,
    // any other kind: edge margins that follow the layout direction
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (kind == 0) {
            // Only the first position has no gap, so the 12dp space sits between neighbours and
            // never before the list.
            outRect.left = when (parent.getChildAdapterPosition(view)) {
                // no space before the first item
                0 -> DimensionUtils.dpToPx(0) // dp to pixel
                // constant space between an item and the previous one
                else -> DimensionUtils.dpToPx(12) // dp to pixel
            }
            return
        }
        if (kind != 1) {
            val adapter = parent.adapter ?: return super.getItemOffsets(outRect, view, parent, state)
            // The same edge margin is used for the left of every item and the right of the end
            // item, so both edges match.
            val marginTrimmedEdge = view.resources.getDimensionPixelSize(R.dimen.keyline_1)

            // Left margin is applied to every item
            outRect.left = marginTrimmedEdge
            // Right margin is added on the last item in ltr and the first item in rtl
            val itemCount = adapter.itemCount - 1
            val childPosition = parent.getChildAdapterPosition(view)
            // The end item depends on direction: the last position in left-to-right, position 0 in
            // right-to-left.
            if ((childPosition == itemCount && parent.layoutDirection == View.LAYOUT_DIRECTION_LTR)
                || (childPosition == 0 && parent.layoutDirection == View.LAYOUT_DIRECTION_RTL)) {
                // With one item it is both first and last; it gets only the left margin.
                if (adapter.itemCount > 1) { // Handle single view case
                    outRect.right = marginTrimmedEdge
                }
            }
            return
        }
        super.getItemOffsets(outRect, view, parent, state)
        // Positions 0 to 3 stay flush with the top; from position 4 on each item gets the space_m
        // gap.
        if (parent.getChildAdapterPosition(view) < 4) {
            // first four items don't have a top margin..
            outRect.top = 0
        } else {
            // ...other items have a top margin
            outRect.top =
                parent.context.resources.getDimension(R.dimen.space_m).toInt()
        }
    }
}
