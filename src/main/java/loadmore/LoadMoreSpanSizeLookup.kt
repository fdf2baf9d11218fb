package loadmore

import app.imagepicker.ui.ImagePickerAdapter
import androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup as SpanLookup

class LoadMoreSpanSizeLookup(
    private val loadMoreAdapter: ImagePickerAdapter,
) : SpanLookup() {
    /**
     * Kept equal to the grid's column count, or the footer won't span the full row.
     */
    private val spanCount = 3 // Number of columns in the grid

    /**
     * Load-more row fills all 3 columns as a full-width footer; each other position takes 1.
     */
    override fun getSpanSize(position: Int): Int {
        val isLoadMorePosition = loadMoreAdapter.isLoadingItem(position)
        return if (isLoadMorePosition) {
            spanCount // Load more spans all columns
        } else {
            1 // Other items occupy one column
        }
    }
}
