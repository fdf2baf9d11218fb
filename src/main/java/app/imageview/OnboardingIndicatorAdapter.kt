/*
 * Binds onboarding pagination indicators in a RecyclerView list. onCreateViewHolder inflates the
 * indicator layout as one ImageView and passes it twice into a CampaignRepository held by an
 * ImageViewHolder. onBindViewHolder later reads that holder's binding to set the drawable and
 * click listener for the item at the position. Diffing comes from the callback given to the
 * constructor, such as the shared diffCallback.
 */
package app.imageview

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.product.ui.ClickActionDispatcher
import app.product.variant.MultiTypeDiffCallback
import campaign.rtt.CampaignRepository
import com.midarix.blibli.mta.lib.dls.widget.gdnonboarding.model.GdnOnboardingPaginationIndicatorUiModel
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.R

class OnboardingIndicatorAdapter(callback: ItemCallback<Any>) :
    ListAdapter<Any, RecyclerView.ViewHolder>(callback) {
    var onIndicatorClick: ((Any?) -> Unit)? = null

    /**
     * The holder cast throws for any holder not built by onCreateViewHolder, and a null item skips
     * the block, so a recycled view keeps its earlier image and listener.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ImageViewHolder).run {
            (getItem(position) as GdnOnboardingPaginationIndicatorUiModel?)?.apply {
                // currentItem picks the selected drawable for the current page and the unselected
                // one for every other page.
                val srcId = if (currentItem) {
                    R.drawable.ic_indicator_selected
                } else R.drawable.ic_indicator_unselected
                (binding.second as ImageView).setImageResource(srcId)
                (binding.first as ImageView).setOnClickListener(
                    ClickActionDispatcher(
                        9,
                        this,
                        loader
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_onboarding_pagination_indicator, parent, false)
            ?: throw NullPointerException("rootView")
        // The cast needs the layout's root to be an ImageView; any other root fails here with
        // ClassCastException.
        val typed = view as ImageView
        return ImageViewHolder(
            this,
            CampaignRepository(11, typed, typed)
        )
    }

    companion object {
        val diffCallback: MultiTypeDiffCallback = MultiTypeDiffCallback(17)
    }
}
