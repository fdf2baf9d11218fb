package com.midarix.blibli.mta.lib.dls.databinding

import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Views of layout_gdn_pagination, which GdnPagination looks up itself: the first and last page buttons, the
 * previous/next arrows, the row (llRoot), the middle page numbers and the two range labels.
 */
class LayoutGdnPaginationBinding(
    private val rootView: LinearLayout,
    val firstPage: Button,
    val bLast: Button,
    val previousPage: ImageButton,
    val nextPage: ImageButton,
    val llRoot: LinearLayout,
    val rvSelectedPageNumber: RecyclerView,
    val tv6LargePageRangeStart: TextView,
    val tv6LargePageRangeEnd: TextView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView
}
