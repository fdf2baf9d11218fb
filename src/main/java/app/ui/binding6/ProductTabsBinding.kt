package app.ui.binding6

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.midarix.blibli.mta.R

/**
 * Binding of the product tabs page (app.productlist.ProductTabsFragment): the chips of the all
 * (titleView), active (contentView), out-of-stock (listView) and suspicious (actionView) tabs and
 * the pager of their lists (itemPositionHelper). Its views keep the slot names under which the
 * page reads them.
 */
class ProductTabsBinding private constructor(
    private val constraintRoot: ConstraintLayout,
    val itemPositionHelper: ViewPager2,
    val titleView: Chip,
    val contentView: Chip,
    val listView: Chip,
    val actionView: Chip,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = constraintRoot

    /**
     * The group of the tab chips, which the active list shows and hides as it scrolls (the
     * search-history step reads it under this name).
     */
    val footerView: ChipGroup
        get() = constraintRoot.requireViewById(R.id.product_tabs_chips)

    fun getConstraintRoot(): ConstraintLayout = constraintRoot

    companion object {
        @JvmStatic
        fun bindChipFilter(inflater: LayoutInflater): ProductTabsBinding {
            val root = inflater.inflate(R.layout.fragment_product_tabs, null, false) as ConstraintLayout
            fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return ProductTabsBinding(
                root,
                find(R.id.product_tabs_pager),
                find(R.id.all_tab_chip),
                find(R.id.active_tab_chip),
                find(R.id.out_of_stock_tab_chip),
                find(R.id.suspicious_tab_chip),
            )
        }
    }
}
