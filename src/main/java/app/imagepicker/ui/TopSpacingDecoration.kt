package app.imagepicker.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R

class TopSpacingDecoration(private val offset: Boolean) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The view's adapter position, that is its position within the ConcatAdapter.
        val position: Int = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val offsetPixels: Int = view.context.resources.getDimension(R.dimen.layout_space_2).toInt()
        val adapter = parent.adapter as ConcatAdapter
        // Only the first three items get top spacing; view types 1111 and 2222 never do.
        if (adapter.getItemViewType(position) != 1111 && adapter.getItemViewType(position) != 2222) {
            // With offset set, the first item is excluded and the next three get the spacing.
            val requiredPosition: Int = if (offset) position - 1 else position
            if (requiredPosition < 0 || requiredPosition >= 3) return
            outRect.top = offsetPixels
        }
    }
}
