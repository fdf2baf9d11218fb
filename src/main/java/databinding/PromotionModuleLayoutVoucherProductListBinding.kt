/*
 * Binds the voucher product list layout: inflate inflates it detached, attaches it when asked, and
 * bind collects the filter text and the list. The constructor is private, so inflate and bind are
 * the ways to get one.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of promotion_module_layout_voucher_product_list (VoucherProductListFragment, the voucher detail
 * screen's product tab): the pickup-point filter text above the product list.
 */
class PromotionModuleLayoutVoucherProductListBinding private constructor(
    private val rootView: LinearLayout,
    val pickupPointFilterTv: TextView,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PromotionModuleLayoutVoucherProductListBinding {
            // Passing false keeps inflate returning the layout root, not the parent.
            val view = inflater.inflate(R.layout.promotion_module_layout_voucher_product_list, parent, false)
            // With a null parent nothing is attached, whatever attachToParent says.
            if (attachToParent) parent?.addView(view)
            return bind(view)
        }

        @JvmStatic
        fun bind(view: View): PromotionModuleLayoutVoucherProductListBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The list field reads id rv_voucher_products, not a recyclerView id; renaming either
            // side breaks the lookup at run time.
            return PromotionModuleLayoutVoucherProductListBinding(view as LinearLayout, find(R.id.pickup_point_filter_tv), find(R.id.rv_voucher_products))
        }
    }
}
