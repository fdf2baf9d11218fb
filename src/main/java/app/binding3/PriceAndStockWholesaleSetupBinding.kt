package app.binding3

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView

/**
 * Binding of activity_price_and_stock_wholesale_setup (PriceAndStockDiscountWholesaleSetupActivity), under the
 * names the screen reads: the toolbar ([pagedList]), the wholesale switch row ([dataSource]), the tier list
 * ([onStopObserver]), the add-tier ([primary]) and save ([invalid]) buttons and the information banner
 * ([onStartObserver]). The grab-bag app.binding3.SearchBinding serves other layouts.
 */
class PriceAndStockWholesaleSetupBinding private constructor(
    private val rootView: LinearLayout,
    val pagedList: Toolbar,
    val onStartObserver: Blue3Banner,
    val dataSource: Blue3ToggleWithLabelView,
    val onStopObserver: RecyclerView,
    val primary: Blue3Button,
    val invalid: Blue3Button,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    /** The root, under the name the screen hands to setContentView. */
    fun getConstraintRoot(): View = rootView

    /** The add-tier button, the tier list and the save button under the names app.product.ui.WholesaleSetupSupplier reads. */
    val bAddQuantity: Blue3Button get() = primary
    val rvWholesalePrice: RecyclerView get() = onStopObserver
    val bSubmit: Blue3Button get() = invalid

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): PriceAndStockWholesaleSetupBinding =
            bind(inflater.inflate(R.layout.activity_price_and_stock_wholesale_setup, null, false))

        @JvmStatic
        fun bind(view: View): PriceAndStockWholesaleSetupBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return PriceAndStockWholesaleSetupBinding(
                view as LinearLayout,
                find(R.id.psws_toolbar),
                find(R.id.psws_banner),
                find(R.id.psws_toggle),
                find(R.id.psws_wholesale_list),
                find(R.id.psws_add_button),
                find(R.id.psws_save_button),
            )
        }
    }
}
