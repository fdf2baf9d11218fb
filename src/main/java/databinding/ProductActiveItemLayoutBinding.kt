/*
 * Binds one inflated row of the active product list to typed fields, so row code reads views
 * without its own lookups. inflate inflates the row, attaches it when asked, then hands it to
 * bind; bind finds each child by id and builds the tag and variant sub-bindings from their
 * included roots. The constructor is public, so a binding can also be built from views already
 * found.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.R

/**
 * Binding of one row of the active product list (ProductActiveAdapter, ProductActiveViewHolder):
 * the product's image, name, SKU, prices, tags, variant and stock lines and its actions.
 */
class ProductActiveItemLayoutBinding(
    private val rootView: FrameLayout,
    val clProduct: ConstraintLayout,
    val productImage: ImageView,
    val labelOutOfStockImage: View,
    val labelOutOfStock: TextView,
    val productName: TextView,
    val archivedDate: TextView,
    val productVariantId: TextView,
    val productTagLayout: ProductTagLayoutBinding,
    val groupProductTag: Group,
    val productPrice: TextView,
    val productOriginalPrice: TextView,
    val productDiscountPercentage: TextView,
    val callIcon: ImageView,
    val addressListIcon: ImageView,
    val optionRadio: LinearLayout,
    val labelVariant: TextView,
    val labelStock: TextView,
    val includeVariantLayout: ProductVariantLayoutBinding,
    val vProductQuickEditSeparator: View,
    val productArchive: ImageView,
    val moreOption: ImageView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ProductActiveItemLayoutBinding {
            // Inflating with attachToRoot false makes the call return the row itself rather than
            // the parent, which bind needs as a FrameLayout; attaching is done on the next line
            // instead.
            val root = inflater.inflate(R.layout.product_active_item_layout, parent, false)
            // A null parent with attachToParent true is ignored and the row stays detached.
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(view: View): ProductActiveItemLayoutBinding {
            // Each lookup searches only under view; a missing id throws with its resource name, so
            // the layout and this binding must keep the same ids.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The cast throws ClassCastException if the row root is not a FrameLayout. Arguments
            // follow the constructor's order, so adding a view means changing both in step.
            return ProductActiveItemLayoutBinding(
                view as FrameLayout, find(R.id.cl_product), find(R.id.product_image), find(R.id.label_out_of_stock_image),
                find(R.id.label_out_of_stock), find(R.id.product_name), find(R.id.archived_date), find(R.id.product_variant_id),
                ProductTagLayoutBinding.bind(find(R.id.product_tag_layout)), find(R.id.group_product_tag), find(R.id.product_price),
                find(R.id.product_original_price), find(R.id.product_discount_percentage), find(R.id.call_icon),
                find(R.id.address_list_icon), find(R.id.option_radio), find(R.id.label_variant), find(R.id.label_stock),
                ProductVariantLayoutBinding.bind(find(R.id.include_variant_layout)), find(R.id.v_product_quick_edit_separator),
                find(R.id.product_archive), find(R.id.more_option)
            )
        }
    }
}
