/*
 * Wraps the promotion discount layout in typed fields. inflate creates it with no parent and hands
 * it to bind, which resolves the toolbar, tab strip, pager and add button below the root.
 */
package com.midarix.blibli.mta.root.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.midarix.blibli.mta.root.R

/** Binding of activity_promotion_discount (DiscountActivity): toolbar, status tabs, the pager and the add button. */
class ActivityPromotionDiscountBinding private constructor(
    private val rootView: LinearLayout,
    val toolbar: Toolbar,
    val tabLayout: TabLayout,
    val viewPager: ViewPager,
    val addButton: FloatingActionButton,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflating with a null parent and attachToRoot false leaves the caller to place the root,
         * for example through setContentView.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityPromotionDiscountBinding =
            bind(inflater.inflate(R.layout.activity_promotion_discount, null, false))

        @JvmStatic
        fun bind(view: View): ActivityPromotionDiscountBinding {
            // If any of the four IDs is absent, bind throws a NullPointerException naming that
            // ID's resource, so it never returns a partly filled binding.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ActivityPromotionDiscountBinding(
                view as LinearLayout, find(R.id.toolbar), find(R.id.tab_layout), find(R.id.view_pager), find(R.id.add_button),
            )
        }
    }
}
