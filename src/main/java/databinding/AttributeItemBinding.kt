/*
 * Inflates or wraps the fragment_product_inactive layout, exposing a chip group, its three chips
 * and a view pager. inflate hands the parentless tree to bind, which casts the root to
 * LinearLayout and resolves the five ids among its descendants. The constructor is public, so
 * callers can also build the binding from their own views.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.midarix.blibli.mta.R

/**
 * Binding of the inactive products page (ProductInactiveFragment): the chip bar that picks the
 * archived, suspended or rejected tab, and the pager that shows the picked tab's list.
 */
class AttributeItemBinding(
    private val rootView: LinearLayout,
    val cgProductInactiveTabs: ChipGroup,
    val archiveChip: Chip,
    val suspendedChip: Chip,
    val rejectedChip: Chip,
    val viewPager: ViewPager2,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AttributeItemBinding =
            bind(inflater.inflate(R.layout.fragment_product_inactive, null, false))

        @JvmStatic
        fun bind(view: View): AttributeItemBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The chips are found from the root rather than from inside the chip group, so each
            // chip id must resolve to the intended chip across the whole layout.
            return AttributeItemBinding(
                view as LinearLayout, find(R.id.cg_product_inactive_tabs), find(R.id.archive_chip),
                find(R.id.suspended_chip), find(R.id.rejected_chip), find(R.id.view_pager)
            )
        }
    }
}
