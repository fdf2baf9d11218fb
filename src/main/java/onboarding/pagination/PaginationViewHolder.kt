package onboarding.pagination

import androidx.recyclerview.widget.RecyclerView
import app.ui.dispatch.ItemViewPair

/** One page indicator of the onboarding pagination: its item views and the adapter that binds it. */
internal class PaginationViewHolder(
    val dispatchHolder: ItemViewPair,
    val adapter: Blue3OnboardingPaginationAdapter,
) : RecyclerView.ViewHolder(dispatchHolder.primary)
