/*
 * Shows an onboarding page indicator as a row of segments that split the parent width evenly,
 * highlighting the current page and reporting taps. onCreateViewHolder inflates one segment layout
 * and gives the holder a reference back to this adapter. onBindViewHolder sizes, styles and wires
 * each segment from its model. The listener, reached through that reference, receives the tapped
 * segment's model.
 */
package onboarding.pagination

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.ui.dispatch.ItemViewPair as DispatchHolder

import com.midarix.blibli.mta.lib.blue3.widget.blue3onboarding.model.Blue3OnboardingPaginationIndicatorUiModel

import androidx.core.content.ContextCompat
import com.midarix.blibli.mta.R

internal class Blue3OnboardingPaginationAdapter(
    diffCallback: DiffUtil.ItemCallback<Blue3OnboardingPaginationIndicatorUiModel>
) : ListAdapter<Blue3OnboardingPaginationIndicatorUiModel, PaginationViewHolder>(
    diffCallback
) {

    /**
     * The owner sets this; while it is null, taps do nothing.
     */
    var onPageChangeListener: ((Blue3OnboardingPaginationIndicatorUiModel) -> Unit)? = null

    override fun onBindViewHolder(holder: PaginationViewHolder, position: Int) {
        val uiModel = getItem(position)
        if (uiModel == null) return

        // Each segment gets an equal share of parentWidth minus the mta_dp_8 dimension in pixels.
        // For example, parentWidth 1000 with 4 items and a 24px dimension gives 1000/4 - 24 = 226,
        // and the integer division drops any remainder.
        holder.dispatchHolder.primary.layoutParams.width = (
            (uiModel.parentWidth / holder.adapter.currentList.size) -
                holder.dispatchHolder.primary.context.resources.getDimension(R.dimen.mta_dp_8).toInt()
        )

        val drawable =
            ContextCompat.getDrawable(
                holder.dispatchHolder.primary.context,
                if (uiModel.currentItem) R.drawable.bg_blue3_selected_pagination else R.drawable.bg_blue3_pagination
            )
        // The width goes on primary but the background goes on secondary; onCreateViewHolder
        // passes the same view as both.
        holder.dispatchHolder.secondary.background = drawable

        holder.dispatchHolder.primary.setOnClickListener {
            holder.adapter.onPageChangeListener?.invoke(uiModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaginationViewHolder {
        val dispatchHolder =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_blue3_onboarding_pagination_indicator, parent, false)
                ?.let { DispatchHolder(it, it) }
                ?: throw NullPointerException("rootView")
        return PaginationViewHolder(dispatchHolder, this)
    }

    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<Blue3OnboardingPaginationIndicatorUiModel>() {
                override fun areItemsTheSame(
                    oldItem: Blue3OnboardingPaginationIndicatorUiModel,
                    newItem: Blue3OnboardingPaginationIndicatorUiModel
                ): Boolean {
                    // Items count as the same by currentItem alone, so every non-current segment
                    // matches every other.
                    return oldItem.currentItem == newItem.currentItem
                }

                override fun areContentsTheSame(
                    oldItem: Blue3OnboardingPaginationIndicatorUiModel,
                    newItem: Blue3OnboardingPaginationIndicatorUiModel
                ): Boolean {
                    // A change of parentWidth also rebinds the segment, so widths are recomputed
                    // when the parent is resized.
                    return oldItem.currentItem == newItem.currentItem &&
                        oldItem.parentWidth == newItem.parentWidth
                }
            }
    }
}
