/*
 * Inflates or binds the pagination row layout and keeps its root FrameLayout and its GdnPagination
 * child. inflate always creates the view unattached, adds it to the parent by hand if asked, then
 * hands it to bind. bind looks up the pagination child and stops with an error if the layout lacks
 * it.
 */
package campaign.rtt

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.gdnpagination.GdnPagination

/**
 * Binding of item_variant_pagination: the pagination row of VariantPickupPointAdapter (its FrameHolder
 * takes the root FrameLayout as [first]); split from CampaignRepository's binding use (one name for unrelated classes).
 */
class PaginationRowBinding private constructor(
    @JvmField val first: FrameLayout,
    @JvmField val pageErrorPagination: GdnPagination,
) : ViewBinding {

    override fun getRoot(): FrameLayout = first

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PaginationRowBinding {
            // The inflater is passed false so it returns the row itself rather than the parent,
            // and the row can then go to bind.
            val view = inflater.inflate(R.layout.item_variant_pagination, parent, false)
            if (attachToParent) {
                // If parent is null, the row is left detached even when attachToParent is true.
                parent?.addView(view)
            }
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): PaginationRowBinding {
            val pagination = ViewBindings.findChildViewById<GdnPagination>(view, R.id.page_error_pagination)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.page_error_pagination))
            // The layout root must be a FrameLayout, or this cast throws.
            return PaginationRowBinding(view as FrameLayout, pagination)
        }
    }
}
