/*
 * Binds the filter and sort button layout. bind looks up every required child by id and hands them
 * to the private constructor, so a binding always holds non-null views. Each badge is searched
 * only inside its own button container.
 */
package com.midarix.blibli.mta.base.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.R

/** View binding of res/layout/view_filter_sort_button_custom_view.xml (FilterSortButtonCustomView). */
class ViewFilterSortButtonCustomViewBinding private constructor(
    private val rootView: LinearLayout,
    @JvmField val filterButton: ConstraintLayout,
    @JvmField val filterBadge: TextView,
    @JvmField val sortButton: ConstraintLayout,
    @JvmField val sortBadge: TextView,
    @JvmField val textFilter: TextView,
    @JvmField val textSort: TextView,
    @JvmField val separator: View
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Searches the descendants of view for id. If none is found, it throws a
         * NullPointerException naming the id's resource name, so a layout missing a view fails
         * right at bind time.
         */
        private fun <T : View> required(view: View, id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        @JvmStatic
        fun bind(view: View): ViewFilterSortButtonCustomViewBinding {
            val filterButton = required<ConstraintLayout>(view, R.id.filterButton)
            // The search starts at filterButton rather than the root, so only a badge inside that
            // button matches.
            val filterBadge = required<TextView>(filterButton, R.id.badge)
            val sortButton = required<ConstraintLayout>(view, R.id.constraintLayout)
            // The sort icon is required by the layout even though it is not kept in the binding
            required<ImageView>(sortButton, R.id.icon)
            // The sort badge is the view with id sortButton inside the container found by the
            // constraintLayout id.
            val sortBadge = required<TextView>(sortButton, R.id.sortButton)
            // The cast requires the bound root to be a LinearLayout. The two texts and the
            // separator are searched from the root.
            return ViewFilterSortButtonCustomViewBinding(
                view as LinearLayout, filterButton, filterBadge, sortButton, sortBadge,
                required(view, R.id.text3), required(view, R.id.sortText), required(view, R.id.separator)
            )
        }
    }
}
